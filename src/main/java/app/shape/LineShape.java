/*
 * Draws a straight line as two end pieces on the x axis, with a gap set by startOffset and
 * endOffset, and hit-tests only those pieces.
 */
package app.shape;

import app.colorbar.IntSize;

import android.graphics.Path;
import android.graphics.PointF;

import com.google.android.gms.internal.play_billing.m0_2;

public final class LineShape extends DoubleHandleShape {

    @Override
    public final boolean canFlipY() {
        return false;
    }

    @Override
    public final void onRelease() {
        // With width 200, startOffset 30 and endOffset 20, the pieces run from -100 to -70 and
        // from 80 to 100.
        float width = super.size2.width * 0.5f;
        float width2 = -1 * width;
        float width3 = width * 1.0f;
        Path path = this.thirdPath;
        if (path == null) {
            path = new Path();
        }
        this.thirdPath = path;
        path.reset();
        Path path2 = this.thirdPath;
        path2.moveTo(width2, 0.0f);
        Path path3 = this.thirdPath;
        path3.lineTo(width2 + this.startOffset, 0.0f);
        Path path4 = this.thirdPath;
        path4.moveTo(width3 - this.endOffset, 0.0f);
        Path path5 = this.thirdPath;
        path5.lineTo(width3, 0.0f);
    }

    @Override
    public final boolean containsPoint(PointF pointF, float f) {
        PointF toLocal = toLocal(pointF);
        float scale = getScale();
        float width = this.size2.width * 0.5f;
        // Both calls get the same piece ends as onRelease, multiplied by scale; a true from either
        // call counts as a hit.
        return m0_2.x(-width * scale, 0.0f, (-width + this.startOffset) * scale, 0.0f, toLocal.x, toLocal.y, f) || m0_2.x((width - this.endOffset) * scale, 0.0f, width * scale, 0.0f, toLocal.x, toLocal.y, f);
    }

    public LineShape(IntSize intSize, float f, float f2, PointF pointF) {
        super(intSize, f, f2, pointF);
    }
}
