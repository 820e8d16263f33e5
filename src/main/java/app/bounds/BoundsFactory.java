/*
 * createSwatch maps a frame id to its frame via AndroidUtils.createBoundsEventForId and wraps it
 * in a FrameIcon at 0.8 scale. The icon's updateShape builds a new square path from the frame at
 * the icon's rounded size, and drawShape fills that path.
 */
package app.bounds;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Path;

import app.colorbar.PaletteBase;
import app.icon2.IconDrawable3;
import app.startup.AndroidUtils;
import app.tiling.MathUtil;

/**
 * The frame list's swatches: each frame id shows its frame, the outline filled in white with the
 * border it leaves around the grids cut out.
 */
public final class BoundsFactory extends PaletteBase {

    public BoundsFactory(Resources res) {
        super(res);
    }

    @Override
    public final IconDrawable3 createSwatch(int id) {
        IconDrawable3 drawable = new FrameIcon(AndroidUtils.createBoundsEventForId(id));
        drawable.scale = 0.8F;
        return drawable;
    }

    static final class FrameIcon extends IconDrawable3 {
        final BoundsChangeEvent frame;
        Path path = new Path();

        FrameIcon(BoundsChangeEvent frame) {
            super(-1);
            this.frame = frame;
        }

        @Override
        public void updateShape() {
            int edge = MathUtil.roundToInt(size);
            path = frame.createPath(edge, edge);
            float border = frame.getRatio() * edge;
            if (border > 0f) {
                // Even-odd filling makes the added square a hole: for edge 100 and ratio 0.05 the
                // border is 5, and only the band outside the square from 5 to 95 is painted.
                path.setFillType(Path.FillType.EVEN_ODD);
                path.addRect(border, border, edge - border, edge - border, Path.Direction.CW);
            }
        }

        @Override
        public void drawShape(Canvas canvas) {
            canvas.drawPath(path, getFillPaint());
        }
    }
}
