package items;

import android.content.res.Resources;
import android.graphics.Canvas;

import app.annotation.shapes.BaseShape;
import app.colorbar.IntSize;
import app.colorbar.PaletteBase;
import app.icon2.IconDrawable3;
import app.startup.AndroidUtils;

/**
 * The swatches of the overlay item bar: each item id shows the overlay that AndroidUtils builds for
 * it, laid out in the swatch's square.
 */
public final class OverlayPalette extends PaletteBase {

    public OverlayPalette(Resources res) {
        super(res);
    }

    @Override
    public final IconDrawable3 createSwatch(int id) {
        IconDrawable3 drawable = new OverlayIcon(AndroidUtils.createFilterForId(id));
        drawable.scale = 0.8F;
        return drawable;
    }

    static final class OverlayIcon extends IconDrawable3 {
        final BaseShape item;

        OverlayIcon(BaseShape item) {
            super(-1);
            this.item = item;
        }

        @Override
        public void updateShape() {
            int edge = Math.round(size);
            this.item.setContainerSize(new IntSize(edge, edge));
        }

        @Override
        public void drawShape(Canvas canvas) {
            this.item.draw(canvas, true);
        }
    }
}
