/*
 * Robolectric tests of app start and the home screen. The application object initializes the ads
 * settings manager only once, each home card starts its own screen, and the home screen holds a
 * wake lock only while it is in the foreground. Ad initialization is observed through the ads log
 * tag and the manager's public flags.
 */
package com.ralvono.ilyasapps.waterheatingcalculators;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.PowerManager;
import android.util.Log;

import adsclient.AdsSettingManager;
import adsutil.AdLog;

import com.ralvono.ilyasapps.waterheatingcalculators.Helper.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPowerManager;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    private static int adsLogCount() {
        return ShadowLog.getLogsForTag(AdLog.TAG).size();
    }

    @Test
    public void appStartsInitializedOnceAndShowsHome() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof MyApplication);
        AdsSettingManager manager = AdsSettingManager.getInstance();
        assertTrue(manager.isInitialized);

        // Clears the flag set at app start, and the logs, so the next onCreate has to initialize
        // again; its first ads log line shows it ran on the calling thread.
        manager.isInitialized = false;
        ShadowLog.clear();
        app.onCreate();
        assertTrue(manager.isInitialized);
        assertFalse(manager.isInitializing);
        assertEquals("Initializing on calling thread", ShadowLog.getLogsForTag(AdLog.TAG).get(0).msg);
        // Once isInitialized is true, a further onCreate must add no ads log, which shows
        // initialization is skipped rather than repeated.
        int count = adsLogCount();
        app.onCreate();
        assertEquals(count, adsLogCount());

        activity_home home = Robolectric.buildActivity(activity_home.class).setup().get();
        assertEquals(app.getString(R.string.app_name), home.getTitle().toString());
    }

    @Test
    public void eachCardOpensItsScreen() {
        activity_home home = Robolectric.buildActivity(activity_home.class).setup().get();
        // cards[i] must start screens[i], and each click's intent is taken off the queue before
        // the next click.
        int[] cards = {R.id.layoutHeatingEnergy, R.id.layoutHeatingCost, R.id.layoutHeatingTime,
                R.id.layoutTankSize, R.id.layoutHeatLoss, R.id.layoutArticlesTips};
        Class<?>[] screens = {activity_heating_energy_calculator.class, activity_heating_cost_calculator.class,
                activity_heating_time_calculator.class, activity_tank_size_calculator.class,
                activity_heat_loss_calculator.class, activity_articles.class};
        for (int i = 0; i < cards.length; i++) {
            home.findViewById(cards[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void screenKeepsDisplayOnOnlyWhileShown() {
        ActivityController<activity_home> controller = Robolectric.buildActivity(activity_home.class).setup();
        // The wake lock the home screen acquired during setup, taken as the latest one
        // PowerManager handed out.
        PowerManager.WakeLock lock = ShadowPowerManager.getLatestWakeLock();
        assertTrue(lock.isHeld());
        controller.pause();
        assertFalse(lock.isHeld());
        controller.resume();
        assertTrue(lock.isHeld());
        // After a full teardown the lock must be released, as it is on a plain pause.
        controller.pause().stop().destroy();
        assertFalse(lock.isHeld());
    }
}
