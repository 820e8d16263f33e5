/*
 * The text background screen's dialogs, chosen in DialogIdFragment by the args' "DialogId".
 */
package com.fenleza.photofancie.lite.ui;

import android.os.Bundle;

public class EditTextBkgDialogFragment extends DialogIdFragment {
    public static EditTextBkgDialogFragment newInstance(Bundle args) {
        return withId(new EditTextBkgDialogFragment(), args);
    }
}
