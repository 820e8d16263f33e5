/*
 * A stand-in for an ad SDK internal (com.google.android.gms.internal.ads.A8, not served): the flag
 * j, which reads false (p).
 */
package com.google.android.gms.internal.ads;

public final class A8 {
    public static final A8 j = new A8();

    private A8() {
    }

    public Object p() {
        return Boolean.FALSE;
    }
}
