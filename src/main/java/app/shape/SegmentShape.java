/*
 * Represents a straight horizontal segment centred on the origin, whose length comes from
 * `size2.width` and which cannot be flipped on either axis. `onRelease` draws it into `thirdPath`,
 * and `containsPoint` tests against the same endpoints multiplied by the current scale.
 */
package app.shape;

import app.colorbar.IntSize;

import android.graphics.Path;
import android.graphics.PointF;

import com.google.android.gms.internal.play_billing.m0_2;

import java.util.ArrayList;

public final class SegmentShape extends BaseHandleShape {
    public SegmentShape(IntSize intSize, float baseSize, float rotation, PointF center) {
        super(intSize, baseSize, rotation, center);
    }

    @Override
    public final void onAttach() {
        // For example, `baseSize` 100 gives unit 14, width 28 and height 4.9; the minimum width is
        // half the default.
        float unit = this.baseSize * 0.14f;
        float height = unit * 0.35f;
        this.size2.width = 2 * unit;
        this.size2.height = height;
        this.minSize.width = unit;
        this.minSize.height = height;
    }

    @Override
    public final boolean canFlipX() {
        return false;
    }

    @Override
    public final boolean canFlipY() {
        return false;
    }

    @Override
    public final float getSpacingFactor() {
        return 0.14f;
    }

    @Override
    public final void onDetach() {
        ArrayList arrayList = this.handles;
        arrayList.clear();
        arrayList.add(1);
        arrayList.add(2);
        arrayList.add(3);
        arrayList.add(0);
    }

    @Override
    public final void onRelease() {
        float halfWidth = this.size2.width * 0.5f;
        // Negating the half width puts the start point on the left, so the segment runs from -w/2
        // to +w/2 along y = 0.
        float direction = -1;
        Path path = this.thirdPath;
        if (path == null) {
            path = new Path();
        }
        this.thirdPath = path;
        path.reset();
        this.thirdPath.moveTo(direction * halfWidth, 0.0f);
        this.thirdPath.lineTo(halfWidth, 0.0f);
    }

    @Override
    public final boolean containsPoint(PointF point, float tolerance) {
        PointF local = toLocal(point);
        float scale = getScale();
        // The endpoints are scaled to match the scaled segment so the tolerance applies in screen
        // units.
        float halfWidth = this.size2.width * scale * 0.5f;
        return m0_2.x(-halfWidth, 0.0f, halfWidth, 0.0f, local.x, local.y, tolerance);
    }
}
