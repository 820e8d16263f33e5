package com.google.android.gms.internal.ads;

/**
 * Stand-in for a listener that takes a failure value (ad SDK internal, not served); only the members the app calls.
 */
public interface Z3_2 {
    void i(a4_2 value);
}
