package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for the mobile ads banner view: it counts the banner requests and never shows an ad.
 */
public class AdView extends View {
    public int requestCount;

    public AdView(Context context) {
        super(context);
    }

    public void loadAd() {
        requestCount++;
    }
}
