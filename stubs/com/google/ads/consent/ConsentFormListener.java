/*
 * A stand-in for com.google.ads.consent.ConsentFormListener (the consent library is not served):
 * c when the form has loaded, a when it was closed with the chosen status, b when it failed.
 */
package com.google.ads.consent;

public abstract class ConsentFormListener {
    public void a(ConsentStatus consentStatus, Boolean userPrefersAdFree) {
    }

    public void b(String errorDescription) {
    }

    public void c() {
    }
}
