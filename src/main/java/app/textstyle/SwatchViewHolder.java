package app.textstyle;

import android.widget.ImageView;

import recycler.BaseViewHolder;

/**
 * Holds the {@link ImageView} showing a swatch.
 */
public final class SwatchViewHolder extends BaseViewHolder
{
    public final ImageView imageView;


    public SwatchViewHolder(ImageView imageView)
    {
        // The same image view is the root passed to the base holder and the view bound later.
        super(imageView);
        this.imageView = imageView;
    }
}
