/*
 * Builds the swatches for decoration colors: createSwatch turns a color into a draw effect through
 * AppUtils, makes its icon with the fixed 0xFFCCCCCC argument, and shrinks the result to 0.8
 * scale.
 */
package app.decor;

import app.colorbar.PaletteBase;
import app.color.AppUtils;
import app.icon2.IconDrawable3;

import android.content.res.Resources;

import app.checks.Preconditions;

public final class DecorColorPalette extends PaletteBase {

    public DecorColorPalette(Resources res) {
        super(res);
        Preconditions.checkNotNullParameter(res, "res");

    }

    @Override
    public final IconDrawable3 createSwatch(int color) {
        IconDrawable3 drawable = AppUtils.createDrawEffect(color).createIcon(0xFFCCCCCC);

        drawable.scale = 0.8F;
        return drawable;
    }

}
