package app.popup;

import android.content.Context;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListPopupWindow;

/**
 * A drop-down list shown for an adapter view: a tapped row becomes the anchor's selection
 * (ItemClickListener mode 4).
 */
public class PopupDialog extends ListPopupWindow {
    public AdapterView anchorView;
    public ListAdapter adapter;

    public PopupDialog(Context context) {
        super(context);
    }
}
