/*
 * Dialog fragment for candidate screens, created through DialogIdFragment's withId with the given
 * arguments.
 */
package com.fenleza.photofancie.lite.ui;

import android.os.Bundle;

public class CandidateDialogFragment extends DialogIdFragment {
    public static CandidateDialogFragment newInstance(Bundle args) {
        return withId(new CandidateDialogFragment(), args);
    }
}
