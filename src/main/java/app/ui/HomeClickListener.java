/*
 * Opens one calculator or the articles screen from the home screen, chosen by index: 0 energy, 1
 * time, 2 tank size, 3 heat loss, and any other value the articles screen.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.ralvono.ilyasapps.waterheatingcalculators.activity_articles;
import com.ralvono.ilyasapps.waterheatingcalculators.activity_heat_loss_calculator;
import com.ralvono.ilyasapps.waterheatingcalculators.activity_heating_energy_calculator;
import com.ralvono.ilyasapps.waterheatingcalculators.activity_heating_time_calculator;
import com.ralvono.ilyasapps.waterheatingcalculators.activity_home;
import com.ralvono.ilyasapps.waterheatingcalculators.activity_tank_size_calculator;

public final class HomeClickListener implements View.OnClickListener {
    public final activity_home activity;
    public final int index;

    public HomeClickListener(activity_home activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                // The Intent is built from the application context but started through the
                // activity, so the new screen joins the current task and Back returns home.
                this.activity.startActivity(new Intent(this.activity.getApplicationContext(), activity_heating_energy_calculator.class));
                return;
            case 1:
                this.activity.startActivity(new Intent(this.activity.getApplicationContext(), activity_heating_time_calculator.class));
                return;
            case 2:
                this.activity.startActivity(new Intent(this.activity.getApplicationContext(), activity_tank_size_calculator.class));
                return;
            case 3:
                this.activity.startActivity(new Intent(this.activity.getApplicationContext(), activity_heat_loss_calculator.class));
                return;
            // Every unlisted index, negatives included, lands here, so a new destination needs its
            // own case above.
            default:
                this.activity.startActivity(new Intent(this.activity.getApplicationContext(), activity_articles.class));
                return;
        }
    }
}
