/*
 * Presents a home screen of calculator and article cards. onCreate inflates the layout and
 * attaches a click listener to each of six CardViews. The energy, time, tank size, heat loss and
 * articles cards get HomeClickListener with indices 0 to 4, and the cost card gets a separate
 * HeatingCostCardClickListener.
 */
package com.ralvono.ilyasapps.waterheatingcalculators;

import android.os.Bundle;

import androidx.cardview.widget.CardView;

import app.ui.BaseActivity;
import app.ui.HeatingCostCardClickListener;
import app.ui.HomeClickListener;

public class activity_home extends BaseActivity {

    //Constants
    public static final int DEFAULT_INDEX = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Set the layout for current activity
        setContentView(R.layout.activity_home);

        // Get references to the layout
        final CardView cardHeatingEnergy = findViewById(R.id.layoutHeatingEnergy);
        final CardView cardHeatingCost = findViewById(R.id.layoutHeatingCost);
        final CardView cardHeatingTime = findViewById(R.id.layoutHeatingTime);
        final CardView cardTankSize = findViewById(R.id.layoutTankSize);
        final CardView cardHeatLoss = findViewById(R.id.layoutHeatLoss);
        final CardView cardArticlesTips = findViewById(R.id.layoutArticlesTips);

        // Set the click listeners for the calculator and article cards
        cardHeatingEnergy.setOnClickListener(new HomeClickListener(this, 0));
        // This listener takes the index first and the activity second, the reverse of
        // HomeClickListener. It receives 3, a value that HomeClickListener also uses for the heat
        // loss card.
        cardHeatingCost.setOnClickListener(new HeatingCostCardClickListener( 3, this));
        cardHeatingTime.setOnClickListener(new HomeClickListener(this, 1));
        cardTankSize.setOnClickListener(new HomeClickListener(this, 2));
        cardHeatLoss.setOnClickListener(new HomeClickListener(this, 3));
        cardArticlesTips.setOnClickListener(new HomeClickListener(this, 4));
    }
}
