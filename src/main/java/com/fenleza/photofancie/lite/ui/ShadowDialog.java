/*
 * Picks a shadow style from a list resource and applies it to the text screen at once.
 */
package com.fenleza.photofancie.lite.ui;

import android.app.AlertDialog;

import com.fenleza.common.widget.TextShadowStyle;
import com.fenleza.photofancie.lite.R;

/** Picks the text's shadow: none, black or white. */
final class ShadowDialog {
    private final EditTextContentActivity activity;

    ShadowDialog(EditTextContentActivity activity) {
        this.activity = activity;
    }

    void show() {
        new AlertDialog.Builder(activity).setTitle(R.string.footer_shadow)
                .setItems(R.array.text_shadow_array, (dialog, which) -> {
                    // which indexes TextShadowStyle.values() directly, so text_shadow_array must
                    // list its entries in the enum's declaration order.
                    activity.shadowStyle = TextShadowStyle.values()[which];
                    // The shadow is applied to the text before the background is updated.
                    activity.applyTextShadow();
                    activity.updateBackground();
                }).show();
    }
}
