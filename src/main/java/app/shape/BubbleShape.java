/*
 * Draws and hit-tests a resizable shape whose look depends on the `variant` fixed at construction.
 * Variant 0 uses `T_2.e` and the outer radius, variant 1 uses `L_2.f` and the inner radius, and
 * any other value uses `T_2.d`. Geometry is rebuilt into cached `Path` objects by `onRelease`,
 * `setLevel`, `setSpacingState` and the `build*Path` helpers. `drawSecondPath` then fills and
 * strokes those cached paths. `containsPoint` recomputes the same point lists at the current scale
 * to test touches. Sizes and `lineSpacing` come from `onAttach`, and every length is read from
 * `size2`, `minSize`, `spacingState.spacing` (which must be a `LineSpacing`) and
 * `getLineSpacing()`.
 */
package app.shape;

import app.annotation.shapes.ComponentState;
import app.annotation.shapes.LineSpacing;
import app.colorbar.FloatSize;
import app.colorbar.IntSize;
import app.drawing.icon.ShapeFactory;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import androidx.lifecycle.L_2;
import androidx.lifecycle.T_2;

import lazy.LazyValue;

import com.google.android.gms.internal.play_billing.m0_2;

import java.util.ArrayList;

public final class BubbleShape extends BaseHandleShape {

    // Selects one of three layouts (0, 1, or any other value).
    public final int variant;

    /**
     * Lazily created `Path` that `getBodyPath`, `getShadowPath` and `getArrowPath` all return, so
     * writing corner triangles through any of those getters replaces what the other two would
     * draw; the factory id passed in depends on the constructor branch.
     */
    public final LazyValue bodyPathCache;

    /**
     * Lazily created `Path` holding the stroked outline, rebuilt in place by `onRelease` (variants
     * 0 and 1) or `buildOutlinePath` (other variants) and drawn by `drawSecondPath` at a thicker
     * stroke width.
     */
    public final LazyValue outlinePathCache;

    public BubbleShape(IntSize containerSize, float baseSize, float minSizeValue, PointF center, int variant) {
        super(containerSize, baseSize, minSizeValue, center);
        // `variant` is assigned before the switch because the overridden `setLevel` and
        // `onRelease` called below switch on it again.
        this.variant = variant;
        // The constructor branches on 1, 2 and everything else, so a variant of 0 takes the
        // default branch here and shares its path factories, while later methods treat 0 as its
        // own case.
        switch (variant) {
            case 1:
                this.bodyPathCache = new LazyValue(new ShapeFactory(20));
                this.outlinePathCache = new LazyValue(new ShapeFactory(21));
                // Every branch applies the same component state, spacing state, color, alpha 80
                // and level 40; only the path factories and the way paths are first built differ.
                setComponentState(0);
                this.spacingState.state = (int) 4278190080L;
                this.colorState.color = (int) 4294967295L;
                this.colorState.alpha = 80;
                setLevel(40);
                break;
            case 2:
                this.bodyPathCache = new LazyValue(new ShapeFactory(25));
                this.outlinePathCache = new LazyValue(new ShapeFactory(26));
                setComponentState(0);
                this.spacingState.state = (int) 4278190080L;
                this.colorState.color = (int) 4294967295L;
                this.colorState.alpha = 80;
                // Calling `super.setLevel` skips the override, and `onRelease` is then run
                // directly; for variant 2 that takes the default `onRelease` branch, which also
                // rebuilds `thirdPath` before the outline, corner and highlight paths.
                super.setLevel(40);
                onRelease();
                break;
            default:
                this.bodyPathCache = new LazyValue(new ShapeFactory(18));
                this.outlinePathCache = new LazyValue(new ShapeFactory(19));
                setComponentState(0);
                this.spacingState.state = (int) 4278190080L;
                this.colorState.color = (int) 4294967295L;
                this.colorState.alpha = 80;
                setLevel(40);
                break;
        }
    }

    /**
     * Mirroring on the Y axis is refused for every variant.
     */
    @Override
    public final boolean canFlipY() {
        switch (this.variant) {
            case 0:
            case 1:
            default:
                return false;
        }
    }

    /**
     * Rotation is refused for every variant.
     */
    @Override
    public final boolean canRotate() {
        switch (this.variant) {
            case 0:
            case 1:
            default:
                return false;
        }
    }

    /**
     * Every variant reports itself as a line shape.
     */
    @Override
    public final boolean isLine() {
        switch (this.variant) {
            case 0:
            case 1:
            default:
                return true;
        }
    }

