/*
 * A choice dialog listing the given border colour names in the given context.
 */
package com.fenleza.photofancie.lite.ui;

import android.content.Context;

final class BorderColorDialog extends ChoiceDialog {
    BorderColorDialog(PhotoCollageSettingsActivity activity, String[] names, Context context) {
        super(context, names);
    }
}
