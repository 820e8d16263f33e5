/*
 * Stand-in for an obfuscated protobuf-lite class shaded into the Play Billing library (the message schema: a() makes a new message, b() makes it immutable, f() merges bytes into it).
 * Only the members AppUtils calls; written from those callers.
 */
package com.google.android.gms.internal.play_billing;

import com.google.android.gms.internal.ads.SB;

public interface L0_2 {
    p0_2 a();

    void b(Object message);

    void f(Object message, byte[] bytes, int position, int limit, SB registers) throws w0_2;
}
