/*
 * Keeps the row's ImageView as thumb so binding code reaches it without a lookup.
 */
package app.colorbar;

import android.widget.ImageView;

import recycler.BaseViewHolder;

public final class ThumbViewHolder extends BaseViewHolder {
    public final ImageView thumb;

    public ThumbViewHolder(ImageView imageView) {
        super(imageView);
        this.thumb = imageView;
    }
}
