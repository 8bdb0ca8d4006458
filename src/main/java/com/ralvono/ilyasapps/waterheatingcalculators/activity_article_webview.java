package com.ralvono.ilyasapps.waterheatingcalculators;

import android.os.Bundle;
import android.webkit.WebView;

import app.ui.BaseActivity;

/**
 * Shows one HTML article from the app's assets, named by the intent extras that activity_articles
 * sets.
 */
public class activity_article_webview extends BaseActivity {

    public WebView webView;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_article_webview);

        //get references to the webView
        webView = findViewById(R.id.webViewStory);
        webView.getSettings().setJavaScriptEnabled(true);

        // Get the article file name and heading
        String articleType = getIntent().getStringExtra("ArticleType");
        String title = getIntent().getStringExtra("ArticleHeading");
        // Nothing is loaded when "ArticleType" is missing or empty, so the WebView stays blank and
        // a heading alone is ignored.
        if (articleType != null && !articleType.isEmpty()) {

            // Set the title bar
            if (title != null && !title.isEmpty()) {
                super.setTitle(title);
            }

            //Load the HTML file from assets
            webView.loadUrl("file:///android_asset/" + articleType);
        }

        // Ad
        loadAd(this);
    }
}
