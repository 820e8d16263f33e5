/*
 * A stand-in for an ad SDK internal (com.google.android.gms.internal.ads.xj, not served): the task
 * that loads an ad once the loader is ready; there is no ad server here, so it does nothing.
 */
package com.google.android.gms.internal.ads;

public final class xj implements Runnable {
    public final Object owner;
    public final Kd request;
    public final Jd callback;
    public final int kind;

    public xj(Object owner, Kd request, Jd callback, int kind) {
        this.owner = owner;
        this.request = request;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
