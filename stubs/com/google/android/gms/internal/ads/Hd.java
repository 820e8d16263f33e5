/*
 * A stand-in for an ad SDK internal (com.google.android.gms.internal.ads.Hd, not served): g runs
 * its tasks at once on the calling thread.
 */
package com.google.android.gms.internal.ads;

public final class Hd {
    public static final Gd g = Runnable::run;

    private Hd() {
    }
}
