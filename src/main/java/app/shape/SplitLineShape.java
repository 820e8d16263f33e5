/*
 * Draws a line as two parallel rows of end pieces, a thin row in thirdPath and a row 1.5 times as
 * thick in the pooled line path, with a gap between them. onRelease builds both rows and
 * drawSecondPath strokes them. Changing the spacing state or the level calls onRelease again, so
 * the rows follow the new thickness.
 */
package app.shape;

import app.annotation.shapes.LineSpacing;
import app.colorbar.IntSize;
import factory.EmptyShape;
import lazy.LazyValue;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;

import com.google.android.gms.internal.play_billing.m0_2;

public final class SplitLineShape extends DoubleHandleShape {
    /**
     * Holds the second row's Path; onRelease resets it once and then adds pieces through separate
     * getLinePath calls, so it depends on each call returning the same Path.
     */
    public final LazyValue pathPool = new LazyValue(new EmptyShape(15));

    @Override
    public final void onAttach() {
        super.onAttach();
        LineSpacing lineSpacing = new LineSpacing();
        // A baseSize of 1000 gives a factor of 140, so base is 2.8 and step is 0.28 before level 5
        // is set.
        float baseSize = this.baseSize * ((float) 0.14d);
        lineSpacing.base = 0.02f * baseSize;
        lineSpacing.step = baseSize * 0.002f;
        lineSpacing.setLevel(5);
        this.lineSpacing = lineSpacing;
    }

    @Override
    public final void onRelease() {
        float lineHeight = getLineSpacing().height;
        float thinHeight = ((LineSpacing) this.spacingState.spacing).height;
        float thickHeight = 1.5f * thinHeight;
        float halfTotal = (lineHeight + thinHeight + thickHeight) * 0.5f;
        float f = 0.0f;
        float height = thinHeight * 0.5f + (f - halfTotal);
        float height2 = f + halfTotal - thickHeight * 0.5f;
        float halfWidth = this.size2.width * 0.5f;
        float width = -1 * halfWidth;
        float width2 = halfWidth * 1.0f;
        Path path = this.thirdPath;
        if (path == null) {
            path = new Path();
        }
        this.thirdPath = path;
        path.reset();
        Path path2 = this.thirdPath;
        path2.moveTo(width, height);
        Path path3 = this.thirdPath;
        path3.lineTo(this.startOffset + width, height);
        Path path4 = this.thirdPath;
        path4.moveTo(width2 - this.endOffset, height);
        Path path5 = this.thirdPath;
        path5.lineTo(width2, height);
        getLinePath().reset();
        getLinePath().moveTo(width, height2);
        getLinePath().lineTo(width + this.startOffset, height2);
        getLinePath().moveTo(width2 - this.endOffset, height2);
        getLinePath().lineTo(width2, height2);
    }

    @Override
    public final void drawSecondPath(Canvas canvas, boolean z) {
        Paint paint = this.strokePaint;
        // When z is true only a copy is changed, so strokePaint keeps its settings; otherwise the
        // shared paint itself is modified.
        Paint paint2 = z ? new Paint(paint) : paint;
        int state = this.spacingState.state;
        LineSpacing lineSpacing = (LineSpacing) this.spacingState.spacing;
        // The spacing state's int value is used directly as the stroke color.
        paint2.setColor(state);
        paint2.setStrokeCap(this.roundCap ? Paint.Cap.ROUND : Paint.Cap.BUTT);
        paint2.setStrokeWidth(lineSpacing.height);
        Path path = this.thirdPath;
        canvas.drawPath(path, paint2);
        // The thick width is 1.5 times the thin one, the same ratio onRelease used to place the
        // rows.
        paint2.setStrokeWidth(lineSpacing.height * 1.5f);
        canvas.drawPath(getLinePath(), paint2);
    }

    @Override
    public final void setSpacingState(int i) {
        super.setSpacingState(i);
        onRelease();
    }

    @Override
    public final void setLevel(int i) {
        super.setLevel(i);
        onRelease();
    }

    @Override
    public final boolean containsPoint(PointF point, float f) {
        PointF toLocal = toLocal(point);
        float scale = getScale();
        float width = this.size2.width * 0.5f;
        return m0_2.x(-width * scale, 0.0f, (-width + this.startOffset) * scale, 0.0f, toLocal.x, toLocal.y, f) || m0_2.x((width - this.endOffset) * scale, 0.0f, width * scale, 0.0f, toLocal.x, toLocal.y, f);
    }

    public final Path getLinePath() {
        return (Path) this.pathPool.get();
    }

    public SplitLineShape(IntSize intSize, float f, float f2, PointF pointF) {
        // pathPool is assigned only after the superclass constructor returns, so the paths are
        // first built here rather than in the attach hooks.
        super(intSize, f, f2, pointF);
        onRelease();
    }
}
