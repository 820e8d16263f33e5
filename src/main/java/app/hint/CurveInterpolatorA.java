/*
 * Defines seven crop-shape variants on top of CropShape, one per value of the final kind field.
 * Every override switches on kind. Kinds 0 to 5 are matched by value, and outside the scale
 * getters the default branch covers kind 6 and any other value. onStart places four starting
 * points, getHandle picks the handle icon, and the scale getters tighten limits for some kinds.
 * getHandleAt and drawOverlay work as a pair: for each kind, drawOverlay draws nothing while the
 * inherited touchState equals any id that kind's getHandleAt can return, and otherwise draws hints
 * named after the same corners and edges it tests.
 */
package app.hint;

import app.colorbar.TouchPointRenderer;
import app.icon2.IconDrawable3;

import android.graphics.Canvas;
import android.graphics.PointF;

public final class CurveInterpolatorA extends CropShape {

    /**
     * Set once in the constructor and read on every call, so an instance keeps one variant for its
     * whole life.
     */
    public final int kind;

    public CurveInterpolatorA(int kind) {
        super(1);
        this.kind = kind;
    }

    /**
     * Maps each kind to its own constant, rising by one from 124 for kind 0 to 130 for the default
     * branch.
     */
    @Override
    public final int getHandleCount() {
        switch (kind) {
            case 0: return 124;
            case 1: return 125;
            case 2: return 126;
            case 3: return 127;
            case 4: return 128;
            case 5: return 129;
            default: return 130;
        }
    }

    /**
     * Places the four inherited points ptB, ptE, ptC and ptD, with every coordinate between 0 and
     * 1. Kinds 0 and 1 share one layout, a band at x 0 to 0.5 and y 0.9 to 1. Kind 2 sits at x 0.5
     * to 1 of that band and kind 3 at x 0.2 to 0.8. Kind 4 takes a top band at y 0 to 0.1, kind 5
     * a left strip at x 0 to 0.1, and the default a right strip at x 0.9 to 1.
     */
    @Override
    public final void onStart() {
        switch (kind) {
            case 0: {
                ((PointF) ptB).set(0.0f, 0.9f);
                ((PointF) ptE).set(0.0f, 1.0f);
                ((PointF) ptC).set(0.4f, 0.9f);
                ((PointF) ptD).set(0.5f, 1.0f);
                break;
            }
            case 1: {
                ((PointF) ptB).set(0.0f, 0.9f);
                ((PointF) ptE).set(0.0f, 1.0f);
                ((PointF) ptC).set(0.4f, 0.9f);
                ((PointF) ptD).set(0.5f, 1.0f);
                break;
            }
            case 2: {
                ((PointF) ptB).set(0.6f, 0.9f);
                ((PointF) ptE).set(0.5f, 1.0f);
                ((PointF) ptC).set(1.0f, 0.9f);
                ((PointF) ptD).set(1.0f, 1.0f);
                break;
            }
            case 3: {
                ((PointF) ptB).set(0.3f, 0.9f);
                ((PointF) ptE).set(0.2f, 1.0f);
                ((PointF) ptC).set(0.7f, 0.9f);
                ((PointF) ptD).set(0.8f, 1.0f);
                break;
            }
            case 4: {
                ((PointF) ptB).set(0.2f, 0f);
                ((PointF) ptE).set(0.3f, 0.1f);
                ((PointF) ptC).set(0.8f, 0f);
                ((PointF) ptD).set(0.7f, 0.1f);
                break;
            }
            case 5: {
                ((PointF) ptB).set(0f, 0.2f);
                ((PointF) ptE).set(0f, 0.8f);
                ((PointF) ptC).set(0.1f, 0.3f);
                ((PointF) ptD).set(0.1f, 0.7f);
                break;
            }
            default: {
                ((PointF) ptB).set(0.9f, 0.3f);
                ((PointF) ptE).set(0.9f, 0.7f);
                ((PointF) ptC).set(1.0f, 0.2f);
                ((PointF) ptD).set(1.0f, 0.8f);
                break;
            }
        }
    }

