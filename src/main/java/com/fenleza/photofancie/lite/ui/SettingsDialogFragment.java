/*
 * A DialogIdFragment built from the given arguments, with no confirm handling of its own.
 */
package com.fenleza.photofancie.lite.ui;

import android.os.Bundle;

public class SettingsDialogFragment extends DialogIdFragment {
    public static SettingsDialogFragment newInstance(Bundle args) {
        return withId(new SettingsDialogFragment(), args);
    }
}