    /**
     * Fills the corner-triangle path and strokes `thirdPath` and the outline with colors and
     * widths taken from `spacingState`; the paths must already have been built by `onRelease` or
     * the build helpers.
     */
    @Override
    public final void drawSecondPath(Canvas canvas, boolean isHighlight) {
        switch (this.variant) {
            case 0:
                Paint fillPaint = this.fillPaint;
                // When highlighting, both paints are copied so the color and stroke-width changes
                // below stay local; otherwise the shared `fillPaint` and `strokePaint` are changed
                // and keep those settings after this call.
                if (isHighlight) {
                    fillPaint = new Paint(this.fillPaint);
                }
                Paint strokePaint = this.strokePaint;
                if (isHighlight) {
                    strokePaint = new Paint(this.strokePaint);
                }
                ComponentState componentState = this.spacingState;
                int state = spacingState.state;
                // The spacing height sets the stroke width; the cast requires
                // `spacingState.spacing` to be a `LineSpacing`.
                float outerRadius = ((LineSpacing) spacingState.spacing).height;
                fillPaint.setColor(state);
                strokePaint.setColor(spacingState.state);
                canvas.drawPath(getBodyPath(), fillPaint);
                strokePaint.setStrokeWidth(outerRadius);
                Path path = this.thirdPath;
                canvas.drawPath(path, strokePaint);
                // The outline is stroked 1.6 times wider than `thirdPath`, for example a height of
                // 2 gives widths 2 and 3.2.
                strokePaint.setStrokeWidth(outerRadius * 1.6f);
                canvas.drawPath((Path) this.outlinePathCache.getValue(), strokePaint);
                break;
            case 1:
                Paint fillPaint2 = this.fillPaint;
                if (isHighlight) {
                    fillPaint2 = new Paint(this.fillPaint);
                }
                Paint strokePaint2 = this.strokePaint;
                if (isHighlight) {
                    strokePaint2 = new Paint(this.strokePaint);
                }
                ComponentState componentState2 = this.spacingState;
                int state2 = componentState2.state;
                float outerRadius2 = ((LineSpacing) componentState2.spacing).height;
                fillPaint2.setColor(state2);
                strokePaint2.setColor(componentState2.state);
                // `getShadowPath` returns the same cached path as `getBodyPath`, so this fills the
                // triangles built by the variant 1 branch of `onRelease`.
                canvas.drawPath(getShadowPath(), fillPaint2);
                strokePaint2.setStrokeWidth(outerRadius2);
                Path path2 = this.thirdPath;
                canvas.drawPath(path2, strokePaint2);
                strokePaint2.setStrokeWidth(outerRadius2 * 1.6f);
                canvas.drawPath((Path) this.outlinePathCache.getValue(), strokePaint2);
                break;
            default:
                Paint fillPaint3 = this.fillPaint;
                if (isHighlight) {
                    fillPaint3 = new Paint(this.fillPaint);
                }
                Paint strokePaint3 = this.strokePaint;
                if (isHighlight) {
                    strokePaint3 = new Paint(this.strokePaint);
                }
                ComponentState componentState3 = this.spacingState;
                int state3 = componentState3.state;
                LineSpacing lineSpacing = (LineSpacing) componentState3.spacing;
                float f = lineSpacing.height;
                fillPaint3.setColor(state3);
                strokePaint3.setColor(componentState3.state);
                canvas.drawPath(getArrowPath(), fillPaint3);
                strokePaint3.setStrokeWidth(f);
                Path path3 = this.thirdPath;
                canvas.drawPath(path3, strokePaint3);
                // The default variant uses a 1.4 factor instead, so a height of 2 strokes the
                // outline at 2.8.
                strokePaint3.setStrokeWidth(f * 1.4f);
                canvas.drawPath((Path) this.outlinePathCache.getValue(), strokePaint3);
                break;
        }
    }

    /**
     * Sets the shape's default and minimum size from `baseSize` and installs a fresh `LineSpacing`
     * whose base and step scale with it.
     */
    @Override
    public final void onAttach() {
        switch (this.variant) {
            case 0:
                // With `baseSize` 200, f is 20: `size2` becomes 80×20, `minSize` 20×20, and the
                // spacing base and step become 0.4 and 0.04.
                float f = this.baseSize * 0.1f;
                FloatSize floatSize = this.size2;
                floatSize.width = 4 * f;
                floatSize.height = f;
                FloatSize floatSize2 = this.minSize;
                floatSize2.width = f;
                floatSize2.height = f;
                LineSpacing state = new LineSpacing();
                state.base = 0.02f * f;
                state.step = f * 0.002f;
                state.setLevel(30);
                this.lineSpacing = state;
                break;
            case 1:
                float f2 = this.baseSize * 0.1f;
                FloatSize floatSize3 = this.size2;
                floatSize3.width = 4 * f2;
                floatSize3.height = f2;
                FloatSize floatSize4 = this.minSize;
                floatSize4.width = f2;
                floatSize4.height = f2;
                LineSpacing state2 = new LineSpacing();
                state2.base = 0.02f * f2;
                state2.step = f2 * 0.002f;
                state2.setLevel(30);
                this.lineSpacing = state2;
                break;
            default:
                float f3 = this.baseSize * 0.1f;
                FloatSize floatSize5 = this.size2;
                floatSize5.width = 4 * f3;
                floatSize5.height = f3;
                FloatSize floatSize6 = this.minSize;
                floatSize6.width = f3;
                floatSize6.height = f3;
                LineSpacing state3 = new LineSpacing();
                state3.base = 0.02f * f3;
                state3.step = f3 * 0.002f;
                // Only the default variant starts its line spacing at level 20 instead of 30.
                state3.setLevel(20);
                this.lineSpacing = state3;
                break;
        }
    }

