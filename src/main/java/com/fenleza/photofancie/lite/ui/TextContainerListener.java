package com.fenleza.photofancie.lite.ui;

/** A tap on a text of the collage selects it for editing. */
public final class TextContainerListener {
    private final PhotoCollageActivity activity;

    TextContainerListener(PhotoCollageActivity activity) {
        this.activity = activity;
    }

    public void onTextTapped() {
        activity.showTextEditor();
    }
}
