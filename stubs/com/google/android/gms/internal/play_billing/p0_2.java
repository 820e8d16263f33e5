/*
 * Stand-in for an obfuscated protobuf-lite class shaded into the Play Billing library (the generated lite message base class).
 * Only the members AppUtils calls; written from those callers.
 */
package com.google.android.gms.internal.play_billing;

public abstract class p0_2 {
}
