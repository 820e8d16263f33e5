/*
 * Completes a two-path line shape whose layout depends on a variant number fixed at construction.
 * onDetach sets the handle list, onAttach sets the starting sizes, minimums and slide, onRelease
 * rebuilds the rectangle and point paths, and containsPoint hit-tests them in local coordinates.
 * Variant 0 builds its geometry with Geometry and a closed outline. Every other variant uses
 * ShapeFactory and an open polyline that follows flippedX. Both branches set the same handles and
 * sizes, and no variant allows scaling.
 */
package app.shapes;

import app.clip.store.ShapeFactory;
import app.colorbar.FloatSize;
import app.colorbar.IntSize;

import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import com.google.android.gms.internal.play_billing.m0_2;

import app.geometry.Geometry;

import java.util.ArrayList;

/**
 * A shape made of two paths that can be translated, scaled, and rotated
 * on the canvas:
 *
 * <ul>
 *   <li>{@code firstPath}  – a rectangle</li>
 *   <li>{@code secondPath} – a path through a list of points</li>
 * </ul>
 *
 * Both paths are generated from the logical size and the slide offset,
 * in one of two variants.
 */
public abstract class VariantShape extends RotatableShape {
    /**
     * Read by every switch in this class: 0 selects the Geometry-based layout, and any other value
     * selects the ShapeFactory one.
     */
    public final int variant;

    public VariantShape(IntSize canvasSize, float canvasScale, float anchorRef,
                        PointF centerPtR, int variant) {
        super(canvasSize, canvasScale, anchorRef, centerPtR);
        // Assigned before the onDetach and onAttach calls below, because both switch on variant.
        this.variant = variant;

        // Initial vector layout
        onDetach();
        onAttach();
    }

    /**
     * Clears and then refills the list, so repeated calls never duplicate entries. The order is
     * the hit-test order: corners 1 and 2, edge midpoints 3 and 4, slide dot 7, and body 0 last,
     * so a handle beats the body where they overlap.
     */
    @Override
    public final void onDetach() {
        switch (variant) {
            case 0: {
                handles.clear();

                handles.add(1);
                handles.add(2);
                handles.add(3);
                handles.add(4);
                handles.add(7);
                handles.add(0);
                break;
            }
            default: {
                handles.clear();

                handles.add(1);
                handles.add(2);
                handles.add(3);
                handles.add(4);
                handles.add(7);
                handles.add(0);
                break;
            }
        }
    }

    /**
     * All sizes derive from one spacing, a tenth of baseSize. For example, baseSize 100 gives
     * spacing 10, a 40 by 10 shape with a 20 by 10 minimum, slide 0 and minSlide 10.
     */
    @Override
    public final void onAttach() {
        float spacing;
        switch (variant) {
            case 0: {
                spacing = baseSize * 0.1f;

                size2.width = 4 * spacing;
                size2.height = spacing;

                minSize.width = 2 * spacing;
                minSize.height = spacing;

                slide = 0;
                minSlide = spacing;
                break;
            }
            default: {
                spacing = baseSize * 0.1f;

                size2.width = 4 * spacing;
                size2.height = spacing;

                minSize.width = 2 * spacing;
                minSize.height = spacing;

                slide = 0;
                minSlide = spacing;
                break;
            }
        }
    }

    /**
     * Both branches return false, so no variant can be scaled.
     */
    @Override
    public final boolean canScale() {
        switch (variant) {
            case 0:
                return false;
            default:
                return false;
        }
    }

    @Override
    public boolean canFlipY() {
        switch (variant) {
            case 0:
                return false;
            default:
                return super.canFlipY();
        }
    }

    /**
     * 0.1 is the same factor that onAttach applies to baseSize.
     */
    @Override
    public final float getSpacingFactor() {
        switch (variant) {
            case 0:
                return 0.1f;
            default:
                return 0.1f;
        }
    }

    /**
     * Both paths are built in unscaled units, because draw applies getScale itself. Each Path is
     * allocated once and reset on later calls. An empty point list leaves the second path empty.
     */
    @Override
    public final void onRelease() {
        switch (variant) {
            case 0: {
                final RectF rectF = new RectF();
                // Variant 0 fills the rectangle with the last Geometry.fillRect flag set to true,
                // while containsPoint later also tests it with the flag false.
                Geometry.fillRect(rectF, size2, slide, flippedX, true);
                if (firstPath == null) firstPath = new Path();
                firstPath.reset();
                firstPath.addRect(rectF, Path.Direction.CW);

                if (secondPath == null) secondPath = new Path();
                secondPath.reset();
                // Closed outline through the points
                ArrayList<PointF> drawPoints = Geometry.outlinePoints(size2, slide);
                for (int i = 0, draw = drawPoints.size(); i < draw; i++) {
                    final PointF target = drawPoints.get(i);
                    if (i == 0) {
                        secondPath.moveTo(target.x, target.y);
                    } else {
                        secondPath.lineTo(target.x, target.y);
                    }
                }
                secondPath.close();
                break;
            }
            default: {
                if (firstPath == null) firstPath = new Path();
                firstPath.reset();
                // Here both the rectangle and the point list take flippedX from ShapeFactory.
                firstPath.addRect(ShapeFactory.createRectF(size2, slide, this.flippedX), Path.Direction.CW);

                if (secondPath == null) secondPath = new Path();
                secondPath.reset();
                // Open polyline through the points
                ArrayList<PointF> drawPoints = ShapeFactory.createPointPath(size2, slide, this.flippedX);
                for (int i = 0, draw = drawPoints.size(); i < draw; i++) {
                    final PointF target = drawPoints.get(i);
                    if (i == 0) {
                        secondPath.moveTo(target.x, target.y);
                    } else {
                        secondPath.lineTo(target.x, target.y);
                    }
                }
                break;
            }
        }
    }

