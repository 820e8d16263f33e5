/*
 * Dialog fragment for the image viewer, built with its id from the given arguments.
 */
package com.fenleza.photofancie.lite.ui;

import android.os.Bundle;

public class ImageViewerDialogFragment extends DialogIdFragment {
    public static ImageViewerDialogFragment newInstance(Bundle args) {
        return withId(new ImageViewerDialogFragment(), args);
    }
}
