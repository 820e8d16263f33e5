package app.clip.store;

import android.content.Context;

import app.consent.ConsentManager;

public final class GdprConsentPrefs extends ConsentManager {
    public static volatile GdprConsentPrefs instance;


    public GdprConsentPrefs(final Context context) {
        // -1: no consent status read yet
        consentStatus = -1;

        // preferences is only loaded while it is null. A missing key leaves consentStatus at -1.
        synchronized (ConsentManager.class) {
            if (preferences == null) {
                var prefs = context.getSharedPreferences("PhotoFanciePrefs", Context.MODE_PRIVATE);
                preferences = prefs;
                consentStatus = prefs.getInt("GDPRConsentStatus", -1);
            }
        }
    }

    // The shared instance, created once under the GdprConsentPrefs class lock.
    public static GdprConsentPrefs getInstance(Context context) {
        if (instance == null) {
            synchronized (GdprConsentPrefs.class) {
                if (instance == null) {
                    instance = new GdprConsentPrefs(context);
                }
            }
        }
        return instance;
    }
}
