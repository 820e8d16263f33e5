package com.google.android.gms.internal.ads;

/**
 * Stand-in for a marker type of the ad SDK (ad SDK media internals, not served); only the members the app calls.
 */
public interface pm {
}
