/*
 * Estimates the heat a cylindrical tank loses through its insulation over 24 hours, in kWh.
 * onCreate binds six input fields and a result field and clears them. It then attaches a
 * HeatLossTextWatcher carrying the field's index to each input, and HeatLossClickListener
 * instances with indices 0 to 3 to the buttons and the table layout. calculateHeatLoss is static
 * and works on the activity passed to it, reading every input and writing the formatted result.
 * buildReport and resetFields use the same view fields, so onCreate must bind them before any of
 * these methods runs.
 */
package com.ralvono.ilyasapps.waterheatingcalculators;

import errors.ErrorLogger;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TableLayout;

import app.ui.BaseActivity;
import app.ui.HeatLossClickListener;
import app.ui.HeatLossTextWatcher;
import format.NumberFormatter;

public class activity_heat_loss_calculator extends BaseActivity {
    public EditText tankVolume;
    public EditText insulationThickness;
    public EditText ambientTemperature;
    public EditText finalTemperature;
    public EditText thermalConductivity;
    public EditText tankDiameter;
    public EditText heatLossResult;

    //Constants
    public static final int DEFAULT_INDEX = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Set the layout for current activity
        setContentView(R.layout.activity_heat_loss_calculator);
        tankVolume = findViewById(R.id.tankVolume);
        insulationThickness = findViewById(R.id.insulationThickness);
        ambientTemperature = findViewById(R.id.ambientTemperature);
        finalTemperature = findViewById(R.id.finalTemperature);
        thermalConductivity = findViewById(R.id.thermalConductivity);
        tankDiameter = findViewById(R.id.tankDiameter);
        heatLossResult = findViewById(R.id.heatLossResult);
        // The fields are cleared before the text watchers are attached, so this reset reaches none
        // of them.
        resetFields();

        // Set text watchers
        tankVolume.addTextChangedListener(new HeatLossTextWatcher(this, 0));
        insulationThickness.addTextChangedListener(new HeatLossTextWatcher(this, 1));
        ambientTemperature.addTextChangedListener(new HeatLossTextWatcher(this, 2));
        finalTemperature.addTextChangedListener(new HeatLossTextWatcher(this, 3));
        thermalConductivity.addTextChangedListener(new HeatLossTextWatcher(this, 4));
        tankDiameter.addTextChangedListener(new HeatLossTextWatcher(this, 5));

        // Get references to the buttons
        primaryButton = findViewById(R.id.btnReset);
        secondaryButton = findViewById(R.id.btnCopy);
        tertiaryButton = findViewById(R.id.btnShare);
        final TableLayout rlayout = findViewById(R.id.rlayout);

        // Assign click listener
        primaryButton.setOnClickListener(new HeatLossClickListener(this, 0));
        tertiaryButton.setOnClickListener(new HeatLossClickListener(this, 1));
        secondaryButton.setOnClickListener(new HeatLossClickListener(this, 2));
        rlayout.setOnClickListener(new HeatLossClickListener(this, 3));

        // Ad
        loadAd(this);
    }

    public static void calculateHeatLoss(activity_heat_loss_calculator activity) {
        try
        {
            // Get the editing text values
            String tankVolumeText = activity.tankVolume.getText().toString();
            String insulationThicknessText = activity.insulationThickness.getText().toString();
            String ambientTemperatureText = activity.ambientTemperature.getText().toString();
            String finalTemperatureText = activity.finalTemperature.getText().toString();
            String thermalConductivityText = activity.thermalConductivity.getText().toString();
            String tankDiameterText = activity.tankDiameter.getText().toString();

            // Nothing is written until all six fields hold text, so the result keeps its last
            // value while any field is empty. Text that is not a number still makes parseDouble
            // throw, and the catch below logs it.
            if (!tankVolumeText.isEmpty() && !insulationThicknessText.isEmpty() && !ambientTemperatureText.isEmpty() &&
                    !finalTemperatureText.isEmpty() && !tankDiameterText.isEmpty() && !thermalConductivityText.isEmpty()) {
                double tankVolume = Double.parseDouble(tankVolumeText);
                double insulationThickness = Double.parseDouble(insulationThicknessText);
                double ambientTemperature = Double.parseDouble(ambientTemperatureText);
                double finalTemperature = Double.parseDouble(finalTemperatureText);
                double thermalConductivity = Double.parseDouble(thermalConductivityText);
                double tankDiameter = Double.parseDouble(tankDiameterText);

                // calculate the side area of the tank
                double tankRadius = tankDiameter / 2;
                // The tank is treated as a cylinder, so its height is the volume divided by the
                // end area. For volume 1 and diameter 1, the radius is 0.5, the end area 0.7854,
                // the height 1.2732 and the side area π × 1 × 1.2732 = 4.0.
                double tankHeight = tankVolume / (Math.PI * Math.pow(tankRadius, 2));
                double sideArea = Math.PI * tankDiameter * tankHeight;

                // calculate the heat loss rate through the side and both ends
                double heatLossPerSeconds = (thermalConductivity * (sideArea +  2 * Math.PI * Math.pow(tankRadius, 2) )
                        * (finalTemperature - ambientTemperature))
                        / (insulationThickness / 100);

                // Set the result
                double heatLoss = heatLossPerSeconds * 24 / 1000;    //(KWh)
                String heatLossString = NumberFormatter.format(heatLoss);
                activity.heatLossResult.setText(heatLossString);
            }
        } catch (Exception ex) {
            ErrorLogger.log(activity.context, ex);
        }
    }

    /**
     * Builds a labelled plain-text summary from whatever the fields show now, so empty inputs
     * appear as blank values. The summary ends with a blank line.
     */
    public final String buildReport() {
        String tankVolumeText = tankVolume.getText().toString();
        String insulationThicknessText = insulationThickness.getText().toString();
        String ambientTemperatureText = ambientTemperature.getText().toString();
        String finalTemperatureText = finalTemperature.getText().toString();
        String thermalConductivityText = thermalConductivity.getText().toString();
        String tankDiameterText = tankDiameter.getText().toString();
        String heatLossResultText = heatLossResult.getText().toString();

        String report = "";
        report = "Tank Volume (litres): " + tankVolumeText + "\n";
        report += "Insulation Thickness (cm): " + insulationThicknessText + "\n";
        report += "Ambient Temperature (°C): " + ambientTemperatureText + "\n";
        report += "Final Temperature (°C): " + finalTemperatureText + "\n";
        report += "Thermal Conductivity (W/mK): " + thermalConductivityText + "\n";
        report += "Tank Diameter (m): " + tankDiameterText + "\n";
        report += "Heat Loss over 24 hours (kWh) : " + heatLossResultText + "\n\n";

        return report;
    }

    /**
     * Clears the six inputs and the result. Any exception from the views is logged through
     * ErrorLogger with the inherited context.
     */
    public final void resetFields() {
        try {
            tankVolume.setText("");
            insulationThickness.setText("");
            ambientTemperature.setText("");
            finalTemperature.setText("");
            thermalConductivity.setText("");
            tankDiameter.setText("");
            heatLossResult.setText("");
        } catch (Exception ex) {
            ErrorLogger.log(context, ex);
        }
    }
}
