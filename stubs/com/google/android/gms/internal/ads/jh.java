package com.google.android.gms.internal.ads;

import android.content.Context;

/**
 * Stand-in for the ads SDK's flag set: the background-initialization flag, off.
 */
public final class jh {
    public static final li ha = new li(false);

    public static void a(Context context) {
        // the flags are fixed here, so there is nothing to load
    }
}
