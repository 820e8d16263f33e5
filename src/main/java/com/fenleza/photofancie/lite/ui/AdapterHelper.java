/*
 * Makes the text background screen's grid pictures on first use and keeps them, with the preview,
 * in the activity's chosen colour.
 */
package com.fenleza.photofancie.lite.ui;

import android.graphics.drawable.Drawable;

import com.fenleza.common.graphics.icon.TextBkgDrawable;
import com.fenleza.common.text.TextBkgType;

/** Makes the text background screen's grid pictures, one per background type, in its colour. */
final class AdapterHelper {
    private final EditTextBkgActivity activity;

    AdapterHelper(EditTextBkgActivity activity) {
        this.activity = activity;
    }

    /**
     * On the first call builds one drawable per type in the current bkgColor and stores them in
     * the activity; later calls return the stored one, indexed by type ordinal.
     */
    Drawable drawableAt(int position) {
        if (activity.drawables == null) {
            TextBkgType[] types = TextBkgType.values();
            activity.drawables = new Drawable[types.length];
            for (int i = 0; i < types.length; i++) {
                TextBkgDrawable drawable = new TextBkgDrawable(types[i], false);
                drawable.setColor(activity.bkgColor);
                activity.drawables[i] = drawable;
            }
        }
        return activity.drawables[position];
    }

    /**
     * Stores the colour so later-built drawables use it, recolours the preview, and recolours the
     * grid drawables only if they already exist.
     */
    void setColor(int color) {
        activity.bkgColor = color;
        activity.selectedBkgDrawable.setColor(color);
        if (activity.drawables != null) {
            for (Drawable drawable : activity.drawables) {
                ((TextBkgDrawable) drawable).setColor(color);
            }
        }
    }
}
