package adsdk;

import android.content.Context;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;

/**
 * The view a banner ad is shown in: it holds the ad SDK's AdView and hands the calls on to it.
 */
public final class BannerAdView extends FrameLayout {
    public final AdView adView;

    public BannerAdView(Context context) {
        super(context);
        adView = new AdView(context);
        addView(adView);
    }

    public void setAdUnitId(String adUnitId) {
        adView.setAdUnitId(adUnitId);
    }

    public void setAdSize(BannerSize size) {
        adView.setAdSize(size.toAdSize());
    }

    public void setAdListener(AdListener listener) {
        adView.setAdListener(listener);
    }

    public void load(BannerRequest request) {
        adView.loadAd(request.request);
    }

    public void pause() {
        adView.pause();
    }

    public void resume() {
        adView.resume();
    }

    public void destroy() {
        adView.destroy();
    }
}
