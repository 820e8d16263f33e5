/*
 * A stand-in for com.google.ads.consent.ConsentForm (the consent library is not served). There is
 * no form to show here: g (load) reports an error to the listener, and h (show) reports the form
 * closed with the status unknown and no ad-free preference.
 */
package com.google.ads.consent;

import android.content.Context;

import java.net.URL;

public class ConsentForm {
    private final ConsentFormListener listener;

    public ConsentForm(Builder builder) {
        this.listener = builder.listener;
    }

    public void g() {
        if (listener != null) {
            listener.b("No consent form is available");
        }
    }

    public void h() {
        if (listener != null) {
            listener.a(ConsentStatus.UNKNOWN, Boolean.FALSE);
        }
    }

    public static class Builder {
        final Context context;
        final URL privacyUrl;
        ConsentFormListener listener;
        boolean personalizedAdsOption;
        boolean nonPersonalizedAdsOption;

        public Builder(Context context, URL privacyUrl) {
            this.context = context;
            this.privacyUrl = privacyUrl;
        }

        public Builder g(ConsentFormListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder i() {
            personalizedAdsOption = true;
            return this;
        }

        public Builder h() {
            nonPersonalizedAdsOption = true;
            return this;
        }
    }
}
