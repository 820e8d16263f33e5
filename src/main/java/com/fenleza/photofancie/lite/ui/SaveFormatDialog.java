/*
 * A ChoiceDialog of the given format names; the settings screen argument is not stored.
 */
package com.fenleza.photofancie.lite.ui;

import android.content.Context;

final class SaveFormatDialog extends ChoiceDialog {
    SaveFormatDialog(PhotoCollageSettingsActivity activity, String[] names, Context context) {
        super(context, names);
    }
}
