/*
 * A stand-in for an ad SDK internal (com.google.android.gms.internal.ads.ku, not served): a query
 * store of the context (g); h clears it, and there is nothing to clear here.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class ku {
    private static final ku store = new ku();

    public static ku g(Context context) {
        return store;
    }

    public void h() {
    }
}
