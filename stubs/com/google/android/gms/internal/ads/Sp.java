package com.google.android.gms.internal.ads;

/**
 * Stand-in for the JavaScript session service: j holds its session holder (ad SDK internal, not served); only the members the app calls.
 */
public class Sp {
    public Object j;
}
