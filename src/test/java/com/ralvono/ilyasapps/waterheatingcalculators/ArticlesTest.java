/*
 * Robolectric tests of the articles section. The home card opens the article list, and each list
 * card starts the web viewer with the asset file name and the heading as extras. The viewer then
 * loads that asset and uses the heading as its title. Started screens are read back from the
 * shadow's queue of started intents rather than actually run.
 */
package com.ralvono.ilyasapps.waterheatingcalculators;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import z6.Analytics;

@RunWith(RobolectricTestRunner.class)
public class ArticlesTest {

    @Test
    public void cardOpensViewerWithExtrasAndRecordsEvent() {
        activity_home home = Robolectric.buildActivity(activity_home.class).setup().get();
        home.findViewById(R.id.layoutArticlesTips).performClick();
        Intent list = shadowOf(home).getNextStartedActivity();
        activity_articles articles = Robolectric.buildActivity(activity_articles.class, list).setup().get();
        // Drops the logs written while the two screens were set up, so the first analytics entry
        // read below comes from the card click.
        ShadowLog.clear();

        articles.findViewById(R.id.layoutEnergyCostInsights).performClick();
        Intent viewer = shadowOf(articles).getNextStartedActivity();
        assertEquals(activity_article_webview.class.getName(), viewer.getComponent().getClassName());
        assertEquals("understanding_energy_costs.html", viewer.getStringExtra("ArticleType"));
        assertEquals("Energy Cost Insights", viewer.getStringExtra("ArticleHeading"));
        assertEquals("articles_understanding_energy_costs", ShadowLog.getLogsForTag(Analytics.TAG).get(0).msg);

        // the last card falls to the listener's default
        articles.findViewById(R.id.layoutMythsDebunked).performClick();
        assertEquals("myths_debunked.html", shadowOf(articles).getNextStartedActivity().getStringExtra("ArticleType"));
    }

    @Test
    public void viewerLoadsShippedAssetAndSetsTitle() throws Exception {
        Intent intent = new Intent().putExtra("ArticleType", "seasonal_tips.html").putExtra("ArticleHeading", "Seasonal Tips");
        activity_article_webview viewer = Robolectric.buildActivity(activity_article_webview.class, intent).setup().get();
        assertEquals("Seasonal Tips", viewer.getTitle().toString());
        WebView webView = viewer.findViewById(R.id.webViewStory);
        assertEquals("file:///android_asset/seasonal_tips.html", shadowOf(webView).getLastLoadedUrl());
        // Opening the asset shows that the file the viewer points at is packaged;
        // AssetManager.open throws if it is missing.
        viewer.getAssets().open("seasonal_tips.html").close();
    }

    @Test
    public void viewerWithoutArticleTypeLoadsNothing() {
        Intent intent = new Intent().putExtra("ArticleHeading", "Seasonal Tips");
        activity_article_webview viewer = Robolectric.buildActivity(activity_article_webview.class, intent).setup().get();
        WebView webView = viewer.findViewById(R.id.webViewStory);
        assertNull(shadowOf(webView).getLastLoadedUrl());
        // Without an ArticleType extra nothing is loaded, and the title stays the app name even
        // though a heading extra is given.
        assertEquals(viewer.getString(R.string.app_name), viewer.getTitle().toString());
    }
}
