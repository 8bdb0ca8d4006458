/*
 * Recalculates the heating time after each edit to a field this watcher is attached to; only the
 * activity is passed on, not the edited text, so the whole calculation reruns.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.ralvono.ilyasapps.waterheatingcalculators.activity_heating_time_calculator;

public final class HeatingTimeTextWatcher implements TextWatcher {
    public final activity_heating_time_calculator activity;
    /**
     * Marks which field the watcher belongs to but does not change behavior: every case, default
     * included, calls calculateTime.
     */
    public final int index;

    public HeatingTimeTextWatcher(activity_heating_time_calculator activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Runs after every keystroke, including when a field is cleared, so the calculation also
        // sees empty input.
        switch (this.index) {
            case 0:
                activity_heating_time_calculator.calculateTime(this.activity);
                return;
            case 1:
                activity_heating_time_calculator.calculateTime(this.activity);
                return;
            case 2:
                activity_heating_time_calculator.calculateTime(this.activity);
                return;
            default:
                activity_heating_time_calculator.calculateTime(this.activity);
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
