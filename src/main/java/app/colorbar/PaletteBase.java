package app.colorbar;

import android.content.res.Resources;

import app.icon2.IconDrawable3;

/**
 * The swatch list of a color picker bar: a StyleAdapter whose icons are the palette's swatches.
 */
public abstract class PaletteBase extends StyleAdapter {
    public PaletteBase(Resources res) {
        super(res);
    }

    /** The swatch drawn for one color id. */
    public abstract IconDrawable3 createSwatch(int color);

    @Override
    public final IconDrawable3 createIcon(int type) {
        return createSwatch(type);
    }
}
