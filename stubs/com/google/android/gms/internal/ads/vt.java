/*
 * A stand-in for an ad SDK internal (com.google.android.gms.internal.ads.vt, not served).
 */
package com.google.android.gms.internal.ads;

import java.security.GeneralSecurityException;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Stand-in for the ads SDK's helper class vt: only the members the app's files call.
 */
public final class vt {

    // keeps the first failure; later ones are dropped
    public static void f(AtomicReference<RuntimeException> pending, RuntimeException e) {
        pending.compareAndSet(null, e);
    }

    // the message authentication code of the stream cipher: not available in this stand-in
    public static byte[] i(byte[] key, byte[] data) throws GeneralSecurityException {
        throw new GeneralSecurityException("MAC not available");
    }
}
