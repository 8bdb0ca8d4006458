package e;

import android.content.Context;

/**
 * Stand-in for AppCompat's context-available listener: stores the context in the activity's
 * field "context".
 */
public final class CompatContextListener {
    public final CompatActivity activity;

    public CompatContextListener(CompatActivity activity) {
        this.activity = activity;
    }

    public void onContextAvailable(Context context) {
        activity.context = context;
    }
}
