/*
 * Builds and hit-tests a shape made of three parts: an open outline from the point list `L_2.d`
 * returns for the current size, offset and flip; a pair of horizontal lines above and below it;
 * and a surrounding rectangle. `onAttach` must set `size2` and the offsets before `onRelease`,
 * because `onRelease` builds `thirdPath` from them and then calls `buildCrossPath` and
 * `buildBoxPath`. Those two methods read `getArrowOffset`, which depends on both spacing heights,
 * so `setLevel` and `setSpacingState` rebuild them. `containsPoint` chooses its test from
 * `componentState`, and only states 0 and 2, the two values `resetStates` lists, can produce a
 * hit.
 */
package app.shape;

import app.annotation.shapes.ComponentState;
import app.annotation.shapes.LineSpacing;
import app.colorbar.FloatSize;
import app.colorbar.IntSize;
import app.model.Bound;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import androidx.lifecycle.L_2;

import com.google.android.gms.internal.play_billing.m0_2;

import java.util.ArrayList;
import lazy.LazyValue;

public final class ArrowShape extends SingleHandleShape {
    public final LazyValue pathCache = new LazyValue(new ReusableObjectFactory(8));

    /**
     * The order matters: handles and sizes are set first, the spacing color and color state next,
     * and `onRelease` runs last because every path it builds reads those values.
     */
    public ArrowShape(IntSize intSize, float baseSize, float rotation, PointF center) {
        super(intSize, baseSize, rotation, center);
        onDetach();
        onAttach();
        setComponentState(0);
        this.spacingState.state = -16777216;
        Bound bound = this.colorState;
        bound.color = -1;
        bound.alpha = 80;
        onRelease();
    }

    @Override
    public final void onAttach() {
        // Every dimension scales with `baseSize`; for example, 100 gives unit 10, size 40 by 10,
        // minimum 20 by 10, `minOffset` 10, spacing base 0.2 and step 0.02, with level 20 applied.
        float unit = this.baseSize * 0.1f;
        this.size2.width = 4 * unit;
        this.size2.height = unit;
        this.minSize.width = 2 * unit;
        this.minSize.height = unit;
        this.currentOffset = 0.0f;
        this.minOffset = unit;
        LineSpacing lineSpacing = new LineSpacing();
        lineSpacing.base = 0.02f * unit;
        lineSpacing.step = 0.002f * unit;
        lineSpacing.setLevel(20);
        this.lineSpacing = lineSpacing;
    }

    @Override
    public final boolean canFlipY() {
        return false;
    }

    @Override
    public final float getSpacingFactor() {
        return 0.1f;
    }

    @Override
    public final void onDetach() {
        // Clearing first means repeated calls replace the handle ids 1, 2, 3, 4, 7 and 0 instead
        // of appending duplicates.
        ArrayList arrayList = this.handles;
        arrayList.clear();
        arrayList.add(1);
        arrayList.add(2);
        arrayList.add(3);
        arrayList.add(4);
        arrayList.add(7);
        arrayList.add(0);
    }

    @Override
    public final void onRelease() {
        ArrayList points = L_2.d(this.size2, this.currentOffset, this.flippedX);
        // The existing `Path` object is reused and reset, so the outline is rebuilt in place and
        // callers keep the same reference.
        Path path = this.thirdPath;
        if (path == null) {
            path = new Path();
        }
        this.thirdPath = path;
        path.reset();
        int size = points.size();
        for (int i = 0; i < size; i++) {
            PointF point = (PointF) points.get(i);
            // Only the first point starts the path and the rest are joined with straight lines;
            // the outline is never closed, and an empty list leaves the path empty.
            if (i == 0) {
                this.thirdPath.moveTo(point.x, point.y);
            } else {
                this.thirdPath.lineTo(point.x, point.y);
            }
        }
        // These must follow the outline, since the line pair and the box both depend on the
        // current `size2`.
        buildCrossPath();
        buildBoxPath();
    }

    @Override
    public final void drawSecondPath(Canvas canvas, boolean copyPaint) {
        // When `copyPaint` is false, the color, cap and width set here stay on `strokePaint` after
        // the call.
        Paint paint = this.strokePaint;
        if (copyPaint) {
            paint = new Paint(paint);
        }
        ComponentState componentState = this.spacingState;
        paint.setColor(componentState.state);
        paint.setStrokeCap(this.roundCap ? Paint.Cap.ROUND : Paint.Cap.BUTT);
        paint.setStrokeWidth(((LineSpacing) componentState.spacing).height);
        canvas.drawPath(this.thirdPath, paint);
        // The line pair is stroked at 1.6 times the spacing height, the same factor `buildBoxPath`
        // and `containsPoint` use for its thickness.
        paint.setStrokeWidth(((LineSpacing) componentState.spacing).height * 1.6f);
        canvas.drawPath(getPathCache(), paint);
    }

    public final float getArrowOffset() {
        // The offset is half the outline height, plus the line spacing height, plus 1.3 times the
        // spacing-state height; for example, 5 + 2 + 1.3 × 1 = 8.3, which puts the lines at y =
        // ±8.3.
        float offset = (this.size2.height * 0.5f) + getLineSpacing().height;
        return (((LineSpacing) this.spacingState.spacing).height * 2.6f * 0.5f) + offset;
    }

    @Override
    public final boolean isLine() {
        return true;
    }

    @Override
    public final boolean canRotate() {
        return false;
    }

