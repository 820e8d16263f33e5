/*
 * Feeds a RecyclerView with itemCount square thumbnails of grid patterns. Each position's drawable
 * is built once, on its first bind, and kept in a lazily created SparseArray keyed by position.
 * Every bind sets the view's tag to its position, installs the one shared clickListener and shows
 * the toggle only on selectedPosition. type and level choose the pattern drawn, and
 * getDecorationSize maps the same pair to a number.
 */
package app.brimenia;

import com.fenleza.photofancie.lite.R;
import app.colorbar.LayoutViewHolder;
import app.colorbar.ImageToggleView;
import app.shapes.PathFactory;
import shapes2.PatternIconDrawable;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import recycler.BaseViewHolder;
import recycler.FilterAdapter;

import kotlin.jvm.internal.Intrinsics;
import lazy.LazyValue;

public final class ThumbnailAdapter extends FilterAdapter {

    /**
     * getItemCount returns this field directly, so it must be set by the owner before items
     * appear; the cache plays no part in the count.
     */
    public int itemCount;
    public final int itemSize;

    public View.OnClickListener clickListener;
    public int selectedPosition;

    public final LazyValue bitmapCache;
    public final int type;
    public int level;

    public ThumbnailAdapter(Resources resources, int type) {
        this.type = type;

        this.itemSize = resources.getDimensionPixelSize(R.dimen.image_cell_size);

        this.bitmapCache = new LazyValue(new PathFactory(21));
        // A value of -1 matches no position, so no item shows its toggle at first.
        this.selectedPosition = -1;
    }

    @Override
    public final int getItemCount() {
        return this.itemCount;
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder holder, int position) {
        ImageToggleView view = ((LayoutViewHolder) holder).view;

        // The tag carries the position, because the same clickListener object is set on every
        // view.
        view.setTag(Integer.valueOf(position));

        // A drawable is created only on a cache miss; later binds of the same position reuse it.
        if (((SparseArray) this.bitmapCache.getValue()).get(position) == null) {
            // The type (the grid style: 0 clip cells, 1 free points, 2 free lines) picks the
            // pattern variant its grids are built with, always in the same grey.
            var bitmap = switch (type) {
                case 0 ->
                        new PatternIconDrawable(this.level, position, 0xFFAAAAAAL);
                case 2 ->
                        new PatternIconDrawable(level, position, -1, 0xFFAAAAAA, 1);
                default ->
                        new PatternIconDrawable(level, position, -1, 0xFFAAAAAA, 2);
            };

            ((SparseArray) this.bitmapCache.getValue()).put(position, bitmap);
        }

        var image = ((SparseArray) this.bitmapCache.getValue()).get(position);
        Intrinsics.checkNotNullExpressionValue(image, "get(...)");

        view.setImg((Drawable) image);
        // The toggle is set on each bind, so a changed selectedPosition shows only after the
        // affected items are bound again.
        view.setToggleVisible(this.selectedPosition == position);
        view.setOnClickListener(this.clickListener);
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(ViewGroup parent) {
        Context context = parent.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");

        ImageToggleView view = new ImageToggleView(context);
        view.setBackgroundResource(R.drawable.selector_image_circle);
        // Width and height both use the image_cell_size dimension, so every item is square.
        view.setLayoutParams(new RecyclerView.LayoutParams(this.itemSize, this.itemSize));
        return new LayoutViewHolder(view);
    }

    /**
     * Types other than 0 and 2 share the default table, and a level outside 0 to 9 gives 0 in
     * every table. For example, type 2 at level 6 gives 22, while type 0 at level 6 gives 20.
     */
    public final int getDecorationSize() {
        return switch (type) {
            case 0 -> switch (this.level) {
                case 0 -> 1;
                case 1 -> 3;
                case 2 -> 6;
                case 3 -> 10;
                case 4 -> 15;
                case 5 -> 32;
                case 6 -> 20;
                case 7, 8 -> 16;
                case 9 -> 14;
                default -> 0;
            };
            case 2 -> switch (this.level) {
                case 0 -> 1;
                case 1 -> 5;
                case 2 -> 6;
                case 3 -> 8;
                case 4, 7, 8 -> 16;
                case 5 -> 32;
                case 6 -> 22;
                case 9 -> 14;
                default -> 0;
            };
            default -> switch (this.level) {
                case 0 -> 1;
                case 1 -> 3;
                case 2 -> 10;
                case 3 -> 24;
                case 4 -> 41;
                case 5 -> 39;
                case 6, 7 -> 40;
                case 8 -> 45;
                case 9 -> 29;
                default -> 0;
            };
        };
    }

}
