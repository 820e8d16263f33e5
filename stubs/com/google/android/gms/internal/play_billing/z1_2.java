/*
 * Stand-in for an obfuscated protobuf-lite class shaded into the Play Billing library (the object whose field casField swaps through an AtomicReferenceFieldUpdater).
 * Only the members AppUtils calls; written from those callers.
 */
package com.google.android.gms.internal.play_billing;

public class z1_2 {
}
