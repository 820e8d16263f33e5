package app.bounds;

import android.content.res.Resources;
import android.view.View;

import app.colorbar.PaletteBase;
import app.icon2.IconDrawable3;
import buttons.TypedIcon;
import shapeicons.CornerIcon;

/**
 * The slider tabs of the picture bounds options bar (FontViewBinding.bindFonts): slider 0 the
 * scale, 1 the offset and 3 the corner radius, each shown by the footer icon of that action; a
 * click on a tab goes to the listener given here.
 */
public final class ItemBoundsFactory extends PaletteBase {

    public ItemBoundsFactory(Resources res, View.OnClickListener listener) {
        super(res);
        this.clickListener = listener;
    }

    @Override
    public final IconDrawable3 createSwatch(int index) {
        switch (index) {
            case 0:
                return new TypedIcon(3, 0, false);
            case 1:
                return new TypedIcon(17, 0, false);
            default:
                return new CornerIcon(3, false, false);
        }
    }
}