    /**
     * Rebuilds the handle list in the order 1, 2, 3, 4, 5, 0 for every variant; clearing first
     * keeps repeated calls from adding duplicates.
     */
    @Override
    public final void onDetach() {
        switch (this.variant) {
            case 0:
            case 1:
            default:
                ArrayList arrayList = this.handles;
                arrayList.clear();
                arrayList.add(1);
                arrayList.add(2);
                arrayList.add(3);
                arrayList.add(4);
                arrayList.add(5);
                arrayList.add(0);
                break;
        }
    }

    /**
     * Resets the allowed spacing states to exactly 0 and 2 for every variant, clearing first so
     * repeated calls don't accumulate entries.
     */
    @Override
    public final void resetStates() {
        switch (this.variant) {
            case 0:
            case 1:
            default:
                ArrayList arrayList = this.spacingStates;
                arrayList.clear();
                arrayList.add(0);
                arrayList.add(2);
                break;
        }
    }

    /**
     * Returns 0.1 whatever the variant.
     */
    @Override
    public final float getSpacingFactor() {
        switch (this.variant) {
            case 0:
                return 0.1f;
            case 1:
                return 0.1f;
            default:
                return 0.1f;
        }
    }

    /**
     * Tests whether a point hits the shape. Component state 2 tests the whole padded rectangle,
     * state 0 tests only the drawn segments within tolerance `t`, and any other state returns
     * false.
     */
    @Override
    public final boolean containsPoint(PointF point, float t) {
        switch (this.variant) {
            case 0:
                PointF pointF = toLocal(point);
                // The local point is mirrored by the flip flags so one unflipped geometry serves
                // all flip combinations.
                pointF.x *= this.flippedX ? -1 : 1;
                pointF.y *= (float) (this.flippedY ? -1 : 1);
                int i = this.componentState;
                FloatSize floatSize = this.minSize;
                ComponentState componentState = this.spacingState;
                FloatSize floatSize2 = this.size2;
                if (i != 0) {
                    if (i == 2) {
                        float scale = getScale();
                        float f = getOuterRadius() + ((LineSpacing) spacingState.spacing).height;
                        // The padding 0.2×`minSize.width` + outer radius + spacing height matches
                        // the `firstPath` rectangle from `onRelease`. With width 20, outer radius
                        // 7.2 and height 2, padding is 13.2, so an 80×20 shape at scale 1 hits
                        // inside ±46.6 by ±16.6.
                        float f4 = (floatSize.width * 0.2f) + f;
                        return new RectF((-((floatSize2.width + f4) * scale)) / 2.0f, (-((floatSize2.height + f4) * scale)) / 2.0f, (scale * (floatSize2.width + f4)) / 2.0f, (scale * (floatSize2.height + f4)) / 2.0f).contains(pointF.x, pointF.y);
                    }
                } else {
                    float scale2 = getScale();
                    float f5 = floatSize2.width * scale2;
                    float f6 = floatSize2.height * scale2;
                    float f7 = 0.4f * f5;
                    float f8 = 0.4f * f6;
                    // Points inside the central box (0.4 of the scaled size each way, e.g. ±16 by
                    // ±4 for 80×20 at scale 1) are misses; only the edge band is tested against
                    // segments.
                    if (!new RectF(-f7, -f8, f7, f8).contains(pointF.x, pointF.y)) {
                        float f9 = floatSize.height;
                        float f10 = ((LineSpacing) spacingState.spacing).height;
                        ArrayList arrayList = new ArrayList();
                        ArrayList arrayList2 = new ArrayList();
                        // The arguments are those used in the variant 0 branch of `onRelease`,
                        // with each length multiplied by `getScale()`, so both point lists are
                        // compared at the shape's current scale.
                        T_2.e(arrayList, arrayList2, f5, f6, getOuterRadius() * 0.5f * scale2, ((0.06f * f9 * 2) + (f10 * 1.6f * 0.5f) + ((f9 * 0.24f) + f10)) * scale2, (-f5) * 0.5f, (-f6) * 0.5f);
                        int size = arrayList.size() - 1;
                        for (int i2 = 0; i2 < size; i2++) {
                            // Segment 2 is skipped because point 3 begins a new stroke with
                            // `moveTo` when the path is built, so nothing is drawn between points
                            // 2 and 3.
                            if (i2 != 2) {
                                int i3 = i2 + 1;
                                if (m0_2.x(((PointF) arrayList.get(i2)).x, ((PointF) arrayList.get(i2)).y, ((PointF) arrayList.get(i3)).x, ((PointF) arrayList.get(i3)).y, pointF.x, pointF.y, t) || m0_2.x(((PointF) arrayList2.get(i2)).x, ((PointF) arrayList2.get(i2)).y, ((PointF) arrayList2.get(i3)).x, ((PointF) arrayList2.get(i3)).y, pointF.x, pointF.y, t)) {
                                    return true;
                                }
                            }
                        }
                    }
                }
                return false;
            case 1:
                PointF pointF2 = toLocal(point);
                pointF2.x *= this.flippedX ? -1 : 1;
                pointF2.y *= (float) (this.flippedY ? -1 : 1);
                int i4 = this.componentState;
                FloatSize floatSize3 = this.minSize;
                ComponentState componentState2 = this.spacingState;
                FloatSize floatSize4 = this.size2;
                if (i4 != 0) {
                    if (i4 == 2) {
                        float scale3 = getScale();
                        // Variant 1 pads with `getInnerRadius`, which is computed by the same
                        // formula as `getOuterRadius`, so the hit rectangle sizes match variant 0.
                        float f11 = getInnerRadius() + ((LineSpacing) componentState2.spacing).height;
                        float f14 = (floatSize3.width * 0.2f) + f11;
                        return new RectF((-((floatSize4.width + f14) * scale3)) / 2.0f, (-((floatSize4.height + f14) * scale3)) / 2.0f, (scale3 * (floatSize4.width + f14)) / 2.0f, (scale3 * (floatSize4.height + f14)) / 2.0f).contains(pointF2.x, pointF2.y);
                    }
                } else {
                    float scale4 = getScale();
                    float f15 = floatSize4.width * scale4;
                    float f16 = floatSize4.height * scale4;
                    float f17 = 0.4f * f15;
                    float f18 = 0.4f * f16;
                    if (!new RectF(-f17, -f18, f17, f18).contains(pointF2.x, pointF2.y)) {
                        float f19 = floatSize3.height;
                        float f20 = ((LineSpacing) componentState2.spacing).height;
                        ArrayList arrayList3 = new ArrayList();
                        ArrayList arrayList4 = new ArrayList();
                        L_2.f(arrayList3, arrayList4, f15, f16, getInnerRadius() * 0.5f * scale4, ((0.06f * f19 * 2) + (f20 * 1.6f * 0.5f) + ((f19 * 0.24f) + f20)) * scale4, (-f15) * 0.5f, (-f16) * 0.5f);
                        int size2 = arrayList3.size() - 1;
                        for (int i5 = 0; i5 < size2; i5++) {
                            if (i5 != 2) {
                                int i6 = i5 + 1;
                                if (m0_2.x(((PointF) arrayList3.get(i5)).x, ((PointF) arrayList3.get(i5)).y, ((PointF) arrayList3.get(i6)).x, ((PointF) arrayList3.get(i6)).y, pointF2.x, pointF2.y, t) || m0_2.x(((PointF) arrayList4.get(i5)).x, ((PointF) arrayList4.get(i5)).y, ((PointF) arrayList4.get(i6)).x, ((PointF) arrayList4.get(i6)).y, pointF2.x, pointF2.y, t)) {
                                    return true;
                                }
                            }
                        }
                    }
                }
                return false;
            default:
                PointF pointF3 = toLocal(point);
                pointF3.x *= this.flippedX ? -1 : 1;
                pointF3.y *= (float) (this.flippedY ? -1 : 1);
                int i7 = this.componentState;
                ComponentState componentState3 = this.spacingState;
                FloatSize floatSize5 = this.size2;
                if (i7 != 0) {
                    if (i7 == 2) {
                        float scale5 = getScale();
                        // The padding here is 3.4×spacing height + 2×line-spacing height +
                        // 0.2×`minSize.width`, matching `buildHighlightPath`. For example, 2, 1
                        // and 20 give 12.8.
                        float f21 = ((LineSpacing) componentState3.spacing).height * 2.4f;
                        float f22 = (getLineSpacing().height * 2) + f21 + ((LineSpacing) componentState3.spacing).height;
                        float f23 = f22 + (this.minSize.width * 0.2f);
                        return new RectF((-((floatSize5.width + f23) * scale5)) / 2.0f, (-((floatSize5.height + f23) * scale5)) / 2.0f, (scale5 * (floatSize5.width + f23)) / 2.0f, (scale5 * (floatSize5.height + f23)) / 2.0f).contains(pointF3.x, pointF3.y);
                    }
                } else {
                    float scale6 = getScale();
                    float f24 = floatSize5.width * scale6;
                    float f25 = floatSize5.height * scale6;
                    float f26 = 0.4f * f24;
                    float f27 = 0.4f * f25;
                    if (!new RectF(-f26, -f27, f26, f27).contains(pointF3.x, pointF3.y)) {
                        ArrayList arrayList5 = new ArrayList();
                        // First checks the inner boundary built with `T_2.d` from the scaled size
                        // and the `true` flag, as used for `thirdPath`.
                        T_2.d(arrayList5, f24, f25, (-f24) * 0.5f, (-f25) * 0.5f, true);
                        int size3 = arrayList5.size() - 1;
                        for (int i8 = 0; i8 < size3; i8++) {
                            if (i8 != 2) {
                                Object obj = arrayList5.get(i8);
                                PointF pointF4 = (PointF) obj;
                                Object obj2 = arrayList5.get(i8 + 1);
                                PointF pointF5 = (PointF) obj2;
                                if (m0_2.x(pointF4.x, pointF4.y, pointF5.x, pointF5.y, pointF3.x, pointF3.y, t)) {
                                    return true;
                                }
                            }
                        }
                        // Then checks the outer boundary, inflated by 2.4×spacing height +
                        // 2×line-spacing height as in `buildOutlinePath`, reusing the cleared
                        // list.
                        float f28 = ((LineSpacing) componentState3.spacing).height * 2.4f;
                        float f29 = (getLineSpacing().height * 2) + f28;
                        float f30 = (floatSize5.width + f29) * scale6;
                        float f31 = (floatSize5.height + f29) * scale6;
                        arrayList5.clear();
                        T_2.d(arrayList5, f30, f31, (-f30) * 0.5f, (-f31) * 0.5f, false);
                        int size4 = arrayList5.size() - 1;
                        for (int i9 = 0; i9 < size4; i9++) {
                            if (i9 != 2) {
                                Object obj3 = arrayList5.get(i9);
                                PointF pointF6 = (PointF) obj3;
                                Object obj4 = arrayList5.get(i9 + 1);
                                PointF pointF7 = (PointF) obj4;
                                if (m0_2.x(pointF6.x, pointF6.y, pointF7.x, pointF7.y, pointF3.x, pointF3.y, t)) {
                                    return true;
                                }
                            }
                        }
                    }
                }
                return false;
        }
    }

