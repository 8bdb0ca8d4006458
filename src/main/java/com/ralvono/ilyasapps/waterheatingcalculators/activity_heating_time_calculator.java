/*
 * Estimates how long a heater of a given power takes to raise a volume of water from one
 * temperature to another, and shows the time in hours and minutes. onCreate binds four inputs and
 * the result field and clears them. It attaches a HeatingTimeTextWatcher with the field's index to
 * each input, and HeatingTimeClickListener instances with indices 0 to 3 to the reset, share and
 * copy buttons and the table layout. The static calculateTime reads the activity's fields and
 * writes text that buildReport later copies into its summary.
 */
package com.ralvono.ilyasapps.waterheatingcalculators;

import errors.ErrorLogger;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TableLayout;

import app.ui.BaseActivity;
import app.ui.HeatingTimeClickListener;
import app.ui.HeatingTimeTextWatcher;

public class activity_heating_time_calculator extends BaseActivity {
    public EditText initialTemperature;
    public EditText finalTemperature;
    public EditText volumeOfWater;
    public EditText heaterPower;
    public EditText heatingTimeResult;

    //Constants
    public static final int DEFAULT_INDEX = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Set the layout for current activity
        setContentView(R.layout.activity_heating_time_calculator);
        initialTemperature = findViewById(R.id.initialTemperature);
        finalTemperature = findViewById(R.id.finalTemperature);
        volumeOfWater = findViewById(R.id.volumeOfWater);
        heaterPower = findViewById(R.id.heaterPower);
        heatingTimeResult = findViewById(R.id.heatingTimeResult);
        // The clearing happens before the watchers are attached, so it notifies none of them.
        resetFields();

        // Set text watchers
        initialTemperature.addTextChangedListener(new HeatingTimeTextWatcher(this, 0));
        finalTemperature.addTextChangedListener(new HeatingTimeTextWatcher(this, 1));
        volumeOfWater.addTextChangedListener(new HeatingTimeTextWatcher(this, 2));
        heaterPower.addTextChangedListener(new HeatingTimeTextWatcher(this, 3));

        // Get references to the buttons
        primaryButton = findViewById(R.id.btnReset);
        secondaryButton = findViewById(R.id.btnCopy);
        tertiaryButton = findViewById(R.id.btnShare);
        final TableLayout rLayout = findViewById(R.id.rlayout);

        // Assign click listener
        primaryButton.setOnClickListener(new HeatingTimeClickListener(this, 0));
        tertiaryButton.setOnClickListener(new HeatingTimeClickListener(this, 1));
        secondaryButton.setOnClickListener(new HeatingTimeClickListener(this, 2));
        rLayout.setOnClickListener(new HeatingTimeClickListener(this, 3));

        // Ad
        loadAd(this);
    }

    public static void calculateTime(activity_heating_time_calculator activity) {
        try
        {
            // Get the editing text values
            double initialTemp = Double.parseDouble(activity.initialTemperature.getText().toString());
            double finalTemp = Double.parseDouble(activity.finalTemperature.getText().toString());
            double volWater = Double.parseDouble(activity.volumeOfWater.getText().toString());
            double power = Double.parseDouble(activity.heaterPower.getText().toString());

            // calculate the required energy for  heating the water to final temperature
            double volumeOfWaterKg = volWater * 1000; // Convert liters to grams
            double heatCapacity = 4.186; // Specific heat capacity of water in J/g°C
            double energyRequiredJoules = volumeOfWaterKg * heatCapacity * (finalTemp - initialTemp);

            // calculate the heating time
            double powerWatts = power * 1000; // First convert power from kW to W
            // Joules divided by watts gives seconds. For example, 100 L from 15 to 55 °C needs
            // 16,744,000 J, and a 3 kW heater gives 3000 W, so heating takes about 5581.3 s.
            double heatingTimeSeconds = energyRequiredJoules / powerWatts; // Heating time in seconds
            // The cast applies to heatingTimeSeconds before the division, so this is integer
            // division: 5581 / 3600 = 1 hour. The minutes take the remainder, 1981.3, cast it to
            // 1981 and divide by 60 to get 33. Leftover seconds are dropped, which gives "1 hours
            // and 33 minutes".
            int hours = (int) heatingTimeSeconds / 3600;
            int minutes = (int) (heatingTimeSeconds % 3600) / 60;

            // Set the result
            String result = String.format("%d hours and %d minutes", hours, minutes);
            activity.heatingTimeResult.setText(result);
        } catch (Exception ex) {
            ErrorLogger.log(activity.context, ex);
        }
    }

    /**
     * Labels each field's current text, with heater power in kW, and ends the summary with a blank
     * line.
     */
    public final String buildReport() {
        String initialTemperatureText = initialTemperature.getText().toString();
        String finalTemperatureText = finalTemperature.getText().toString();
        String volumeOfWaterText = volumeOfWater.getText().toString();
        String heaterPowerText = heaterPower.getText().toString();
        String heatingTimeResultText = heatingTimeResult.getText().toString();

        String report = "";
        report = "Initial Temperature (°C): " + initialTemperatureText + "\n";
        report += "Final Temperature (°C):" + finalTemperatureText + "\n";
        report += "Water Volume (liters): " + volumeOfWaterText + "\n";
        report += "Heater Power (kW): " + heaterPowerText + "\n";
        report += "Heating Time: " + heatingTimeResultText + "\n\n";

        return report;
    }

    public final void resetFields() {
        try {
            initialTemperature.setText("");
            finalTemperature.setText("");
            volumeOfWater.setText("");
            heaterPower.setText("");
            heatingTimeResult.setText("");
        } catch (Exception ex) {
            ErrorLogger.log(context, ex);
        }
    }
}
