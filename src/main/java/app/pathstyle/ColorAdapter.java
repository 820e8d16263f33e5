/*
 * Lists eight option values, 0 to 7, as image items. It caches one state drawable per value and
 * draws the item whose value equals selectedColor as selected. Each bound view carries its value
 * as its tag and shares one ItemClickListener. applyLineOption in LineOptionsController sets
 * clickListener, selectedIndex and selectedColor on this adapter before it shows the list.
 */
package app.pathstyle;

import app.icon2.IconStateDrawable;
import app.icon2.SymbolIcon;

import app.icon2.ColorIcon;

import filters.FilterSettings;

import lazy.LazyValue;

import checks.Preconditions;

import recycler.BaseViewHolder;
import recycler.FilterAdapter;
import androidx.recyclerview.widget.RecyclerView.LayoutParams;

import android.content.res.Resources;
import android.util.SparseArray;
import android.view.ViewGroup;
import android.widget.ImageView;

public final class ColorAdapter extends FilterAdapter {
    /**
     * Item width in pixels, read once from a dimension resource; each item's height is -1, which
     * matches the parent.
     */
    public final int itemSize;
    public ItemClickListener clickListener;
    public final LazyValue drawableCache;
    public final int[] colors;
    
    /**
     * The list this adapter currently serves, set by applyLineOption. It is -1 until then, and
     * applyLineOption compares it with the requested list type to decide whether a repeat tap only
     * hides the panel.
     */
    public int selectedIndex;
    /**
     * Value of the item drawn selected. applyLineOption sets it to the chosen arrow's shapeType,
     * and ItemClickListener sets it to the tapped value.
     */
    public int selectedColor;

    public ColorAdapter(Resources resources) {
        itemSize = resources.getDimensionPixelSize(2131099781);
        selectedIndex = -1;

        colors = new int[]{
                0,
                1,
                2,
                3,
                4,
                5,
                6,
                7
        };
        FilterSettings settings = new FilterSettings(24);
        drawableCache = new LazyValue(settings);
    }

    @Override
    public final int getItemCount() {
        return colors.length;
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder baseViewHolder, int index) {
        ColorViewHolder holder = (ColorViewHolder) baseViewHolder;
        // The value serves both as the view tag that ItemClickListener reads back and as the key
        // into the drawable cache.
        int item = colors[index];
        int color = item;
        ImageView imageView = holder.imageView;
        imageView.setTag(color);
        ItemClickListener listener = clickListener;
        if (listener == null) Preconditions.throwUninitialized("mListener");
        imageView.setOnClickListener(listener);
        LazyValue cache = drawableCache;
        // The lazy cache is used as a SparseArray keyed by item value, so each value's drawable is
        // built on its first bind and reused on every later bind.
        IconStateDrawable drawable = (IconStateDrawable) ((SparseArray) cache.get()).get(item);
        if (drawable == null) {
            int patchRgba = color;
            drawable = new IconStateDrawable(new ColorIcon(patchRgba),
                    new ColorIcon(patchRgba), new ColorIcon(patchRgba),
                    1.0f, 0.85f, 1.0f);
            ((SparseArray) cache.get()).put(item, drawable);
        }
        imageView.setImageDrawable(drawable);
        // The values are distinct, so exactly one item is selected when selectedColor is in 0..7,
        // and none when it is outside that range.
        imageView.setSelected((color) == selectedColor);
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        ImageView imageView = new ImageView(viewGroup.getContext());
        int stateColor = (int) 4282803614L;
        // Every cell gets its own background drawable built from SymbolIcons; the second and third
        // states share one color.
        IconStateDrawable drawable =
                new IconStateDrawable(
                        new SymbolIcon((int) 3998569813L, 1),
                        new SymbolIcon(stateColor, 1),
                        new SymbolIcon(stateColor, 1),
                        1.0f, 1.0f, 1.0f);
        imageView.setBackground(drawable);

        imageView.setLayoutParams(new LayoutParams(itemSize, -1));

        return new ColorViewHolder(imageView);
    }
}
