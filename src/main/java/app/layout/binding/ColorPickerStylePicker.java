package app.layout.binding;

import android.view.View;
import android.widget.GridView;
import android.widget.RelativeLayout;

import app.bridge.BaseFragmentActivity;
import app.colorbar.StyleListAdapter;
import app.picker.AdapterItemClickListener;

import com.fenleza.photofancie.lite.R;

import lazy.LazyValue;

/**
 * Two uses under one name. As a view binding it holds the share grid's views (root, grid, back
 * area and back bar). Built without views it is the colour picker's style picker: the styles
 * offered (0 the HSV picker, 1 the hex input), the list adapter that shows them and the listener
 * that applies the chosen one.
 */
public final class ColorPickerStylePicker {
    public final RelativeLayout root;
    public final GridView gridView;
    public final View backArea;
    public final ButtonRowBinding backBar;

    public final int[] values;
    public final LazyValue mStyleSelector;

    public ColorPickerStylePicker(RelativeLayout root, GridView gridView, View backArea, ButtonRowBinding backBar) {
        this.root = root;
        this.gridView = gridView;
        this.backArea = backArea;
        this.backBar = backBar;
        this.values = new int[]{0, 1};
        this.mStyleSelector = new LazyValue(() -> new AdapterItemClickListener(this));
    }

    public ColorPickerStylePicker() {
        this(null, null, null, null);
    }

    /** The list of the styles, with selected marked. */
    public StyleListAdapter createAdapter(int selected, BaseFragmentActivity parent) {
        String[] labels = {
                parent.getLocalResources().getString(R.string.color_mode_hsv),
                parent.getLocalResources().getString(R.string.color_mode_hex)
        };
        StyleListAdapter adapter = new StyleListAdapter(values, labels, parent);
        adapter.mCurrentStyle = selected;
        return adapter;
    }
}
