/*
 * A stand-in for com.google.ads.consent.ConsentStatus (the consent library is not served). The
 * order of the constants is the one its callers read through ordinal(): 0 unknown, 1
 * non-personalized, 2 personalized.
 */
package com.google.ads.consent;

public enum ConsentStatus {
    UNKNOWN,
    NON_PERSONALIZED,
    PERSONALIZED
}