    /**
     * Variants 0 and 1 rebuild all geometry through `onRelease` after a level change. Other
     * variants rebuild only the corner, outline and highlight paths, since their `thirdPath` point
     * call uses only `size2`.
     */
    @Override
    public final void setLevel(int level) {
        switch (this.variant) {
            case 0:
                super.setLevel(level);
                onRelease();
                break;
            case 1:
                super.setLevel(level);
                onRelease();
                break;
            default:
                super.setLevel(level);
                buildCornerPath();
                buildOutlinePath();
                buildHighlightPath();
                break;
        }
    }

    /**
     * After a spacing-state change, variants 0 and 1 rebuild everything through `onRelease`, while
     * other variants rebuild the outline and highlight paths.
     */
    @Override
    public final void setSpacingState(int i) {
        switch (this.variant) {
            case 0:
                super.setSpacingState(i);
                onRelease();
                break;
            case 1:
                super.setSpacingState(i);
                onRelease();
                break;
            default:
                super.setSpacingState(i);
                buildOutlinePath();
                buildHighlightPath();
                break;
        }
    }

    /**
     * Rebuilds all cached geometry for the current size and spacing, then draws `thirdPath` from
     * the first point list, the outline cache from the second list, the corner triangles, and the
     * `firstPath` rectangle.
     */
    @Override
    public final void onRelease() {
        switch (this.variant) {
            case 0:
                FloatSize floatSize = this.minSize;
                float f = floatSize.height;
                float f2 = ((LineSpacing) this.spacingState.spacing).height;
                ArrayList arrayList = new ArrayList();
                ArrayList arrayList2 = new ArrayList();
                FloatSize floatSize2 = this.size2;
                // The first four size arguments are `size2` and half the outer radius; the offsets
                // of −width/2 and −height/2 centre the point lists on the origin.
                T_2.e(arrayList, arrayList2, floatSize2.width, floatSize2.height, getOuterRadius() * 0.5f, (f * 0.06f * 2) + (f2 * 1.6f * 0.5f) + ((f * 0.24f) + f2), floatSize2.width * (-0.5f), floatSize2.height * (-0.5f));
                Path path = this.thirdPath;
                // `thirdPath` and `firstPath` are created on first use and then reset and reused,
                // so callers holding them see the new geometry.
                if (path == null) {
                    path = new Path();
                }
                this.thirdPath = path;
                path.reset();
                int size = arrayList.size();
                // Points 0 and 3 each start a new stroke.
                for (int i = 0; i < size; i++) {
                    Object obj = arrayList.get(i);
                    PointF pointF = (PointF) obj;
                    if (i == 0 || i == 3) {
                        Path path2 = this.thirdPath;
                        path2.moveTo(pointF.x, pointF.y);
                    } else {
                        Path path3 = this.thirdPath;
                        path3.lineTo(pointF.x, pointF.y);
                    }
                }
                ((Path) this.outlinePathCache.getValue()).reset();
                // The outline cache follows the same rule as `thirdPath`: points 0 and 3 start
                // strokes and the rest join with lines.
                int size2 = arrayList2.size();
                for (int i2 = 0; i2 < size2; i2++) {
                    Object obj2 = arrayList2.get(i2);
                    PointF pointF2 = (PointF) obj2;
                    if (i2 == 0 || i2 == 3) {
                        ((Path) this.outlinePathCache.getValue()).moveTo(pointF2.x, pointF2.y);
                    } else {
                        ((Path) this.outlinePathCache.getValue()).lineTo(pointF2.x, pointF2.y);
                    }
                }
                // Places two right triangles with legs of spacing height + 0.24×`minSize.height`
                // at opposite corners. The corners are inset by 0.06×`minSize.height` plus half
                // the 1.6× outline stroke. With height 20, spacing 2, outer radius 7.2 and `size2`
                // 80×20, the legs are 6.8 and the corners sit at (±37.2, ±10.8).
                float f3 = floatSize.height;
                float f4 = f3 * 0.06f;
                float f5 = ((LineSpacing) this.spacingState.spacing).height + (f3 * 0.24f);
                float f6 = ((LineSpacing) this.spacingState.spacing).height * 1.6f;
                float f7 = 0;
                float f8 = (((floatSize2.width * 0.5f) - f4) - (f6 * 0.5f)) + f7;
                float outerRadius = (((getOuterRadius() + floatSize2.height) * 0.5f) - f4) - (f6 * 0.5f);
                float f9 = -f8;
                float f10 = -outerRadius;
                float f11 = f8 + f7;
                float f12 = f7 + outerRadius;
                getBodyPath().reset();
                getBodyPath().moveTo(f11, f12 - f5);
                getBodyPath().lineTo(f11, f12);
                getBodyPath().lineTo(f11 - f5, f12);
                getBodyPath().close();
                getBodyPath().moveTo(f9, f5 + f10);
                getBodyPath().lineTo(f9, f10);
                getBodyPath().lineTo(f9 + f5, f10);
                getBodyPath().close();
                // `firstPath` is the padded selection rectangle. With `minSize.width` 20, outer
                // radius 7.2 and spacing 2, the half-padding is 0.5×(4+9.2) = 6.6, giving ±46.6 by
                // ±16.6 for an 80×20 shape.
                Path path4 = this.firstPath;
                if (path4 == null) {
                    path4 = new Path();
                }
                this.firstPath = path4;
                path4.reset();
                float f13 = getOuterRadius() + ((LineSpacing) this.spacingState.spacing).height;
                float f14 = 0.5f * ((floatSize.width * 0.2f) + f13);
                float f15 = (floatSize2.width * 0.5f) + f14 + f7;
                float f16 = (floatSize2.height * 0.5f) + f14 + f7;
                float f17 = -f15;
                float f18 = -f16;
                Path path5 = this.firstPath;
                path5.moveTo(f17, f18);
                Path path6 = this.firstPath;
                path6.lineTo(f15, f18);
                Path path7 = this.firstPath;
                path7.lineTo(f15, f16);
                Path path8 = this.firstPath;
                path8.lineTo(f17, f16);
                Path path9 = this.firstPath;
                path9.close();
                break;
            case 1:
                FloatSize floatSize3 = this.minSize;
                float f19 = floatSize3.height;
                float f20 = ((LineSpacing) this.spacingState.spacing).height;
                ArrayList arrayList3 = new ArrayList();
                ArrayList arrayList4 = new ArrayList();
                FloatSize floatSize4 = this.size2;
                // Same steps as variant 0 but using `L_2.f` and `getInnerRadius`, with the
                // triangles written through `getShadowPath`.
                L_2.f(arrayList3, arrayList4, floatSize4.width, floatSize4.height, getInnerRadius() * 0.5f, (f19 * 0.06f * 2) + (f20 * 1.6f * 0.5f) + ((f19 * 0.24f) + f20), floatSize4.width * (-0.5f), floatSize4.height * (-0.5f));
                Path path10 = this.thirdPath;
                if (path10 == null) {
                    path10 = new Path();
                }
                this.thirdPath = path10;
                path10.reset();
                int size3 = arrayList3.size();
                for (int i3 = 0; i3 < size3; i3++) {
                    Object obj3 = arrayList3.get(i3);
                    PointF pointF3 = (PointF) obj3;
                    if (i3 == 0 || i3 == 3) {
                        Path path11 = this.thirdPath;
                        path11.moveTo(pointF3.x, pointF3.y);
                    } else {
                        Path path12 = this.thirdPath;
                        path12.lineTo(pointF3.x, pointF3.y);
                    }
                }
                ((Path) this.outlinePathCache.getValue()).reset();
                int size4 = arrayList4.size();
                for (int i4 = 0; i4 < size4; i4++) {
                    Object obj4 = arrayList4.get(i4);
                    PointF pointF4 = (PointF) obj4;
                    if (i4 == 0 || i4 == 3) {
                        ((Path) this.outlinePathCache.getValue()).moveTo(pointF4.x, pointF4.y);
                    } else {
                        ((Path) this.outlinePathCache.getValue()).lineTo(pointF4.x, pointF4.y);
                    }
                }
                float f21 = floatSize3.height;
                float f22 = f21 * 0.06f;
                float f23 = ((LineSpacing) this.spacingState.spacing).height + (f21 * 0.24f);
                float f24 = ((LineSpacing) this.spacingState.spacing).height * 1.6f;
                float f25 = (((floatSize4.width * 0.5f) - f22) - (f24 * 0.5f)) + 0;
                float innerRadius = (((getInnerRadius() + floatSize4.height) * 0.5f) - f22) - (f24 * 0.5f);
                float f26 = -f25;
                float f27 = -innerRadius;
                float f28 = f25 + 0;
                float f29 = 0 + innerRadius;
                getShadowPath().reset();
                getShadowPath().moveTo(f28, f29 - f23);
                getShadowPath().lineTo(f28, f29);
                getShadowPath().lineTo(f28 - f23, f29);
                getShadowPath().close();
                getShadowPath().moveTo(f26, f23 + f27);
                getShadowPath().lineTo(f26, f27);
                getShadowPath().lineTo(f26 + f23, f27);
                getShadowPath().close();
                Path path13 = this.firstPath;
                if (path13 == null) {
                    path13 = new Path();
                }
                this.firstPath = path13;
                path13.reset();
                float innerRadius2 = getInnerRadius() + ((LineSpacing) this.spacingState.spacing).height;
                float f30 = 0.5f * ((floatSize3.width * 0.2f) + innerRadius2);
                float f31 = (floatSize4.width * 0.5f) + f30 + 0;
                float f32 = (floatSize4.height * 0.5f) + f30 + 0;
                float f33 = -f31;
                float f34 = -f32;
                Path path14 = this.firstPath;
                path14.moveTo(f33, f34);
                Path path15 = this.firstPath;
                path15.lineTo(f31, f34);
                Path path16 = this.firstPath;
                path16.lineTo(f31, f32);
                Path path17 = this.firstPath;
                path17.lineTo(f33, f32);
                Path path18 = this.firstPath;
                path18.close();
                break;
            default:
                // The default variant builds only `thirdPath` itself from the unpadded size and
                // leaves the outline, corner triangles and highlight rectangle to the shared
                // helpers.
                ArrayList arrayList5 = new ArrayList();
                FloatSize floatSize5 = this.size2;
                float f35 = floatSize5.width;
                float f36 = floatSize5.height;
                T_2.d(arrayList5, f35, f36, (-f35) * 0.5f, (-f36) * 0.5f, true);
                Path path19 = this.thirdPath;
                if (path19 == null) {
                    path19 = new Path();
                }
                this.thirdPath = path19;
                path19.reset();
                int size5 = arrayList5.size();
                for (int i5 = 0; i5 < size5; i5++) {
                    Object obj5 = arrayList5.get(i5);
                    PointF pointF5 = (PointF) obj5;
                    if (i5 == 0 || i5 == 3) {
                        Path path20 = this.thirdPath;
                        path20.moveTo(pointF5.x, pointF5.y);
                    } else {
                        Path path21 = this.thirdPath;
                        path21.lineTo(pointF5.x, pointF5.y);
                    }
                }
                buildOutlinePath();
                buildCornerPath();
                buildHighlightPath();
                break;
        }
    }

