/*
 * A stand-in for com.google.ads.consent.ConsentInfoUpdateListener (the consent library is not
 * served): e receives the updated status, b the description of a failed update.
 */
package com.google.ads.consent;

public interface ConsentInfoUpdateListener {
    void e(ConsentStatus consentStatus);

    void b(String errorDescription);
}
