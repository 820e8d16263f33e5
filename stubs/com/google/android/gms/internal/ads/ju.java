/*
 * A stand-in for an ad SDK internal (com.google.android.gms.internal.ads.ju, not served): f gives
 * the signal store of the context.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class ju {
    private static final iu store = new iu();

    private ju() {
    }

    public static iu f(Context context) {
        return store;
    }
}
