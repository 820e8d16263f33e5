/*
 * Hit-tests handles and draws hint dots for a shape whose positions sit on the top and bottom
 * edges of the container, with variant (0 to 5, any other value as default) deciding which handles
 * exist. getHandleAt checks its handles in a fixed order and returns the first matching code, or
 * 0. drawOverlay draws that variant's dots and hints unless touchState equals one of the nonzero
 * codes its getHandleAt can return, so a new handle code has to be added in both places. As drawn
 * here, left and top are x positions marked on the top edge (y = 0), and right and bottom are x
 * positions on the bottom edge.
 */
package app.hint;

import app.colorbar.TouchPointRenderer;
import app.icon2.IconDrawable3;

import android.graphics.Canvas;
import android.graphics.PointF;

public final class HorizontalEdgeHinter extends RangeHandle {

    public final int variant;

    public HorizontalEdgeHinter(int variant) {
        // Passes 1 to RangeHandle and stores variant for every switch below.
        super(1);
        this.variant = variant;
    }

    @Override
    public final void drawOverlay(Canvas canvas, TouchPointRenderer renderer) {
        switch (this.variant) {
            case 0:
                // Variant 0 is hidden while touchState is 200, 201, 202, 203 or 205. Otherwise it
                // draws the mid hint, a dot at the midpoint of left and top on the top edge, and
                // both end hints.
                if (touchState != 200 && touchState != 201 && touchState != 202 && touchState != 203 && touchState != 205) {
                    drawMidHintX(canvas, renderer);
                    renderer.drawDot(canvas, (left + top) * 0.5f, 0.0f);
                    this.drawStartHint(canvas, renderer);
                    this.drawEndHint(canvas, renderer);
                }
                return;
            case 1:
                // Variant 1 adds the four edge handles. The outer test hides on their codes and on
                // 200 to 202, and the inner test also hides on 203 and 205; together they cover
                // every code its getHandleAt returns.
                if (touchState != 211 && touchState != 212 && touchState != 213 && touchState != 214 && touchState != 200 && touchState != 202 && touchState != 201) {
                    if (touchState == 203 || touchState == 205) {
                        return;
                    }
                    drawMidHintX(canvas, renderer);
                    this.drawStartHint(canvas, renderer);
                    this.drawEndHint(canvas, renderer);
                    // Besides the shared midpoint dot there is one dot per position: right and
                    // bottom on the bottom edge, top and left on the top edge.
                    renderer.drawDot(canvas, (left + top) * 0.5f, 0.0f);
                    renderer.drawDot(canvas, this.right, (float) this.containerSize.height);
                    renderer.drawDot(canvas, this.bottom, (float) this.containerSize.height);
                    renderer.drawDot(canvas, this.top, 0.0f);
                    renderer.drawDot(canvas, this.left, 0.0f);
                }
                return;
            case 2:
                // Variants 2 to 4 each show a subset: 2 draws the mid and start hints, 3 only the
                // start hint, and 4 only the mid hint.
                if (touchState != 200 && touchState != 202 && touchState != 205) {
                    drawMidHintX(canvas, renderer);
                    this.drawStartHint(canvas, renderer);
                }
                return;
            case 3:
                if (touchState != 202) {
                    this.drawStartHint(canvas, renderer);
                }
                return;
            case 4:
                if (touchState != 200) {
                    drawMidHintX(canvas, renderer);
                }
                return;
            case 5:
                // Variant 5 marks top and bottom plus the start hint; the default variant marks
                // left and right plus the mid hint.
                if (touchState == 212 || touchState == 213 || touchState == 202) {
                } else {
                    renderer.drawDot(canvas, this.top, 0.0f);
                    renderer.drawDot(canvas, this.bottom, (float) this.containerSize.height);
                    this.drawStartHint(canvas, renderer);
                }
                return;
            default:
                if (touchState == 211 || touchState == 214 || touchState == 200) {
                } else {
                    renderer.drawDot(canvas, this.left, 0.0f);
                    renderer.drawDot(canvas, this.right, (float) this.containerSize.height);
                    drawMidHintX(canvas, renderer);
                }
                return;
        }
    }

