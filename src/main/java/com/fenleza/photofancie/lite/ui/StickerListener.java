package com.fenleza.photofancie.lite.ui;

import android.view.View;

/** Opens the sticker selection for a new sticker. */
final class StickerListener implements View.OnClickListener {
    private final PhotoCollageActivity activity;

    StickerListener(PhotoCollageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startStickerSelection();
    }
}
