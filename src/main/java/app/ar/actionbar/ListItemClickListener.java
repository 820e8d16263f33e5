package app.ar.actionbar;

import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

import m4.f_2;

/**
 * Mode 0 only checks the host; any other mode, set while selecting, refreshes the adapter so the
 * check marks redraw.
 */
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
                f_2.e(adapterView, "parent");
                f_2.e(view, "view");
                EditClippedImgTempsFragment f = owner;
                ClipActionListener clipActionListener = f.activityHost;
                if (clipActionListener != null) {
                    f_2.b(clipActionListener);
                }
            } break;
            //
            default: {
                f_2.e(adapterView, "parent");
                f_2.e(view, "view");
                EditClippedImgTempsFragment f = owner;
                // Refreshing makes getView reread isItemChecked for each row.
                BaseAdapter editClipAdapter = f.adapter;
                f_2.b(editClipAdapter);
                editClipAdapter.notifyDataSetChanged();
            }
        }
    }
}
