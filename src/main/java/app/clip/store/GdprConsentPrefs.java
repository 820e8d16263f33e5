package app.clip.store;

import android.content.Context;

import app.consent.ConsentManager;

public final class GdprConsentPrefs extends ConsentManager {
    public static volatile GdprConsentPrefs _instance;


    public GdprConsentPrefs(final Context context) {
        // -1: no consent status read yet
        mConsentStatus = -1;

        // mPrefs is only loaded while it is null. Later constructions skip the read and leave
        // mConsentStatus at -1, which is also the value when the key is missing.
        synchronized (ConsentManager.class) {
            if (mPrefs == null) {
                var prefs = context.getSharedPreferences("PhotoFanciePrefs", Context.MODE_PRIVATE);
                mPrefs = prefs;
                mConsentStatus = prefs.getInt("GDPRConsentStatus", -1);
            }
        }
    }
}
