/*
 * Gives AdVisibilityListener the ad view of the text background screen.
 */
package com.fenleza.photofancie.lite.ui;

final class EditTextBkgAdListener extends AdVisibilityListener {
    EditTextBkgAdListener(EditTextBkgActivity activity) {
        super(activity.adView);
    }
}
