/*
 * Item-click listener for the clip list, with two modes. Mode 1 is the one ModeClickListener
 * installs when selection mode starts. The ListView toggles the row's checked state before calling
 * this, and the listener then asks the adapter to redraw so the rows show the new state.
 */
package app.ar.actionbar;

import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class ListItemClickListener implements AdapterView.OnItemClickListener {
    //
    public final EditClippedImgTempsFragment owner;
    public final int mode;
    //
    public ListItemClickListener(EditClippedImgTempsFragment f, int mode) {
        this.mode = mode;
        owner = f;
    }
    //
    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        switch (mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(adapterView, "parent");
                Intrinsics.checkNotNullParameter(view, "view");
                EditClippedImgTempsFragment f = owner;
                ClipActionListener clipActionListener = f.activityHost;
                if (clipActionListener != null) {
                    Intrinsics.checkNotNull(clipActionListener);
                }
            } break;
            //
            default: {
                Intrinsics.checkNotNullParameter(adapterView, "parent");
                Intrinsics.checkNotNullParameter(view, "view");
                EditClippedImgTempsFragment f = owner;
                // Refreshing every row lets the selector images pick up isItemChecked for the
                // clicked position.
                BaseAdapter editClipAdapter = f.adapter;
                Intrinsics.checkNotNull(editClipAdapter);
                editClipAdapter.notifyDataSetChanged();
            }
        }
    }
}
