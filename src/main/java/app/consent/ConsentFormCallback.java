/*
 * Passes consent form events to a ConsentManager and a ConsentResultCallback. a() records the
 * chosen status on the manager and reports a boolean. b() reports false on error. c() calls h() on
 * the form the manager stored. The manager's consentForm must be set before c() runs;
 * showConsentForm assigns it before calling g() on the form.
 */
package app.consent;

import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentFormListener;
import com.google.ads.consent.ConsentStatus;

import kotlin.jvm.internal.Intrinsics;

/**
 * Implements the callbacks of the {@link ConsentForm} the user can use to change their consent
 * status.
 */
public final class ConsentFormCallback extends ConsentFormListener {
    public final ConsentManager manager;
    public final ConsentResultCallback callback;
    //
    public ConsentFormCallback(ConsentManager manager, ConsentResultCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }
    //
    @Override
    public final void c() {
        ConsentForm consentForm = manager.consentForm;
        Intrinsics.checkNotNull(consentForm);
        consentForm.h();
    }
    //
    /**
     * Stores the chosen status in the manager (0: personalized, 1: non-personalized, -1: unknown)
     * and reports the result to the callback.
     */
    @Override
    public final void a(ConsentStatus consentStatus, Boolean userPrefersAdFree) {
        Intrinsics.checkNotNullParameter("onConsentFormClosed()..consentStatus = "+consentStatus
                +", userPrefersAdFree ? "+userPrefersAdFree, "log");
        // A null status changes nothing, and the callback is not called.
        if (consentStatus != null) {
            switch (consentStatus) {
                case PERSONALIZED: {
                    manager.consentStatus = 0;
                    callback.onResult(false);
                } break;
                case NON_PERSONALIZED: {
                    manager.consentStatus = 1;
                    callback.onResult(false);
                } break;
                case UNKNOWN: {
                    manager.consentStatus = -1;
                    // Only here does the user's ad-free choice reach the callback; the two known
                    // statuses report false.
                    callback.onResult(userPrefersAdFree);
                }
            }
        }
    }
    //
    @Override
    public final void b(String errorDescription) {
        // Throws if the form reports a null description.
        Intrinsics.checkNotNull(errorDescription);
        Intrinsics.checkNotNullParameter("onConsentFormError()...".concat(errorDescription), "log");
        callback.onResult(false);
    }
}