    /**
     * Returns 2.6×spacing height + 2×line-spacing height, the same value as `getOuterRadius`. The
     * cast requires `spacingState.spacing` to be a `LineSpacing`.
     */
    public float getInnerRadius() {
        float f = ((LineSpacing) this.spacingState.spacing).height * 2.6f;
        return (getLineSpacing().height * 2) + f;
    }

    /**
     * For example, a spacing height of 2 and a line-spacing height of 1 give 5.2 + 2 = 7.2.
     */
    public float getOuterRadius() {
        float f = ((LineSpacing) this.spacingState.spacing).height * 2.6f;
        return (getLineSpacing().height * 2) + f;
    }

    /**
     * The body, shadow and arrow getters all read `bodyPathCache` and return the same `Path`, so
     * the first call creates it and later calls share it.
     */
    public Path getBodyPath() {
        return (Path) this.bodyPathCache.getValue();
    }

    public Path getShadowPath() {
        return (Path) this.bodyPathCache.getValue();
    }

    public Path getArrowPath() {
        return (Path) this.bodyPathCache.getValue();
    }

    /**
     * Rebuilds `firstPath` as a rectangle around `size2`, padded on each side by half of
     * 3.4×spacing height + 2×line-spacing height + 0.2×`minSize.width`. With 2, 1 and 20 the
     * padding is 12.8, so an 80×20 shape gives ±46.4 by ±16.4, the unscaled hit rectangle in
     * `containsPoint`.
     */
    public void buildHighlightPath() {
        Path path = this.firstPath;
        if (path == null) {
            path = new Path();
        }
        this.firstPath = path;
        path.reset();
        float f = ((LineSpacing) this.spacingState.spacing).height * 2.4f;
        float f2 = f + (getLineSpacing().height * 2) + ((LineSpacing) this.spacingState.spacing).height;
        float f3 = f2 + (this.minSize.width * 0.2f);
        float f4 = (f3 * 0.5f) + 0;
        float f5 = (this.size2.width * 0.5f) + 0 + f4;
        float f6 = (this.size2.height * 0.5f) + 0 + f4;
        float f7 = -f5;
        float f8 = -f6;
        Path path2 = this.firstPath;
        path2.moveTo(f7, f8);
        Path path3 = this.firstPath;
        path3.lineTo(f5, f8);
        Path path4 = this.firstPath;
        path4.lineTo(f5, f6);
        Path path5 = this.firstPath;
        path5.lineTo(f7, f6);
        Path path6 = this.firstPath;
        path6.close();
    }

