/*
 * A stand-in for an ad SDK internal (com.google.android.gms.internal.ads.V7, not served): the key
 * of one feature flag.
 */
package com.google.android.gms.internal.ads;

public final class V7 {
    public final String name;

    public V7(String name) {
        this.name = name;
    }
}
