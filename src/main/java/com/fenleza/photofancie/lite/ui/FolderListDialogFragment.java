package com.fenleza.photofancie.lite.ui;

import android.os.Bundle;

/** The folder list's dialogs; while the first (164) waits, the banner is put in place. */
public class FolderListDialogFragment extends DialogIdFragment {
    public static FolderListDialogFragment newInstance(Bundle args) {
        return withId(new FolderListDialogFragment(), args);
    }

    @Override
    public void onStart() {
        super.onStart();
        ImageFolderListActivity activity = (ImageFolderListActivity) getActivity();
        if (dialogId() == 164 && !activity.adsLoaded) {
            activity.stub.inflate();
        }
    }
}
