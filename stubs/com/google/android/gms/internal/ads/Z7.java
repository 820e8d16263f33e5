/*
 * A stand-in for an ad SDK internal (com.google.android.gms.internal.ads.Z7, not served): the
 * feature flag keys its callers read, and a with the context, which loads nothing here.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class Z7 {
    public static final V7 m6 = new V7("m6");
    public static final V7 Q7 = new V7("Q7");
    public static final V7 Ib = new V7("Ib");
    public static final V7 sb = new V7("sb");

    private Z7() {
    }

    public static void a(Context context) {
    }
}
