package com.fenleza.photofancie.lite.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import com.fenleza.photofancie.lite.R;

/**
 * The dialogs of the old screens, by the "DialogId" of their arguments: 101, 102 and 164 wait
 * while something loads; 106, 138 and 152 are messages whose OK goes to onConfirmed.
 */
public class DialogIdFragment extends DialogFragment {

    static <T extends DialogIdFragment> T withId(T fragment, Bundle args) {
        fragment.setArguments(args);
        return fragment;
    }

    final int dialogId() {
        return getArguments().getInt("DialogId");
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        int id = dialogId();
        int message;
        switch (id) {
            case 106:
                message = R.string.dialog_message__give_up_editing;
                break;
            case 138:
                message = R.string.dialog_message__new_frame_design;
                break;
            case 152:
                message = R.string.dialog_message__upgraded;
                break;
            default:
                ProgressDialog progress = new ProgressDialog(getActivity());
                progress.setMessage(getString(R.string.dialog_msg_loading));
                setCancelable(false);
                return progress;
        }
        return new AlertDialog.Builder(getActivity())
                .setMessage(message)
                .setPositiveButton(R.string.ok, (dialog, which) -> onConfirmed(id))
                .setNegativeButton(R.string.cancel, null)
                .create();
    }

    /** OK of a message dialog: nothing more than closing it, unless a screen's dialog says so. */
    void onConfirmed(int dialogId) {
    }
}
