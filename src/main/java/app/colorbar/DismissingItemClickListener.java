/*
 * Wraps an item click listener so that a list item click first dismisses the dialog and then
 * forwards the click, unchanged, to the wrapped listener when there is one.
 */
package app.colorbar;

import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.app.AlertDialog;

public final class DismissingItemClickListener implements AdapterView.OnItemClickListener {
    public final AlertDialog dialog;
    public final AdapterView.OnItemClickListener listener;

    public DismissingItemClickListener(AdapterView.OnItemClickListener listener, AlertDialog dialog) {
        super();
        this.dialog = dialog;
        this.listener = listener;
    }

    @Override
    public final void onItemClick(AdapterView p1, View p2, int p3, long p4) {
        AlertDialog dlg = this.dialog;
        // Dismissal happens even when no listener is wrapped.
        dlg.dismiss();
        AdapterView.OnItemClickListener l = this.listener;
        if (l != null) {
            l.onItemClick(p1, p2, p3, p4);
        }
    }
}
