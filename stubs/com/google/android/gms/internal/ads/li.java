package com.google.android.gms.internal.ads;

/**
 * Stand-in for an ads SDK flag: a value fixed at creation. Every flag is off.
 */
public final class li {
    public static final li a = new li(false);
    public static final li b = new li(false);

    private final Object value;

    public li(Object value) {
        this.value = value;
    }

    public Object m() {
        return value;
    }
}
