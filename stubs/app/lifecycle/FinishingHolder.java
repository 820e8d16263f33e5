package app.lifecycle;

import com.google.android.gms.internal.ads.Oe;

/**
 * Stand-in for the ad SDK page holder (not served): the session told when the page finishes; only the members the app calls.
 */
public class FinishingHolder {
    public Oe session;
}
