/*
 * Holds a bare ImageView that serves as both the item view and the field adapters bind into.
 */
package app.colorbar;

import android.widget.ImageView;

public final class ImageViewHolder extends recycler.BaseViewHolder {
	public final ImageView imageView;

	public ImageViewHolder(ImageView imageView) {
		super(imageView);
		this.imageView = imageView;
	}
}
