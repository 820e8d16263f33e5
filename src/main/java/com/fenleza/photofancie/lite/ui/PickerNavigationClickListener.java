/*
 * Hands the picker activity to FinishClickListener and adds no behavior of its own.
 */
package com.fenleza.photofancie.lite.ui;

final class PickerNavigationClickListener extends FinishClickListener {
    PickerNavigationClickListener(ImagePickerActivity activity) {
        super(activity);
    }
}
