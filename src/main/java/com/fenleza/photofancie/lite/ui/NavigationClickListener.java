/*
 * Finish click listener for the image viewer's navigation button.
 */
package com.fenleza.photofancie.lite.ui;

final class NavigationClickListener extends FinishClickListener {
    NavigationClickListener(ImageViewerActivity activity) {
        super(activity);
    }
}
