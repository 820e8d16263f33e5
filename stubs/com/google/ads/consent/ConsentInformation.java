/*
 * A stand-in for com.google.ads.consent.ConsentInformation (the consent library is not served).
 * It asks no server: the request location counts as outside the EEA, and an info update reports
 * the status as unknown, later on the main thread, as a server's answer would come.
 * getInstance/d and isRequestLocationInEeaOrUnknown/f are the two names under which its callers
 * reach the same members.
 */
package com.google.ads.consent;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class ConsentInformation {
    private static ConsentInformation instance;

    private ConsentInformation() {
    }

    public static synchronized ConsentInformation getInstance(Context context) {
        if (instance == null) {
            instance = new ConsentInformation();
        }
        return instance;
    }

    public static ConsentInformation d(Context context) {
        return getInstance(context);
    }

    public boolean isRequestLocationInEeaOrUnknown() {
        return false;
    }

    public boolean f() {
        return isRequestLocationInEeaOrUnknown();
    }

    public void requestConsentInfoUpdate(String[] publisherIds, ConsentInfoUpdateListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.e(ConsentStatus.UNKNOWN));
    }
}
