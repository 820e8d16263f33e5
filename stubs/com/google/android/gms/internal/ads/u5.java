/*
 * A stand-in for an ad SDK internal (com.google.android.gms.internal.ads.u5, not served): a task of
 * the given kind on its owner; it does nothing here.
 */
package com.google.android.gms.internal.ads;

public final class u5 implements Runnable {
    public final int kind;
    public final Object owner;

    public u5(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void run() {
    }
}
