/*
 * Draws a magnifying glass with a plus sign (variant 0) or a minus sign (any other variant) inside
 * the lens. updateShape turns size into the lens bounds, the glyph outline, the handle origin and
 * two handle segments. drawShape strokes the lens and draws the glyph. It then moves the origin to
 * the handle offset and rotates by -45 degrees, so the handle segments, which are defined along
 * the y axis, point down and to the right. updateShape must run before drawShape because the line
 * arrays stay null until it does.
 */
package app.icon2;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import androidx.annotation.NonNull;
import androidx.core.util.Preconditions;

import app.geometry.GraphicsUtils;
import lazy.LazyValue;

public final class SearchIcon extends IconDrawable3 {

    /**
     * The handle factors are distances along the rotated y axis, measured from the lens centre.
     */
    private static final float CIRCLE_CENTER_FACTOR = 0.16f;
    private static final float CIRCLE_STROKE_WIDTH_FACTOR = 0.08f;
    private static final float HANDLE_OFFSET_FACTOR = 0.45f;
    private static final float HANDLE_STROKE_WIDTH_0_FACTOR = 0.06f;
    private static final float HANDLE_STROKE_WIDTH_1_FACTOR = 0.12f;
    private static final float HANDLE_LINE_0_END_Y_FACTOR = 0.45f;
    private static final float HANDLE_LINE_0_START_Y_FACTOR = 0.33f;
    private static final float HANDLE_LINE_1_END_Y_FACTOR = 0.59f;
    private static final float HANDLE_LINE_1_START_Y_FACTOR = 0.46f;
    public final LazyValue circleBounds = new LazyValue(() ->
            new RectF());
    public final LazyValue glyphPath = new LazyValue(() ->
            new Path());
    public final LazyValue offset = new LazyValue(PointF::new);
    public float strokeWidth0;
    public float strokeWidth1;
    public float[] linePoints0;
    public float[] linePoints1;
    public float circleStrokeWidth;
    /**
     * 0 selects the plus glyph; every other value selects the minus.
     */
    public final int variant;

    public SearchIcon(int variant) {
        super(0xFFFFFFFF);
        this.variant = variant;
    }

    @Override
    public final void onInit() {
        // Round caps extend each handle segment by half its width at both ends. This covers the
        // 1-unit gap between the two segments (45 to 46 at size 100).
        Preconditions.checkNotNull(strokePaint).setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    public final void drawShape(final @NonNull Canvas canvas) {
        Preconditions.checkNotNull(strokePaint).setStrokeWidth(circleStrokeWidth);
        canvas.drawOval((RectF) circleBounds.getValue(), Preconditions.checkNotNull(strokePaint));
        // The glyph goes through GraphicsUtils with fillPaint, not with the stroke paint.
        GraphicsUtils.drawPathAndSave(fillPaint, canvas, getGlyphPath(),
                fillPaint);
        // The translation comes before the rotation, so the rotation pivots about the lens centre.
        // A point at distance d on the local y axis lands at (0.707·d, 0.707·d) from that centre.
        canvas.translate(((PointF) offset.getValue()).x, ((PointF) offset.getValue()).y);
        canvas.rotate(-45.0f);
        // At size 100 the thin segment runs from 33 to 45 at width 6. 33 is the lens radius of 29
        // plus half the lens's 8-unit stroke, so the handle starts at the ring's outer edge. The
        // thick grip runs from 46 to 59 at width 12.
        Preconditions.checkNotNull(strokePaint).setStrokeWidth(strokeWidth0);
        canvas.drawLines(linePoints0, Preconditions.checkNotNull(strokePaint));
        Preconditions.checkNotNull(strokePaint).setStrokeWidth(strokeWidth1);
        canvas.drawLines(linePoints1, Preconditions.checkNotNull(strokePaint));
        canvas.restore();
    }

    @Override
    public final void updateShape() {
        RectF circleBounds1 = (RectF) circleBounds.getValue();
        float s = this.size;
        // Bounds from 0.16 to 0.74 of size give a lens of radius 0.29·size centred at 0.45·size,
        // the same point as the handle offset.
        float circleCenter = CIRCLE_CENTER_FACTOR * s;
        float circleEnd = 0.74f * s;
        circleBounds1.set(
                circleCenter,
                circleCenter,
                circleEnd,
                circleEnd
        );
        circleStrokeWidth = CIRCLE_STROKE_WIDTH_FACTOR * s;
        // The reset makes a second call replace the glyph instead of adding to it.
        getGlyphPath().reset();

        if (variant == 0) {
            // plus sign
            Path glyphPath = getGlyphPath();
            // Twelve-vertex outline of the plus: at size 100 the arms reach from 28 to 62 and are
            // 7 wide (41.5 to 48.5), centred at 45 like the lens.
            glyphPath.moveTo(0.28f * size, 0.415f * size);
            glyphPath = getGlyphPath();
            float near = 0.415f * size;
            glyphPath.lineTo(near, near);
            glyphPath = getGlyphPath();
            glyphPath.lineTo(0.415f * size, 0.28f * size);
            glyphPath = getGlyphPath();
            glyphPath.lineTo(0.485f * size, 0.28f * size);
            glyphPath = getGlyphPath();
            glyphPath.lineTo(0.485f * size, 0.415f * size);
            glyphPath = getGlyphPath();
            glyphPath.lineTo(0.62f * size, 0.415f * size);
            glyphPath = getGlyphPath();
            glyphPath.lineTo(0.62f * size, 0.485f * size);
            glyphPath = getGlyphPath();
            float far = 0.485f * size;
            glyphPath.lineTo(far, far);
            glyphPath = getGlyphPath();
            glyphPath.lineTo(0.485f * size, 0.62f * size);
            glyphPath = getGlyphPath();
            glyphPath.lineTo(0.415f * size, 0.62f * size);
            glyphPath = getGlyphPath();
            glyphPath.lineTo(0.415f * size, 0.485f * size);
            glyphPath = getGlyphPath();
            glyphPath.lineTo(0.28f * size, 0.485f * size);
            getGlyphPath().close();
        } else {
            // minus sign
            Path glyphPath = getGlyphPath();
            // The minus is the plus's horizontal bar on its own, a 34 by 7 rectangle at size 100.
            glyphPath.moveTo(0.28f * size, 0.415f * size);
            glyphPath = getGlyphPath();
            glyphPath.lineTo(0.62f * size, 0.415f * size);
            glyphPath = getGlyphPath();
            glyphPath.lineTo(0.62f * size, 0.485f * size);
            glyphPath = getGlyphPath();
            glyphPath.lineTo(0.28f * size, 0.485f * size);
            getGlyphPath().close();
        }
        ((PointF) offset.getValue()).set(HANDLE_OFFSET_FACTOR * size, HANDLE_OFFSET_FACTOR * size);
        strokeWidth0 = HANDLE_STROKE_WIDTH_0_FACTOR * size;
        strokeWidth1 = HANDLE_STROKE_WIDTH_1_FACTOR * size;
        // Each array holds one segment as x0,y0,x1,y1. x is 0 because the canvas is already
        // rotated when the segments are drawn.
        linePoints0 = new float[]{0.0f, HANDLE_LINE_0_START_Y_FACTOR * size, 0.0f,
                HANDLE_LINE_0_END_Y_FACTOR * size};
        linePoints1 = new float[]{0.0f, HANDLE_LINE_1_START_Y_FACTOR * size, 0.0f,
                HANDLE_LINE_1_END_Y_FACTOR * size};
    }

    public final Path getGlyphPath() {
        return (Path) glyphPath.getValue();
    }
}
