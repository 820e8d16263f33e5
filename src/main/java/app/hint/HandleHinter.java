/*
 * Hit-tests three inherited points and draws dots on them, with kind choosing which codes stand
 * for point C and for a touch inside the shape: 206 and 205 for kind 0, and 225 and 204 for any
 * other kind. Points are tried before the area, so a touch near a point that is also inside
 * selects the point. drawOverlay hides all three dots whenever touchState equals any nonzero code
 * that getHandleAt can return for the same kind.
 */
package app.hint;

import app.colorbar.TouchPointRenderer;

import android.graphics.Canvas;
import android.graphics.PointF;

public abstract class HandleHinter extends HinterBase {
    public final int kind;

    public HandleHinter(int kind) {
        // Passes 0 to HinterBase and keeps kind for the two switches below.
        super(0);
        this.kind = kind;
    }

    @Override
    public final void drawOverlay(Canvas canvas, TouchPointRenderer renderer) {
        switch (this.kind) {
            case 0:
                // The empty branch means none of the dots is drawn in these states.
                if (this.touchState == 205 || this.touchState == 223 || this.touchState == 224 || this.touchState == 206) {
                } else {
                    renderer.drawDot(canvas, this.pointA.x, this.pointA.y);
                    renderer.drawDot(canvas, this.pointB.x, this.pointB.y);
                    renderer.drawDot(canvas, this.pointC.x, this.pointC.y);
                }
                return;
            default:
                if (this.touchState == 204 || this.touchState == 223 || this.touchState == 224 || this.touchState == 225) {
                } else {
                    renderer.drawDot(canvas, this.pointA.x, this.pointA.y);
                    renderer.drawDot(canvas, this.pointB.x, this.pointB.y);
                    renderer.drawDot(canvas, this.pointC.x, this.pointC.y);
                }
                return;
        }
    }

    @Override
    public final int getHandleAt(PointF point, float threshold) {
        switch (this.kind) {
            case 0:
                if (isNearPoint(this.pointA, point, threshold))
                    return 223;
                if (isNearPoint(this.pointB, point, threshold))
                    return 224;
                if (isNearPoint(this.pointC, point, threshold))
                    return 206;
                if (containsPoint(point, threshold)) {
                    return 205;
                }
                return 0;
            default:
                if (isNearPoint(this.pointA, point, threshold))
                    return 223;
                if (isNearPoint(this.pointB, point, threshold))
                    return 224;
                if (isNearPoint(this.pointC, point, threshold))
                    return 225;
                if (containsPoint(point, threshold)) {
                    return 204;
                }
                return 0;
        }
    }
}
