/*
 * Screen that computes a water heater tank size from daily water usage, initial temperature and
 * desired temperature. onCreate binds the views and clears them. It then attaches text watchers
 * tagged 0 to 2 to the three inputs, click listeners tagged 0 to 3 to the buttons and the table,
 * and loads an ad. computeTankSize reads the inputs, stops quietly while any is blank, and writes
 * the formatted result. buildSummary turns the current field text into a plain text block.
 */
package com.ralvono.ilyasapps.waterheatingcalculators;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TableLayout;

import app.ui.BaseActivity;
import app.ui.TankSizeClickListener;
import app.ui.TankSizeTextWatcher;

import errors.ErrorLogger;

import format.NumberFormatter;

public class activity_tank_size_calculator extends BaseActivity{

    public EditText initialTempInput;
    public EditText dailyUsageInput;
    public EditText desiredTempInput;
    public EditText tankSizeOutput;
    public static final int DEFAULT_STATE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tank_size_calculator);

        //connect the Java variable to the id of the GUI
        dailyUsageInput = findViewById(R.id.dailyWaterUsage);
        initialTempInput = findViewById(R.id.initialTemperature);
        desiredTempInput = findViewById(R.id.desiredTemp);
        tankSizeOutput = findViewById(R.id.tankSizeResult);

        // Clearing runs before the watchers are attached, so emptying the fields here cannot
        // trigger them.
        clearInputs();

        // These TextWatchers updates at every character being typed
        dailyUsageInput.addTextChangedListener(new TankSizeTextWatcher(this, 0));
        initialTempInput.addTextChangedListener(new TankSizeTextWatcher(this, 1));
        desiredTempInput.addTextChangedListener(new TankSizeTextWatcher(this, 2));

        //Button initialization
        primaryButton = findViewById(R.id.btnReset);
        secondaryButton = findViewById(R.id.btnCopy);
        tertiaryButton = findViewById(R.id.btnShare);

        // The tags do not follow field order: reset gets 0, share (tertiary) gets 1 and copy
        // (secondary) gets 2.
        primaryButton.setOnClickListener(new TankSizeClickListener(this, 0));
        tertiaryButton.setOnClickListener(new TankSizeClickListener(this, 1));
        secondaryButton.setOnClickListener(new TankSizeClickListener(this, 2));

        TableLayout tl = findViewById(R.id.rlayout);
        // Taps on the table layout itself get their own listener, tagged 3.
        tl.setOnClickListener(new TankSizeClickListener(this, 3));

        loadAd(this);   //Load ADS
    }
    
    /**
     * Empties all three inputs and the result field; any exception is logged through the inherited
     * context and not rethrown.
     */
    public final void clearInputs() {

        try {
            dailyUsageInput.setText("");
            initialTempInput.setText("");
            desiredTempInput.setText("");
            tankSizeOutput.setText("");
        } catch (Exception e) {
            ErrorLogger.log(context, e);
        }
    }

    /**
     * Static, so it takes the activity whose fields it reads and writes.
     */
    public static void computeTankSize(activity_tank_size_calculator calculator) {
        try {
            String str_initialTempInput = calculator.initialTempInput.getText().toString();
            String str_dailyUsageInput = calculator.dailyUsageInput.getText().toString();
            String str_desiredTempInput = calculator.desiredTempInput.getText().toString();

            //input blank verification
            if (str_initialTempInput.isEmpty() || str_dailyUsageInput.isEmpty() || str_desiredTempInput.isEmpty())
                return;

            // Text such as "." or "-" passes the blank check but makes parseDouble throw; the
            // catch below logs it and leaves the old result on screen.
            double initialTemp = Double.parseDouble(str_initialTempInput);
            double dailyUsage = Double.parseDouble(str_dailyUsageInput);
            double desiredTemp = Double.parseDouble(str_desiredTempInput);

            // tank size from the temperature rise and the daily usage
            double sizeOfTank = (desiredTemp - initialTemp) * dailyUsage * 1.5 / 90;

            // Example: initial 15, desired 60, usage 200 gives 45 × 200 × 1.5 / 90 = 150. A
            // desired temperature below the initial one gives a negative size, which is shown as
            // it is.
            calculator.tankSizeOutput.setText(NumberFormatter.format(sizeOfTank));

        } catch (Exception e) {
            ErrorLogger.log(calculator.context, e);
        }
    }

    /**
     * Uses the raw text of each field with no new calculation, so blank fields show as empty
     * values; the result ends with a blank line.
     */
    public final String buildSummary()
    {
        String temp = "";

        temp += "Daily Water Usage (litres): " + dailyUsageInput.getText().toString() + "\n";
        temp += "Initial Water Temperature (°C): " + initialTempInput.getText().toString() +"\n";
        temp += "Desired Water Temperature (°C):" + desiredTempInput.getText().toString() + "\n";
        temp += "Tanks Size: " + tankSizeOutput.getText().toString() + "\n\n";

        return temp;
    }

}
