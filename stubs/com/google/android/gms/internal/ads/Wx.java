/*
 * A stand-in for an ad SDK internal (com.google.android.gms.internal.ads.Wx, not served): a
 * failure with its message and code.
 */
package com.google.android.gms.internal.ads;

public final class Wx {
    public final String message;
    public final int code;

    public Wx(String message, int code) {
        this.message = message;
        this.code = code;
    }
}
