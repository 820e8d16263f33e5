/*
 * Draws a filled path, a stroked outline path, two small filled rectangles and four line segments,
 * in that order, scaled to the icon square. updateShape rebuilds both paths through IconFactory
 * and places the rectangles and segments from size. drawShape only reads them, and it reaches
 * throwUninitialized if it runs before the first bounds change. getStyles is not overridden, so
 * the base class creates both a fill and a stroke paint, and the stroke width is set before each
 * stroked part.
 */
package app.icon2;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.path2.IconFactory;
import lazy.LazyValue;
import app.checks.Preconditions;

public final class FrameIcon extends IconDrawable3 {

    /**
     * Rectangle on the upper row of segments, filled over the gap between that row's two pieces.
     */
    public final LazyValue frameRectHolder;
    /**
     * Rectangle on the lower row, likewise filled over that row's gap.
     */
    public final LazyValue innerRectHolder;
    public Path frameBoundsLine;
    public Path frameShape;
    public float[] linePts;
    public float frameStrokeWidth;
    public float linesStrokeWidth;

    public FrameIcon() {
        super(-1);
        this.frameRectHolder = new LazyValue(new PathFactory2(27));
        this.innerRectHolder = new LazyValue(new PathFactory2(28));
    }

    @Override
    public void drawShape(final Canvas canvas) {
        final Path mFrameShape = this.frameShape;
        if (mFrameShape == null) {
            Preconditions.throwUninitialized("mFrameShape");
            throw null;
        }
        final Paint mFillPaint = this.fillPaint;
        Preconditions.checkNotNull(mFillPaint);
        canvas.drawPath(mFrameShape, mFillPaint);
        final Paint strokePaint = this.strokePaint;
        Preconditions.checkNotNull(strokePaint);
        // Width for the outline path. The segments later switch to linesStrokeWidth, so these two
        // setStrokeWidth calls must stay ahead of their own draws.
        strokePaint.setStrokeWidth(this.frameStrokeWidth);
        final Path mFrameBoundsLine = this.frameBoundsLine;
        if (mFrameBoundsLine == null) {
            Preconditions.throwUninitialized("mFrameBoundsLine");
            throw null;
        }
        final Paint mStrokePaint = this.strokePaint;
        Preconditions.checkNotNull(mStrokePaint);
        canvas.drawPath(mFrameBoundsLine, mStrokePaint);
        final RectF rectF = (RectF)this.frameRectHolder.getValue();
        final Paint mFillPaint2 = this.fillPaint;
        Preconditions.checkNotNull(mFillPaint2);
        canvas.drawRect(rectF, mFillPaint2);
        final RectF rectF2 = (RectF)this.innerRectHolder.getValue();
        final Paint mFillPaint3 = this.fillPaint;
        Preconditions.checkNotNull(mFillPaint3);
        canvas.drawRect(rectF2, mFillPaint3);
        final Paint strokePaint2 = this.strokePaint;
        Preconditions.checkNotNull(strokePaint2);
        strokePaint2.setStrokeWidth(this.linesStrokeWidth);
        final float[] mLinePts = this.linePts;
        if (mLinePts != null) {
            final Paint mStrokePaint2 = this.strokePaint;
            Preconditions.checkNotNull(mStrokePaint2);
            canvas.drawLines(mLinePts, mStrokePaint2);
            return;
        }
        Preconditions.throwUninitialized("mLinePts");
        throw null;
    }

    @Override
    public void updateShape() {
        this.frameShape = IconFactory.createZigzagPath(this.size);
        this.frameBoundsLine = IconFactory.createCornerPath(this.size);
        final float size = this.size;
        this.frameStrokeWidth = 0.05f * size;
        this.linesStrokeWidth = size * 0.03f;
        ((RectF)this.frameRectHolder.getValue()).set(0.71f * size, 0.5f * size, 0.79f * size, size * 0.64f);
        final RectF rectF = (RectF)this.innerRectHolder.getValue();
        final float size2 = this.size;
        // For size 100 this covers x 56 to 64 and y 69 to 83, centred on the row at y 76 and
        // inside that row's gap from 53 to 67.
        rectF.set(0.56f * size2, 0.69f * size2, 0.64f * size2, size2 * 0.83f);
        (this.linePts = new float[16])[0] = 0.45f * size;
        this.linePts[1] = 0.57f * size;
        this.linePts[2] = 0.68f * size;
        this.linePts[3] = 0.57f * size;
        this.linePts[4] = 0.82f * size;
        this.linePts[5] = 0.57f * size;
        this.linePts[6] = size * 0.9f;
        this.linePts[7] = 0.57f * size;
        this.linePts[8] = 0.45f * size;
        this.linePts[9] = 0.76f * size;
        this.linePts[10] = 0.53f * size;
        this.linePts[11] = 0.76f * size;
        this.linePts[12] = size * 0.67f;
        this.linePts[13] = 0.76f * size;
        this.linePts[14] = size * 0.9f;
        this.linePts[15] = 0.76f * size;
    }
}
