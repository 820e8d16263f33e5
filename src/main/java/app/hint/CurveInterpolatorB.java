/*
 * Defines four quadrilateral crop shapes on top of CropShape, one per kind, with the default
 * branch covering kind 3 and any other value. onStart sets four corners as fractions between 0 and
 * 1, and each kind sits near a different corner of the area. getHandleAt can hit only four single
 * points. drawOverlay hides its four corner hints while the inherited touchState equals any id
 * that the same kind's getHandleAt can return.
 */
package app.hint;

import app.colorbar.TouchPointRenderer;
import app.icon2.IconDrawable3;
import checks.Preconditions;

import android.graphics.Canvas;
import android.graphics.PointF;

public final class CurveInterpolatorB extends CropShape {
    /**
     * Set once in the constructor and read by every override below.
     */
    public final int kind;

    public CurveInterpolatorB(int kind) {
        super(0);
        this.kind = kind;
    }

    /**
     * Returns one constant per kind; the order is not monotonic, since kind 1 gives 137 and kind 2
     * gives 136.
     */
    @Override
    public final int getHandleCount() {
        switch (kind) {
            case 0: return 135;
            case 1: return 137;
            case 2: return 136;
            default:return 138;
        }
    }

    /**
     * Each kind hugs one corner of the area with a slanted inner edge. Kind 0 spans x 0 to 0.65
     * along the bottom, with its top edge running from y 0.93 at x 0 to y 0.85 at x 0.45. Kind 1
     * mirrors this at the top left, kind 2 at the bottom right and the default at the top right.
     */
    @Override
    public final void onStart() {
        switch (kind) {
            case 0: {
                this.topLeft.set(0.0f, 0.93f);
                this.topRight.set(0.45f, 0.85f);
                this.bottomRight.set(0.65f, 1.0f);
                this.bottomLeft.set(0.0f, 1.0f);
                break;
            }
            case 1: {
                this.topLeft.set(0.0f, 0.0f);
                this.topRight.set(0.65f, 0.0f);
                this.bottomRight.set(0.45f, 0.15f);
                this.bottomLeft.set(0.0f, 0.07f);
                break;
            }
            case 2: {
                this.topLeft.set(0.55f, 0.85f);
                this.topRight.set(1.0f, 0.93f);
                this.bottomRight.set(1.0f, 1.0f);
                this.bottomLeft.set(0.35f, 1.0f);
                break;
            }
            default: {
                this.topLeft.set(0.35f, 0.0f);
                this.topRight.set(1.0f, 0.0f);
                this.bottomRight.set(1.0f, 0.07f);
                this.bottomLeft.set(0.55f, 0.15f);
                break;
            }
        }
    }

    /**
     * Kinds 0 to 3 get ShapeIcon style numbers 12 to 15 in order.
     */
    @Override
    public final IconDrawable3 getHandle(int id) {
        switch (kind) {
            case 0: return new ShapeIcon(id, 12);
            case 1: return new ShapeIcon(id, 13);
            case 2: return new ShapeIcon(id, 14);
            default: return new ShapeIcon(id, 15);
        }
    }

    // Handle id under the touch point, or 0 when nothing is hit.
    @Override
    public final int getHandleAt(PointF c, float r) {
        // Only four points are tested, in the order D, C, A, B, and the first one within radius r
        // of touch c wins. There is no edge or interior test, so a touch anywhere else returns 0.
        // The id for a point depends on the kind: point D gives 218 for kinds 0 and 2, 222 for
        // kind 1 and 210 otherwise.
        switch (kind) {
            case 0: {
                if (this.isNearPoint(this.getPtD(), c, r)) return 218;
                if (this.isNearPoint(this.getPtC(), c, r)) return 217;
                if (this.isNearPoint(this.getPtA(), c, r)) return 219;
                if (this.isNearPoint(this.getPtB(), c, r)) return 208;
                // Leaving the switch without a hit reaches the shared return of 0 below.
                break;
            }

            case 1: {
                if (this.isNearPoint(this.getPtD(), c, r)) return 222;
                if (this.isNearPoint(this.getPtC(), c, r)) return 209;
                if (this.isNearPoint(this.getPtA(), c, r)) return 215;
                if (this.isNearPoint(this.getPtB(), c, r)) return 216;
                break;
            }

            case 2: {
                if (this.isNearPoint(this.getPtD(), c, r)) return 218;
                if (this.isNearPoint(this.getPtC(), c, r)) return 217;
                if (this.isNearPoint(this.getPtA(), c, r)) return 207;
                if (this.isNearPoint(this.getPtB(), c, r)) return 220;
                break;
            }

            default: {
                if (this.isNearPoint(this.getPtD(), c, r)) return 210;
                if (this.isNearPoint(this.getPtC(), c, r)) return 221;
                if (this.isNearPoint(this.getPtA(), c, r)) return 215;
                if (this.isNearPoint(this.getPtB(), c, r)) return 216;
            }
        }

        return 0;
    }

    /**
     * Every kind draws the same four corner hints. Only the set of suppressing ids changes, and
     * for each kind it is exactly the four ids its getHandleAt branch returns.
     */
    @Override
    public final void drawOverlay(Canvas canvas, TouchPointRenderer hinter) {
        switch (kind) {
            case 0: {
                // hinter is checked before touchState, so a null hinter fails in every state.
                Preconditions.checkNotNull(hinter, "hinter");
                if (this.touchState != 218 && this.touchState != 217 && this.touchState != 219 && this.touchState != 208) {
                    this.drawBottomLeftHint(canvas, hinter);
                    this.drawBottomRightHint(canvas, hinter);
                    this.drawTopRightHint(canvas, hinter);
                    this.drawTopLeftHint(canvas, hinter);
                    return;
                }

                return;
            }

            case 1: {
                Preconditions.checkNotNull(hinter, "hinter");
                if (this.touchState != 222 && this.touchState != 209 && this.touchState != 215 && this.touchState != 216) {
                    this.drawBottomLeftHint(canvas, hinter);
                    this.drawBottomRightHint(canvas, hinter);
                    this.drawTopRightHint(canvas, hinter);
                    this.drawTopLeftHint(canvas, hinter);
                    return;
                }

                return;
            }

            case 2: {
                Preconditions.checkNotNull(hinter, "hinter");
                if (this.touchState != 218 && this.touchState != 217 && this.touchState != 207 && this.touchState != 220) {
                    this.drawBottomLeftHint(canvas, hinter);
                    this.drawBottomRightHint(canvas, hinter);
                    this.drawTopRightHint(canvas, hinter);
                    this.drawTopLeftHint(canvas, hinter);
                    return;
                }

                return;
            }

            default: {
                Preconditions.checkNotNull(hinter, "hinter");
                if (this.touchState != 210 && this.touchState != 221 && this.touchState != 215 && this.touchState != 216) {
                    this.drawBottomLeftHint(canvas, hinter);
                    this.drawBottomRightHint(canvas, hinter);
                    this.drawTopRightHint(canvas, hinter);
                    this.drawTopLeftHint(canvas, hinter);
                    return;
                }

                return;
            }
        }
    }
}
