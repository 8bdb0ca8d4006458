package errors;

import android.content.Context;
import android.util.Log;

/**
 * Where the calculators send the errors of a calculation; they only go to Logcat.
 */
public final class ErrorLogger {
    public static final String TAG = "ErrorLogger";

    public static void log(Context context, Exception e) {
        Log.e(TAG, e.toString(), e);
    }
}
