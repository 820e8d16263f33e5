package com.fenleza.photofancie.lite.ui;

import android.view.View;

import com.google.android.gms.ads.AdListener;

/** A banner of an old screen: shown once an ad has loaded, gone when none could be. */
class AdVisibilityListener extends AdListener {
    private final View adView;

    AdVisibilityListener(View adView) {
        this.adView = adView;
    }

    @Override
    public void onAdLoaded() {
        adView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        adView.setVisibility(View.GONE);
    }
}
