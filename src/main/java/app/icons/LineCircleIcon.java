/*
 * Draws two pairs of short horizontal bars with a small dot centred below them, in white or black
 * with a shadow of the opposite colour. updateLayout turns size into the bar endpoints, the stroke
 * width and the dot's centre and radius. drawContent then draws these with the stroke and fill
 * paints.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import app.color.AppUtils;

public final class LineCircleIcon extends BasePaintDrawable {
    /**
     * Holds four segments of four floats each (x1, y1, x2, y2), the layout drawLines expects; it
     * stays null until updateLayout runs.
     */
    public float[] mLinePts;
    public float mRadius, mCX, mCY;

    /**
     * White on a dark shadow, like the icons beside it.
     */
    public LineCircleIcon() {
        this(1);
    }

    /**
     * Mode 0 gives black shapes with a white shadow, and every other mode gives white with a black
     * shadow; both paints are set alike.
     */
    public LineCircleIcon(int mode) {
        switch (mode) {
            case 0: {
                {
                    Paint paint = strokePaint;
                    AppUtils.setPaintColor(paint, 0xFF000000L);
                }
                {
                    Paint paint = strokePaint;
                    AppUtils.setShadowLayerColor(paint, 1f, 1f, 1f, 0xFFFFFFFFL);
                }
                {
                    Paint paint = fillPaint;
                    AppUtils.setPaintColor(paint, 0xFF000000L);
                }
                {
                    Paint paint = fillPaint;
                    AppUtils.setShadowLayerColor(paint, 1f, 1f, 1f, 0xFFFFFFFFL);
                }

                break;
            }
            default: {
                {
                    Paint paint = strokePaint;
                    AppUtils.setPaintColor(paint, 0xFFFFFFFFL);
                }
                {
                    Paint paint = strokePaint;
                    AppUtils.setShadowLayerColor(paint, 1f, 1f, 1f, 0xFF000000L);
                }
                {
                    Paint paint = fillPaint;
                    AppUtils.setPaintColor(paint, 0xFFFFFFFFL);
                }
                {
                    Paint paint = fillPaint;
                    AppUtils.setShadowLayerColor(paint, 1f, 1f, 1f, 0xFF000000L);
                }

                break;
            }
        }
    }

    @Override
    public final void drawContent(Canvas canvas) {
        {
            float[] linePts = mLinePts;
            Paint paint = strokePaint;
            canvas.drawLines(linePts, paint);
        }
        {
            float cx = mCX;
            float cy = mCY;
            float radius = mRadius;
            Paint paint = fillPaint;
            canvas.drawCircle(cx, cy, radius, paint);
        }
    }

    @Override
    public final void updateBounds() {
        // With size 1200 the rectangle is (180, 396, 1020, 804). It encloses the bars from y 456
        // to 624 once the 48-wide stroke is counted, and the dot down to y 756.
        RectF volume = obtainRect();
        {
            float size = this.size;
            float left = 0.15f * size;
            float top = 396f / 1200f * size;
            float right = 1020f / 1200f * size;
            float bottom = 0.67f * size;
            volume.set(left, top, right, bottom);
        }
    }

    @Override
    public final void updateLayout() {
        {
            float size = this.size;
            // Coordinates are in 1200ths of size; with size 1200, the bars run from x 240 to 480
            // and from 720 to 960, each pair at y 480 and 600.
            mLinePts = new float[]{
                    240f / 1200f * size, 480f / 1200f * size,
                    480f / 1200f * size, 480f / 1200f * size,

                    240f / 1200f * size, 600f / 1200f * size,
                    480f / 1200f * size, 600f / 1200f * size,

                    720f / 1200f * size, 480f / 1200f * size,
                    960f / 1200f * size, 480f / 1200f * size,

                    720f / 1200f * size, 600f / 1200f * size,
                    960f / 1200f * size, 600f / 1200f * size,
            };
        }
        {
            final float STROKE_WIDTH = 0.04f;
            Paint paint = strokePaint;
            final float SIZE = this.size;
            // With size 1200 the stroke is 48 wide, and the dot has radius 36 and centre (600,
            // 720).
            paint.setStrokeWidth(STROKE_WIDTH * SIZE);

            float r = 0.03f;
            mRadius = r * SIZE;
            mCX = 0.5f * SIZE;
            mCY = 0.6f * SIZE;
        }
    }

    @Override
    public final void updatePaint() {
    }
}
