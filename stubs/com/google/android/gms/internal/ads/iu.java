/*
 * A stand-in for an ad SDK internal (com.google.android.gms.internal.ads.iu, not served): an ad
 * signal store; d (clear, with or without the persistent part) has nothing to clear here.
 */
package com.google.android.gms.internal.ads;

public final class iu {
    public void d(boolean all) {
    }
}
