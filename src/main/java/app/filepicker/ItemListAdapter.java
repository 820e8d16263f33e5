/*
 * Adapts the folder list fragment's data source into thumbnail rows. getCount and getView read
 * owner.dataSource on each call, and views are inflated once, then recycled through the fragment's
 * viewTags map, which holds an ItemViewHolder per view. Each row shows the entry's name, while the
 * fragment's imageLoader fills in the thumbnail. Item objects and ids are not used, so getItem
 * yields null and getItemId yields 0.
 */
package app.filepicker;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.fenleza.photofancie.lite.R;

import app.checks.Preconditions;
import app.colorbar.ImageEntry;
import app.colorbar.ViewTagMap;
import app.layout.binding.ContentBinding;
import app.dialogs.ImageLoader;
import app.icon2.RoundedBackgroundDrawable;

public final class ItemListAdapter extends BaseAdapter {
    public final int borderColor;
    public final float borderWidth;
    public final float cornerRadius;
    public final int gapSize;
    public final int itemPadding;
    public final LayoutInflater mLayoutInflater;
    public final FolderListFragment owner;
    public final int thumbSize;


    public ItemListAdapter(FolderListFragment pickerFragment, Context context) {
        owner = pickerFragment;

        mLayoutInflater = LayoutInflater.from(context);
        // Opaque because of the ff alpha byte; passed only to the row background as its border
        // color.
        borderColor = 0xffaaaaaa; // #aaaaaa
        Resources res = context.getResources();
        // Integer pixel sizes are rounded from the dimension resources, while corner radius and
        // border width keep fractional pixels through getDimension.
        thumbSize = res.getDimensionPixelSize(R.dimen.image_picker_thumb_size);
        itemPadding = res.getDimensionPixelSize(R.dimen.image_picker_grid_item_padding);
        gapSize = res.getDimensionPixelSize(R.dimen.image_picker_thumb_gap_size);
        cornerRadius = res.getDimension(R.dimen.image_picker_thumb_corner_radius);
        borderWidth = res.getDimension(R.dimen.image_picker_thumb_border_width);
    }


    public final int getCount() {
        ItemDataSource dataSource = owner.dataSource;
        // No data source yet means an empty list instead of a failure.
        if (dataSource != null) return dataSource.getItemCount();
        else return 0;
    }


    public final Object getItem(int position) { return null; }


    public final long getItemId(int position) { return 0; }


    public final View getView(int position, View convertView, ViewGroup parent) {
        FolderListFragment owner = this.owner;
        ViewTagMap viewTagMap = owner.viewTags;
        ItemViewHolder holder;

        if (convertView != null) {
            // A recycled view normally carries its holder in the tag map; if it has none, a new
            // binding and holder are built over it.
            holder = (ItemViewHolder) viewTagMap.getTag(convertView);
            if (holder == null) {
                View v = convertView;
                ContentBinding binding = ContentBinding.bindCaptioned((View) v);
                holder = new ItemViewHolder(owner, binding);
            }
        } else {
            View v = mLayoutInflater.inflate(R.layout.grid_item_image_picker, parent, false);
            ContentBinding binding = ContentBinding.bindCaptioned((View) v);
            // Only freshly inflated rows get the rounded, bordered background, built from the
            // sizes read in the constructor.
            RoundedBackgroundDrawable bgDrawable = new RoundedBackgroundDrawable(
                    thumbSize,
                    itemPadding,
                    thumbSize,
                    gapSize,
                    cornerRadius,
                    borderWidth,
                    borderColor
            );
            View rootLayout = binding.rootLayout;
            rootLayout.setBackground(bgDrawable);
            holder = new ItemViewHolder(owner, binding);
            // The binding's root layout is what gets tagged and returned.
            convertView = rootLayout;
        }
        // Tags only once, so an existing holder is never replaced.
        if (viewTagMap.getTag(convertView) == null) {
            viewTagMap.setTag(convertView, holder);
        }


        FolderListFragment pickerFragment = holder.owner;
        ItemDataSource dataSource = pickerFragment.dataSource;
        // Unlike getCount, binding a row requires both dataSource and imageLoader to be set.
        Preconditions.checkNotNull(dataSource);
        ImageEntry itemData = dataSource.getItemData(position);

        ContentBinding binding = holder.binding;
        binding.labelView.setText(itemData.name);

        ImageLoader imageLoader = pickerFragment.imageLoader;
        Preconditions.checkNotNull(imageLoader);
        // The position is passed along with the target view and the entry's info.
        imageLoader.loadThumbnail(binding.iconView, itemData.info, position);

        return convertView;
    }
}