    @Override
    public final boolean containsPoint(PointF point, float tolerance) {
        PointF local = toLocal(point);
        float scale = getScale();
        int state = this.componentState;
        if (state != 0) {
            if (state == 2) {
                // In state 2 the hit area matches the rectangle `buildBoxPath` draws, scaled into
                // screen units.
                float halfWidth = ((this.minSize.height * 0.2f) + this.size2.width) * 0.5f * scale;
                float arrowOffset = getArrowOffset() * scale;
                float strokeWidth = ((LineSpacing) this.spacingState.spacing).height * 1.6f;
                float halfHeight = ((this.minSize.height * 0.2f) + strokeWidth) * 0.5f * scale + arrowOffset;
                return new RectF(-halfWidth, -halfHeight, halfWidth, halfHeight).contains(local.x, local.y);
            }
        } else {
            FloatSize floatSize = new FloatSize(this.size2.width * scale, this.size2.height * scale);
            // In state 0 the outline points are recomputed at the current scale rather than read
            // from `thirdPath`.
            ArrayList points = L_2.d(floatSize, this.currentOffset * scale, this.flippedX);
            PointF p0 = (PointF) points.get(0);
            PointF p2 = (PointF) points.get(2);
            float firstInsetX = (p2.x - p0.x) * 0.1f;
            float firstMinY = p0.y < p2.y ? p0.y : p2.y;
            float firstMaxY = p0.y > p2.y ? p0.y : p2.y;
            float firstInsetY = (firstMaxY - firstMinY) * 0.1f;
            // points well inside the outline are not counted as hits
            if (!new RectF(p0.x, firstMinY + firstInsetY, p2.x - firstInsetX, firstMaxY - firstInsetY).contains(local.x, local.y)) {
                // A second inset rectangle, from point 1 to point 3, also rejects interior points;
                // only points that miss both rectangles reach the edge tests.
                PointF p1 = (PointF) points.get(1);
                PointF p3 = (PointF) points.get(3);
                float secondInsetX = (p3.x - p1.x) * 0.1f;
                float secondMinY = p1.y < p3.y ? p1.y : p3.y;
                float secondMaxY = p1.y > p3.y ? p1.y : p3.y;
                float secondInsetY = (secondMaxY - secondMinY) * 0.1f;
                if (!new RectF(p1.x + secondInsetX, secondMinY + secondInsetY, p3.x, secondMaxY - secondInsetY).contains(local.x, local.y)) {
                    // If the outline test misses, the point can still hit either of the two
                    // horizontal lines at ±`arrowOffset`, each tested with the same tolerance.
                    if (!m0_2.y(points, local, tolerance, false)) {
                        float halfWidth = floatSize.width * 0.5f;
                        float arrowOffset = getArrowOffset() * scale;
                        float left = -halfWidth;
                        float right = 0 + halfWidth;
                        float top = -arrowOffset;
                        float bottom = 0 + arrowOffset;
                        if (!m0_2.x(left, top, right, top, local.x, local.y, tolerance) && !m0_2.x(left, bottom, right, bottom, local.x, local.y, tolerance)) {
                            return false;
                        }
                    }
                    return true;
                }
            }
        }
        return false;
    }

    public final Path getPathCache() {
        return (Path) this.pathCache.getValue();
    }

    public final void buildBoxPath() {
        // The box is wider than the outline by 0.2 × `minSize.height` and extends `arrowOffset`
        // plus half the stroked line thickness above and below the centre; with unit 10 its width
        // is 42.
        float width = (this.minSize.height * 0.2f) + this.size2.width;
        float halfWidth = 0.5f * width;
        float arrowOffset = getArrowOffset();
        float strokeWidth = ((LineSpacing) this.spacingState.spacing).height * 1.6f;
        float height = (this.minSize.height * 0.2f) + strokeWidth;
        float halfStroke = 0.5f * height;
        float halfHeight = arrowOffset + halfStroke;
        Path path = this.firstPath;
        if (path == null) {
            path = new Path();
        }
        this.firstPath = path;
        path.reset();
        this.firstPath.moveTo(-halfWidth, -halfHeight);
        this.firstPath.lineTo(halfWidth, -halfHeight);
        this.firstPath.lineTo(halfWidth, halfHeight);
        this.firstPath.lineTo(-halfWidth, halfHeight);
        this.firstPath.close();
    }

    public final void buildCrossPath() {
        // The lines are centred on the origin and match the outline's width.
        float halfWidth = this.size2.width * 0.5f;
        float arrowOffset = getArrowOffset();
        float left = -halfWidth;
        float right = 0 + halfWidth;
        float top = -arrowOffset;
        float bottom = 0 + arrowOffset;
        getPathCache().reset();
        getPathCache().moveTo(left, top);
        getPathCache().lineTo(right, top);
        // `moveTo` starts a separate subpath, so the two lines are not joined by a connecting
        // segment.
        getPathCache().moveTo(left, bottom);
        getPathCache().lineTo(right, bottom);
    }

    @Override
    public final void setLevel(int level) {
        // Both derived paths read spacing heights, so they are recomputed after the superclass
        // call.
        super.setLevel(level);
        buildCrossPath();
        buildBoxPath();
    }

    @Override
    public final void resetStates() {
        // States 0 and 2 are the two component states `containsPoint` tests.
        ArrayList arrayList = this.spacingStates;
        arrayList.clear();
        arrayList.add(0);
        arrayList.add(2);
    }

    @Override
    public final void setSpacingState(int state) {
        // Both derived paths read spacing heights, so they are recomputed after the superclass
        // call.
        super.setSpacingState(state);
        buildCrossPath();
        buildBoxPath();
    }
}
