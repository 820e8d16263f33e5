/*
 * A stand-in for an ad SDK internal (com.google.android.gms.internal.ads.Ry, not served): a stream
 * cipher with the initial counter a; k gives the key stream block for a counter and nonce, g the
 * nonce length in bytes.
 */
package com.google.android.gms.internal.ads;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;

public abstract class Ry {
    public final int a;

    public Ry(int a) {
        this.a = a;
    }

    public abstract int g();

    public abstract ByteBuffer k(int counter, byte[] nonce) throws GeneralSecurityException;
}
