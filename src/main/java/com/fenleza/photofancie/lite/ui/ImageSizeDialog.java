/*
 * Choice dialog that lists the given image size names in the given context.
 */
package com.fenleza.photofancie.lite.ui;

import android.content.Context;

final class ImageSizeDialog extends ChoiceDialog {
    ImageSizeDialog(PhotoCollageSettingsActivity activity, String[] names, Context context) {
        super(context, names);
    }
}
