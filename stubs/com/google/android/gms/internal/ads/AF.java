package com.google.android.gms.internal.ads;

/**
 * Stand-in for the callback that takes a subtitle output buffer back (ad SDK media internals, not served); only the members the app calls.
 */
public interface AF {
    void a(zF buffer, int index, long timeUs);
}
