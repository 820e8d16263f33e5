/*
 * Ties the ad visibility listener to the text or collage screen's banner.
 */
package com.fenleza.photofancie.lite.ui;

final class BannerAdListener extends AdVisibilityListener {
    BannerAdListener(EditTextContentActivity activity) {
        super(activity.adView);
    }

    BannerAdListener(PhotoCollageActivity activity) {
        super(activity.adView);
    }
}
