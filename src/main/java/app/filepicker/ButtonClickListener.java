/*
 * Handles two buttons of an options fragment by action code: 0 closes the fragment, and any other
 * code passes the fragment to its change listener's checkNetworkAndShow, doing nothing when no
 * listener is set.
 */
package app.filepicker;

import android.view.View;

import app.options.ChangeListener;

public final class ButtonClickListener implements View.OnClickListener {
    public final int action;
    public final OptionsFragment owner;

    public ButtonClickListener(OptionsFragment fragment, int action) {
        this.action = action;
        this.owner = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                this.owner.close();
                return;
            default:
                OptionsFragment fragment = this.owner;
                ChangeListener listener = fragment.listener2;
                if (listener != null) {
                    listener.checkNetworkAndShow(fragment);
                    return;
                }
                return;
        }
    }
}
