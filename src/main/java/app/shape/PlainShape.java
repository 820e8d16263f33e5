/*
 * Builds, draws and hit-tests a centred rectangular body with a larger rectangular frame around
 * it, on top of BaseHandleShape. onAttach sets the size from baseSize. onRelease turns size2, the
 * spacing's pen height and roundCap into two reused paths: thirdPath, the outline (rounded when
 * roundCap is set), and firstPath, the frame enlarged by a margin. toggleCap and setLevel call
 * onRelease afterwards so both paths follow the changed inputs. drawThirdPath strokes only the
 * outline, and containsPoint picks outline or frame tests by componentState, with isInsideBox
 * repeating the frame geometry in scaled units.
 */
package app.shape;

import app.annotation.shapes.LineSpacing;
import app.colorbar.IntSize;
import app.path2.IconFactory;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import androidx.lifecycle.T_2;

import com.google.android.gms.internal.play_billing.m0_2;

import java.util.ArrayList;

public final class PlainShape extends BaseHandleShape {
    public PlainShape(IntSize size, float width, float height, PointF point) {
        super(size, width, height, point);
    }

    @Override
    public void onAttach() {
        // With baseSize 100, s is 11, giving a 44 by 11 body with an 11 by 11 minimum; the width
        // stays four times the height.
        float s = baseSize * 0.11f;
        size2.width = 4 * s;
        size2.height = s;
        minSize.width = s;
        minSize.height = s;
    }

    @Override
    public void onDetach() {
        // Clearing first keeps repeated calls from duplicating entries; ids 1 to 5 go in before 0,
        // in this fixed order.
        handles.clear();
        handles.add(1);
        handles.add(2);
        handles.add(3);
        handles.add(4);
        handles.add(5);
        handles.add(0);
    }

    @Override
    public float getSpacingFactor() {
        return 0.11f;
    }

    @Override
    public void onRelease() {
        ArrayList<PointF> outline = new ArrayList<>();
        float hw = size2.width;
        float hh = size2.height;
        float left = hw * -0.5f;
        float top = hh * -0.5f;
        T_2.f(outline, hw, hh, left, top);
        // The existing Path is reused and reset, so each rebuild replaces the previous contour
        // instead of adding to it.
        thirdPath = thirdPath != null ? thirdPath : new Path();
        thirdPath.reset();
        if (roundCap) {
            // rounded outline: corner radius grows with the stroke width
            float pen = ((LineSpacing) spacingState.spacing).height;
            float vStart = minSize.height * 0.1f;
            // With a pen height of 4 and minSize.height of 11, r is 2 + 1.1 = 3.1.
            float r = pen * 0.5f + vStart;
            IconFactory.addSmoothClosedPath(thirdPath, outline, r, true);
        } else {
            Path outlinePath = thirdPath;
            for (int i = 0; i < outline.size(); i++) {
                PointF point = outline.get(i);
                if (i == 0) {
                    outlinePath.moveTo(point.x, point.y);
                } else {
                    outlinePath.lineTo(point.x, point.y);
                }
            }
            outlinePath.close();
        }

        float sh = ((LineSpacing) spacingState.spacing).height;
        // The frame grows by half the margin on each side. For minSize.width 11 and pen height 4
        // the margin is 2.2 + 4 = 6.2, so a 44 by 11 body gets a 50.2 by 17.2 frame from (-25.1,
        // -8.6) to (25.1, 8.6).
        float margin = minSize.width * 0.2f + sh;
        float frameW = size2.width + margin;
        float frameH = size2.height + margin;
        float frameLeft = frameW * -0.5f;
        float frameTop = -0.5f * frameH;
        float frameRight = frameW + frameLeft;
        float frameBottom = frameH + frameTop;
        firstPath = firstPath != null ? firstPath : new Path();
        firstPath.reset();
        firstPath.moveTo(frameLeft, frameTop);
        firstPath.lineTo(frameRight, frameTop);
        firstPath.lineTo(frameRight, frameBottom);
        firstPath.lineTo(frameLeft, frameBottom);
        firstPath.close();
    }

    @Override
    public void toggleCap() {
        // The outline's rounding depends on roundCap, so both paths are rebuilt after the base
        // toggle.
        super.toggleCap();
        onRelease();
    }

    @Override
    public void drawThirdPath(Canvas canvas, boolean highlight) {
        Paint drawPaint = strokePaint;
        if (highlight) {
            // In the highlight case the colour change below goes to a copy and leaves strokePaint
            // untouched.
            drawPaint = new Paint(drawPaint);
        }

        drawPaint.setColor(spacingState.state);
        Path path = thirdPath;
        canvas.drawPath(path, drawPaint);
    }

    @Override
    public void resetStates() {
        spacingStates.clear();
        spacingStates.add(0);
        spacingStates.add(2);
    }

    @Override
    public void setLevel(int level) {
        super.setLevel(level);
        // Both paths are rebuilt after the base call so they use whatever spacing it leaves in
        // place.
        onRelease();
    }

    @Override
    public boolean canFlipX() {
        return false;
    }

    @Override
    public boolean canFlipY() {
        return false;
    }


    @Override
    public boolean containsPoint(PointF point, float tolerance) {
        PointF local = toLocal(point);
        int ht = componentState;
        float hw = size2.width;
        float hh = size2.height;
        // For componentState 1 only the frame box counts. For componentState 2 the frame box or the outline
        // counts. Other non-zero values return false.
        if (ht != 0) {
            if (ht != 1) {
                if (ht != 2) {
                    return false;
                }

                if (isInsideBox(local)) {
                    return true;
                }

                float sc = getScale();
                float wx = hw * sc;
                float hy = hh * sc;
                float gc = wx * -0.5f;
                float cx = -0.5f * hy;
                ArrayList<PointF> list = new ArrayList<>();
                T_2.f(list, wx, hy, gc, cx);
                return m0_2.y(list, local, tolerance, true);
            }

            return isInsideBox(local);
        } else {
            // componentState 0 tests the outline at the current scale, but first rejects points
            // inside a central box of 80 percent of the width and height; for a 44 by 11 body at
            // scale 1 that box spans plus or minus 17.6 by 4.4.
            float sc2 = getScale();
            float wx2 = hw * sc2;
            float hy2 = hh * sc2;
            float dst = wx2 * 0.8f;
            float dst2 = hy2 * 0.8f;
            float nx = dst * -0.5f;
            float ny = dst2 * -0.5f;
            float nx2 = dst * 0.5f;
            float ny2 = dst2 * 0.5f;
            RectF inner = new RectF(nx, ny, nx2, ny2);
            if (inner.contains(local.x, local.y)) {
                return false;
            }

            ArrayList<PointF> list = new ArrayList<>();
            T_2.f(list, wx2, hy2, wx2 * -0.5f, -0.5f * hy2);
            return m0_2.y(list, local, tolerance, true);
        }
    }

    public final boolean isInsideBox(PointF point) {
        // Uses the same margin as the frame built in onRelease, multiplied by getScale and halved
        // into half-extents, so the accepted box matches the drawn frame at the current scale.
        float sc = getScale();
        float gc = ((LineSpacing) spacingState.spacing).height;
        float bul = minSize.width * 0.2f;
        float total = bul + gc;
        float hw = (size2.width + total) * sc * 0.5f;
        float hh = (size2.height + total) * sc * 0.5f;
        RectF inner = new RectF(-hw, -hh, hw, hh);
        return inner.contains(point.x, point.y);
    }
}
