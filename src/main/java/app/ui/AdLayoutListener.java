/*
 * Builds an AdShower from the host's currentActivity and the activity passed to loadAd, stores it
 * on the host, then posts the host's showAdTask to run after the current layout pass.
 */
package app.ui;

import android.app.Activity;
import android.os.Handler;
import android.view.ViewTreeObserver;

import t4.AdShower;

public final class AdLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final Activity activity;
    public final BaseActivity host;

    public AdLayoutListener(BaseActivity baseActivity, Activity activity) {
        this.host = baseActivity;
        this.activity = activity;
    }

    // Sets up the ad only once, on the first layout pass.
    @Override
    public void onGlobalLayout() {
        if (!this.host.adSetupDone) {
            // The flag is set first because the listener stays registered and fires on every later
            // layout pass.
            this.host.adSetupDone = true;
            AdShower adShower = new AdShower();
            adShower.tag = "AdShower";
            // currentActivity is set in the host's onCreate, so loadAd must run after onCreate.
            adShower.host = this.host.currentActivity;
            adShower.activity = this.activity;
            this.host.adShower = adShower;
            new Handler().post(this.host.showAdTask);
        }
    }
}
