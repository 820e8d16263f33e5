package com.google.android.gms.internal.ads;

/**
 * Stand-in for a listener of ad session events (ad SDK internal, not served); only the members the app calls.
 */
public interface ef {
    void onSessionEvent(String name, int state, String message, boolean usedOrphanedSession);
}
