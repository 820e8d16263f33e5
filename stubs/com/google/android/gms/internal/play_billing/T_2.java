/*
 * Stand-in for an obfuscated future internal shaded into the Play Billing library: the shaded future state whose listener entry detachEntry and compareAndSetEntry swap.
 * AndroidUtils only names it in abstract method signatures; nothing in the app builds one.
 */
package com.google.android.gms.internal.play_billing;

public class T_2 {
}
