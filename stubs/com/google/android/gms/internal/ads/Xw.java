/*
 * A stand-in for an ad SDK internal (com.google.android.gms.internal.ads.Xw, not served): told of
 * a failure.
 */
package com.google.android.gms.internal.ads;

public interface Xw {
    void A(Throwable t);
}
