/*
 * Passes the picker's banner view to AdVisibilityListener and adds no behavior of its own.
 */
package com.fenleza.photofancie.lite.ui;

final class PickerAdListener extends AdVisibilityListener {
    PickerAdListener(ImagePickerActivity activity) {
        super(activity.adView);
    }
}
