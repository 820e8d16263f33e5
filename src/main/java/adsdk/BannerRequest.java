package adsdk;

import com.google.android.gms.ads.AdRequest;

/**
 * One banner ad request, built from a RequestBuilder.
 */
public final class BannerRequest {
    public final AdRequest request;

    public BannerRequest(RequestBuilder builder) {
        this.request = builder.builder.build();
    }
}
