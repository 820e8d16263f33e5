package com.fenleza.photofancie.lite.ui;

import android.view.View;
import android.view.ViewStub;

/** The banner is in place: the folder list is set up and its folders are looked for. */
final class FolderListStubInflateListener implements ViewStub.OnInflateListener {
    private final ImageFolderListActivity activity;

    FolderListStubInflateListener(ImageFolderListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInflate(ViewStub stub, View inflated) {
        activity.adsLoaded = true;
        activity.setupFolderList();
        activity.getController().load();
    }
}
