package com.google.android.gms.internal.ads;

/**
 * Stand-in for an ad session that is told when its page finishes (ad SDK internal, not served); only the members the app calls.
 */
public interface Oe {
    void c0();
}
