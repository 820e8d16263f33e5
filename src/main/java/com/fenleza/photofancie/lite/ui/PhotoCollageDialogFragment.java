package com.fenleza.photofancie.lite.ui;

import android.os.Bundle;

/** The collage's dialogs: OK of giving up editing (106) closes it, of the new frame design (138) opens its page. */
public class PhotoCollageDialogFragment extends DialogIdFragment {
    public static PhotoCollageDialogFragment newInstance(Bundle args) {
        return withId(new PhotoCollageDialogFragment(), args);
    }

    @Override
    void onConfirmed(int dialogId) {
        PhotoCollageActivity activity = (PhotoCollageActivity) getActivity();
        if (dialogId == 106) {
            activity.finish();
        } else if (dialogId == 138) {
            activity.openNewFrameDesignLink();
        }
    }
}
