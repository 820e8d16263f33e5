/*
 * A stand-in for an ad SDK internal (com.google.android.gms.internal.ads.Ao, not served): an
 * outcome of a kind with its result.
 */
package com.google.android.gms.internal.ads;

public final class Ao {
    public final int kind;
    public final Object result;

    public Ao(int kind, Object result) {
        this.kind = kind;
        this.result = result;
    }
}
