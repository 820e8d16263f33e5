package com.google.android.gms.internal.ads;

/**
 * Stand-in for the loader handed to the clip editor holder; only the members the app calls.
 */
public class i8 {
}
