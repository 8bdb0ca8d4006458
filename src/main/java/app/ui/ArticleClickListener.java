/*
 * Maps a fixed index to one article and opens it on the articles screen, passing the activity an
 * article key and a display title on click.
 */
package app.ui;

import android.view.View;

import com.ralvono.ilyasapps.waterheatingcalculators.activity_articles;

public final class ArticleClickListener implements View.OnClickListener {
    public final activity_articles activity;
    /**
     * Chosen when the listener is created; 0 to 13 select specific articles, and every other
     * value, negative ones included, opens the myths article.
     */
    public final int index;

    public ArticleClickListener(activity_articles activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Key and title do not always match in wording: index 10 passes key
        // "understanding_energy_costs" with title "Energy Cost Insights", and index 5 passes
        // "rebate_incentives" with "Government Rebate Incentives".
        switch (this.index) {
            case 0:
                this.activity.openArticle("energy_efficiency_tips", "Energy Efficiency Tips");
                return;
            case 1:
                this.activity.openArticle("seasonal_tips", "Seasonal Tips");
                return;
            case 2:
                this.activity.openArticle("compare_energy_sources", "Compare Energy Sources");
                return;
            case 3:
                this.activity.openArticle("heater_sizing_guide", "Heater Sizing Guide");
                return;
            case 4:
                this.activity.openArticle("long_term_savings", "Long Term Savings");
                return;
            case 5:
                this.activity.openArticle("rebate_incentives", "Government Rebate Incentives");
                return;
            case 6:
                this.activity.openArticle("water_heater_types", "Water Heater Types");
                return;
            case 7:
                this.activity.openArticle("maintenance_guides", "Maintenance Guides");
                return;
            case 8:
                this.activity.openArticle("installation_guides", "Installation Guides");
                return;
            case 9:
                this.activity.openArticle("troubleshooting_help", "Troubleshooting Help");
                return;
            case 10:
                this.activity.openArticle("understanding_energy_costs", "Energy Cost Insights");
                return;
            case 11:
                this.activity.openArticle("diy_professional_installation", "DIY vs Professional Installation");
                return;
            case 12:
                this.activity.openArticle("water_quality_impact", "Water Quality Impact");
                return;
            case 13:
                this.activity.openArticle("environmental_impact", "Environmental Impact");
                return;
            // The default is both an article of its own and the fallback for any unlisted index,
            // so a new article needs its own case or it lands here.
            default:
                this.activity.openArticle("myths_debunked", "Myths Debunked");
                return;
        }
    }
}
