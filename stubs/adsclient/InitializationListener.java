package adsclient;

/**
 * Stand-in for the ads SDK's initialization listener of a settings manager.
 */
public final class InitializationListener {
    public final AdsSettingManager manager;

    public InitializationListener(AdsSettingManager manager) {
        this.manager = manager;
    }
}
