/*
 * Hit-tests handles and draws hint dots for a shape whose positions sit on the left and right
 * edges of the container, with variant (0 to 5, any other value as default) choosing the handles.
 * getHandleAt tries its checks in a fixed order and returns the first match, or 0. drawOverlay
 * draws that variant's dots and hints unless touchState is in a per-variant set of codes. onStart
 * sets the starting fractions, and getHandle and getHandleCount return fixed per-variant values.
 * As drawn here, left and right are y positions marked on the left edge (x = 0), and top and
 * bottom are y positions on the right edge.
 */
package app.hint;

import app.colorbar.TouchPointRenderer;
import app.icon2.IconDrawable3;

import android.graphics.Canvas;
import android.graphics.PointF;

public final class VerticalEdgeHinter extends RangeHandle {

    public final int variant;

    public VerticalEdgeHinter(int variant) {
        // Passes 0 to RangeHandle, where HorizontalEdgeHinter passes 1, and stores variant.
        super(0);
        this.variant = variant;
    }

    @Override
    public final void drawOverlay(Canvas canvas, TouchPointRenderer renderer) {
        switch (this.variant) {
            case 0:
                // Variant 0 hides on 200 to 204, the same codes its getHandleAt can return.
                // Otherwise it draws a dot at the midpoint of left and right on the left edge, the
                // mid hint and both end hints.
                if (touchState == 200 || touchState == 201 || touchState == 202 || touchState == 203 || touchState == 204) {
                } else {
                    renderer.drawDot(canvas, 0.0f, (left + right) * 0.5f);
                    drawMidHintY(canvas, renderer);
                    this.drawStartHint(canvas, renderer);
                    this.drawEndHint(canvas, renderer);
                }
                return;
            case 1:
                // Variant 1 hides on the four edge codes 207 to 210 and on 200 to 204, which again
                // matches its getHandleAt.
                if (touchState == 207 || touchState == 208 || touchState == 209 || touchState == 210 || touchState == 200 || touchState == 202 || touchState == 201 || touchState == 203 || touchState == 204) {
                } else {
                    renderer.drawDot(canvas, 0.0f, (left + right) * 0.5f);
                    this.drawStartHint(canvas, renderer);
                    this.drawEndHint(canvas, renderer);
                    this.drawMidHintY(canvas, renderer);
                    // One dot per position: right and left at x = 0, and bottom and top at the
                    // container width.
                    renderer.drawDot(canvas, 0.0f, this.right);
                    renderer.drawDot(canvas, (float) this.containerSize.width, this.bottom);
                    renderer.drawDot(canvas, (float) this.containerSize.width, this.top);
                    renderer.drawDot(canvas, 0.0f, this.left);
                }
                return;
            case 2:
                // Variants 2 to 4 draw subsets and hide on exactly the codes their getHandleAt
                // returns: 201 for variant 2; 201, 203 and 204 for variant 3; 203 for variant 4.
                if (touchState != 201) {
                    this.drawMidHintY(canvas, renderer);
                }
                return;
            case 3:
                if (touchState == 201 || touchState == 203 || touchState == 204) {
                } else {
                    this.drawMidHintY(canvas, renderer);
                    this.drawEndHint(canvas, renderer);
                }
                return;
            case 4:
                if (touchState != 203) {
                    this.drawEndHint(canvas, renderer);
                }
                return;
            case 5:
                // Variant 5 hides on 200, 201 and 202. Otherwise it marks left on the left edge,
                // top on the right edge, and the mid hint.
                if (touchState == 200 || touchState == 202 || touchState == 201) {
                } else {
                    renderer.drawDot(canvas, 0.0f, this.left);
                    renderer.drawDot(canvas, this.containerSize.width, this.top);
                    this.drawMidHintY(canvas, renderer);
                }
                return;
            default:
                // The default variant hides on 200, 202 and 203. Otherwise it marks right on the
                // left edge, bottom on the right edge, and the end hint.
                if (touchState == 200 || touchState == 202 || touchState == 203) {
                } else {
                    renderer.drawDot(canvas, 0.0f, this.right);
                    renderer.drawDot(canvas, this.containerSize.width, this.bottom);
                    this.drawEndHint(canvas, renderer);
                }
                return;
        }
    }

