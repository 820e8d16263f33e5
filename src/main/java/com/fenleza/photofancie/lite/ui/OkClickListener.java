package com.fenleza.photofancie.lite.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;

/**
 * OK of the crop screen (hands the crop bounds back) or of the background colour picker (hands the
 * colour back, and keeps it as the next start colour); either closes the screen.
 */
final class OkClickListener implements View.OnClickListener {
    private final CropActivity crop;
    private final FrameBkgSelectionActivity bkg;

    OkClickListener(CropActivity activity) {
        crop = activity;
        bkg = null;
    }

    OkClickListener(FrameBkgSelectionActivity activity) {
        crop = null;
        bkg = activity;
    }

    @Override
    public void onClick(View v) {
        if (crop != null) {
            Rect src = crop.cropView.getClipSrc();
            // with no picture shown there is no region, and the collage keeps its bounds
            if (!src.isEmpty()) crop.setResult(Activity.RESULT_OK, new Intent().putExtra("INTENT_EXTRA__CROP_SRC_BOUNDS",
                    new int[]{src.left, src.top, src.right, src.bottom}));
            crop.finish();
        } else {
            int color = bkg.colorSelectionWidget.getSelectedColor();
            bkg.photoFancieManager.setBkgColor(color);
            BkgItemClickListener.returnColor(bkg, color);
        }
    }
}
