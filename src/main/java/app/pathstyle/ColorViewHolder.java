/*
 * Holds the ImageView that ColorAdapter creates, so binding can set its tag, image and selection.
 */
package app.pathstyle;

import android.widget.ImageView;

import recycler.BaseViewHolder;

public final class ColorViewHolder extends BaseViewHolder {
    public final ImageView imageView;

    public ColorViewHolder(ImageView imageView) {
        super(imageView);
        this.imageView = imageView;
    }
}
