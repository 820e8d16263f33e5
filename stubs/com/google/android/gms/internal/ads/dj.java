package com.google.android.gms.internal.ads;

/**
 * Stand-in for the argument and state checks (ad SDK media internals, not served); only the members the app calls.
 */
public final class dj {
    public static Object o(Object reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    public static void Q(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
