/*
 * A stand-in for an ad SDK internal (com.google.android.gms.internal.ads.ix, not served): told of
 * a result.
 */
package com.google.android.gms.internal.ads;

public interface ix {
    void a(Object result);
}
