package app.spacing;

import android.content.res.Resources;

import app.colorbar.BaseStyle;
import app.icon2.IconDrawable3;

/**
 * The underline styles of the text style bar: type 0 solid, 1 dashed, 2 wavy, each shown by an
 * UnderlineIcon of that type.
 */
public final class SpaceFactory extends BaseStyle {

    public SpaceFactory(Resources resources) {
        super(resources);
    }

    @Override
    public final IconDrawable3 createStyle(int type) {
        // The same fixed color as the shape style icons.
        return new UnderlineIcon(type, -1579167);
    }
}
