package z6;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the analytics SDK: records each event name in Logcat under the tag "Analytics".
 */
public final class Analytics {
    public static final String TAG = "Analytics";

    public static void logEvent(Context context, String name) {
        Log.i(TAG, name);
    }
}
