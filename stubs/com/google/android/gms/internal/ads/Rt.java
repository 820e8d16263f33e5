package com.google.android.gms.internal.ads;

/**
 * Stand-in for a timing recorder (ad SDK internal, not served); only the members the app calls.
 */
public interface Rt {
    void recordTiming(int streamType, long startMillis);

    void recordEvent(int streamType, long startMillis, String str);
}
