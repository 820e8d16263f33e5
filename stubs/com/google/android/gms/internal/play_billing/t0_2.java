/*
 * Stand-in for an obfuscated protobuf-lite class shaded into the Play Billing library (the protobuf list interface).
 * Only the members AppUtils calls; written from those callers.
 */
package com.google.android.gms.internal.play_billing;

import java.util.List;

public interface t0_2 extends List {
}
