/*
 * Dialog fragment for the information screen, created through withId with the given arguments.
 */
package com.fenleza.photofancie.lite.ui;

import android.os.Bundle;

public class ApInfoDialogFragment extends DialogIdFragment {
    public static ApInfoDialogFragment newInstance(Bundle args) {
        return withId(new ApInfoDialogFragment(), args);
    }
}
