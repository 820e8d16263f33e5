/*
 * The text screen's dialogs, chosen in DialogIdFragment by the args' "DialogId".
 */
package com.fenleza.photofancie.lite.ui;

import android.os.Bundle;

public class EditTextDialogFragment extends DialogIdFragment {
    public static EditTextDialogFragment newInstance(Bundle args) {
        return withId(new EditTextDialogFragment(), args);
    }
}
