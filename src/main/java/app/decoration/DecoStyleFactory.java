package app.decoration;

import android.content.res.Resources;

import app.colorbar.BaseStyle;
import app.icon2.IconDrawable3;
import app.icon2.ShapeIcon;

/**
 * The draw styles of a decoration (StrokedShape.componentState): 0 draws the strokes, 1 the fill
 * only, 2 the fill and the strokes.
 */
public final class DecoStyleFactory extends BaseStyle {

    public DecoStyleFactory(Resources resources) {
        super(resources);
    }

    @Override
    public final IconDrawable3 createStyle(int type) {
        // ShapeIcon's variants are 0 fill only, 1 stroke only and 2 both, so states 0 and 1 swap.
        int variant = type == 0 ? 1 : (type == 1 ? 0 : type);
        return new ShapeIcon(variant, -1579167);
    }
}
