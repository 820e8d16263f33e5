/*
 * A ChoiceDialog of the given storage names; the settings screen argument is not stored.
 */
package com.fenleza.photofancie.lite.ui;

import android.content.Context;

final class StorageDialog extends ChoiceDialog {
    StorageDialog(PhotoCollageSettingsActivity activity, String[] names, Context context) {
        super(context, names);
    }
}