    /**
     * Kinds 1 to 4 start in horizontal bands; they raise the minimum x scale to 0.15 here and cap
     * y at 0.45 in getYMaxScale. Kinds 5 and 6 start in vertical strips and get the same two
     * numbers with the axes swapped. Kind 0 and any unlisted kind keep every limit from CropShape.
     */
    @Override
    public float getXMinScale() {
        switch (kind) {
            case 1: return 0.15f;
            case 2: return 0.15f;
            case 3: return 0.15f;
            case 4: return 0.15f;
            default: return super.getXMinScale();
        }
    }
    /**
     * This is the x counterpart of the 0.45 y cap that kinds 1 to 4 get, applied to the
     * vertical-strip kinds 5 and 6.
     */
    @Override
    public float getXMaxScale() {
        switch (kind) {
            case 5: return 0.45f;
            case 6: return 0.45f;
            default: return super.getXMaxScale();
        }
    }
    /**
     * This is the y counterpart of the 0.15 x floor that kinds 1 to 4 get, applied to kinds 5 and
     * 6.
     */
    @Override
    public float getYMinScale() {
        switch (kind) {
            case 5: return 0.15f;
            case 6: return 0.15f;
            default: return super.getYMinScale();
        }
    }
    @Override
    public float getYMaxScale() {
        switch (kind) {
            case 1: return 0.45f;
            case 2: return 0.45f;
            case 3: return 0.45f;
            case 4: return 0.45f;
            default: return super.getYMaxScale();
        }
    }

    /**
     * Kinds 0 to 4 build a ShapeIcon with a style number per kind. Kind 5 and the default build
     * HintShape types 1 and 2, which HintShape.onLayout draws as a bar on the left or right edge
     * of its rect. These match the left and right strips that onStart places for those kinds.
     */
    @Override
    public final IconDrawable3 getHandle(int handleId) {
        switch (kind) {
            case 0: return new ShapeIcon(handleId, 11);
            case 1: return new ShapeIcon(handleId, 24);
            case 2: return new ShapeIcon(handleId, 25);
            case 3: return new ShapeIcon(handleId, 26);
            case 4: return new ShapeIcon(handleId, 27);
            case 5: return new HintShape(handleId, 1);
            default: return new HintShape(handleId, 2);
        }
    }

