/*
 * Shows image-and-caption items built from two lists that share the same order, with a drawable
 * and a caption at each position. The row count comes from the image list alone, so the caption
 * list needs at least as many entries. Each newly inflated row gets a fixed width and height from
 * itemSize, and its binding is cached in viewCache by view so recycled rows skip the binding
 * lookup.
 */
package app.fontpicker;

import com.fenleza.photofancie.lite.R;
import app.colorbar.ViewTagMap;
import app.colorbar.IntSize;

import app.layout.binding.ListItemBinding;

import app.util.Preconditions;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;

import java.util.ArrayList;

public final class ImageTextAdapter extends BaseAdapter {
    public final ViewTagMap viewCache;
    public final LayoutInflater inflater;
    public final ArrayList images;
    public final ArrayList texts;
    public final IntSize itemSize;

    public ImageTextAdapter(Context context, ArrayList itemImages, ArrayList itemTexts, int width, int height) {
        this.viewCache = new ViewTagMap();
        LayoutInflater inflaterLocal = LayoutInflater.from(context);
        Preconditions.checkNotNullExpressionValue(inflaterLocal, "from(...)");
        this.inflater = inflaterLocal;
        this.images = itemImages;
        this.texts = itemTexts;
        this.itemSize = new IntSize(width, height);
    }

    @Override
    public final int getCount() {
        // A caption list shorter than the image list makes getView fail at the first missing
        // index.
        return this.images.size();
    }

    @Override
    public final Object getItem(int position) {
        return null;
    }

    @Override
    public final long getItemId(int position) {
        return 0L;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        Preconditions.checkNotNullParameter(parent, "parent");
        ViewTagMap cache = this.viewCache;
        ListItemBinding binding;
        View root;
        if (convertView == null) {
            View itemView = this.inflater.inflate(R.layout.text_image_item, parent, false);
            binding = ListItemBinding.bind(itemView);
            root = binding.rootLayout;
            // Only freshly inflated rows get the fixed size; recycled rows keep the layout params
            // they already have, for example 120 by 80 pixels when built with those values.
            AbsListView.LayoutParams params = new AbsListView.LayoutParams(this.itemSize.width, this.itemSize.height);
            root.setLayoutParams(params);
        } else {
            root = convertView;
            // A recycled view without a cached binding is bound again from its own layout.
            binding = (ListItemBinding) cache.getTag(root);
            if (binding == null) {
                binding = ListItemBinding.bind(root);
            }
        }

        // The cache entry is written only when missing, so each view keeps its first binding.
        if (cache.getTag(root) == null) {
            cache.setTag(root, binding);
        }
        binding.titleView.setText((CharSequence) this.texts.get(position));
        binding.iconView.setImageDrawable((Drawable) this.images.get(position));
        return root;
    }
}
