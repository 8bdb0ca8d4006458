/*
 * Computes the cost of heating a volume of water from one temperature to another at a given price
 * per kWh. onCreate binds four inputs and a result field and clears them. It attaches a
 * HeatingCostTextWatcher with the field's index to each input, and HeatingCostClickListener
 * instances with indices 0 to 3 to the reset, share and copy buttons and the table layout. The
 * static calculateCost reads the activity's fields and writes the formatted cost into heatingCost,
 * which buildReport later copies into a text summary.
 */
package com.ralvono.ilyasapps.waterheatingcalculators;

import errors.ErrorLogger;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TableLayout;

import app.ui.BaseActivity;
import app.ui.HeatingCostClickListener;
import app.ui.HeatingCostTextWatcher;
import format.NumberFormatter;

public class activity_heating_cost_calculator extends BaseActivity {
    public EditText initialTemperature;
    public EditText finalTemperature;
    public EditText volumeOfWater;
    public EditText costPerKWh;
    public EditText heatingCost;

    //Constants
    public static final int DEFAULT_INDEX = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Set the layout for current activity
        setContentView(R.layout.activity_heating_cost_calculator);

        initialTemperature = findViewById(R.id.initialTemperature);
        finalTemperature = findViewById(R.id.finalTemperature);
        volumeOfWater = findViewById(R.id.volumeOfWater);
        costPerKWh = findViewById(R.id.costPerKWh);
        heatingCost = findViewById(R.id.heatingCost);
        // The clearing runs before the watchers are attached, so it triggers none of them.
        resetFields();
        
        // Set text watchers
        initialTemperature.addTextChangedListener(new HeatingCostTextWatcher(this, 0));
        finalTemperature.addTextChangedListener(new HeatingCostTextWatcher(this, 1));
        volumeOfWater.addTextChangedListener(new HeatingCostTextWatcher(this, 2));
        costPerKWh.addTextChangedListener(new HeatingCostTextWatcher(this, 3));

        // Get references to the buttons
        primaryButton = findViewById(R.id.btnReset);
        secondaryButton = findViewById(R.id.btnCopy);
        tertiaryButton = findViewById(R.id.btnShare);
        final TableLayout rlayout = findViewById(R.id.rlayout);

        // Assign click listener
        primaryButton.setOnClickListener(new HeatingCostClickListener(this, 0));
        tertiaryButton.setOnClickListener(new HeatingCostClickListener(this, 1));
        secondaryButton.setOnClickListener(new HeatingCostClickListener(this, 2));
        rlayout.setOnClickListener(new HeatingCostClickListener(this, 3));

        // Ad
        loadAd(this);
    }

    public static void calculateCost(activity_heating_cost_calculator activity) {
        try
        {
            // Get the editing text values
            double initialTemperature = Double.parseDouble(activity.initialTemperature.getText().toString());
            double finalTemperature = Double.parseDouble(activity.finalTemperature.getText().toString());
            double volumeOfWater = Double.parseDouble(activity.volumeOfWater.getText().toString());
            double costPerKWh = Double.parseDouble(activity.costPerKWh.getText().toString());

            // Calculate the Heating Cost
            double heatingEnergy = (volumeOfWater * 4.186 * (finalTemperature - initialTemperature)) / 3600;    // Convert kJ to KWh
            double heatingCost = heatingEnergy * costPerKWh;

            // Set the result
            String result = NumberFormatter.format(heatingCost);
            activity.heatingCost.setText(result);
        } catch (Exception ex) {
            ErrorLogger.log(activity.context, ex);
        }
    }

    /**
     * Copies the current text of every field, the result included, into a labelled summary that
     * ends with a blank line.
     */
    public final String buildReport() {
        String initialTemperatureText = initialTemperature.getText().toString();
        String finalTemperatureText = finalTemperature.getText().toString();
        String volumeOfWaterText = volumeOfWater.getText().toString();
        String costPerKWhText = costPerKWh.getText().toString();
        String heatingCostText = heatingCost.getText().toString();

        String report = "";
        report = "Initial Temperature (°C): " + initialTemperatureText + "\n";
        report += "Final Temperature (°C):" + finalTemperatureText + "\n";
        report += "Water Volume (liters): " + volumeOfWaterText + "\n";
        report += "Cost per KWh: " + costPerKWhText + "\n";
        report += "Heating Cost: " + heatingCostText + "\n\n";

        return report;
    }

    public final void resetFields() {
        try {
            initialTemperature.setText("");
            finalTemperature.setText("");
            volumeOfWater.setText("");
            costPerKWh.setText("");
            heatingCost.setText("");
        } catch (Exception ex) {
            ErrorLogger.log(context, ex);
        }
    }
}
