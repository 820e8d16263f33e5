/*
 * Keeps the consent state and opens the consent form; the form's listener writes consentStatus
 * back here.
 */
package app.consent;

import android.content.Context;
import android.content.SharedPreferences;

import app.core.Dispatcher;

import com.google.ads.consent.ConsentForm;

import java.net.MalformedURLException;
import java.net.URL;

public abstract class ConsentManager {
    //
    public ConsentForm consentForm;
    public SharedPreferences preferences;

    public Dispatcher helper;
    // -1: unknown, 0: personalized, 1: non-personalized
    public int consentStatus;
    //
    public final boolean needsConsent () {
        return (consentStatus == -1
                || consentStatus == 0);
    }
    //
    public final void showConsentForm(Context context, final ConsentResultCallback callback) {
        URL privacyUrl = null;
        try {
            privacyUrl = new URL("https://publisher.example/privacy-policy/general/");// Your privacy policy url
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        ConsentForm.Builder builder = new ConsentForm.Builder(context, privacyUrl);
        builder.g(new ConsentFormCallback(this, callback));
        builder.i();
        builder.h();
        // Stored before g() so that ConsentFormCallback can reach the form through this field.
        consentForm = new ConsentForm(builder);
        consentForm.g();
    }
}
