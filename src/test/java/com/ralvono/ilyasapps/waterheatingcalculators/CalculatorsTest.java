/*
 * Robolectric tests that drive each calculator as a user does: open it from its home card, type
 * numbers into its fields and read the result view back as text. Results are recomputed on text
 * changes, so each typed value is a separate edit, and the last edit decides the shown result.
 * Besides the five formulas, the tests cover keeping the last result and logging when input does
 * not parse, reset, hiding the keyboard, and the share and copy reports.
 */
package com.ralvono.ilyasapps.waterheatingcalculators;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Intent;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import errors.ErrorLogger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CalculatorsTest {

    private static final String STORE_LINK =
            "http://play.google.com/store/apps/details?id=com.ralvono.ilyasapps.waterheatingcalculators";

    /** Opens the calculator from its home card, as a user does. */
    private static <T extends Activity> T open(int card, Class<T> screen) {
        // Going through the home screen gives the calculator the card's real intent, and the
        // class-name assertion fails early if a card points at the wrong screen.
        activity_home home = Robolectric.buildActivity(activity_home.class).setup().get();
        home.findViewById(card).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static void type(Activity activity, int[] ids, String... values) {
        // Sets ids[i] to values[i] in array order, and each setText fires that field's text
        // watchers; values must have at least as many entries as ids.
        for (int i = 0; i < ids.length; i++) {
            ((EditText) activity.findViewById(ids[i])).setText(values[i]);
        }
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Field ids in the order each test lists its values, so an array and its test's values must
     * stay aligned.
     */
    private static final int[] ENERGY = {R.id.initialTemp, R.id.finalTemp, R.id.volumeWater};
    private static final int[] COST = {R.id.initialTemperature, R.id.finalTemperature, R.id.volumeOfWater, R.id.costPerKWh};
    private static final int[] TIME = {R.id.initialTemperature, R.id.finalTemperature, R.id.volumeOfWater, R.id.heaterPower};
    private static final int[] TANK = {R.id.desiredTemp, R.id.initialTemperature, R.id.dailyWaterUsage};
    private static final int[] LOSS = {R.id.tankVolume, R.id.tankDiameter, R.id.thermalConductivity,
            R.id.finalTemperature, R.id.ambientTemperature, R.id.insulationThickness};

    @Test
    public void heatingEnergy() {
        activity_heating_energy_calculator a = open(R.id.layoutHeatingEnergy, activity_heating_energy_calculator.class);
        type(a, ENERGY, "20", "60", "10");
        // Initial 20, final 60 and volume 10, the same three inputs that the cost and time tests
        // use.
        assertEquals("0.47", text(a, R.id.energyRequired));
    }

    @Test
    public void heatingCost() {
        activity_heating_cost_calculator a = open(R.id.layoutHeatingCost, activity_heating_cost_calculator.class);
        type(a, COST, "20", "60", "10", "0.20");
        // 0.09 is 0.47 × 0.20 = 0.094 at two decimals, consistent with the price applied to the
        // energy from heatingEnergy.
        assertEquals("0.09", text(a, R.id.heatingCost));
    }

    @Test
    public void heatingTime() {
        activity_heating_time_calculator a = open(R.id.layoutHeatingTime, activity_heating_time_calculator.class);
        type(a, TIME, "20", "60", "10", "2");
        // A heater power of 2 with the same inputs; the result reads as whole hours and minutes,
        // not as a decimal.
        assertEquals("0 hours and 13 minutes", text(a, R.id.heatingTimeResult));
    }

    @Test
    public void tankSize() {
        activity_tank_size_calculator a = open(R.id.layoutTankSize, activity_tank_size_calculator.class);
        type(a, TANK, "60", "10", "100");
        // 83.33 equals 100 × (60 − 10) / 60 = 83.333… at two decimals.
        assertEquals("83.33", text(a, R.id.tankSizeResult));
    }

    @Test
    public void heatLoss() {
        activity_heat_loss_calculator a = open(R.id.layoutHeatLoss, activity_heat_loss_calculator.class);
        type(a, LOSS, "0.2", "0.5", "0.04", "60", "20", "5");
        assertEquals("1.53", text(a, R.id.heatLossResult));
    }

    @Test
    public void emptyOrPartialInputKeepsLastResultAndLogsTheError() {
        activity_heating_energy_calculator energy = open(R.id.layoutHeatingEnergy, activity_heating_energy_calculator.class);
        type(energy, ENERGY, "20", "60", "10");
        ShadowLog.clear();
        type(energy, new int[] {R.id.volumeWater}, "-");
        // A lone "-" does not parse, so the edit is logged and the earlier 0.47 stays on screen.
        assertEquals("0.47", text(energy, R.id.energyRequired));
        type(energy, new int[] {R.id.volumeWater}, "");
        assertEquals("0.47", text(energy, R.id.energyRequired));
        // Two failed edits give two logs, so the empty field counts as a failure here, unlike in
        // tank size below.
        assertEquals(2, ShadowLog.getLogsForTag(ErrorLogger.TAG).size());

        // tank size waits for all fields, and reports only what does not parse
        activity_tank_size_calculator tank = open(R.id.layoutTankSize, activity_tank_size_calculator.class);
        type(tank, TANK, "60", "10", "100");
        ShadowLog.clear();
        type(tank, new int[] {R.id.dailyWaterUsage}, "");
        assertTrue(ShadowLog.getLogsForTag(ErrorLogger.TAG).isEmpty());
        // "." passes the all-fields check but does not parse, which gives one log while 83.33 is
        // kept.
        type(tank, new int[] {R.id.dailyWaterUsage}, ".");
        assertEquals("83.33", text(tank, R.id.tankSizeResult));
        assertEquals(1, ShadowLog.getLogsForTag(ErrorLogger.TAG).size());
    }

    @Test
    public void resetClearsAndTableTapHidesKeyboard() {
        activity_heating_time_calculator a = open(R.id.layoutHeatingTime, activity_heating_time_calculator.class);
        type(a, TIME, "20", "60", "10", "2");
        // Reset must empty the result as well as every input.
        a.findViewById(R.id.btnReset).performClick();
        for (int id : new int[] {R.id.initialTemperature, R.id.finalTemperature, R.id.volumeOfWater,
                R.id.heaterPower, R.id.heatingTimeResult}) {
            assertEquals("", text(a, id));
        }

        EditText field = a.findViewById(R.id.heaterPower);
        field.requestFocus();
        shadowOf(a).setCurrentFocus(field); // Robolectric tracks the focus only this way
        InputMethodManager imm = a.getSystemService(InputMethodManager.class);
        imm.showSoftInput(field, 0);
        assertTrue(shadowOf(imm).isSoftInputVisible());
        // Tapping the screen's root layout must hide the soft keyboard shown just above.
        a.findViewById(R.id.rlayout).performClick();
        assertFalse(shadowOf(imm).isSoftInputVisible());
    }

    @Test
    public void shareSendsReportFollowedByStoreLink() {
        activity_heating_cost_calculator a = open(R.id.layoutHeatingCost, activity_heating_cost_calculator.class);
        type(a, COST, "20", "60", "10", "0.20");
        a.findViewById(R.id.btnShare).performClick();
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        // The report must match character for character: the second line has no space after its
        // colon, and a blank line comes before the store link.
        assertEquals("Initial Temperature (°C): 20\nFinal Temperature (°C):60\nWater Volume (liters): 10\n"
                + "Cost per KWh: 0.20\nHeating Cost: 0.09\n\n" + STORE_LINK, send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void copyPutsReportOnClipboardWithToast() {
        activity_tank_size_calculator a = open(R.id.layoutTankSize, activity_tank_size_calculator.class);
        type(a, TANK, "60", "10", "100");
        a.findViewById(R.id.btnCopy).performClick();
        ClipboardManager clipboard = a.getSystemService(ClipboardManager.class);
        // The clipboard must hold exactly buildSummary's text, and the toast must confirm the
        // copy.
        assertEquals(a.buildSummary(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertTrue(a.buildSummary().endsWith("Tanks Size: 83.33\n\n"));
        assertEquals("Copied to clipboard", ShadowToast.getTextOfLatestToast());
    }
}
