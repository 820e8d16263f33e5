/*
 * A stand-in for an ad SDK internal (com.google.android.gms.internal.ads.lu, not served): an
 * upload store of the context (f); e clears it, and there is nothing to clear here.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class lu {
    private static final lu store = new lu();

    public static lu f(Context context) {
        return store;
    }

    public void e() {
    }
}
