/*
 * A stand-in for an ad SDK internal (com.google.android.gms.internal.ads.lc, its crash reporter,
 * not served): a gives the reporter of a context, c drops what it is given.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class lc {
    private static final lc reporter = new lc();

    public static lc a(Context context) {
        return reporter;
    }

    public void c(String tag, Throwable error) {
    }
}
