package com.fenleza.photofancie.lite.ui;

import com.fenleza.common.widget.CommonSeekBar;
import com.fenleza.common.widget.ProgressChangeListener;

/** The drag panel's slider in aspect ratio mode sets the collage's aspect. */
final class AspectListener implements ProgressChangeListener {
    private final PhotoCollageActivity activity;

    AspectListener(PhotoCollageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(CommonSeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser) {
            activity.getLayoutHelper().applyAspect(progress);
        }
    }
}
