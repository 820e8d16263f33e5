/*
 * Models a resizable handle shape in one of two outlines, picked by variant. The variant is 0 for
 * the outline from IconFactory.addShieldPoints, and any other value for the four points from
 * AndroidUtils.addRectPoints. onAttach sets the size from baseSize, and onDetach and resetStates
 * fill the handle and state lists. onRelease rebuilds points and the drawing path from size2,
 * centred on the origin. containsPoint hit-tests in local, unflipped coordinates against an
 * outline scaled by getScale. Every override switches on variant, so the constructor runs them
 * again once that field is set.
 */
package app.draw.shape;

import app.colorbar.FloatSize;
import app.colorbar.IntSize;
import app.path2.IconFactory;
import app.shapes.HandleShape;
import app.startup.AndroidUtils;

import com.google.android.gms.internal.play_billing.m0_2;

import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import java.util.ArrayList;

public final class PointedShape extends HandleShape {
    /**
     * Outline points in local coordinates centred on the origin. onRelease clears and refills the
     * list on each call.
     */
    public final ArrayList points;
    /**
     * Only 0 is treated specially; every other value takes the default branch of each switch.
     */
    public final int variant;

    public PointedShape(IntSize intSize, float width, float height, PointF center, int variant) {
        super(intSize, width, height, center);
        // The superclass constructors ran resetStates, onDetach and onAttach before variant was
        // set, so they run again for it.
        this.variant = variant;
        states.clear();
        resetStates();
        onDetach();
        onAttach();
        // The list must exist before onRelease runs, because onRelease fills it and traces the
        // path through it.
        this.points = new ArrayList();
        onRelease();
        // Variant 1 keeps whatever stroke join the paint already has; every other variant gets
        // rounded joins.
        if (variant != 1) {
            this.strokePaint.setStrokeJoin(Paint.Join.ROUND);
        }
    }

    // Checks whether the point lies below the outline edge that spans its x position
    // (first-fourth left of the first point, first-second up to the second, second-third beyond).
    public static boolean isPointInside(ArrayList points, PointF point) {
        PointF first = (PointF) points.get(0);
        PointF second = (PointF) points.get(1);
        PointF third = (PointF) points.get(2);
        PointF fourth = (PointF) points.get(3);
        float x = point.x;
        if (x <= first.x && point.y > first.y) {
            float slope = (fourth.y - first.y) / (fourth.x - first.x);
            return slope * x + (fourth.y - fourth.x * slope) < point.y;
        }
        if (first.x < x && x <= second.x) {
            float slope = (second.y - first.y) / (second.x - first.x);
            return slope * x + (first.y - first.x * slope) < point.y;
        }
        if (!(second.x < x) || !(point.y > second.y)) {
            return false;
        }
        float slope = (third.y - second.y) / (third.x - second.x);
        return slope * x + (third.y - third.x * slope) < point.y;
    }

    @Override
    public void resetStates() {
        // Variant 0 leaves the state list as exactly [0, 2]. Other variants use the superclass
        // list.
        switch (this.variant) {
            case 0:
                ArrayList arrayList = this.states;
                arrayList.clear();
                arrayList.add(0);
                arrayList.add(2);
                break;
            default:
                super.resetStates();
                break;
        }
    }

