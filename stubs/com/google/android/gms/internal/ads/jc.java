/*
 * A stand-in for an ad SDK internal (com.google.android.gms.internal.ads.jc, not served): an ad
 * query of a kind with its payload; o runs it, and without an ad server it answers nothing.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class jc {
    public final Context context;
    public final int kind;
    public final Object payload;

    public jc(Context context, int kind, Object payload) {
        this.context = context;
        this.kind = kind;
        this.payload = payload;
    }

    public void o(Object callback) {
    }
}
