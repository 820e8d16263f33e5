package com.google.android.gms.internal.ads;

/**
 * Stand-in for a voice span and its bundle key (ad SDK media internals, not served); only the members the app calls.
 */
public final class Pi {
    public static final String b = "voiceName";

    public String a;
}