    @Override
    public final int getHandleAt(PointF point, float threshold) {
        // The edge-end codes 207 to 210 are tried before the midpoint codes, and the inside-range
        // test (204) runs last. So in variant 1, a touch that is both near the top end and inside
        // the range reports 207.
        switch (this.variant) {
            case 0:
                if (isNearMidpointX(point, threshold)) {
                    return 200;
                }
                if (isNearMidpointY(point, threshold)) {
                    return 202;
                }
                if (isNearLeftMidpoint(point, threshold)) {
                    return 201;
                }
                if (isNearCenterEnd(point, threshold)) {
                    return 203;
                }
                if (isInsideRangeY(point)) {
                    return 204;
                }
                return 0;
            case 1:
                if (isNearTopEnd(point, threshold)) {
                    return 207;
                }
                if (isNearTopEdge(point, threshold)) {
                    return 208;
                }
                if (isNearBottomEdge(point, threshold)) {
                    return 209;
                }
                if (isNearBottomEnd(point, threshold)) {
                    return 210;
                }
                if (isNearMidpointX(point, threshold)) {
                    return 200;
                }
                if (isNearMidpointY(point, threshold)) {
                    return 202;
                }
                if (isNearLeftMidpoint(point, threshold)) {
                    return 201;
                }
                if (isNearCenterEnd(point, threshold)) {
                    return 203;
                }
                if (isInsideRangeY(point)) {
                    return 204;
                }
                return 0;
            case 2:
                if (isNearLeftMidpoint(point, threshold)) {
                    return 201;
                }
                return 0;
            case 3:
                if (isNearLeftMidpoint(point, threshold)) {
                    return 201;
                }
                if (isNearCenterEnd(point, threshold)) {
                    return 203;
                }
                if (isInsideRangeY(point)) {
                    return 204;
                }
                return 0;
            case 4:
                if (isNearCenterEnd(point, threshold)) {
                    return 203;
                }
                return 0;
            case 5:
                if (isNearTopEnd(point, threshold)) {
                    return 207;
                }
                if (isNearTopEdge(point, threshold)) {
                    return 208;
                }
                if (isNearLeftMidpoint(point, threshold)) {
                    return 201;
                }
                return 0;
            default:
                if (isNearBottomEnd(point, threshold)) {
                    return 210;
                }
                if (isNearBottomEdge(point, threshold)) {
                    return 209;
                }
                if (isNearCenterEnd(point, threshold)) {
                    return 203;
                }
                return 0;
        }
    }

    @Override
    public final IconDrawable3 getHandle(int value) {
        // The icon depends only on variant; the default variant builds a HintShape instead of a
        // ShapeIcon.
        switch (this.variant) {
            case 0:
                return new ShapeIcon(value, 8);
            case 1:
                return new ShapeIcon(value, 10);
            case 2:
                return new ShapeIcon(value, 17);
            case 3:
                return new ShapeIcon(value, 18);
            case 4:
                return new ShapeIcon(value, 22);
            case 5:
                return new ShapeIcon(value, 23);
            default:
                return new HintShape(value, 0);
        }
    }

    @Override
    public final int getHandleCount() {
        // Returns a fixed code per variant, and unknown variants share the default.
        switch (variant) {
            case 0:
                return 110;
            case 1:
                return 114;
            case 2:
                return 101;
            case 3:
                return 104;
            case 4:
                return 100;
            case 5:
                return 106;
            default:
                return 107;
        }
    }

    @Override
    public final void onStart() {
        // Writes only the four fractions for the chosen variant. Variant 4 and the default start
        // left and top at 0.
        switch (this.variant) {
            case 0:
                this.leftFraction = 0.65f;
                this.topFraction = 0.55f;
                this.bottomFraction = 0.85f;
                this.rightFraction = 0.95f;
                return;
            case 1:
                this.leftFraction = 0.55f;
                this.topFraction = 0.5f;
                this.bottomFraction = 0.8f;
                this.rightFraction = 0.75f;
                return;
            case 2:
                this.leftFraction = 0.8f;
                this.topFraction = 0.8f;
                this.bottomFraction = 1.0f;
                this.rightFraction = 1.0f;
                return;
            case 3:
                this.leftFraction = 0.6f;
                this.topFraction = 0.6f;
                this.bottomFraction = 0.85f;
                this.rightFraction = 0.85f;
                return;

            case 4:
                this.leftFraction = 0;
                this.topFraction = 0;
                this.bottomFraction = 0.2f;
                this.rightFraction = 0.2f;
                return;
            case 5:
                this.leftFraction = 0.85f;
                this.topFraction = 0.7f;
                this.bottomFraction = 1.0f;
                this.rightFraction = 1.0f;
                return;
            default:
                this.leftFraction = 0;
                this.topFraction = 0;
                this.rightFraction = 0.3f;
                this.bottomFraction = 0.15f;
                return;
        }
    }
}
