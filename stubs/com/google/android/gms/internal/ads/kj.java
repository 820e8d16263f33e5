/*
 * A stand-in for an ad SDK internal (com.google.android.gms.internal.ads.kj, not served): an ad
 * loader.
 */
package com.google.android.gms.internal.ads;

public class kj extends bD {
}
