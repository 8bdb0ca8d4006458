package adsclient;

import android.content.Context;
import android.os.RemoteException;

import adsconfig.RequestSettings;

/**
 * Stand-in for the ads SDK's settings manager: one per process, connected to a local service.
 */
public final class AdsSettingManager {
    private static final AdsSettingManager instance = new AdsSettingManager();

    public final Object lock = new Object();
    public final Object serviceLock = new Object();
    public boolean isInitializing;
    public boolean isInitialized;
    public Object service;
    public Object requestSettings = new RequestSettings();

    public static AdsSettingManager getInstance() {
        return instance;
    }

    /**
     * The context goes unused in this stub, which builds an in-process service object rather than
     * obtaining the SDK's remote service.
     */
    public void connectService(Context context) throws RemoteException {
        if (service == null) {
            service = new SettingManagerService();
        }
    }

    public void finishInitialization(Context context) {
        synchronized (lock) {
            isInitializing = false;
            isInitialized = true;
        }
    }
}
