package com.fenleza.photofancie.lite.ui;

import android.view.View;

/** Opens the store page of the photo sticker app, which brings more fonts. */
final class LoadPinstaClickListener implements View.OnClickListener {
    private final EditTextContentActivity activity;

    LoadPinstaClickListener(EditTextContentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.openMarketPage("com.fenleza.pinstaphoto");
    }
}
