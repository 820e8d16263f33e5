package com.fenleza.photofancie.lite.ui;

/** A tap on a sticker of the collage selects it for editing. */
public final class StickerContainerListener {
    private final PhotoCollageActivity activity;

    StickerContainerListener(PhotoCollageActivity activity) {
        this.activity = activity;
    }

    public void onStickerTapped() {
        activity.showStickerEditor();
    }
}
