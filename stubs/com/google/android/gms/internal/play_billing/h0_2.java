/*
 * Stand-in for an obfuscated protobuf-lite class shaded into the Play Billing library (the immutable byte string: k is the empty string, g copies a range).
 * Only the members AppUtils calls; written from those callers.
 */
package com.google.android.gms.internal.play_billing;

import java.util.Arrays;

public final class h0_2 {
    public static final h0_2 k = new h0_2(new byte[0]);

    public final byte[] bytes;

    public h0_2(byte[] bytes) {
        this.bytes = bytes;
    }

    public static h0_2 g(byte[] bytes, int offset, int length) {
        return new h0_2(Arrays.copyOfRange(bytes, offset, offset + length));
    }
}
