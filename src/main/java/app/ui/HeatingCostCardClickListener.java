package app.ui;

import android.content.Intent;
import android.view.View;

import com.ralvono.ilyasapps.waterheatingcalculators.activity_heating_cost_calculator;
import com.ralvono.ilyasapps.waterheatingcalculators.activity_home;

/**
 * Click listener of the home screen's heating cost card, which HomeClickListener does not cover.
 */
public final class HeatingCostCardClickListener implements View.OnClickListener {
    public final int index;
    public final Object target;

    public HeatingCostCardClickListener(int index, Object target) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // index 3: the heating cost calculator, opened like the other home cards
        activity_home activity = (activity_home) this.target;
        activity.startActivity(new Intent(activity.getApplicationContext(), activity_heating_cost_calculator.class));
    }
}