    @Override
    public final boolean containsPoint(PointF point, float tolerance) {
        switch (this.variant) {
            case 0: {
                // The point is mirrored by the flip flags so it can be tested against the
                // unflipped outline.
                PointF local = toLocal(point);
                local.x *= this.flippedX ? -1.0f : 1.0f;
                local.y = (this.flippedY ? -1 : 1) * local.y;
                RectF bounds = getBounds();
                if (bounds.contains(local.x, local.y)) {
                    // The bottom eighth of the bounds is never a hit.
                    if (local.y > bounds.bottom - (bounds.height() / 8.0f)) {
                        return false;
                    }
                    // Corners are fractions of the bounds height. Example: bounds (0,0)-(100,80)
                    // give leftCorner (3.2, 25.04), tip (78.4, 0) and rightCorner (100, 59). Any y
                    // above 70 is rejected by the bottom-eighth check above.
                    float height = bounds.height();
                    PointF leftCorner = new PointF((0.04f * height) + bounds.left, (0.313f * height) + bounds.top);
                    PointF tip = new PointF(bounds.right - (height * 0.27f), bounds.top);
                    float leftSlope = (tip.y - leftCorner.y) / (tip.x - leftCorner.x);
                    // Above the left slanted edge
                    if (local.x < tip.x && local.y < leftSlope * local.x + (leftCorner.y - leftCorner.x * leftSlope)) {
                        return false;
                    }
                    PointF rightCorner = new PointF(bounds.right, (height * 0.7375f) + bounds.top);
                    float rightSlope = (tip.y - rightCorner.y) / (tip.x - rightCorner.x);
                    // Above the right slanted edge
                    if (local.x > tip.x && local.y < rightSlope * local.x + (rightCorner.y - rightCorner.x * rightSlope)) {
                        return false;
                    }
                    return true;
                }
                return false;
            }
            default: {
                PointF local = toLocal(point);
                local.x *= this.flippedX ? -1.0f : 1.0f;
                local.y = (this.flippedY ? -1 : 1) * local.y;
                // The hit outline uses size2 scaled by getScale, while onRelease draws from the
                // unscaled size2.
                ArrayList outline = new ArrayList();
                float scale = getScale();
                FloatSize floatSize = this.size2;
                float width = floatSize.width * scale;
                float height = scale * floatSize.height;
                float left = (-0.5f) * width;
                float top = (-0.5f) * height;
                AndroidUtils.addRectPoints(outline, width, height, left, top);
                // componentState 0 tests only the filled outline. State 2 also accepts m0_2.y on
                // the outline within the tolerance. State 1 uses m0_2.y except inside an inset
                // quad. Any other value is never a hit.
                int intValue = this.componentState;
                if (intValue == 0) {
                    return isPointInside(outline, local);
                }
                if (intValue != 1) {
                    if (intValue == 2) {
                        return isPointInside(outline, local) || m0_2.y(outline, local, tolerance, true);
                    }
                    return false;
                }
                ArrayList innerPoints = new ArrayList();
                float innerLeft = left + 0;
                float innerRight = innerLeft + width;
                float innerTop = 0 + top;
                // Example: width 210 and height 60 (left -105, top -30) give insets of 21 and 6.
                // That puts innerFirst at (-72, -8.4), innerSecond at (84, -24), innerThird at
                // (84, 24) and innerFourth at (-84, 24).
                float insetX = width * 0.1f;
                float insetY = 0.1f * height;
                PointF innerFirst = new PointF(0.2f * height + innerLeft + insetX, 0.26f * height + innerTop + insetY);
                PointF innerSecond = new PointF(innerRight - height * 0.35f, innerTop + insetY);
                float innerBottom = innerTop + height - insetY;
                PointF innerThird = new PointF(innerRight - insetX, innerBottom);
                PointF innerFourth = new PointF(innerLeft + insetX, innerBottom);
                innerPoints.add(innerFirst);
                innerPoints.add(innerSecond);
                innerPoints.add(innerThird);
                innerPoints.add(innerFourth);
                // Points inside the inset quad are not part of the shape
                if (!IconFactory.isPointInTriangle(local, (PointF) innerPoints.get(0), (PointF) innerPoints.get(1), (PointF) innerPoints.get(2))
                        && !IconFactory.isPointInTriangle(local, (PointF) innerPoints.get(0), (PointF) innerPoints.get(2), (PointF) innerPoints.get(3))) {
                    return m0_2.y(outline, local, tolerance, true);
                }
                return false;
            }
        }
    }

    @Override
    public final float getSpacingFactor() {
        // These match the baseSize factors used in onAttach, 0.2 and 0.12.
        switch (this.variant) {
            case 0:
                return 0.2f;
            default:
                return 0.12f;
        }
    }

