/*
 * Ad visibility listener for the image viewer's ad view.
 */
package com.fenleza.photofancie.lite.ui;

final class ImageViewerAdListener extends AdVisibilityListener {
    ImageViewerAdListener(ImageViewerActivity activity) {
        super(activity.adView);
    }
}
