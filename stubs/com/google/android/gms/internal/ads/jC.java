package com.google.android.gms.internal.ads;

import android.util.Log;

/**
 * Stand-in for the ad SDK logger (ad SDK internal, not served); only the members the app calls.
 */
public final class jC {
    public static void i(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
