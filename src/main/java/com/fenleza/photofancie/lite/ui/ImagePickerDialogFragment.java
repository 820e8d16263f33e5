package com.fenleza.photofancie.lite.ui;

import android.os.Bundle;

/** The picker's dialogs; while the first (101) waits, the banner is put in place. */
public class ImagePickerDialogFragment extends DialogIdFragment {
    public static ImagePickerDialogFragment newInstance(Bundle args) {
        return withId(new ImagePickerDialogFragment(), args);
    }

    @Override
    public void onStart() {
        super.onStart();
        ImagePickerActivity activity = (ImagePickerActivity) getActivity();
        if (dialogId() == 101 && !activity.adsLoaded) {
            activity.stub.inflate();
        }
    }
}
