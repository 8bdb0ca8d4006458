/*
 * Shared base for the app's screens: it keeps the screen on (possibly dimmed) through a timed wake
 * lock, handles the rate and share menu, loads a banner ad into the adLayout container, and offers
 * the clipboard, share and keyboard helpers that the calculator listeners call. The helpers wrap
 * their work in try/catch and log failures through AppUtils. currentActivity is set in onCreate
 * and read by most helpers, so they need onCreate to have run.
 */
package app.ui;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.PowerManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdView;
import com.ralvono.ilyasapps.waterheatingcalculators.R;

import a6.AppUtils;
import e.CompatActivity;
import e.CompatContextListener;
import e.CompatStateProvider;
import t4.AdShower;
import z6.Analytics;

public abstract class BaseActivity extends CompatActivity implements AdapterView.OnItemSelectedListener {

    public AdView adView;
    public Button secondaryButton;

    public final String tag = "BaseActivity";

    /**
     * Set once by AdLayoutListener on the first layout pass; it stops later passes from building
     * another AdShower.
     */
    public boolean adSetupDone = false;

    /**
     * Assigned by AdLayoutListener just before showAdTask is posted, so it stays null until the ad
     * container first lays out.
     */
    public AdShower adShower;

    /**
     * Stays null when acquisition in onCreate fails, and onPause and onResume then do nothing.
     */
    public PowerManager.WakeLock wakeLock;
    // 10 minutes, after which a held wake lock releases itself.
    public static final long WAKE_LOCK_TIMEOUT_MS = 600000L;

    public final ShowAdTask showAdTask = new ShowAdTask(26, this);

    /**
     * Set to this in onCreate; the helpers use it for the package name, strings and the toast
     * context.
     */
    public BaseActivity currentActivity;
    public Button primaryButton;
    public Button tertiaryButton;

    public BaseActivity() {
        // Both are registered in the constructor, before onCreate, so they are in place when the
        // activity is created.
        getSavedStateRegistry().registerSavedStateProvider("androidx:appcompat", new CompatStateProvider(this));
        addOnContextAvailableListener(new CompatContextListener(this));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.currentActivity = this;
        try {
            PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
            PowerManager.WakeLock newWakeLock = powerManager.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, tag);
            // The timed acquire releases the lock by itself after WAKE_LOCK_TIMEOUT_MS; onPause
            // releases it sooner and onResume takes it again. A failure is only logged, so the
            // screen still opens.
            newWakeLock.acquire(WAKE_LOCK_TIMEOUT_MS);
            this.wakeLock = newWakeLock;
        } catch (Exception e) {
            AppUtils.logError(tag, e);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The timeout may already have released the lock, and releasing an unheld
        // reference-counted lock throws, hence the isHeld check.
        if (wakeLock != null && wakeLock.isHeld()) {
            wakeLock.release();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Acquiring only when not held keeps the reference count at one, so the single release in
        // onPause frees it.
        if (wakeLock != null && !wakeLock.isHeld()) {
            wakeLock.acquire(WAKE_LOCK_TIMEOUT_MS);
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu, menu);
        return true;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        try {
            int itemId = menuItem.getItemId();
            if (itemId == R.id.rate) {
                openStoreListing();
            } else if (itemId == R.id.share) {
                shareApp();
            } else {
                // Items other than rate and share go to the superclass, which decides the result;
                // handled items and any caught exception return true.
                return super.onOptionsItemSelected(menuItem);
            }
            return true;
        } catch (Exception e) {
            AppUtils.logError(this.tag, e);
            return true;
        }
    }

    public final void copyToClipboard(String text) {
        try {
            ((ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText(getApplication().getString(R.string.app_name), text));
            if (AppUtils.toast != null) {
                AppUtils.toast.cancel();
            }
            AppUtils.toast = Toast.makeText(this.currentActivity, "Copied to clipboard", Toast.LENGTH_LONG);
            AppUtils.toast.show();
        } catch (Exception e) {
            AppUtils.logError(this.tag, e);
        }
    }

    public final void openStoreListing() {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + this.currentActivity.getPackageName()));
            // The flags open the store page as a separate document task that leaves no history
            // entry here.
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
            startActivity(intent);
        } catch (ActivityNotFoundException unused) {
            // Without a store app the web listing opens instead; an exception from this fallback
            // is not caught here and reaches the caller, such as onOptionsItemSelected's catch.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + this.currentActivity.getPackageName())));
        } catch (Exception e) {
            AppUtils.logError(this.tag, e);
        }
    }

    public final void shareApp() {
        try {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            // The message names the app and links to its store page by package name; the "share"
            // event is logged only after the chooser starts without error.
            String message = "Hi, download this " + this.currentActivity.getString(R.string.app_name) + " app:\nhttps://play.google.com/store/apps/details?id=" + this.currentActivity.getPackageName();
            intent.putExtra(Intent.EXTRA_SUBJECT, this.currentActivity.getString(R.string.app_name));
            intent.putExtra(Intent.EXTRA_TEXT, message);
            startActivity(Intent.createChooser(intent, "Sharing Option"));
            Analytics.logEvent(this.currentActivity, "share");
        } catch (Exception e) {
            AppUtils.logError(this.tag, e);
        }
    }

    public final void shareText(String prefix) {
        try {
            // The prefix, such as a calculator report, comes first and the store link is appended
            // with no separator, so callers end the prefix with any spacing they need.
            String text = prefix + "http://play.google.com/store/apps/details?id=" + this.currentActivity.getPackageName();
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_SUBJECT, getApplication().getString(R.string.app_name));
            intent.putExtra(Intent.EXTRA_TEXT, text);
            startActivity(Intent.createChooser(intent, "Sharing Option"));
        } catch (Exception e) {
            AppUtils.logError(this.tag, e);
        }
    }

    public final void loadAd(Activity activity) {
        try {
            LinearLayout linearLayout = findViewById(R.id.adLayout);
            // Old views are removed first so repeated calls leave a single AdView; each call still
            // adds a new layout listener, and adSetupDone limits setup to one run.
            linearLayout.removeAllViews();
            this.adView = new AdView(this);
            linearLayout.addView(this.adView);
            linearLayout.getViewTreeObserver().addOnGlobalLayoutListener(new AdLayoutListener(this, activity));
        } catch (Exception e) {
            AppUtils.logError(this.tag, e);
        }
    }

    public final void hideKeyboard() {
        try {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputMethodManager != null) {
                // Returns without action when nothing has focus, since hiding needs the focused
                // view's window token.
                if (getCurrentFocus() == null) {
                    return;
                }
                View currentFocus = getCurrentFocus();
                if (currentFocus != null) {
                    inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
        } catch (Exception e) {
            AppUtils.logError(this.tag, e);
        }
    }
}