    // Handle id under the touch point, or 0 when nothing is hit.
    @Override
    public final int getHandleAt(PointF point, float touchRadius) {
        // Within each kind the tests run in a fixed order, corners first, then edges, then the
        // interior, and the first hit wins. A touch inside both a corner radius and an edge radius
        // therefore reports the corner, and containsPoint only claims touches that no border test
        // took.
        switch (kind) {
            // Kind 0 is the only kind that tests all four corners and all four edges. Its corner
            // ids 207 to 210 and interior id 206 are returned by no other kind here.
            case 0: {
                if (isNearTopLeft(point, touchRadius)) return 207;
                if (isNearTopRight(point, touchRadius)) return 208;
                if (isNearBottomRight(point, touchRadius)) return 209;
                if (isNearBottomLeft(point, touchRadius)) return 210;
                if (isNearLeftEdge(point, touchRadius)) return 200;
                if (isNearRightEdge(point, touchRadius)) return 202;
                if (isNearTopEdge(point, touchRadius)) return 201;
                if (isNearBottomEdge(point, touchRadius)) return 203;
                if (containsPoint(point, touchRadius)) return 206;
                return 0;
            }
            // Kinds 1 and 2 each test the two corners on one side plus the top and bottom edges,
            // right for kind 1 and left for kind 2. Both report the interior as 204.
            case 1: {
                if (isNearTopRight(point, touchRadius)) return 216;
                if (isNearBottomRight(point, touchRadius)) return 217;
                if (isNearTopEdge(point, touchRadius)) return 201;
                if (isNearBottomEdge(point, touchRadius)) return 203;
                if (containsPoint(point, touchRadius)) return 204;
                return 0;
            }
            case 2: {
                if (isNearTopLeft(point, touchRadius)) return 215;
                if (isNearBottomLeft(point, touchRadius)) return 218;
                if (isNearTopEdge(point, touchRadius)) return 201;
                if (isNearBottomEdge(point, touchRadius)) return 203;
                if (containsPoint(point, touchRadius)) return 204;
                return 0;
            }
            // Kinds 3 and 4 test all four corners and one edge, top for kind 3 and bottom for kind
            // 4. They report the interior as 205 rather than 204.
            case 3: {
                if (isNearTopLeft(point, touchRadius)) return 215;
                if (isNearTopRight(point, touchRadius)) return 216;
                if (isNearBottomLeft(point, touchRadius)) return 218;
                if (isNearBottomRight(point, touchRadius)) return 217;
                if (isNearTopEdge(point, touchRadius)) return 201;
                if (containsPoint(point, touchRadius)) return 205;
                return 0;
            }
            case 4: {
                if (isNearTopLeft(point, touchRadius)) return 215;
                if (isNearTopRight(point, touchRadius)) return 216;
                if (isNearBottomLeft(point, touchRadius)) return 218;
                if (isNearBottomRight(point, touchRadius)) return 217;
                if (isNearBottomEdge(point, touchRadius)) return 203;
                if (containsPoint(point, touchRadius)) return 205;
                return 0;
            }
            // Kind 5 and the default use corner ids 219 to 222 and each test one side edge, right
            // for kind 5 and left for the default.
            case 5: {
                if (isNearTopLeft(point, touchRadius)) return 219;
                if (isNearTopRight(point, touchRadius)) return 220;
                if (isNearBottomLeft(point, touchRadius)) return 222;
                if (isNearBottomRight(point, touchRadius)) return 221;
                if (isNearRightEdge(point, touchRadius)) return 202;
                if (containsPoint(point, touchRadius)) return 204;
                return 0;
            }
            default: {
                if (isNearTopLeft(point, touchRadius)) return 219;
                if (isNearTopRight(point, touchRadius)) return 220;
                if (isNearBottomLeft(point, touchRadius)) return 222;
                if (isNearBottomRight(point, touchRadius)) return 221;
                if (isNearLeftEdge(point, touchRadius)) return 200;
                if (containsPoint(point, touchRadius)) return 204;
                return 0;
            }
        }
    }

