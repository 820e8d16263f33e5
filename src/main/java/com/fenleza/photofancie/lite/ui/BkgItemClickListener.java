package com.fenleza.photofancie.lite.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

import com.fenleza.common.text.TextBkgType;
import com.fenleza.common.util.BitmapUtils;
import com.fenleza.photofancie.widget.BkgType;

/**
 * A tap on a background: on the text background screen it becomes the chosen type; on the
 * background screen the colour or tile is handed back to the collage and the screen closes.
 */
final class BkgItemClickListener implements AdapterView.OnItemClickListener {
    private final EditTextBkgActivity text;
    private final FrameBkgSelectionActivity frame;

    BkgItemClickListener(EditTextBkgActivity activity) {
        text = activity;
        frame = null;
    }

    BkgItemClickListener(FrameBkgSelectionActivity activity) {
        text = null;
        frame = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (text != null) {
            text.bkgType = TextBkgType.values()[position];
            text.selectedBkgDrawable.setType(text.bkgType);
            ((BaseAdapter) parent.getAdapter()).notifyDataSetChanged();
            return;
        }
        if (frame.currentMenu <= 0) {
            returnColor(frame, BitmapUtils.COLORS[position]);
            return;
        }
        frame.setResult(Activity.RESULT_OK, new Intent()
                .putExtra("INTENT_EXTRA_NAME__SELECTED_BACKGROUND_TYPE", BkgType.TILE_REPEAT_BITMAP)
                .putExtra("INTENT_EXTRA_NAME__SELECTED_TILE_CATEGORY", frame.currentMenu - 1)
                .putExtra("INTENT_EXTRA_NAME__SELECTED_TILE_INDEX", position));
        frame.finish();
    }

    /** Hands the plain colour back to the collage and closes the background screen. */
    static void returnColor(FrameBkgSelectionActivity frame, int color) {
        frame.setResult(Activity.RESULT_OK, new Intent()
                .putExtra("INTENT_EXTRA_NAME__SELECTED_BACKGROUND_TYPE", BkgType.MONOCHROMATIC_COLOR)
                .putExtra("INTENT_EXTRA_NAME__SELECTED_BACKGROUND_COLOR", color));
        frame.finish();
    }
}
