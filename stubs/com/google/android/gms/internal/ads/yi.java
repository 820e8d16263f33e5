package com.google.android.gms.internal.ads;

/**
 * Stand-in for a ruby text span and its bundle keys (ad SDK media internals, not served); only the members the app calls.
 */
public final class yi {
    public static final String c = "rubyText";
    public static final String d = "rubyPosition";

    public String a;
    public int b;
}
