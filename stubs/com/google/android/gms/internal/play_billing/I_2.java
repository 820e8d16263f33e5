/*
 * Stand-in for an obfuscated future internal shaded into the Play Billing library: the waiter node of a shaded AbstractFuture (what detachNode, linkNodes and assignThread handle).
 * AndroidUtils only names it in abstract method signatures; nothing in the app builds one.
 */
package com.google.android.gms.internal.play_billing;

public class I_2 {
}
