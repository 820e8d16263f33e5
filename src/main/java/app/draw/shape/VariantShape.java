/*
 * Implements several shape variants chosen by the constructor's int, with each overridden method
 * switching on that value. onAttach sizes size2 from baseSize, and also minSize for variant 2.
 * onRelease then rebuilds the path from those sizes, so it reflects whatever onAttach last stored.
 * Variant 2 gets five handles, its own hit test and the superclass states. Variant 3 gets an
 * elliptical hit test, and variants 1, 3 and 4 refuse scaling.
 */
package app.draw.shape;

import app.path2.IconFactory;

import app.colorbar.FloatSize;
import app.colorbar.IntSize;

import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import com.google.android.gms.internal.play_billing.m0_2;

import java.util.ArrayList;

import app.clip.store.ShapeFactory;
import app.shapes.HandleShape;

public final class VariantShape extends HandleShape {
    /**
     * Values outside 0 to 3 take the default branches of onAttach, onDetach and onRelease, while
     * resetStates and canScale single out 4 and send higher values to the superclass.
     */
    public final int variant;

    public VariantShape(IntSize intSize, float f, float f2, PointF pointF, int i) {
        super(intSize, f, f2, pointF);
        this.variant = i;
    }

    // True if the point lies in the rectangle spanned by points 4 and 6 or in the triangle of points 0, 1 and 2.
    public static boolean isInsideHandle(ArrayList arrayList, PointF pointF) {
        // Indexes 0, 1, 2, 4 and 6 are read, so the list needs at least seven points.
        PointF pointF2 = (PointF) arrayList.get(4);
        PointF pointF3 = pointF2;
        PointF pointF4 = (PointF) arrayList.get(6);
        PointF pointF5 = pointF4;
        // RectF.contains is false for an inverted rectangle, so this half only hits when point 4
        // lies above and left of point 6.
        if (new RectF(pointF3.x, pointF3.y, pointF5.x, pointF5.y).contains(pointF.x, pointF.y)) {
            return true;
        }
        PointF pointF6 = (PointF) arrayList.get(0);
        PointF pointF7 = pointF6;
        PointF pointF8 = (PointF) arrayList.get(1);
        PointF pointF9 = pointF8;
        PointF pointF10 = (PointF) arrayList.get(2);
        return IconFactory.isPointInTriangle(pointF, pointF7, pointF9, pointF10);
    }

    @Override // app.shapes.HandleShape
    public final void onAttach() {
        // Size is derived from the base size. With baseSize 500, variant 0 becomes 100 by 90.
        // Variant 2 becomes 162 by 90, with a minimum of 126 by 90. Only variant 2 writes minSize.
        switch (this.variant) {
            case 0:
                float f = this.baseSize * 0.2f;
                FloatSize floatSize = this.size2;
                floatSize.width = f;
                floatSize.height = f * 0.9f;
                return;
            case 1:
                // At baseSize 500 this gives 100 by 93.75.
                float f2 = this.baseSize * 0.2f;
                FloatSize floatSize2 = this.size2;
                floatSize2.width = f2;
                floatSize2.height = f2 * 0.9375f;
                return;
            case 2:
                // The 0.18 multiplier matches getSpacingFactor for variant 2, and size2 and
                // minSize share the height f3.
                float f3 = this.baseSize * 0.18f;
                FloatSize floatSize3 = this.size2;
                floatSize3.width = f3 * 1.8f;
                floatSize3.height = f3;
                FloatSize floatSize4 = this.minSize;
                floatSize4.width = f3 * 1.4f;
                floatSize4.height = f3;
                return;
            case 3:
                // At baseSize 500 this gives 100 by 95.
                float f4 = this.baseSize * 0.2f;
                FloatSize floatSize5 = this.size2;
                floatSize5.width = f4;
                floatSize5.height = f4 * 0.95f;
                return;
            default:
                // At baseSize 500 this gives 100 by 92.5.
                float f5 = this.baseSize * 0.2f;
                FloatSize floatSize6 = this.size2;
                floatSize6.width = f5;
                floatSize6.height = f5 * 0.925f;
                return;
        }
    }

    @Override // app.shapes.HandleShape
    public final float getSpacingFactor() {
        // Each factor equals the multiplier onAttach applies to baseSize for the same variant.
        switch (this.variant) {
            case 2:
                return 0.18f;
            default:
                return 0.2f;
        }
    }

