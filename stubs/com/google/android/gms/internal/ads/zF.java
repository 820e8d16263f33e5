package com.google.android.gms.internal.ads;

/**
 * Stand-in for a subtitle output buffer (ad SDK media internals, not served); only the members the app calls.
 */
public class zF {
}
