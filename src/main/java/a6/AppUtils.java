package a6;

import android.util.Log;
import android.widget.Toast;

public final class AppUtils {
    // The last toast shown, so that a new one can replace it.
    public static Toast toast;

    public static void logError(String tag, Exception e) {
        Log.e(tag, String.valueOf(e.getMessage()), e);
    }
}