    @Override
    public final void onRelease() {
        switch (this.variant) {
            case 0: {
                // Built from the unscaled size2 centred on the origin, with left and top at half
                // the size negated.
                ArrayList outline = this.points;
                outline.clear();
                FloatSize floatSize = this.size2;
                float width = floatSize.width;
                float height = floatSize.height;
                float left = (-0.5f) * width;
                float top = (-0.5f) * height;
                IconFactory.addShieldPoints(outline, width, height, left, top);
                // The path is reset before each rebuild so that repeated releases do not stack
                // outlines.
                getPath().reset();
                if (this.roundCap) {
                    // Example: height 80 gives a weight of 4. The first three points get weight 0,
                    // so they stay sharp, and the remaining points are rounded.
                    float weight = floatSize.height * 0.05f;
                    ArrayList weights = new ArrayList();
                    int size = outline.size();
                    for (int i = 0; i < size; i++) {
                        weights.add(Float.valueOf(i < 3 ? 0.0f : weight));
                    }
                    IconFactory.addWeightedSmoothPath(getPath(), outline, weights);
                    return;
                } else {
                    Path path = getPath();
                    int size = outline.size();
                    // Without roundCap the outline becomes a closed polyline: moveTo the first
                    // point, then lineTo each later point.
                    for (int i = 0; i < size; i++) {
                        PointF pointF = (PointF) outline.get(i);
                        if (i == 0) {
                            path.moveTo(pointF.x, pointF.y);
                        } else {
                            path.lineTo(pointF.x, pointF.y);
                        }
                    }
                    path.close();
                    return;
                }
            }
            default: {
                if (this.roundCap) {
                    FloatSize floatSize = this.size2;
                    ArrayList outline = this.points;
                    outline.clear();
                    float width = floatSize.width;
                    float height = floatSize.height;
                    float left = (-0.5f) * width;
                    float top = (-0.5f) * height;
                    AndroidUtils.addRectPoints(outline, width, height, left, top);
                    getPath().reset();
                    // The smoothing amount is 10% of the unscaled height.
                    IconFactory.addSmoothClosedPath(getPath(), outline, 0.1f * floatSize.height, true);
                    return;
                }
                FloatSize floatSize = this.size2;
                ArrayList outline = this.points;
                outline.clear();
                float width = floatSize.width;
                float height = floatSize.height;
                float left = (-0.5f) * width;
                float top = (-0.5f) * height;
                AndroidUtils.addRectPoints(outline, width, height, left, top);
                getPath().reset();
                int size = outline.size();
                for (int i = 0; i < size; i++) {
                    PointF pointF = (PointF) outline.get(i);
                    if (i == 0) {
                        getPath().moveTo(pointF.x, pointF.y);
                    } else {
                        getPath().lineTo(pointF.x, pointF.y);
                    }
                }
                getPath().close();
                return;
            }
        }
    }

    @Override
    public final void onAttach() {
        switch (this.variant) {
            case 0: {
                // Example: baseSize 500 gives width 100, height 80 and a maximum width of
                // 150. The minimum size equals the starting size, so the shape can only grow.
                float width = this.baseSize * 0.2f;
                float height = 0.8f * width;
                FloatSize size = this.size2;
                size.width = width;
                size.height = height;
                FloatSize minSize = this.minSize;
                minSize.width = width;
                minSize.height = height;
                this.maxSize.width = width * 1.5f;
                return;
            }
            default: {
                // Example: baseSize 500 gives a unit of 60, a 210x60 size and a minimum width
                // of 150.
                float unit = this.baseSize * 0.12f;
                FloatSize size = this.size2;
                size.width = 3.5f * unit;
                size.height = unit;
                this.minSize.width = unit * 2.5f;
                return;
            }
        }
    }

    @Override
    public final void onDetach() {
        switch (this.variant) {
            case 0: {
                // Both variants use the same handle order, [1, 2, 3, 4, 0].
                ArrayList handles = this.handles;
                handles.clear();
                handles.add(1);
                handles.add(2);
                handles.add(3);
                handles.add(4);
                handles.add(0);
                return;
            }
            default: {
                ArrayList handles = this.handles;
                handles.clear();
                handles.add(1);
                handles.add(2);
                handles.add(3);
                handles.add(4);
                handles.add(0);
                return;
            }
        }
    }
}
