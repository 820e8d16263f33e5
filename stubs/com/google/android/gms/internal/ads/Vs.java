package com.google.android.gms.internal.ads;

/**
 * Stand-in for an open JavaScript ad session (ad SDK internal, not served); only the members the app calls.
 */
public interface Vs {
    /** Finishes the session. */
    void a();
}
