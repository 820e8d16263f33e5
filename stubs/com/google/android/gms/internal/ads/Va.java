/*
 * A stand-in for an ad SDK internal (com.google.android.gms.internal.ads.Va, not served): a
 * factory handed to the ad service client; it holds nothing here.
 */
package com.google.android.gms.internal.ads;

public final class Va {
    public Va() {
    }
}
