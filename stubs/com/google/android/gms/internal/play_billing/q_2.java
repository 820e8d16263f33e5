package com.google.android.gms.internal.play_billing;

/**
 * Stand-in for a billing library value held by a delegate (not served); only the members the app calls.
 */
public class q_2 {
}
