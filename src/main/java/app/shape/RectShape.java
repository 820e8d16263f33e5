/*
 * Builds and hit-tests a shape outlined by the point list `T_2.b` returns, drawn open in
 * `thirdPath`, with an enclosing rectangle in `firstPath`. Like the arrow shape it takes its sizes
 * from `baseSize` in `onAttach`, but it has no line pair. Its constructor calls nothing itself, so
 * `onDetach`, `onAttach` and `onRelease` must run before the paths exist. `containsPoint` tests
 * the outline in state 0, the rectangle in state 2, and returns false otherwise.
 */
package app.shape;

import app.annotation.shapes.LineSpacing;
import app.colorbar.FloatSize;
import app.colorbar.IntSize;

import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import androidx.lifecycle.T_2;

import com.google.android.gms.internal.play_billing.m0_2;

import java.util.ArrayList;

public final class RectShape extends SingleHandleShape {
    public RectShape(IntSize intSize, float baseSize, float rotation, PointF center) {
        super(intSize, baseSize, rotation, center);
    }

    @Override
    public final void onAttach() {
        // For example, `baseSize` 100 gives unit 10, size 40 by 10, minimum 20 by 10 and
        // `minOffset` 10.
        float unit = this.baseSize * 0.1f;
        this.size2.width = 4 * unit;
        this.size2.height = unit;
        this.minSize.width = 2 * unit;
        this.minSize.height = unit;
        this.currentOffset = 0.0f;
        this.minOffset = unit;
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
        // Clearing first avoids duplicate handle ids when this method is called again.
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
        ArrayList points = T_2.b(this.size2, this.currentOffset, this.flippedX);
        Path path = this.thirdPath;
        if (path == null) {
            path = new Path();
        }
        this.thirdPath = path;
        path.reset();
        int size = points.size();
        // The first point starts the path and the others are joined with lines; the path is not
        // closed.
        for (int i = 0; i < size; i++) {
            PointF point = (PointF) points.get(i);
            if (i == 0) {
                this.thirdPath.moveTo(point.x, point.y);
            } else {
                this.thirdPath.lineTo(point.x, point.y);
            }
        }
        buildBoxPath();
    }

    public final void buildBoxPath() {
        // The box adds 0.2 × `minSize.height` on each axis, and its height also includes the
        // spacing height; with unit 10 and spacing height 2 it measures 42 by 14.
        float width = (this.minSize.height * 0.2f) + this.size2.width;
        float halfWidth = 0.5f * width;
        float height = (this.minSize.height * 0.2f) + ((LineSpacing) this.spacingState.spacing).height + this.size2.height;
        float halfHeight = 0.5f * height;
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

    @Override
    public final boolean canRotate() {
        return false;
    }

    @Override
    public final void setLevel(int level) {
        super.setLevel(level);
        // The box height depends on the spacing height, so it is rebuilt after the level changes.
        buildBoxPath();
    }

    @Override
    public final void resetStates() {
        ArrayList arrayList = this.spacingStates;
        arrayList.clear();
        arrayList.add(0);
        arrayList.add(2);
    }

    @Override
    public final boolean containsPoint(PointF point, float tolerance) {
        PointF local = toLocal(point);
        float scale = getScale();
        int state = this.componentState;
        if (state != 0) {
            if (state != 2) {
                return false;
            }
            // These are the dimensions from `buildBoxPath`, multiplied by the current scale.
            float halfWidth = ((this.minSize.height * 0.2f) + this.size2.width) * 0.5f * scale;
            float halfHeight = ((this.minSize.height * 0.2f) + ((LineSpacing) this.spacingState.spacing).height + this.size2.height) * 0.5f * scale;
            return new RectF(-halfWidth, -halfHeight, halfWidth, halfHeight).contains(local.x, local.y);
        }
        // The outline points are recomputed at the current scale and offset for this test.
        return m0_2.y(T_2.b(new FloatSize(this.size2.width * scale, this.size2.height * scale), this.currentOffset * scale, this.flippedX), local, tolerance, false);
    }
}
