/*
 * Shows a set of article cards and opens the chosen one in activity_article_webview. onCreate
 * inflates the layout, looks up fifteen CardViews and gives each one an ArticleClickListener that
 * holds this activity and an integer index. openArticle leads to the reader: it puts the article
 * name, with .html added, and the heading into the intent. It then starts the reader and logs an
 * analytics event.
 */
package com.ralvono.ilyasapps.waterheatingcalculators;

import android.content.Intent;
import android.os.Bundle;

import androidx.cardview.widget.CardView;

import app.ui.ArticleClickListener;
import app.ui.BaseActivity;
import z6.Analytics;

public class activity_articles extends BaseActivity {

    //Constants
    public static final int DEFAULT_INDEX = 0;

    public final void openArticle(String articleType, String heading) {
        Intent intent = new Intent(getApplicationContext(), activity_article_webview.class);
        intent.putExtra("ArticleType", articleType + ".html");
        intent.putExtra("ArticleHeading",heading);
        startActivity(intent);

        Analytics.logEvent(currentActivity, "articles_" + articleType);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before the lookups below, because findViewById searches the
        // current content view.
        setContentView(R.layout.activity_articles);

        final CardView layoutEnergyEfficiencyTips = findViewById(R.id.layoutEnergyEfficiencyTips);
        final CardView layoutWaterHeatingTypes = findViewById(R.id.layoutWaterHeatingTypes);
        final CardView layoutMaintenanceGuides = findViewById(R.id.layoutMaintenanceGuides);
        final CardView layoutInstallationGuides = findViewById(R.id.layoutInstallationGuides);
        final CardView layoutTroubleShootingHelp = findViewById(R.id.layoutTroubleShootingHelp);
        final CardView layoutEnergyCostInsights = findViewById(R.id.layoutEnergyCostInsights);
        final CardView layoutDiyProInstallation = findViewById(R.id.layoutDiyProInstallation);
        final CardView layoutWaterQualityImpact = findViewById(R.id.layoutWaterQualityImpact);
        final CardView layoutEnvironmentalImpact = findViewById(R.id.layoutEnvironmentalImpact);
        final CardView layoutMythsDebunked = findViewById(R.id.layoutMythsDebunked);
        final CardView layoutSeasonalTips = findViewById(R.id.layoutSeasonalTips);
        final CardView layoutCompareEnergySources = findViewById(R.id.layoutCompareEnergySources);
        final CardView layoutHeaterSizingGuide = findViewById(R.id.layoutHeaterSizingGuide);
        final CardView layoutLongTermSavings = findViewById(R.id.layoutLongTermSavings);
        final CardView layoutRebatesIncentives = findViewById(R.id.layoutRebatesIncentives);

        // Assign click listeners
        layoutEnergyEfficiencyTips.setOnClickListener(new ArticleClickListener(this, 0));
        // The indices do not follow the order of the cards here: the first card gets 0, the next
        // nine get 6 to 14 and the last five get 1 to 5. Each number is tied to its card, not to
        // the card's position in this list.
        layoutWaterHeatingTypes.setOnClickListener(new ArticleClickListener(this, 6));
        layoutMaintenanceGuides.setOnClickListener(new ArticleClickListener(this, 7));
        layoutInstallationGuides.setOnClickListener(new ArticleClickListener(this, 8));
        layoutTroubleShootingHelp.setOnClickListener(new ArticleClickListener(this, 9));
        layoutEnergyCostInsights.setOnClickListener(new ArticleClickListener(this, 10));
        layoutDiyProInstallation.setOnClickListener(new ArticleClickListener(this, 11));
        layoutWaterQualityImpact.setOnClickListener(new ArticleClickListener(this, 12));
        layoutEnvironmentalImpact.setOnClickListener(new ArticleClickListener(this, 13));
        layoutMythsDebunked.setOnClickListener(new ArticleClickListener(this, 14));
        layoutSeasonalTips.setOnClickListener(new ArticleClickListener(this, 1));
        layoutCompareEnergySources.setOnClickListener(new ArticleClickListener(this, 2));
        layoutHeaterSizingGuide.setOnClickListener(new ArticleClickListener(this, 3));
        layoutLongTermSavings.setOnClickListener(new ArticleClickListener(this, 4));
        layoutRebatesIncentives.setOnClickListener(new ArticleClickListener(this, 5));
    }
}
