package app.colorbar;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The ImageView is the whole item view.
 */
public final class ThumbViewHolder extends RecyclerView.ViewHolder {
    public final ImageView thumb;

    public ThumbViewHolder(ImageView imageView) {
        super(imageView);
        this.thumb = imageView;
    }
}
