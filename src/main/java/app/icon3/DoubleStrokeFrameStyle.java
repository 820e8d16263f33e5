/*
 * Draws a frame as two nested rectangles stroked at different widths. drawFrame sizes both
 * rectangles and stores the two widths, then drawPath strokes the inherited outer path and the
 * lazily created inner path in turn with those widths.
 */
package app.icon3;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import app.icon.IconDrawable;
import app.icon2.IconDrawable3;
import lazy.LazyValue;

public final class DoubleStrokeFrameStyle extends AbstractPaintDrawer {
    public final LazyValue innerPath;
    public float innerStrokeWidth;
    public float outerStrokeWidth;

    public DoubleStrokeFrameStyle() {
        // Kind 8 yields a Path, which drawFrame and drawPath cast the value to.
        ShapeFactory shapeFactory = new ShapeFactory(8);
        this.innerPath = new LazyValue(shapeFactory);
    }

    @Override
    public final IconDrawable3 createPart(int i) {
        return new IconDrawable(i, 4);
    }

    @Override
    public final int getShapeId() {
        return 9;
    }

    @Override
    public final void drawFrame() {
        float strokeWidth = getStrokeScale();
        float gapCoef = getInset();
        getPath().reset();
        getPath().addRect(gapCoef, gapCoef, bounds().width() - gapCoef, bounds().height() - gapCoef, Path.Direction.CW);
        this.outerStrokeWidth = 0.004f * this.size * strokeWidth;
        this.innerStrokeWidth = 4 * this.outerStrokeWidth;
        // Adding half of both widths to the gap keeps the two stroke edges exactly that gap apart.
        // With size 100, scale 1, offset 0 and inset 0, widths 0.4 and 1.6 give innerInset 1.0 +
        // 1.8 = 2.8, so the outer stroke ends at 0.2 and the inner one begins at 2.0.
        float innerInset = ((this.outerStrokeWidth + this.innerStrokeWidth) * 0.5f) + gapCoef + (0.018f * this.size * (1.0f + (0.01f * this.offset * 0.5f)));
        LazyValue lazyValue = this.innerPath;
        ((Path) lazyValue.getValue()).reset();
        ((Path) lazyValue.getValue()).addRect(innerInset, innerInset, bounds().width() - innerInset, bounds().height() - innerInset, Path.Direction.CW);
    }

    @Override
    public final void drawPath(Canvas canvas, Paint paint) {
        // Both widths are 0 until drawFrame runs. The passed paint keeps the inner width
        // afterwards.
        paint.setStrokeWidth(this.outerStrokeWidth);
        canvas.drawPath(getPath(), paint);
        paint.setStrokeWidth(this.innerStrokeWidth);
        canvas.drawPath((Path) this.innerPath.getValue(), paint);
    }
}