    /**
     * Rebuilds the outline cache from a `T_2.d` point list, passed `false`, sized to `size2`
     * inflated by 2.4×spacing height + 2×line-spacing height. Points 0 and 3 start new strokes.
     */
    public void buildOutlinePath() {
        float f = ((LineSpacing) this.spacingState.spacing).height * 2.4f;
        float height = f + (getLineSpacing().height * 2);
        float scale = this.size2.width + height;
        float scale2 = this.size2.height + height;
        ArrayList arrayList = new ArrayList();
        T_2.d(arrayList, scale, scale2, scale * (-0.5f), scale2 * (-0.5f), false);
        Path path = (Path) this.outlinePathCache.getValue();
        path.reset();
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            Object obj = arrayList.get(i);
            PointF pointF = (PointF) obj;
            if (i == 0 || i == 3) {
                ((Path) this.outlinePathCache.getValue()).moveTo(pointF.x, pointF.y);
            } else {
                ((Path) this.outlinePathCache.getValue()).lineTo(pointF.x, pointF.y);
            }
        }
    }

    /**
     * Writes two corner triangles into the shared body path. The legs are spacing height +
     * 0.2×`minSize.width`, and the corners are inset by 0.05×`minSize.width` plus half the spacing
     * height. With width 20, height 2 and `size2` 80×20, the legs are 6 and the triangles are
     * (38,2)-(38,8)-(32,8) and (−38,−2)-(−38,−8)-(−32,−8).
     */
    public void buildCornerPath() {
        float f = this.minSize.width;
        float f2 = 0.05f * f;
        float f3 = ((LineSpacing) this.spacingState.spacing).height;
        float f4 = f3 + (0.2f * f);
        float f5 = f3 * 0.5f;
        float f6 = 0;
        float width = (((this.size2.width * 0.5f) - f2) - f5) + f6;
        float height = (((this.size2.height * 0.5f) - f2) - f5) + f6;
        float f7 = -width;
        float f8 = -height;
        float f9 = width + f6;
        float f10 = height + f6;
        getArrowPath().reset();
        getArrowPath().moveTo(f9, f10 - f4);
        getArrowPath().lineTo(f9, f10);
        getArrowPath().lineTo(f9 - f4, f10);
        getArrowPath().close();
        getArrowPath().moveTo(f7, f8 + f4);
        getArrowPath().lineTo(f7, f8);
        getArrowPath().lineTo(f7 + f4, f8);
        getArrowPath().close();
    }
}
