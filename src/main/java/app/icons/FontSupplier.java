/*
 * Draws a rounded-square frame with a glyph path inside it; outlined instances also fill the frame
 * with a solid colour. updateLayout rebuilds both paths, the glyph offset and the stroke width
 * from the inherited size. drawContent optionally fills the frame with fillColor, always strokes
 * it, and then fills the glyph after shifting the canvas by glyphOffset. The inherited fill paint
 * serves both the frame and the glyph, so it is recoloured before each use.
 */
package app.icons;

import app.colorbar.FloatSize;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import app.color.AppUtils;
import app.geometry.GraphicsUtils;
import app.util.Preconditions;

public final class FontSupplier extends BasePaintDrawable {

    /**
     * Both paths and glyphOffset are allocated once and refilled in place by updateLayout. A draw
     * before the first layout therefore draws empty paths.
     */
    public final Path framePath = new Path();
    public final Path glyphPath = new Path();
    public final FloatSize glyphOffset = new FloatSize();
    /**
     * The colour value passed to AppUtils.setPaintColor for the frame fill; it is used only when
     * outlined.
     */
    public final long fillColor;
    public final boolean outlined;

    public FontSupplier(boolean outlined) {
        super();
        this.fillColor = 0xFF785229L;
        this.outlined = outlined;

        // Only the filled variant gets shadows, on both paints, with radius 1 and offset (1, 1).
        if (!outlined) {

            Paint strokePaint = this.strokePaint;
            Preconditions.checkNotNull(strokePaint);
            strokePaint.setShadowLayer(1, 1, 1, 0xff000000);

            Paint fillPaint = this.fillPaint;
            Preconditions.checkNotNull(fillPaint);
            fillPaint.setShadowLayer(1, 1, 1, 0xff000000);
        }
    }

    @Override
    public final void drawContent(Canvas canvas) {

        // The fill colour is set on every call because the glyph step below leaves the fill paint
        // recoloured. Without this, from the second draw on the frame would be filled with the
        // glyph's colour.
        if (outlined) {
            Paint fillPaint = this.fillPaint;
            Preconditions.checkNotNull(fillPaint);
            AppUtils.setPaintColor(fillPaint, fillColor);

            Path fillPath = this.framePath;
            Paint fillPaint1 = this.fillPaint;
            Preconditions.checkNotNull(fillPaint1);
            canvas.drawPath(fillPath, fillPaint1);
        }

        // The frame is stroked in both variants and after any fill, so the outline stays visible
        // on top of it.
        Paint strokePaint = this.strokePaint;
        Preconditions.checkNotNull(strokePaint);
        canvas.drawPath(framePath, strokePaint);

        Paint glyphPaint = this.fillPaint;
        Preconditions.checkNotNull(glyphPaint);
        AppUtils.setPaintColor(glyphPaint, 0xFFFFFFFFL);

        FloatSize glyphOffset = this.glyphOffset;
        // The glyph is built at its own origin, so the canvas shift positions it; for size 100 it
        // moves by 5 on both axes.
        canvas.translate(glyphOffset.width, glyphOffset.height);
        Paint glyphPaint1 = this.fillPaint;
        Preconditions.checkNotNull(glyphPaint1);
        canvas.drawPath(glyphPath, glyphPaint1);
    }

