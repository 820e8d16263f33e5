/*
 * A stand-in for an ad SDK internal (com.google.android.gms.internal.ads.jx, not served): the
 * listener an Id runs when its result is set; it hands the result on to the callback.
 */
package com.google.android.gms.internal.ads;

public final class jx implements Runnable {
    public final Id promise;
    public final int kind;
    public final Object callback;

    public jx(Id promise, int kind, Object callback) {
        this.promise = promise;
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void run() {
        if (callback instanceof Runnable) {
            ((Runnable) callback).run();
        }
    }
}
