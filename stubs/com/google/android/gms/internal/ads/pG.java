/*
 * A stand-in for an ad SDK internal (com.google.android.gms.internal.ads.pG, not served).
 */
package com.google.android.gms.internal.ads;

import android.media.MediaCodec;

/**
 * Stand-in for the ads SDK's record of one codec input buffer (pG): index a, size b, crypto
 * info c, presentation time d (microseconds) and flags e.
 */
public final class pG {
    public int a;
    public int b;
    public final MediaCodec.CryptoInfo c = new MediaCodec.CryptoInfo();
    public long d;
    public int e;
}
