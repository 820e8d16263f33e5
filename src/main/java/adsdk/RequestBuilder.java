package adsdk;

import android.os.Bundle;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;

/**
 * Collects what goes into a banner ad request.
 */
public final class RequestBuilder {
    public final int kind;
    final AdRequest.Builder builder = new AdRequest.Builder();

    public RequestBuilder(int kind) {
        this.kind = kind;
    }

    /**
     * Extras for the ad network, e.g. "npa" = "1" for non-personalized ads.
     */
    public RequestBuilder addExtras(Bundle extras) {
        builder.addNetworkExtrasBundle(AdMobAdapter.class, extras);
        return this;
    }
}