    @Override
    public final int getHandleAt(PointF point, float threshold) {
        // Order matters when handles overlap. The edge and corner codes 211 to 214 win over the
        // midpoint codes, and the inside-range test (205) comes last, so a touch on a handle
        // inside the range reports the handle. For example, in variant 1 a point that passes both
        // isNearLeftEdge and isNearMidpointX returns 211.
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
                if (isInsideRangeX(point)) {
                    return 205;
                }
                return 0;
            case 1:
                if (isNearLeftEdge(point, threshold)) {
                    return 211;
                }
                if (isNearRightEdge(point, threshold)) {
                    return 212;
                }
                if (isNearRightCorner(point, threshold)) {
                    return 213;
                }
                if (isNearLeftCorner(point, threshold)) {
                    return 214;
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
                if (isInsideRangeX(point)) {
                    return 205;
                }
                return 0;
            case 2:
                if (isNearMidpointX(point, threshold)) {
                    return 200;
                }
                if (isNearMidpointY(point, threshold)) {
                    return 202;
                }
                if (isInsideRangeX(point)) {
                    return 205;
                }
                return 0;
            case 3:
                if (isNearMidpointY(point, threshold)) {
                    return 202;
                }
                return 0;
            case 4:
                if (isNearMidpointX(point, threshold)) {
                    return 200;
                }
                return 0;
            case 5:
                if (isNearRightEdge(point, threshold)) {
                    return 212;
                }
                if (isNearRightCorner(point, threshold)) {
                    return 213;
                }
                if (isNearMidpointY(point, threshold)) {
                    return 202;
                }
                return 0;
            default:
                if (isNearLeftEdge(point, threshold)) {
                    return 211;
                }
                if (isNearLeftCorner(point, threshold)) {
                    return 214;
                }
                if (isNearMidpointX(point, threshold)) {
                    return 200;
                }
                return 0;
        }
    }

    @Override
    public final IconDrawable3 getHandle(int value) {
        // The icon choice depends only on variant; value is passed through unchanged.
        switch (this.variant) {
            case 0:
                return new ShapeIcon(value, 9);
            case 1:
                return new ShapeIcon(value, 16);
            case 2:
                return new ShapeIcon(value, 19);
            case 3:
                return new ShapeIcon(value, 20);
            case 4:
                return new ShapeIcon(value, 21);
            case 5:
                return new ShapeIcon(value, 28);
            default:
                return new ShapeIcon(value, 29);
        }
    }

    @Override
    public final int getHandleCount() {
        // Returns a fixed code per variant, and unknown variants share the default.
        switch (variant) {
            case 0:
                return 112;
            case 1:
                return 115;
            case 2:
                return 105;
            case 3:
                return 102;
            case 4:
                return 103;
            case 5:
                return 108;
            default:
                return 109;
        }
    }

    @Override
    public final void onStart() {
        // Only the four fractions are written. Variants 3 and 5 pin left and right to 0, and
        // variant 4 and the default pin top and bottom to 1.0.
        switch (this.variant) {
            case 0:
                this.leftFraction = 0.55f;
                this.topFraction = 0.85f;
                this.rightFraction = 0.65f;
                this.bottomFraction = 0.95f;
                return;
            case 1:
                this.leftFraction = 0.6f;
                this.topFraction = 0.85f;
                this.bottomFraction = 0.9f;
                this.rightFraction = 0.55f;
                return;
            case 2:
                this.leftFraction = 0.6f;
                this.topFraction = 0.85f;
                this.bottomFraction = 0.85f;
                this.rightFraction = 0.6f;
                return;
            case 3:
                this.leftFraction = 0;
                this.topFraction = 0.3f;
                this.bottomFraction = 0.3f;
                this.rightFraction = 0;
                return;
            case 4:
                this.leftFraction = 0.7f;
                this.rightFraction = 0.7f;
                this.topFraction = 1.0f;
                this.bottomFraction = 1.0f;
                return;
            case 5:
                this.leftFraction = 0f;
                this.topFraction = 0.2f;
                this.bottomFraction = 0.35f;
                this.rightFraction = 0f;
                return;
            default:
                this.leftFraction = 0.8f;
                this.rightFraction = 0.65f;
                this.topFraction = 1.0f;
                this.bottomFraction = 1.0f;
        }
    }
}
