/*
 * Stand-in for an obfuscated protobuf-lite class shaded into the Play Billing library (the unknown field set; b() makes an empty one, c() stores a field under its tag).
 * Only the members AppUtils calls; written from those callers.
 */
package com.google.android.gms.internal.play_billing;

import java.util.ArrayList;

public final class P0 {
    public final ArrayList tags = new ArrayList();
    public final ArrayList values = new ArrayList();

    public static P0 b() {
        return new P0();
    }

    public void c(int tag, Object value) {
        tags.add(tag);
        values.add(value);
    }
}
