package app.ads.banner;

import app.tabs.AdUnitIdProvider;

/**
 * The activity behind a screen with a banner slot: the ad units it offers, and whether the ads
 * must be non-personalized (consent needed or unknown).
 */
public interface AdHost {
    AdUnitIdProvider getAdUnitIdProvider();

    boolean isNonPersonalized();
}
