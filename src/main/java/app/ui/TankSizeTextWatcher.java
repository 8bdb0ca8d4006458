/*
 * Text watcher that recalculates the tank size screen after an edit by calling the activity's
 * static computeTankSize with the activity stored at construction. The index only selects a switch
 * branch, so watchers built with different indexes behave alike. The before-change and
 * during-change callbacks do nothing, so the calculation runs once per edit, after the text has
 * changed.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.ralvono.ilyasapps.waterheatingcalculators.activity_tank_size_calculator;

public final class TankSizeTextWatcher implements TextWatcher {
    public final activity_tank_size_calculator activity;
    public final int index;

    public TankSizeTextWatcher(activity_tank_size_calculator activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Every index recalculates; computeTankSize itself waits until all three fields hold text.
        switch (this.index) {
            case 0:
                activity_tank_size_calculator.computeTankSize(this.activity);
                return;
            case 1:
                activity_tank_size_calculator.computeTankSize(this.activity);
                return;
            default:
                activity_tank_size_calculator.computeTankSize(this.activity);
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
