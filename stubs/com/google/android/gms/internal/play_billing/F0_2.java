/*
 * Stand-in for an obfuscated protobuf-lite class shaded into the Play Billing library (the reflective message schema; t() parses a group up to its end tag).
 * Only the members AppUtils calls; written from those callers.
 */
package com.google.android.gms.internal.play_billing;

import com.google.android.gms.internal.ads.SB;

public abstract class F0_2 implements L0_2 {
    public abstract int t(Object message, byte[] bytes, int position, int limit, int endGroup, SB registers) throws w0_2;
}
