package adsdk;

import com.google.android.gms.ads.AdSize;

/**
 * The size of a banner in dp. isAdaptive marks a size worked out from the width of the screen.
 */
public final class BannerSize {
    public static final BannerSize DEFAULT = new BannerSize(320, 50);
    public static final BannerSize INVALID = new BannerSize(0, 0);

    public final int width;
    public final int height;
    public boolean isAdaptive;

    public BannerSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public AdSize toAdSize() {
        return this == INVALID ? AdSize.INVALID : new AdSize(width, height);
    }
}
