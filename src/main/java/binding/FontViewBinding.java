package binding;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.colorbar.LabelSetAdapter;
import app.colorbar.StyleAdapter;
import app.core2.ComponentHolder;
import app.sliders.BoundsSource;
import lazy.LazyValue;

/**
 * The tab bars' holder of views and values, filled field by field by its owner: the root view (or
 * the resources, for the options bar), the two lists, an image and an extra view, and the lazy
 * value that builds its controller.
 * <p>
 * In the style bars (TabBarsController's container) the root is a LinearLayout, the primary list
 * shows the items of the open bar, the secondary list the labelled tabs (a LabelSetAdapter built by
 * lazyValue), and the image is the confirm button.
 */
public final class FontViewBinding {
    public Object rootView;
    public Object primaryList;
    public Object secondaryList;
    public Object imageView;
    public Object extraView;
    public Object lazyValue;
    /** The id of the labelled bar that setup put in the tabs; -1 before any. */
    public int barId = -1;
    /** The row of the primary list picked last; -1 when a new list opens. */
    public int selection = -1;
    /** The colour the bars mark their selected item with. */
    public int selectedColor;
    /** The options bar's slider values and listeners, from bindFonts. */
    public BoundsSource boundsSource;

    /** The labelled tabs of the secondary list. */
    public final LabelSetAdapter getLabels() {
        return (LabelSetAdapter) ((LazyValue) this.lazyValue).getValue();
    }

    /** The set id of the selected tab; -1 when none is. */
    public final int getSelected() {
        return getLabels().selectedSet;
    }

    public final void setSelected(int set) {
        LabelSetAdapter labels = getLabels();
        labels.selectedSet = set;
        labels.notifyDataSetChanged();
    }

    /**
     * Shows the tabs of bar id in the secondary list: sets[i] is the id of the tab labelled
     * labels[i], the tabs share the width, a click on a tab other than the selected one goes to
     * listener.
     */
    public final void setup(int id, ArrayList sets, ArrayList labels, int selected, View.OnClickListener listener) {
        this.barId = id;
        RecyclerView list = (RecyclerView) this.secondaryList;
        LabelSetAdapter adapter = getLabels();
        int width = list.getResources().getDisplayMetrics().widthPixels / labels.size();
        // a row keeps the width it was made with, so tabs of another width are made anew
        boolean sameWidth = adapter.itemWidth == width;
        adapter.itemWidth = width;
        adapter.mSets = sets;
        adapter.mLabels = labels;
        adapter.selectedSet = selected;
        adapter.clickListener = listener;
        if (list.getAdapter() == adapter && sameWidth) {
            adapter.notifyDataSetChanged();
        } else {
            list.setAdapter(adapter);
        }
        list.setVisibility(View.VISIBLE);
    }

    /** True while the bars show the labelled bar id. */
    public final boolean isShowing(int id) {
        return ((View) this.rootView).getVisibility() == View.VISIBLE && this.barId == id;
    }

    /** Shows the bars. */
    public final void show() {
        ((View) this.rootView).setVisibility(View.VISIBLE);
    }

    public final void setSelectedColor(int color) {
        this.selectedColor = color;
    }

    public final void setSelection(int position) {
        this.selection = position;
    }

    /** Redraws both lists. */
    public final void refreshAll() {
        // The options bar (primaryList its ComponentHolder) redraws its slider tabs, selection marked.
        if (this.primaryList instanceof ComponentHolder) {
            StyleAdapter tabs = (StyleAdapter) ((LazyValue) this.lazyValue).getValue();
            tabs.selectedStyle = this.selection;
            tabs.notifyDataSetChanged();
            return;
        }
        RecyclerView.Adapter primary = ((RecyclerView) this.primaryList).getAdapter();
        if (primary != null) {
            primary.notifyDataSetChanged();
        }
        RecyclerView.Adapter secondary = ((RecyclerView) this.secondaryList).getAdapter();
        if (secondary != null) {
            secondary.notifyDataSetChanged();
        }
    }

    /**
     * Shows items in the primary list through adapter, selected marked; attach is false when the
     * adapter already is the list's one, which is then only redrawn. decoration is not used.
     */
    public final void setupLg(StyleAdapter adapter, ArrayList items, Object decoration, int selected, View.OnClickListener listener, boolean attach) {
        adapter.items = items;
        adapter.selectedStyle = selected;
        adapter.clickListener = listener;
        if (attach) {
            setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
        int position = adapter.indexOfSelected();
        scrollToPosition(position >= 0 ? position : 0);
    }

    /** Marks value as the selected style of the primary list's style adapter. */
    public final void select(int value) {
        if (this.primaryList instanceof RecyclerView) {
            RecyclerView.Adapter adapter = ((RecyclerView) this.primaryList).getAdapter();
            if (adapter instanceof StyleAdapter) {
                ((StyleAdapter) adapter).selectedStyle = value;
                adapter.notifyDataSetChanged();
            }
        } else if (this.primaryList instanceof ComponentHolder) {
            // The options bar opens the seek bar of slider value with its limit and current value.
            ComponentHolder panel = (ComponentHolder) this.primaryList;
            panel.setSeekListener(this.boundsSource.getSeekBarListener(value));
            panel.showSeekBar(value, this.boundsSource.getLimit(value), this.boundsSource.getDefaultValue(value));
        }
    }

    /**
     * The options bar of the picture bounds: its slider tabs (the lazy adapter) list indexes in the
     * options panel's second list, and the selected slider (the first index when none of them is
     * selected yet) opens with source's limit, value and listener. manager is the screen that asks.
     */
    public final void bindFonts(Object manager, BoundsSource source, int[] indexes) {
        this.boundsSource = source;
        ArrayList items = new ArrayList();
        for (int index : indexes) {
            items.add(Integer.valueOf(index));
        }
        if (!items.contains(Integer.valueOf(this.selection))) {
            this.selection = indexes[0];
        }
        StyleAdapter tabs = (StyleAdapter) ((LazyValue) this.lazyValue).getValue();
        tabs.items = items;
        tabs.selectedStyle = this.selection;
        ((ComponentHolder) this.primaryList).showSecondList(tabs);
        select(this.selection);
    }

    /** Puts adapter in the primary list and shows the bars. */
    public final void setAdapter(RecyclerView.Adapter adapter) {
        RecyclerView list = (RecyclerView) this.primaryList;
        list.setAdapter(adapter);
        list.setVisibility(View.VISIBLE);
        ((View) this.rootView).setVisibility(View.VISIBLE);
    }

    public final void scrollToPosition(int position) {
        ((RecyclerView) this.primaryList).scrollToPosition(position);
    }

    /** Shows the confirm button, whose click goes to listener. */
    public final void showConfirm(View.OnClickListener listener) {
        ImageView confirm = (ImageView) this.imageView;
        confirm.setOnClickListener(listener);
        confirm.setVisibility(View.VISIBLE);
    }

    public final void hideConfirm() {
        ImageView confirm = (ImageView) this.imageView;
        confirm.setOnClickListener(null);
        confirm.setVisibility(View.GONE);
    }
}
