package com.google.android.gms.internal.ads;

/**
 * Stand-in for a consumer of the ad SDK: m_4 takes the value handed to it (ad SDK media internals, not served); only the members the app calls.
 */
public interface Lk {
    void m_4(Object obj);
}
