/*
 * Stand-in for an obfuscated future internal shaded into the Play Billing library: the shaded AbstractFuture whose value and waiters compareAndSetValue and compareAndSetNode swap.
 * AndroidUtils only names it in abstract method signatures; nothing in the app builds one.
 */
package com.google.android.gms.internal.play_billing;

public class J_2 {
}
