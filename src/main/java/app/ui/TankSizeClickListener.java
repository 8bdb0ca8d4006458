/*
 * Runs one tank-size screen button action chosen by index: 0 clears the inputs, 1 shares the
 * current summary, 2 copies it, and any other value hides the keyboard.
 */
package app.ui;

import android.view.View;

import com.ralvono.ilyasapps.waterheatingcalculators.activity_tank_size_calculator;

public final class TankSizeClickListener implements View.OnClickListener {
    public final activity_tank_size_calculator activity;
    public final int index;

    public TankSizeClickListener(activity_tank_size_calculator activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                this.activity.clearInputs();
                return;
            case 1:
                // The summary is built at click time, so it reflects the current inputs; shareText
                // appends the store link after it.
                this.activity.shareText(this.activity.buildSummary());
                return;
            case 2:
                this.activity.copyToClipboard(this.activity.buildSummary());
                return;
            default:
                this.activity.hideKeyboard();
                return;
        }
    }
}
