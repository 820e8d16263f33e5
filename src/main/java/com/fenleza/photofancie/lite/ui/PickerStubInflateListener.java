package com.fenleza.photofancie.lite.ui;

import android.view.View;
import android.view.ViewStub;

/** The banner is in place: the picture grid is set up and the folder read. */
final class PickerStubInflateListener implements ViewStub.OnInflateListener {
    private final ImagePickerActivity activity;

    PickerStubInflateListener(ImagePickerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInflate(ViewStub stub, View inflated) {
        activity.adsLoaded = true;
        activity.setupGrid();
    }
}
