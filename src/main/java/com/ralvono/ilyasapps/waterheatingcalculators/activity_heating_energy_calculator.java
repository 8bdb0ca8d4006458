/*
 * Computes the energy, in kWh, needed to raise a volume of water from one temperature to another.
 * onCreate binds three inputs and the energyRequired result and clears them. It attaches a
 * HeatingEnergyTextWatcher with the field's index to each input, and HeatingEnergyClickListener
 * instances with indices 0 to 3 to the reset, share and copy buttons and the table layout. The
 * static calculateEnergy reads the activity's fields and writes the result, which buildReport
 * later includes in its summary.
 */
package com.ralvono.ilyasapps.waterheatingcalculators;

import errors.ErrorLogger;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TableLayout;

import app.ui.BaseActivity;
import app.ui.HeatingEnergyClickListener;
import app.ui.HeatingEnergyTextWatcher;
import format.NumberFormatter;

public class activity_heating_energy_calculator extends BaseActivity {
    public EditText initialTemp;
    public EditText finalTemp;
    public EditText volumeWater;
    public EditText energyRequired;

    //Constants
    public static final int DEFAULT_INDEX = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Set the layout for current activity
        setContentView(R.layout.activity_heating_energy_calculator);
        initialTemp = findViewById(R.id.initialTemp);
        finalTemp = findViewById(R.id.finalTemp);
        volumeWater = findViewById(R.id.volumeWater);
        energyRequired = findViewById(R.id.energyRequired);
        // This runs before the watchers are attached, so the clearing does not reach them.
        resetFields();

        // Set text watchers
        initialTemp.addTextChangedListener(new HeatingEnergyTextWatcher(this, 0));
        finalTemp.addTextChangedListener(new HeatingEnergyTextWatcher(this, 1));
        volumeWater.addTextChangedListener(new HeatingEnergyTextWatcher(this, 2));

        // Get references to the buttons
        primaryButton = findViewById(R.id.btnReset);
        secondaryButton = findViewById(R.id.btnCopy);
        tertiaryButton = findViewById(R.id.btnShare);
        final TableLayout rlayout = findViewById(R.id.rlayout);

        // Assign click listener
        primaryButton.setOnClickListener(new HeatingEnergyClickListener(this, 0));
        tertiaryButton.setOnClickListener(new HeatingEnergyClickListener(this, 1));
        secondaryButton.setOnClickListener(new HeatingEnergyClickListener(this, 2));
        rlayout.setOnClickListener(new HeatingEnergyClickListener(this, 3));

        // Ad
        loadAd(this);
    }

    public static void calculateEnergy(activity_heating_energy_calculator activity) {
        try
        {
            // Get the editing text values
            double initialTemp = Double.parseDouble(activity.initialTemp.getText().toString());
            double finalTemp = Double.parseDouble(activity.finalTemp.getText().toString());
            double volWater = Double.parseDouble(activity.volumeWater.getText().toString());

            // Calculate the values
            double volumeOfWaterKg = volWater * 1000; // Convert liters to grams
            double energyRequiredJoules = volumeOfWaterKg * 4.186 * (finalTemp - initialTemp); // Energy in Joules
            double energyRequiredKWh = energyRequiredJoules / 3600000; // Then convert Joules to KWh

            // Set the result
            String result = NumberFormatter.format(energyRequiredKWh);
            activity.energyRequired.setText(result);
        } catch (Exception ex) {
            ErrorLogger.log(activity.context, ex);
        }
    }

    /**
     * Gathers the current text of each field into a labelled summary that ends with a blank line,
     * so empty fields show as blank values.
     */
    public final String buildReport() {
        String initialTempText = initialTemp.getText().toString();
        String finalTempText = finalTemp.getText().toString();
        String volumeWaterText = volumeWater.getText().toString();
        String energyRequiredText = energyRequired.getText().toString();

        String report = "";
        report = "Initial Temperature (°C): " + initialTempText + "\n";
        report += "Final Temperature (°C):" + finalTempText + "\n";
        report += "Water Volume (liters): " + volumeWaterText + "\n";
        report += "Energy Required (kwh): " + energyRequiredText + "\n\n";

        return report;
    }

    public final void resetFields() {
        try {
            initialTemp.setText("");
            finalTemp.setText("");
            volumeWater.setText("");
            energyRequired.setText("");
        } catch (Exception ex) {
            ErrorLogger.log(context, ex);
        }
    }
}
