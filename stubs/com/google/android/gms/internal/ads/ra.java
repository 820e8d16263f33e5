/*
 * A stand-in for the ad SDK's interstitial ad (the ads SDK's internals are not served). It holds no
 * ad and asks no server: k, the loaded ad, stays null unless a caller sets it, and b, show, puts
 * nothing on screen.
 */
package com.google.android.gms.internal.ads;

import android.app.Activity;

public class ra {
    /** The loaded ad. */
    public Object k;

    /** Shows the ad over activity. */
    public void b(Activity activity) {
    }
}