    /**
     * Each branch first rejects a null hinter, then compares touchState with exactly the ids its
     * kind's getHandleAt returns. Hints are drawn only when touchState matches none of them, for
     * example while it is 0, the value getHandleAt gives for a miss.
     */
    @Override
    public final void drawOverlay(Canvas canvas, TouchPointRenderer hinter) {
        switch (kind) {
            case 0: {
                // The null check runs before the state test, so a null hinter fails even in a
                // state where nothing would be drawn.
                checks.Preconditions.checkNotNull(hinter, "hinter");
                if (this.touchState != 207
                        && this.touchState != 208
                        && this.touchState != 209
                        && this.touchState != 210
                        && this.touchState != 200
                        && this.touchState != 202
                        && this.touchState != 201
                        && this.touchState != 203
                        && this.touchState != 206) {
                    // Kind 0 draws all eight hints, four edges then four corners, matching the
                    // eight border tests in its getHandleAt branch.
                    this.drawLeftHint(canvas, hinter);
                    this.drawRightHint(canvas, hinter);
                    this.drawBottomHint(canvas, hinter);
                    this.drawTopHint(canvas, hinter);
                    this.drawBottomLeftHint(canvas, hinter);
                    this.drawBottomRightHint(canvas, hinter);
                    this.drawTopRightHint(canvas, hinter);
                    this.drawTopLeftHint(canvas, hinter);
                    return;
                }
                // A listed state ends the call with nothing drawn, so hints disappear while
                // touchState holds one of this kind's ids.
                return;
            }
            case 1: {
                checks.Preconditions.checkNotNull(hinter, "hinter");
                if (this.touchState != 204
                        && this.touchState != 216
                        && this.touchState != 217
                        && this.touchState != 201
                        && this.touchState != 203) {
                    // Kind 1 draws hints only for the top and bottom edges and the two right
                    // corners, the same borders its hit test checks.
                    this.drawBottomHint(canvas, hinter);
                    this.drawTopHint(canvas, hinter);
                    this.drawBottomRightHint(canvas, hinter);
                    this.drawTopRightHint(canvas, hinter);
                    return;
                }
                return;
            }
            case 2: {
                checks.Preconditions.checkNotNull(hinter, "hinter");
                if (this.touchState != 204
                        && this.touchState != 215
                        && this.touchState != 218
                        && this.touchState != 201
                        && this.touchState != 203) {
                    // Kind 2 mirrors kind 1 on the left side: top and bottom edges plus the two
                    // left corners.
                    this.drawBottomHint(canvas, hinter);
                    this.drawTopHint(canvas, hinter);
                    this.drawBottomLeftHint(canvas, hinter);
                    this.drawTopLeftHint(canvas, hinter);
                    return;
                }
                return;
            }
            case 3: {
                checks.Preconditions.checkNotNull(hinter, "hinter");
                if (this.touchState != 205
                        && this.touchState != 215
                        && this.touchState != 218
                        && this.touchState != 216
                        && this.touchState != 217
                        && this.touchState != 201) {
                    // Kind 3 draws the top-edge hint plus all four corners, matching its hit test.
                    this.drawTopHint(canvas, hinter);
                    this.drawBottomRightHint(canvas, hinter);
                    this.drawBottomLeftHint(canvas, hinter);
                    this.drawTopRightHint(canvas, hinter);
                    this.drawTopLeftHint(canvas, hinter);
                    return;
                }
                return;
            }
            case 4: {
                checks.Preconditions.checkNotNull(hinter, "hinter");
                if (this.touchState != 205
                        && this.touchState != 215
                        && this.touchState != 218
                        && this.touchState != 216
                        && this.touchState != 217
                        && this.touchState != 203) {
                    // Kind 4 draws the bottom-edge hint plus all four corners, matching its hit
                    // test.
                    this.drawBottomHint(canvas, hinter);
                    this.drawBottomRightHint(canvas, hinter);
                    this.drawBottomLeftHint(canvas, hinter);
                    this.drawTopRightHint(canvas, hinter);
                    this.drawTopLeftHint(canvas, hinter);
                    return;
                }
                return;
            }
            case 5: {
                checks.Preconditions.checkNotNull(hinter, "hinter");
                if (this.touchState != 204
                        && this.touchState != 219
                        && this.touchState != 222
                        && this.touchState != 220
                        && this.touchState != 221
                        && this.touchState != 202) {
                    // Kind 5 draws the right-edge hint plus all four corners, matching its hit
                    // test.
                    this.drawRightHint(canvas, hinter);
                    this.drawBottomRightHint(canvas, hinter);
                    this.drawBottomLeftHint(canvas, hinter);
                    this.drawTopRightHint(canvas, hinter);
                    this.drawTopLeftHint(canvas, hinter);
                    return;
                }
                return;
            }
            default: {
                checks.Preconditions.checkNotNull(hinter, "hinter");
                if (this.touchState != 204
                        && this.touchState != 219
                        && this.touchState != 222
                        && this.touchState != 220
                        && this.touchState != 221
                        && this.touchState != 200) {
                    // The default draws the left-edge hint plus all four corners, matching its hit
                    // test.
                    this.drawLeftHint(canvas, hinter);
                    this.drawBottomRightHint(canvas, hinter);
                    this.drawBottomLeftHint(canvas, hinter);
                    this.drawTopRightHint(canvas, hinter);
                    this.drawTopLeftHint(canvas, hinter);
                    return;
                }
            }
        }
    }
}
