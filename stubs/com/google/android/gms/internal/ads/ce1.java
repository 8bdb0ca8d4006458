package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ads SDK's string helper: appends a number and a text, and returns the whole.
 */
public final class ce1 {
    public static String j(StringBuilder builder, int value, String text) {
        builder.append(value);
        builder.append(text);
        return builder.toString();
    }
}
