package app.ui;

/**
 * Task posted by AdLayoutListener; BaseActivity's showAdTask passes 26 and itself.
 */
public final class ShowAdTask implements Runnable {
    public final int index;
    public final Object target;

    public ShowAdTask(int index, Object target) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void run() {
        // index 26: the BaseActivity's AdShower shows the banner
        ((BaseActivity) this.target).adShower.showBanner();
    }
}
