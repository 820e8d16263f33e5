package banner;

import android.content.res.Resources;

import java.util.ArrayList;

import app.checks.Preconditions;
import app.colorbar.PaletteBase;
import app.colorbar.PickerBase;
import binding.FontViewBinding;
import lazy.LazyValue;
import listeners.BoundsListener;
import numberoptions.NumberOptionsHost;

/**
 * The tile bar (bar id 5) of the tab bars: the tile categories as tabs, the variant ids of the
 * host's counts as tile swatches. A picked tile goes to the listener as its size (category,
 * variant). holder builds the swatch palette on first use; hideBars releases its bitmaps.
 */
public final class BannerHolder extends PickerBase {
    public final LazyValue holder;
    public NumberOptionsHost mHost;
    public BoundsListener mListener;
    /** The tile category and variant picked last; the variant is marked under that tab only. */
    public int selectedCategory = -1;
    public int selectedVariant = -1;

    public BannerHolder(FontViewBinding binding, Resources resources) {
        super(binding, resources);
        this.holder = new LazyValue(() -> new BannerController(resources));
    }

    @Override
    public final PaletteBase getPalette() {
        return (BannerController) this.holder.getValue();
    }

    /**
     * Shows the categories (labelled by labels) with category marked, and its variants with
     * variant marked.
     */
    public final void show(NumberOptionsHost host, BoundsListener listener, ArrayList categories, ArrayList labels, int category, int variant) {
        Preconditions.checkNotNullParameter(host, "host");
        Preconditions.checkNotNullParameter(listener, "listener");
        this.mHost = host;
        this.mListener = listener;
        this.selectedCategory = category;
        this.selectedVariant = variant;
        ((BannerController) getPalette()).category = category;
        initList(5, categories, labels, category, host.getCounts(), null, variant);
    }

    @Override
    public final void checkUiListener(int actionId) {
        if (this.mListener == null) {
            Preconditions.throwUninitializedProperty("mListener");
            throw null;
        }
    }

    @Override
    public final void onSelect(int category, int variant) {
        this.selectedCategory = category;
        this.selectedVariant = variant;
        this.mListener.setTileImgBkgSize(category, variant);
    }

    @Override
    public final void refreshList(int category) {
        NumberOptionsHost host = this.mHost;
        if (host == null) {
            Preconditions.throwUninitializedProperty("mHost");
            throw null;
        }
        ((BannerController) getPalette()).category = category;
        this.extraIds = null;
        int selected = category == this.selectedCategory ? this.selectedVariant : -1;
        update(category, selected, host.getCounts(), this.extraIds);
    }
}
