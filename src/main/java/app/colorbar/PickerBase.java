package app.colorbar;

import android.content.res.Resources;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import binding.FontViewBinding;

/**
 * A bar of id swatches grouped under labelled tabs in the bars container: initList shows the tabs
 * and the ids of the selected tab; a tapped tab goes to refreshList, a tapped swatch to onSelect
 * with the selected tab.
 */
public abstract class PickerBase implements View.OnClickListener {
    public final FontViewBinding binding;
    public final Resources resources;
    /** The extra ids handed to the swatch list with the ids; null when there are none. */
    public ArrayList extraIds;
    public final View.OnClickListener tabListener;

    public PickerBase(FontViewBinding binding, Resources resources) {
        this.binding = binding;
        this.resources = resources;
        this.tabListener = view -> onTabClick(view);
    }

    /** The swatches of this bar. */
    public abstract PaletteBase getPalette();

    /** Called before the swatch id is applied; fails when the listener is not set. */
    public abstract void checkUiListener(int actionId);

    /** Applies the swatch id picked under tab group. */
    public abstract void onSelect(int group, int actionId);

    /** Shows the ids of tab group. */
    public abstract void refreshList(int group);

    /** True while the bars show the tabs of bar id. */
    public final boolean isShowing(int id) {
        return this.binding.isShowing(id);
    }

    /**
     * Shows the tabs of bar id (tabs[i] labelled labels[i], selectedTab marked) and the ids of the
     * selected tab, selectedId marked.
     */
    public final void initList(int id, ArrayList tabs, ArrayList labels, int selectedTab, ArrayList ids, ArrayList extra, int selectedId) {
        this.extraIds = extra;
        this.binding.hideConfirm();
        this.binding.setup(id, tabs, labels, selectedTab, this.tabListener);
        update(selectedTab, selectedId, ids, extra);
        this.binding.show();
    }

    /** Lists the ids of tab group in the swatch list, selectedId marked. */
    public final void update(int group, int selectedId, ArrayList ids, ArrayList extra) {
        PaletteBase palette = getPalette();
        boolean attach = ((RecyclerView) this.binding.primaryList).getAdapter() != palette;
        this.binding.setupLg(palette, ids, extra, selectedId, this, attach);
    }

    public final void onTabClick(View view) {
        Object tag = view.getTag();
        if (tag instanceof Integer) {
            int group = ((Integer) tag).intValue();
            if (group != this.binding.getSelected()) {
                this.binding.setSelected(group);
                refreshList(group);
            }
        }
    }

    @Override
    public void onClick(View view) {
        Object tag = view.getTag();
        if (tag instanceof Integer) {
            int id = ((Integer) tag).intValue();
            checkUiListener(id);
            PaletteBase palette = getPalette();
            palette.selectedStyle = id;
            palette.notifyDataSetChanged();
            onSelect(this.binding.getSelected(), id);
        }
    }
}
