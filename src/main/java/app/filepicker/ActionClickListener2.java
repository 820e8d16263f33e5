/*
 * Routes a button click to the owning SaveSettingsFragment according to a kind fixed at
 * construction: most kinds forward to the fragment's host callback, while kind 2 closes the
 * fragment itself.
 */
package app.filepicker;

import android.view.View;

public final class ActionClickListener2 implements View.OnClickListener {
    public final int kind;

    public final SaveSettingsFragment owner;

    public ActionClickListener2(SaveSettingsFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        // Kinds 0, 1, 3 and 4 map to cancel, next, reset and apply, and any value other than these
        // and 2 means clear. The host is read on each click rather than captured, so a null host
        // makes the click a no-op.
        switch (kind) {
            case 0: {
                ActionCallback callback = owner.host;
                if (callback != null) callback.onCancel();
                break;
            }

            case 1: {
                ActionCallback callback = owner.host;
                if (callback != null) callback.onNext();
                break;
            }

            case 2: {
                owner.close();
                break;
            }

            case 3: {
                ActionCallback callback = owner.host;
                if (callback != null) callback.onReset();
                break;
            }

            case 4: {
                ActionCallback callback = owner.host;
                if (callback != null) callback.onApply();
                break;
            }

            default: {
                ActionCallback callback = owner.host;
                if (callback != null) callback.onClear();
            }
        }
    }
}
