/*
 * Stand-in for an obfuscated protobuf-lite message class of the Play Billing library's event log
 * (an error log event). eventlog.ProviderContract only names the type; no member of it is called.
 */
package com.google.android.gms.internal.play_billing;

public final class u1 {
}
