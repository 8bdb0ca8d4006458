package adsutil;

import android.util.Log;

/**
 * Stand-in for the ads SDK's logger: writes to Logcat under the tag "Ads".
 */
public final class AdLog {
    public static final String TAG = "Ads";

    public static void error(String message, Throwable t) {
        Log.e(TAG, message, t);
    }

    public static void warn(String message, Throwable t) {
        Log.w(TAG, message, t);
    }

    public static void info(String message) {
        Log.i(TAG, message);
    }
}
