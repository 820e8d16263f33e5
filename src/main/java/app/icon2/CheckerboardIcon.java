/*
 * Paints a 4 by 4 board of two alternating colours covering 80% of size, inset equally from the
 * top-left. updateShape computes the cell step, the single shared cell rectangle and the board
 * offset. drawShape reuses that one rectangle, moving the canvas between cells.
 */
package app.icon2;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import app.color.AppUtils;
import lazy.LazyValue;
import checks.Preconditions;

public final class CheckerboardIcon extends IconDrawable3 {

    public final LazyValue rect;
    public final int count;
    public float step;
    public final LazyValue center;

    public CheckerboardIcon() {
        super(-1);
        this.rect = new LazyValue(new ShapeProvider(0));
        this.count = 4;
        this.center = new LazyValue(new ShapeProvider(1));
    }

    @Override
    public final PathPaintStyle[] getStyles() {
        return new PathPaintStyle[]{PathPaintStyle.FILL};
    }

    @Override
    public final void drawShape(Canvas canvas) {
        // center holds the board's top-left offset, not its middle.
        canvas.translate(((PointF) this.center.getValue()).x, ((PointF) this.center.getValue()).y);
        int i = 0;
        long color = 4287137928L;
        while (true) {
            int i2 = i;
            if (i2 < this.count) {
                // Each column is drawn top to bottom inside save and restore, so the canvas
                // returns to the column's top before stepping right. Flipping the column's
                // starting colour puts neighbouring columns out of phase, forming the checker
                // pattern.
                canvas.save();
                long color2 = color;
                int i3 = 0;
                while (i3 < this.count) {
                    Paint paint = this.fillPaint;
                    Preconditions.checkNotNull(paint);
                    AppUtils.setPaintColor(paint, color2);
                    RectF rect = (RectF) this.rect.getValue();
                    Paint paint2 = this.fillPaint;
                    Preconditions.checkNotNull(paint2);
                    canvas.drawRect(rect, paint2);
                    canvas.translate(0.0f, this.step);
                    color2 = color2 == 4287137928L ? 4283782485L : 4287137928L;
                    i3++;
                }
                canvas.restore();
                canvas.translate(this.step, 0.0f);
                color = color == 4287137928L ? 4283782485L : 4287137928L;
                i = i2 + 1;
            } else {
                return;
            }
        }
    }

    // On layout shape
    @Override
    public final void updateShape() {
        // For size 100: board 80, inset 10, step 20, so the cells span 10 to 90 on both axes.
        float boardSize = 0.8f * this.size;
        float inset = (this.size - boardSize) * 0.5f;
        ((PointF) this.center.getValue()).set(inset, inset);
        this.step = boardSize / this.count;
        float step = this.step;
        ((RectF) this.rect.getValue()).set(0.0f, 0.0f, step, step);
    }
}
