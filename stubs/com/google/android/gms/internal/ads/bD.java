/*
 * A stand-in for an ad SDK internal (com.google.android.gms.internal.ads.bD, not served): an ad
 * loader that is handed its outcome (y1); nothing listens here.
 */
package com.google.android.gms.internal.ads;

public class bD {
    public Object outcome;

    public void y1(Object outcome) {
        this.outcome = outcome;
    }
}
