package com.google.android.gms.internal.ads;

/**
 * Stand-in for a set of cues: the cues, their presentation time and duration (ad SDK media internals, not served); only the members the app calls.
 */
public final class i2_2 {
    public Dv a;
    public long b;
    public long c;
}
