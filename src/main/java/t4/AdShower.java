package t4;

import android.app.Activity;

import a6.AppUtils;
import app.ui.BaseActivity;

/**
 * Requests the banner for one screen; AdLayoutListener fills the fields at the first layout pass.
 */
public final class AdShower {
    public String tag;
    public BaseActivity host;
    public Activity activity;

    public final void showBanner() {
        try {
            this.host.adView.loadAd();
        } catch (Exception e) {
            AppUtils.logError(this.tag, e);
        }
    }
}
