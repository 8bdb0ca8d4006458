package adsclient;

import com.google.android.gms.internal.ads.li;

/**
 * Stand-in for the ads SDK's flag store; a flag reads as its own value.
 */
public final class AdsFlags {
    public static final AdsFlags instance = new AdsFlags();

    public final Store store = new Store();

    public static final class Store {
        public Object read(li flag) {
            return flag.m();
        }
    }
}
