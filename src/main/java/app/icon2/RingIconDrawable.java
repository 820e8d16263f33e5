/*
 * Draws one of two icon shapes chosen by kind, with updateShape sizing the geometry and drawShape
 * painting it. For kind 0, updateShape builds two new paths from IconFactory on each call, and
 * drawShape fills the first and strokes the second, throwing if no update has run yet. Kind 1
 * works on two RectF objects in place, filling the outer oval at partial alpha and stroking the
 * inner one.
 */
package app.icon2;

import app.path2.IconFactory;
import checks.Preconditions;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

public final class RingIconDrawable extends IconDrawable3 {
    public final int kind;
    /**
     * For kind 0 these hold Paths replaced on each update; for kind 1 they hold the outer and
     * inner RectF, reused in place.
     */
    public Object frameShape;
    public Object frameBoundsLine;

    public RingIconDrawable(int i, int i2) {
        super(i);
        // Only kind 1 gets its rectangles here; kind 0 keeps both fields null until updateShape
        // runs.
        this.kind = i2;
        switch (i2) {
            case 0:
            default:
                break;
            case 1:
                this.frameShape = new RectF();
                this.frameBoundsLine = new RectF();
                break;
        }
    }

    @Override
    public final void updateShape() {
        switch (this.kind) {
            case 0:
                this.frameShape = IconFactory.createZigzagPath(this.size);
                this.frameBoundsLine = IconFactory.createCornerPath(this.size);
                Paint paint = this.strokePaint;
                Preconditions.checkNotNull(paint);
                paint.setStrokeWidth(this.size * 0.05f);
                break;
            default:
                ((RectF) this.frameBoundsLine).set(this.size * 0.15f, this.size * 0.15f, this.size * 0.85f, this.size * 0.85f);
                ((RectF) this.frameShape).set(this.size * 0.08f, this.size * 0.08f, this.size * 0.92f, this.size * 0.92f);
                Paint paint2 = this.strokePaint;
                Preconditions.checkNotNull(paint2);
                paint2.setStrokeWidth(this.size * 0.04f);
                break;
        }
    }

    @Override
    public final void drawShape(Canvas canvas) {
        switch (this.kind) {
            case 0:
                Path path = (Path) this.frameShape;
                if (path == null) {
                    Preconditions.throwUninitialized("mFrameShape");
                    throw null;
                }
                Paint paint = this.fillPaint;
                Preconditions.checkNotNull(paint);
                canvas.drawPath(path, paint);
                Path path2 = (Path) this.frameBoundsLine;
                if (path2 == null) {
                    Preconditions.throwUninitialized("mFrameBoundsLine");
                    throw null;
                }
                Paint paint2 = this.strokePaint;
                Preconditions.checkNotNull(paint2);
                canvas.drawPath(path2, paint2);
                break;
            default:
                Paint paint3 = this.fillPaint;
                Preconditions.checkNotNull(paint3);
                // Alpha 160 of 255 stays set on fillPaint after this call.
                paint3.setAlpha(160);
                RectF rectF = (RectF) this.frameShape;
                Paint paint4 = this.fillPaint;
                Preconditions.checkNotNull(paint4);
                canvas.drawOval(rectF, paint4);
                RectF rectF2 = (RectF) this.frameBoundsLine;
                Paint paint5 = this.strokePaint;
                Preconditions.checkNotNull(paint5);
                canvas.drawOval(rectF2, paint5);
                break;
        }
    }
}
