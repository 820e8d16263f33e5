/*
 * A stand-in for an ad SDK internal (com.google.android.gms.internal.ads.It, not served): j writes
 * length bytes of input xor key stream to output.
 */
package com.google.android.gms.internal.ads;

import java.nio.ByteBuffer;

public final class It {
    private It() {
    }

    public static void j(ByteBuffer output, ByteBuffer input, ByteBuffer keyStream, int length) {
        for (int i = 0; i < length; i++) {
            output.put((byte) (input.get() ^ keyStream.get()));
        }
    }
}
