/*
 * Gives AdVisibilityListener the crop screen's ad view, read once at construction.
 */
package com.fenleza.photofancie.lite.ui;

final class CropAdListener extends AdVisibilityListener {
    CropAdListener(CropActivity activity) {
        super(activity.adView);
    }
}
