package com.google.android.gms.internal.play_billing;

/**
 * Stand-in for a value node of a toString helper: a value and the next node; only the members the app calls.
 */
public final class k_2 {
    public Object a;
    public k_2 b;
}
