package adsclient;

import adsconfig.RequestSettings;

/**
 * Stand-in for the ads SDK's parcel that carries the request settings to its service.
 */
public final class RequestConfigurationParcel {
    public final RequestSettings settings;

    public RequestConfigurationParcel(RequestSettings settings) {
        this.settings = settings;
    }
}
