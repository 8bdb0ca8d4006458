/*
 * Recalculates the heating energy after each edit to a field this watcher is attached to; only the
 * activity is passed on, so the whole calculation reruns.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.ralvono.ilyasapps.waterheatingcalculators.activity_heating_energy_calculator;

public final class HeatingEnergyTextWatcher implements TextWatcher {
    public final activity_heating_energy_calculator activity;
    /**
     * Marks which field the watcher belongs to but does not change behavior: every case, default
     * included, calls calculateEnergy.
     */
    public final int index;

    public HeatingEnergyTextWatcher(activity_heating_energy_calculator activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Runs after every keystroke, including when a field is cleared, so the calculation also
        // sees empty input.
        switch (this.index) {
            case 0:
                activity_heating_energy_calculator.calculateEnergy(this.activity);
                return;
            case 1:
                activity_heating_energy_calculator.calculateEnergy(this.activity);
                return;
            default:
                activity_heating_energy_calculator.calculateEnergy(this.activity);
                return;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
