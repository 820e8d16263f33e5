package app.colorbar;

import android.content.res.Resources;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import binding.FontViewBinding;

/**
 * A bar of color swatches in the bars container: show lists the color ids with the selected one
 * marked, and a tapped swatch's id goes to applyColor.
 */
public abstract class ColorPickerBase implements View.OnClickListener {
    public final FontViewBinding binding;
    public final Resources res;

    public ColorPickerBase(FontViewBinding binding, Resources res) {
        this.binding = binding;
        this.res = res;
    }

    /** The swatches of this bar. */
    public abstract PaletteBase getPalette();

    /** Applies the color id of a tapped swatch. */
    public abstract void applyColor(int color);

    /** True while the bars container is visible. */
    public final boolean isShowing() {
        return ((View) binding.rootView).getVisibility() == View.VISIBLE;
    }

    /** Lists the color ids in the primary list, selected marked, and shows the bars. */
    public final void show(int selected, ArrayList<Integer> colors) {
        PaletteBase palette = getPalette();
        boolean attach = ((RecyclerView) binding.primaryList).getAdapter() != palette;
        binding.setupLg(palette, colors, null, selected, this, attach);
        binding.show();
    }

    @Override
    public void onClick(View view) {
        int color = ((Number) view.getTag()).intValue();
        getPalette().selectedStyle = color;
        getPalette().notifyDataSetChanged();
        applyColor(color);
    }
}
