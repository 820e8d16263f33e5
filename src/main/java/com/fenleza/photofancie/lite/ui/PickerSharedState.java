package com.fenleza.photofancie.lite.ui;

import java.io.File;

/** What the picker's worker read and its result handler shows: the folder's pictures. */
final class PickerSharedState {
    File[] files = new File[0];

    PickerSharedState(ImagePickerActivity activity) {
    }
}