    /**
     * Sizes and slide are multiplied by getScale before the test geometry is built, unlike
     * onRelease, which stays in unscaled units. The final decision near the outline comes from
     * m0_2.y on the point list.
     */
    @Override
    public final boolean containsPoint(PointF now, float hitRadius) {
        switch (variant) {
            case 0: {
                // Convert input point to local coordinate space
                PointF localPt = toLocal(now);
                float scale = getScale();
                // Scale baseline size
                FloatSize size = new FloatSize(this.size2.width * scale, this.size2.height * scale);
                // Apply slide offset
                float slideOffset = slide * scale;
                RectF origin = new RectF();
                Geometry.fillRect(origin, size, slideOffset, flippedX, true);
                // With componentState 1 the inset interior misses, and with 2 the whole rectangle
                // hits; any other state goes straight on to the outline test.
                switch (componentState) {
                    case 1: { // Second component bounds
                        // Inset by 10% on each side
                        float insetX = origin.width() * 0.1f;
                        float insetY = origin.height() * 0.1f;
                        origin.set(
                                origin.left + insetX,
                                origin.top + insetY,
                                origin.right - insetX,
                                origin.bottom - insetY
                        );
                        // Points inside the inset rectangle do not hit
                        if (origin.contains(localPt.x, localPt.y)) {
                            return false;
                        }
                        break;
                    }
                    case 2: { // Both components: the rectangle itself hits
                        if (origin.contains(localPt.x, localPt.y)) {
                            return true;
                        }
                        break;
                    }
                }
                // Recompute the rectangle with the last flag cleared
                Geometry.fillRect(origin, size, slideOffset, flippedX, false);

                // The inset is 10% of each dimension: a 40-wide rectangle loses 4 on each side,
                // leaving a 32-wide region that misses.
                final float insetX = origin.width() * 0.1f;
                final float insetY = origin.height() * 0.1f;
                // Shrink bounds by 10% on each side
                origin.set(
                        origin.left + insetX,
                        origin.top + insetY,
                        origin.right - insetX,
                        origin.bottom - insetY
                );
                // Points inside the shrunk bounds do not hit
                if (origin.contains(localPt.x, localPt.y)) {
                    return false;
                }
                // Hit if near the outline points
                return m0_2.y(Geometry.outlinePoints(size, slideOffset), localPt,
                        hitRadius, false);
            }
            default: {
                final PointF localPt = toLocal(now);

                // Only this branch negates y for flippedY, matching the negated y scale in draw.
                localPt.y *= flippedY ? -1 : 1;
                boolean hitmatrix = false;
                final float scale = getScale();
                // Scale baseline size
                FloatSize size = new FloatSize(this.size2.width * scale, this.size2.height * scale);
                // Apply slide offset
                float slideOffset = slide * scale;
                final RectF rectF = ShapeFactory.createRectF(size, slideOffset, this.flippedX);
                final ArrayList<PointF> pointList = ShapeFactory.createPointPath(size, slideOffset, this.flippedX);

                // Insets of 10% of the rectangle
                float insetX = rectF.width() * 0.1f;
                float insetY = rectF.height() * 0.1f;
                // Points past the outer edge (left when flipped, right otherwise) above the bottom inset never hit
                if (flippedX) {
                    hitmatrix = localPt.x < rectF.left - insetX && localPt.y < rectF.bottom - insetY;
                } else {
                    hitmatrix = localPt.x > rectF.right + insetX && localPt.y < rectF.bottom - insetY;
                }
                if (hitmatrix) return false;

                // State 1 defers to m0_2.y only outside the inset rectangle; state 2 hits inside
                // the rectangle and otherwise defers to m0_2.y.
                switch (componentState) {
                    case 1: { // Second component bounds
                        // Inset by 10% on each side
                        rectF.set(
                                rectF.left + insetX,
                                rectF.top + insetY,
                                rectF.right - insetX,
                                rectF.bottom - insetY
                        );
                        // Points inside the inset rectangle do not hit
                        if (!rectF.contains(localPt.x, localPt.y)) {
                            return m0_2.y(pointList, localPt,
                                    hitRadius, false);
                        }
                        break;
                    }
                    case 2: { // Both components: the rectangle itself hits
                        if (rectF.contains(localPt.x, localPt.y)) return true;
                        // Hit if near the path points
                        return m0_2.y(pointList, localPt,
                                hitRadius, false);
                    }
                }
            }
        }
        // Reached by non-zero variants when componentState is neither 1 nor 2, or when a state-1
        // point lies inside the inset rectangle.
        return false;
    }
}
