/*
 * Holds the ImageView that SwatchAdapter creates, so binding can set its tag, click listener and
 * icon.
 */
package app.colorbar;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public final class SwatchViewHolder extends recycler.BaseViewHolder {
    public final ImageView swatch;

    public SwatchViewHolder(ImageView imageView) {
        super(imageView);
        this.swatch = imageView;
    }
}
