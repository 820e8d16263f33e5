package app.fragment;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;

/**
 * Base of the app's dialogs. The screens show at most one of them, under the tag "DialogTag".
 */
public abstract class DialogFragmentBase extends DialogFragment {

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        onAttach2(context);
    }

    /**
     * Called from onAttach with the host context.
     */
    public void onAttach2(Context context) {
    }

    public final void setArgs(Bundle args) {
        setArguments(args);
    }

    /**
     * Adds this dialog to the transaction under "DialogTag" and commits it.
     */
    public final void x0(FragmentTransaction transaction) {
        show(transaction, "DialogTag");
    }
}
