/*
 * Robolectric tests of the options menu and the banner ad. Rate opens the store listing through a
 * market URI, share app opens a chooser and logs an analytics event, and a screen requests its
 * banner only once, after its first layout pass.
 */
package com.ralvono.ilyasapps.waterheatingcalculators;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowLog;

import z6.Analytics;

@RunWith(RobolectricTestRunner.class)
public class MenuAndBannerTest {

    @Test
    public void rateOpensStoreListing() {
        activity_home home = Robolectric.buildActivity(activity_home.class).setup().get();
        shadowOf(home).clickMenuItem(R.id.rate);
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("market://details?id=" + home.getPackageName(), intent.getDataString());
    }

    @Test
    public void shareAppOpensChooserAndRecordsEvent() {
        activity_tank_size_calculator screen = Robolectric.buildActivity(activity_tank_size_calculator.class).setup().get();
        ShadowLog.clear();
        screen.onOptionsItemSelected(new RoboMenuItem(R.id.share));
        Intent send = shadowOf(screen).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals("Hi, download this Water Heating Calculators app:\nhttps://play.google.com/store/apps/details?id="
                + screen.getPackageName(), send.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("share", ShadowLog.getLogsForTag(Analytics.TAG).get(0).msg);
    }

    @Test
    public void bannerRequestedOnceAfterFirstLayout() {
        activity_heat_loss_calculator screen = Robolectric.buildActivity(activity_heat_loss_calculator.class).setup().get();
        // Runs the posted main-thread tasks, including the banner request that the layout listener
        // posts, before the requests are counted.
        shadowOf(Looper.getMainLooper()).idle();
        AdView adView = screen.adView;
        assertEquals(1, adView.requestCount);

        // After loadAd and another layout pass the container still holds one view and the first
        // AdView still counts one request, while screen.adView is now a different view with none.
        screen.loadAd(screen);
        LinearLayout adLayout = screen.findViewById(R.id.adLayout);
        adLayout.requestLayout();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, adLayout.getChildCount());
        assertEquals(1, adView.requestCount);
        assertEquals(0, screen.adView.requestCount);
    }
}
