package com.google.android.gms.internal.ads;

/**
 * Stand-in for a track output: sample data, then sample metadata (ad SDK media internals, not served); only the members the app calls.
 */
public interface u0_2 {
    void e(int length, jp data);

    void f(long timeUs, int flags, int size, int offset, Object cryptoData);
}
