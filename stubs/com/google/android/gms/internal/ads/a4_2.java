package com.google.android.gms.internal.ads;

/**
 * Stand-in for an ad SDK failure (ad SDK internal, not served); only the members the app calls.
 */
public class a4_2 extends Exception {
    public a4_2(String message) {
        super(message);
    }
}
