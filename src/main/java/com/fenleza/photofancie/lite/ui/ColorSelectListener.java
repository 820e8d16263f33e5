package com.fenleza.photofancie.lite.ui;

/** A colour picked on the text background screen (background colour) or the text screen (text colour). */
final class ColorSelectListener implements com.fenleza.common.widget.ColorSelectListener {
    private final EditTextBkgActivity bkg;
    private final EditTextContentActivity text;

    ColorSelectListener(EditTextBkgActivity activity) {
        bkg = activity;
        text = null;
    }

    ColorSelectListener(EditTextContentActivity activity) {
        bkg = null;
        text = activity;
    }

    @Override
    public void onColorSelected(int color) {
        if (bkg != null) {
            bkg.getAdapterHelper().setColor(color);
        } else {
            text.textColor = color;
            text.contentEditText.setTextColor(color);
            text.updateBackground();
        }
    }
}
