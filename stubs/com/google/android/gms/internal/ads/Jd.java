/*
 * A stand-in for an ad SDK internal (com.google.android.gms.internal.ads.Jd, not served): the
 * callback of an ad load.
 */
package com.google.android.gms.internal.ads;

public interface Jd {
}
