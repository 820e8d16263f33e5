/*
 * A stand-in for an ad SDK internal (com.google.android.gms.internal.ads.Kd, not served): an ad
 * load request.
 */
package com.google.android.gms.internal.ads;

public class Kd {
}
