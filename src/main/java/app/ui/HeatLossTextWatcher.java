/*
 * Recalculates the heat-loss result after each edit to a field this watcher is attached to; only
 * the activity is passed on, not the edited text, so the whole calculation reruns.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.ralvono.ilyasapps.waterheatingcalculators.activity_heat_loss_calculator;

public final class HeatLossTextWatcher implements TextWatcher {
    public final activity_heat_loss_calculator activity;
    /**
     * Marks which field the watcher belongs to but does not change behavior: every case, default
     * included, calls the same method.
     */
    public final int index;

    public HeatLossTextWatcher(activity_heat_loss_calculator activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Runs after every keystroke, including when a field is cleared, so the calculation is
        // also called with partial and empty input.
        switch (this.index) {
            case 0:
                activity_heat_loss_calculator.calculateHeatLoss(this.activity);
                return;
            case 1:
                activity_heat_loss_calculator.calculateHeatLoss(this.activity);
                return;
            case 2:
                activity_heat_loss_calculator.calculateHeatLoss(this.activity);
                return;
            case 3:
                activity_heat_loss_calculator.calculateHeatLoss(this.activity);
                return;
            case 4:
                activity_heat_loss_calculator.calculateHeatLoss(this.activity);
                return;
            default:
                activity_heat_loss_calculator.calculateHeatLoss(this.activity);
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
