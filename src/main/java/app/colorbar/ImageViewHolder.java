package app.colorbar;

import android.widget.ImageView;

/**
 * Exposes its ImageView so binding needs no cast.
 */
public final class ImageViewHolder extends e0.V_2 {
	public final ImageView imageView;

	public ImageViewHolder(ImageView imageView) {
		super(imageView);
		this.imageView = imageView;
	}
}
