package adsclient;

import android.content.Context;

/**
 * Stand-in for the ads SDK's task that finishes initialization on an executor.
 */
public final class InitializationTask implements Runnable {
    public final AdsSettingManager manager;
    public final Context context;
    public final int kind;

    public InitializationTask(AdsSettingManager manager, Context context, int kind) {
        this.manager = manager;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        manager.finishInitialization(context);
    }
}
