package app.textstyle;

import android.widget.ImageView;

import e0.V_2;

/**
 * Holds the {@link ImageView} showing a swatch.
 */
public final class SwatchViewHolder extends V_2
{
    public final ImageView imageView;


    public SwatchViewHolder(ImageView imageView)
    {
        // The same image view is the root passed to the base holder and the view bound later.
        super(imageView);
        this.imageView = imageView;
    }
}
