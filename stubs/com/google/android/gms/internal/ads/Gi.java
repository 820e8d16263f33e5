package com.google.android.gms.internal.ads;

/**
 * Stand-in for a text emphasis span and its bundle keys (ad SDK media internals, not served); only the members the app calls.
 */
public final class Gi {
    public static final String d = "markShape";
    public static final String e = "markFill";
    public static final String f = "emphasisPosition";

    public int a;
    public int b;
    public int c;
}
