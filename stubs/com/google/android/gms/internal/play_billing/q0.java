/*
 * Stand-in for an obfuscated protobuf-lite class shaded into the Play Billing library (the protobuf int list; e() appends an int).
 * Only the members AppUtils calls; written from those callers.
 */
package com.google.android.gms.internal.play_billing;

import java.util.ArrayList;

public final class q0 extends ArrayList implements t0_2 {
    public void e(int value) {
        add(value);
    }
}
