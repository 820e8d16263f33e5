package com.google.android.gms.internal.ads;

/**
 * Stand-in for a horizontal-in-vertical text span (ad SDK media internals, not served); only the members the app calls.
 */
public final class ni {
}
