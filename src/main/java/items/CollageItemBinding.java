package items;

import android.content.res.Resources;

import java.util.ArrayList;

import app.annotation.shapes.BaseShape;
import app.checks.Preconditions;
import app.colorbar.PaletteBase;
import app.label.LabelManager;
import app.scrapbook.ScrapbookItemManager;
import app.scrapbook.StickerBoardView;
import app.startup.AndroidUtils;
import binding.FontViewBinding;
import lazy.LazyValue;

/**
 * The overlay item bar of the tab bars: the preset groups of mManager as tabs and the item ids of
 * the selected group as swatches. A picked id replaces the selected overlay of mContainer by the
 * overlay of that id, or adds it to mBoardView when none is selected. mManager, mBoardView and
 * mContainer are set before initList.
 */
public final class CollageItemBinding extends app.colorbar.PickerBase {
    /** The tag under which a new overlay is added when none is selected. */
    public static final String OVERLAY_TAG = "BoundsGrid";

    public final LazyValue palette;
    public LabelManager mManager;
    public StickerBoardView mBoardView;
    public ScrapbookItemManager mContainer;

    public CollageItemBinding(FontViewBinding binding, Resources resources) {
        super(binding, resources);
        this.palette = new LazyValue(() -> new OverlayPalette(resources));
    }

    @Override
    public final PaletteBase getPalette() {
        return (OverlayPalette) this.palette.getValue();
    }

    @Override
    public final void checkUiListener(int actionId) {
        if (this.mBoardView == null) {
            Preconditions.throwUninitializedProperty("mBoardView");
            throw null;
        }
    }

    @Override
    public final void onSelect(int group, int actionId) {
        ScrapbookItemManager container = this.mContainer;
        if (container == null) {
            Preconditions.throwUninitializedProperty("mContainer");
            throw null;
        }
        StickerBoardView board = this.mBoardView;
        BaseShape current = container.getSelectedOverlay();
        BaseShape item = AndroidUtils.createFilterForId(actionId);
        item.category = group;
        item.style = actionId;
        String tag = OVERLAY_TAG;
        // The new overlay takes the place, colour and opacity of the one it replaces.
        if (current != null) {
            item.color = current.color;
            item.opacity = current.opacity;
            tag = current.boundsTag;
            board.removeSelectedItem();
        }
        board.addItem(item, tag);
        board.invalidate();
    }

    @Override
    public final void refreshList(int group) {
        LabelManager manager = this.mManager;
        if (manager == null) {
            Preconditions.throwUninitializedProperty("mManager");
            throw null;
        }
        ScrapbookItemManager container = this.mContainer;
        BaseShape current = container != null ? container.getSelectedOverlay() : null;
        int selectedId = current != null ? current.style : -1;
        this.extraIds = null;
        ArrayList ids = manager.getIds(group);
        update(group, selectedId, ids, this.extraIds);
    }
}
