/*
 * Stand-in for an obfuscated protobuf-lite class shaded into the Play Billing library (the invalid protocol buffer exception).
 * Only the members AppUtils calls; written from those callers.
 */
package com.google.android.gms.internal.play_billing;

import java.io.IOException;

public class w0_2 extends IOException {
    public w0_2(String message) {
        super(message);
    }
}