    @Override // app.shapes.HandleShape
    public final void onDetach() {
        // Every branch clears first, so the list never grows on repeated calls; variant 2 lists
        // five handles and every other value three.
        switch (this.variant) {
            case 0:
                ArrayList arrayList = this.handles;
                arrayList.clear();
                arrayList.add(1);
                arrayList.add(2);
                arrayList.add(0);
                return;
            case 1:
                ArrayList arrayList2 = this.handles;
                arrayList2.clear();
                arrayList2.add(1);
                arrayList2.add(2);
                arrayList2.add(0);
                return;
            case 2:
                ArrayList arrayList3 = this.handles;
                arrayList3.clear();
                arrayList3.add(1);
                arrayList3.add(2);
                arrayList3.add(3);
                arrayList3.add(4);
                arrayList3.add(0);
                return;
            case 3:
                ArrayList arrayList4 = this.handles;
                arrayList4.clear();
                arrayList4.add(1);
                arrayList4.add(2);
                arrayList4.add(0);
                return;
            default:
                ArrayList arrayList5 = this.handles;
                arrayList5.clear();
                arrayList5.add(1);
                arrayList5.add(2);
                arrayList5.add(0);
                return;
        }
    }

    @Override // app.shapes.HandleShape
    public final void onRelease() {
        switch (this.variant) {
            case 0:
                // The outline points are collected first and then drawn either smoothed or as
                // straight edges.
                ArrayList arrayList = new ArrayList();
                FloatSize floatSize = this.size2;
                float f = floatSize.width;
                ShapeFactory.appendFreeformPoints(arrayList, f, f * (-0.5f), floatSize.height * (-0.5f));
                getPath().reset();
                if (this.roundCap) {
                    // Each point gets one weight, so the two lists stay the same length. The first
                    // six points get 5% of the width (5 at width 100) and the rest get 0.
                    float f2 = this.size2.width * 0.05f;
                    ArrayList arrayList2 = new ArrayList();
                    int size = arrayList.size();
                    for (int i = 0; i < size; i++) {
                        arrayList2.add(Float.valueOf(i < 6 ? f2 : 0.0f));
                    }
                    IconFactory.addWeightedSmoothPath(getPath(), arrayList, arrayList2);
                    return;
                }
                Path path = getPath();
                int size2 = arrayList.size();
                // The first point starts the contour, each later point adds a straight edge, and
                // close joins the last point back to the first.
                for (int i2 = 0; i2 < size2; i2++) {
                    Object obj = arrayList.get(i2);
                    PointF pointF = (PointF) obj;
                    if (i2 == 0) {
                        path.moveTo(pointF.x, pointF.y);
                    } else {
                        path.lineTo(pointF.x, pointF.y);
                    }
                }
                path.close();
                return;
            case 1:
                FloatSize floatSize2 = this.size2;
                float f3 = floatSize2.width;
                getPath().reset();
                // The shell is built unshifted, then the whole path is moved by minus half the
                // size: by -50 and -46.875 at 100 by 93.75.
                IconFactory.addShellShape(getPath(), f3);
                getPath().offset(floatSize2.width * (-0.5f), floatSize2.height * (-0.5f));
                return;
            case 2:
                ArrayList arrayList3 = new ArrayList();
                FloatSize floatSize3 = this.size2;
                float f4 = floatSize3.width;
                float f5 = floatSize3.height;
                FloatSize floatSize4 = this.minSize;
                // The fourth argument is 18% of minSize.height, which only variant 2's onAttach
                // sets. At baseSize 500 it is 0.18 × 90 = 16.2.
                IconFactory.addTabPoints(arrayList3, f4, f5, floatSize4.height * 0.18f, f4 * (-0.5f), f5 * (-0.5f));
                getPath().reset();
                if (this.roundCap) {
                    // Here the first three points get weight 0 and the rest get 10% of
                    // minSize.height, which is 9 at height 90.
                    float f6 = this.minSize.height * 0.1f;
                    ArrayList arrayList4 = new ArrayList();
                    int size3 = arrayList3.size();
                    for (int i3 = 0; i3 < size3; i3++) {
                        arrayList4.add(Float.valueOf(i3 < 3 ? 0.0f : f6));
                    }
                    IconFactory.addWeightedSmoothPath(getPath(), arrayList3, arrayList4);
                    return;
                }
                Path path2 = getPath();
                int size4 = arrayList3.size();
                for (int i4 = 0; i4 < size4; i4++) {
                    Object obj2 = arrayList3.get(i4);
                    PointF pointF2 = (PointF) obj2;
                    if (i4 == 0) {
                        path2.moveTo(pointF2.x, pointF2.y);
                    } else {
                        path2.lineTo(pointF2.x, pointF2.y);
                    }
                }
                path2.close();
                return;
            case 3:
                FloatSize floatSize5 = this.size2;
                float f7 = floatSize5.width;
                getPath().reset();
                // As in variants 0 and 4, minus half the width and height are passed in rather
                // than applied as a path offset afterwards.
                IconFactory.addBubbleShape(getPath(), f7, f7 * (-0.5f), floatSize5.height * (-0.5f));
                return;
            default:
                getPath().reset();
                Path path3 = getPath();
                FloatSize floatSize6 = this.size2;
                float f8 = floatSize6.width;
                IconFactory.addFeatherShape(path3, f8, f8 * (-0.5f), floatSize6.height * (-0.5f));
                return;
        }
    }