    @Override
    public final void updateLayout() {
        // The glyph is laid out at 0.9 of size, which is 90 for size 100, and every coordinate is
        // scaled by glyphSize.
        float glyphSize = this.size * 0.9f;
        final Path path = this.glyphPath;
        path.reset();
        path.moveTo(0.12f * glyphSize, 0.419f * glyphSize);
        path.quadTo(0.12f * glyphSize, 0.683f * glyphSize, 0.296f * glyphSize, 0.793f * glyphSize);
        // sideX and baseY come back from GraphicsUtils calls and reappear as coordinates of later
        // segments, so these calls must keep their order.
        float sideX = GraphicsUtils.lineToAndScale(glyphSize, 0.604f, path, 0.793f * glyphSize, glyphSize, 0.78f);
        float baseY = GraphicsUtils.quadToAndScale(path, sideX, 0.683f * glyphSize, sideX, 0.419f * glyphSize, glyphSize, 0.815f);
        path.moveTo(0.12f * glyphSize, baseY);
        path.cubicTo(0.26f * glyphSize, 0.835f * glyphSize, 0.64f * glyphSize, 0.835f * glyphSize, sideX, baseY);
        path.lineTo(0.648f * glyphSize, 0.881f * glyphSize);
        path.lineTo(0.252f * glyphSize, 0.881f * glyphSize);
        path.close();

        path.moveTo(0.228f * glyphSize, 0.463f * glyphSize);
        path.quadTo(0.228f * glyphSize, 0.628f * glyphSize, 0.316f * glyphSize, 0.76f * glyphSize);
        float handleX = GraphicsUtils.quadToAndScale(path, 0.195f * glyphSize, 0.661f * glyphSize, 0.173f * glyphSize, 0.463f * glyphSize, glyphSize, 0.791f);
        path.moveTo(handleX, 0.463f * glyphSize);
        path.quadTo(0.956f * glyphSize, 0.419f * glyphSize, 0.923f * glyphSize, 0.551f * glyphSize);
        path.quadTo(0.868f * glyphSize, 0.683f * glyphSize, 0.758f * glyphSize, 0.683f * glyphSize);
        path.quadTo(0.846f * glyphSize, 0.628f * glyphSize, 0.868f * glyphSize, 0.573f * glyphSize);
        // Each of the three later sub-paths starts at an x returned by the preceding GraphicsUtils
        // call. That start point is passed again to the call that finishes the sub-path; the last
        // one does the same with an explicit quadTo and close.
        float firstSteamX = GraphicsUtils.quadToAndScale(path, 0.912f * glyphSize, 0.463f * glyphSize, handleX, 0.484f * glyphSize, glyphSize, 0.335f);

        path.moveTo(firstSteamX, 0.077f * glyphSize);
        path.quadTo(0.423f * glyphSize, 0.155f * glyphSize, 0.302f * glyphSize, 0.243f * glyphSize);
        path.quadTo(0.225f * glyphSize, 0.297f * glyphSize, 0.357f * glyphSize, 0.385f * glyphSize);
        path.quadTo(0.291f * glyphSize, 0.297f * glyphSize, 0.39f * glyphSize, 0.21f * glyphSize);
        float secondSteamX = GraphicsUtils.quadToAndScale(path, 0.462f * glyphSize, 0.133f * glyphSize, firstSteamX, 0.077f * glyphSize, glyphSize, 0.444f);

        path.moveTo(secondSteamX, 0.155f * glyphSize);
        path.quadTo(0.515f * glyphSize, 0.182f * glyphSize, 0.477f * glyphSize, 0.254f * glyphSize);
        path.quadTo(0.422f * glyphSize, 0.33f * glyphSize, 0.477f * glyphSize, 0.402f * glyphSize);
        path.quadTo(0.345f * glyphSize, 0.33f * glyphSize, 0.405f * glyphSize, 0.281f * glyphSize);
        float thirdSteamX = GraphicsUtils.quadToAndScale(path, 0.499f * glyphSize, 0.199f * glyphSize, secondSteamX, 0.155f * glyphSize, glyphSize, 0.559f);

        path.moveTo(thirdSteamX, 0.105f * glyphSize);
        path.quadTo(0.652f * glyphSize, 0.166f * glyphSize, 0.592f * glyphSize, 0.254f * glyphSize);
        path.quadTo(0.542f * glyphSize, 0.309f * glyphSize, 0.608f * glyphSize, 0.385f * glyphSize);
        path.quadTo(0.454f * glyphSize, 0.32f * glyphSize, 0.542f * glyphSize, 0.243f * glyphSize);
        path.quadTo(0.619f * glyphSize, 0.166f * glyphSize, thirdSteamX, 0.105f * glyphSize);
        path.close();

        // Centres the glyph inside the frame
        float margin = (this.size - glyphSize) * 0.5f;
        // margin is (size - 0.9 × size) / 2 = 0.05 × size, the same as the frame's inset; it is 5
        // for size 100.
        FloatSize glyphOffset = this.glyphOffset;
        glyphOffset.width = margin;
        glyphOffset.height = margin;

        final Path framePath = this.framePath;
        framePath.reset();
        float size = this.size;
        // The frame spans 0.05 to 0.95 of size with a corner radius of 0.1 of size. Size 100 gives
        // a rect from 5 to 95 with radius 10 and a stroke width of 4.
        RectF frame = new RectF(0.05f * size, 0.05f * size, size * 0.95f, size * 0.95f);
        float corner = this.size * 0.1f;
        framePath.addRoundRect(frame, corner, corner, Path.Direction.CCW);

        Paint strokePaint = this.strokePaint;
        Preconditions.checkNotNull(strokePaint);
        strokePaint.setStrokeWidth(this.size * 0.04f);
    }

    @Override
    public final void updateBounds() {
        RectF bounds = this.obtainRect();
        float size = this.size;
        float origin = 0 * size;
        // origin is 0 × size, so the bounds are the square from 0 to size on both axes.
        bounds.set(origin, origin, size, size);
    }

    @Override
    public final void updatePaint() {
    }
}
