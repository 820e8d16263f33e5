package com.google.android.gms.internal.ads;

/**
 * Stand-in for an overlay event: its code and token (ad SDK internal, not served); only the members the app calls.
 */
public class uu {
    public int a;
    public String b;
}
