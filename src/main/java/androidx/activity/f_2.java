package androidx.activity;

import app.ui.BaseActivity;

/**
 * Task posted by AdLayoutListener; BaseActivity's showAdTask passes 26 and itself.
 */
public final class f_2 implements Runnable {
    public final int index;
    public final Object target;

    public f_2(int index, Object target) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void run() {
        // index 26: the BaseActivity's AdShower shows the banner
        ((BaseActivity) this.target).adShower.showBanner();
    }
}
