/*
 * Stand-in for an obfuscated protobuf-lite class shaded into the Play Billing library (the decoder's registers: a int result, b long result, c object result, d recursion depth).
 * Only the members AppUtils calls; written from those callers.
 */
package com.google.android.gms.internal.ads;

public final class SB {
    public int a;
    public long b;
    public Object c;
    public int d;
}
