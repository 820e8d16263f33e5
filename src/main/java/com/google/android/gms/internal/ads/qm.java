package com.google.android.gms.internal.ads;

import app.ads.banner.BannerAdManager;

import com.google.android.gms.ads.AdListener;

/**
 * The ad listener of a BannerAdManager's banner.
 */
public final class qm extends AdListener {
    public final BannerAdManager manager;

    public qm(BannerAdManager manager) {
        this.manager = manager;
    }
}
