package com.fenleza.photofancie.lite.ui;

import com.fenleza.photofancie.widget.SelectedImagesBar;

/** A tap on a picked picture in the selected images bar unpicks it. */
class SelectedImagesListener implements SelectedImagesBar.Listener {
    @Override
    public void onImageClicked(SelectedImagesBar bar, int index) {
        bar.getManager().removeSelectedPhoto(index);
        bar.refresh();
    }
}
