/*
 * Static one-line wrappers, each handing its argument to a single framework method.
 */
package compat;

import android.app.NotificationManager;
import android.content.Context;
import android.os.StrictMode;
import android.security.NetworkSecurityPolicy;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;

public abstract class CompatUtils {

    /**
     * Looks the service up by class and returns it typed only as Object.
     */
    public static Object getNotificationService(Context context) {
        return context.getSystemService(NotificationManager.class);
    }

    public static void enableResourceMismatchDetection(StrictMode.ThreadPolicy.Builder builder) {
        builder.detectResourceMismatches();
    }

    public static void checkCleartextTraffic(NetworkSecurityPolicy policy) {
        // The returned permission flag is discarded, so callers get no result from this call.
        policy.isCleartextTrafficPermitted();
    }

    public static void setTextDirection(StaticLayout.Builder builder, TextDirectionHeuristic textDirectionHeuristic) {
        builder.setTextDirection(textDirectionHeuristic);
    }

}
