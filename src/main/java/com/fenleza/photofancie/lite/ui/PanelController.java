/*
 * Maps footer button codes 0 to 13 to a label resource, a coloured word icon and a click action.
 * The codes index the parallel LABELS and WORDS arrays, so both must keep one entry per code, in
 * code order. action returns listeners held on the activity or new ones for a few codes, and
 * routes every other code to run, whose default case closes the edit panel.
 */
package com.fenleza.photofancie.lite.ui;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.fenleza.common.graphics.drawable.PlainIconDrawable;
import com.fenleza.photofancie.lite.R;
import com.fenleza.photofancie.widget.CollageStyle;

/**
 * The collage's footer buttons by code: each one's icon, label and what a tap does.
 */
final class PanelController {
    static final int LAYOUT = 0;
    static final int FRAME = 1;
    static final int BKG = 2;
    static final int ADD = 3;
    static final int SAVE = 4;
    static final int REPLACE = 5;
    static final int SWAP = 6;
    static final int RATIO = 7;
    static final int CROP = 8;
    static final int EDIT_TEXT = 9;
    static final int STICKER = 10;
    static final int PATTERN = 11;
    static final int COLOR = 12;
    static final int BACK = 13;

    /**
     * Indexed by code: label(5), for example, gives the album string for REPLACE.
     */
    private static final int[] LABELS = {R.string.layout_selection, R.string.frame_shape_selection,
            R.string.label_sia_component_1, R.string.add, R.string.save, R.string.album, R.string.swap,
            R.string.ratio, R.string.crop, R.string.edit_text, R.string.sticker, R.string.bkg_category_list,
            R.string.color, R.string.back};
    private static final String[] WORDS = {"Layout", "Shape", "Bkg", "Add", "Save", "Album", "Swap", "Ratio",
            "Crop", "Edit", "Sticker", "Pattern", "Color", "Back"};

    private final PhotoCollageActivity activity;

    PanelController(PhotoCollageActivity activity) {
        this.activity = activity;
    }

    static int label(int code) {
        return LABELS[code];
    }

    static Drawable icon(int code) {
        // Back is grey, Save is green, and every other code is orange.
        return new PlainIconDrawable(code == BACK ? 0xFF607D8B : code == SAVE ? 0xFF2E7D32 : 0xFFEF6C00, WORDS[code]);
    }

    /**
     * FRAME, BKG and REPLACE return whatever the activity's field holds at call time, so a field
     * assigned later is not picked up; FooterBar sets photoListener before it fills the bar.
     */
    View.OnClickListener action(int code) {
        switch (code) {
            case LAYOUT:
                return new LayoutListener(activity);
            case FRAME:
                return activity.frameListener;
            case BKG:
                return activity.bkgListener;
            case STICKER:
                return new StickerListener(activity);
            case REPLACE:
                return activity.photoListener;
            default:
                // The lambda captures the code, and run picks the action when the button is
                // tapped.
                return v -> run(code, v);
        }
    }

    private void run(int code, View v) {
        switch (code) {
            case ADD:
                activity.footerBar.showAddMenu(v);
                break;
            case SAVE:
                activity.showDialogFragment(PhotoCollageActivity.DIALOG_LOADING);
                // The loading dialog is shown first, and the save is posted to the decode handler
                // instead of running inside the click.
                activity.getDecodeHandler().post(() -> activity.saveImage(0));
                break;
            case SWAP:
                activity.onSwapClicked(v);
                break;
            case RATIO:
                activity.onAspectRatioClicked(v);
                break;
            case CROP:
                activity.startCropActivity();
                break;
            case EDIT_TEXT:
                activity.startTextEditor(PhotoCollageActivity.INTENT_REQ_CODE_ADD_TEXT);
                break;
            case PATTERN:
                // Grid and free collages open the same picker under different request codes.
                activity.startFrameBkgSelection(activity.collageStyle == CollageStyle.GRID_STYLE
                        ? PhotoCollageActivity.INTENT_REQ_CODE_SELECT_BKG4GRID : PhotoCollageActivity.INTENT_REQ_CODE_SELECT_BKG);
                break;
            case COLOR:
                // A new ColorPickerListener is set before each show, and the picker starts from
                // the collage's current inner background colour.
                activity.colorPickerView.setOnBtnOkClickListener(new ColorPickerListener(activity));
                activity.colorPickerView.showWithColor(activity.getCollageView().getInnerAreaBkgColor());
                break;
            // BACK, and any code not handled above, lands here and closes the edit panel.
            default:
                activity.hideEditPanel();
                break;
        }
    }
}
