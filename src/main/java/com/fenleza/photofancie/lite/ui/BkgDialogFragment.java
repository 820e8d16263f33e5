/*
 * Dialog fragment for backgrounds, created through withId with the given arguments.
 */
package com.fenleza.photofancie.lite.ui;

import android.os.Bundle;

public class BkgDialogFragment extends DialogIdFragment {
    public static BkgDialogFragment newInstance(Bundle args) {
        return withId(new BkgDialogFragment(), args);
    }
}
