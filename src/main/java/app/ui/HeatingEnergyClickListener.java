/*
 * Runs one heating-energy screen button action chosen by index: 0 resets the fields, 1 shares the
 * current report, 2 copies it, and any other value hides the keyboard.
 */
package app.ui;

import android.view.View;

import com.ralvono.ilyasapps.waterheatingcalculators.activity_heating_energy_calculator;

public final class HeatingEnergyClickListener implements View.OnClickListener {
    public final activity_heating_energy_calculator activity;
    public final int index;

    public HeatingEnergyClickListener(activity_heating_energy_calculator activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                this.activity.resetFields();
                return;
            case 1:
                // The report is built at click time, so it reflects the current inputs; shareText
                // appends the store link after it.
                this.activity.shareText(this.activity.buildReport());
                return;
            case 2:
                this.activity.copyToClipboard(this.activity.buildReport());
                return;
            default:
                this.activity.hideKeyboard();
                return;
        }
    }
}
