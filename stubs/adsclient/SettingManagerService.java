package adsclient;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.zn;

/**
 * Stand-in for the ads SDK's remote settings service: it keeps what it is given.
 */
public final class SettingManagerService {
    public InitializationListener initializationListener;
    public zn adapterCreator;
    public RequestConfigurationParcel requestConfiguration;

    public void setInitializationListener(InitializationListener listener) throws RemoteException {
        this.initializationListener = listener;
    }

    public void setAdapterCreator(zn creator) throws RemoteException {
        this.adapterCreator = creator;
    }

    public void setRequestConfiguration(RequestConfigurationParcel parcel) throws RemoteException {
        this.requestConfiguration = parcel;
    }
}
