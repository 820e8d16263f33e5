/*
 * Keeps the base class's tap handling unchanged; the constructor stores nothing from the picker.
 */
package com.fenleza.photofancie.lite.ui;

final class PickerSelectedImagesListener extends SelectedImagesListener {
    PickerSelectedImagesListener(ImagePickerActivity activity) {
    }
}
