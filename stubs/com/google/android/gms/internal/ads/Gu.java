/*
 * A stand-in for an ad SDK internal (com.google.android.gms.internal.ads.Gu, not served): the
 * separator character of a splitter.
 */
package com.google.android.gms.internal.ads;

public final class Gu {
    final char separator;

    public Gu(char separator) {
        this.separator = separator;
    }
}