    @Override // app.shapes.HandleShape
    public void resetStates() {
        // Variant 2 and any value above 4 fall through to the superclass; every other value stores
        // 0 then 2.
        switch (this.variant) {
            case 0:
                ArrayList arrayList = this.states;
                arrayList.clear();
                arrayList.add(0);
                arrayList.add(2);
                return;
            case 1:
                ArrayList arrayList2 = this.states;
                arrayList2.clear();
                arrayList2.add(0);
                arrayList2.add(2);
                return;
            case 3:
                ArrayList arrayList3 = this.states;
                arrayList3.clear();
                arrayList3.add(0);
                arrayList3.add(2);
                return;
            case 4:
                ArrayList arrayList4 = this.states;
                arrayList4.clear();
                arrayList4.add(0);
                arrayList4.add(2);
                return;
            default:
                super.resetStates();
                return;
        }
    }

    @Override // app.shapes.HandleShape
    public boolean canScale() {
        // Variants 1, 3 and 4 never scale, and all others defer to the superclass.
        switch (this.variant) {
            case 1:
                return false;
            case 3:
                return false;
            case 4:
                return false;
            default:
                return super.canScale();
        }
    }

    @Override // app.shapes.HandleShape
    public boolean containsPoint(PointF pointF, float f) {
        switch (this.variant) {
            case 2:
                // Undoing the flips lets the unflipped tab outline be tested directly.
                PointF local = toLocal(pointF);
                local.x *= this.flippedX ? -1 : 1;
                local.y *= this.flippedY ? -1 : 1;
                // The tab points are rebuilt at the current scale instead of being read from the
                // path. The fourth argument is scaled the same way, so it stays 18% of the scaled
                // minSize height.
                float scale = getScale();
                FloatSize floatSize = this.size2;
                float f2 = floatSize.width * scale;
                float f3 = floatSize.height * scale;
                float f4 = this.minSize.height * scale * 0.18f;
                ArrayList arrayList = new ArrayList();
                IconFactory.addTabPoints(arrayList, f2, f3, f4, f2 * (-0.5f), f3 * (-0.5f));
                // In state 0 only the body counts. State 1 needs the point outside an inset of the
                // body and passing the m0_2.y test with tolerance f, and state 2 accepts either
                // the body or that test.
                switch (this.componentState) {
                    case 0:
                        return isInsideHandle(arrayList, local);
                    case 1:
                        PointF pointF2 = (PointF) arrayList.get(4);
                        PointF pointF3 = pointF2;
                        PointF pointF4 = (PointF) arrayList.get(6);
                        PointF pointF5 = pointF4;
                        // The inset removes a tenth of the span between points 4 and 6 on each
                        // side. For a span 100 wide, only the middle 80 is excluded.
                        float f5 = (pointF5.x - pointF3.x) * 0.1f;
                        float f6 = (pointF5.y - pointF3.y) * 0.1f;
                        return (new RectF(pointF3.x + f5, pointF3.y + f6, pointF5.x - f5, pointF5.y - f6).contains(local.x, local.y) ^ true) && m0_2.y(arrayList, local, f, true);
                    case 2:
                        return isInsideHandle(arrayList, local) || m0_2.y(arrayList, local, f, true);
                    // An unknown componentState never hits.
                    default:
                        return false;
                }
            case 3:
                // No flip is undone here; the ellipse is symmetric about both axes, so flips
                // cannot change the result.
                PointF local2 = toLocal(pointF);
                FloatSize floatSize2 = this.size2;
                float f7 = 0.5f * floatSize2.height;
                float scale2 = getScale() * f7;
                // Rescaling x by height over width turns the ellipse into a circle whose radius is
                // half the height times the scale. At 100 by 95 and scale 1, local (50, 0) maps to
                // x 47.5, which equals the radius and so hits, while (0, 48) misses.
                float f8 = (local2.x / floatSize2.width) * floatSize2.height;
                local2.x = f8;
                return (local2.y * local2.y) + (f8 * f8) <= scale2 * scale2;
            default:
                // Variants 0, 1 and 4 and any unlisted value use the superclass hit test.
                return super.containsPoint(pointF, f);
        }
    }
}
