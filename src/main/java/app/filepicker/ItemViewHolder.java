/*
 * Keeps a row's binding with its fragment; construction sets the icon to CENTER_CROP, filling the
 * view and cropping any overflow.
 */
package app.filepicker;

import android.widget.ImageView;

import app.layout.binding.ContentBinding;

public final class ItemViewHolder {
    public final ContentBinding binding;
    public final FolderListFragment owner;

    public ItemViewHolder(FolderListFragment owner, ContentBinding binding) {
        this.owner = owner;
        this.binding = binding;
        this.binding.iconView.setScaleType(ImageView.ScaleType.CENTER_CROP);
    }
}
