/*
 * Fills a fixed two-tone glyph made of three Bézier paths scaled by half the icon size, drawing it
 * once in shadowColor shifted one pixel down and right, then again in fillColor on top.
 * updateLayout rebuilds the paths and the offsets offsetX and scale5 from size, and drawContent
 * depends on all of them, so layout has to come first. The glyph spans two stacked half-size
 * cells, bodyPath in the upper one and highlightPath plus lowerPath in the lower one.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;

public final class TwoToneIcon extends BasePaintDrawable {

    /**
     * Read on every draw, so changing either color shows on the next draw without a new layout.
     */
    public int fillColor, shadowColor;

    public final Path bodyPath = new Path();
    public final Path highlightPath = new Path();
    public final Path lowerPath = new Path();

    /**
     * offsetX centres the glyph, which is scale5 wide; scale5 is the unit f and also the downward
     * shift to the lower cell.
     */
    public float offsetX, scale5;

    public TwoToneIcon() {
        shadowColor = 0xff000000;
        fillColor = 0xffffffff;
    }

    @Override
    public PaintStyle[] createPaintStyles() {
        return new PaintStyle[] {PaintStyle.FILL};
    }

    @Override
    public void updatePaint() {

    }

    @Override
    public void updateBounds() {
        RectF bounds = obtainRect();
        // At size 100 the bounds are 25,0 to 75,100, the same strip the glyph covers once
        // drawPaths shifts it by offsetX.
        float delta = size * 0.25f;
        bounds.set(delta, 0f, size - delta, size);
    }

    @Override
    public void updateLayout() {
        // Every coordinate below is a fraction of f; at size 100 f is 50, so the first point
        // 0.340f,0.073f becomes 17,3.65.
        float f = scale5 = size * 0.5f;
        offsetX = size * 0.25f;

        // Five closed subpaths for the upper cell; the reset keeps a repeated layout from
        // appending to old contours.
        Path path4 = bodyPath;
        path4.reset();

        path4.moveTo(f * 0.340f, f * 0.073f);
        path4.quadTo(f * 0.276f, f * 0.160f, f * 0.400f, f * 0.160f);
        path4.cubicTo(f * 0.578f, f * 0.153f, f * 0.634f, f * -0.018f, f * 0.766f, f * 0.163f);
        path4.cubicTo(f * 0.667f, f * 0.122f, f * 0.499f, f * 0.232f, f * 0.323f, f * 0.201f);
        path4.quadTo(f * 0.218f, f * 0.180f, f * 0.340f, f * 0.073f);
        path4.close();

        path4.moveTo(f * 0.308f, f * 0.457f);
        path4.quadTo(f * 0.189f, f * 0.409f, f * 0.298f, f * 0.283f);
        path4.quadTo(f * 0.252f, f * 0.428f, f * 0.405f, f * 0.335f);
        path4.cubicTo(f * 0.333f, f * 0.414f, f * 0.389f, f * 0.479f, f * 0.308f, f * 0.457f);
        path4.close();

        path4.moveTo(f * 0.673f, f * 0.261f);
        path4.cubicTo(f * 0.744f, f * 0.267f, f * 0.892f, f * 0.338f, f * 0.592f, f * 0.462f);
        path4.cubicTo(f * 0.678f, f * 0.407f, f * 0.705f, f * 0.329f, f * 0.669f, f * 0.263f);
        path4.close();

        path4.moveTo(f * 0.070f, f * 0.508f);
        path4.quadTo(f * 0.204f, f * 0.556f, f * 0.768f, f * 0.475f);
        path4.quadTo(f * 0.864f, f * 0.439f, f * 0.950f, f * 0.544f);
        path4.cubicTo(f * 0.770f, f * 0.518f, f * 0.398f, f * 0.565f, f * 0.200f, f * 0.595f);
        path4.quadTo(f * 0.139f, f * 0.590f, f * 0.074f, f * 0.512f);
        path4.close();

        path4.moveTo(f * 0.438f, f * 0.230f);
        path4.quadTo(f * 0.556f, f * 0.231f, f * 0.547f, f * 0.420f);
        path4.lineTo(f * 0.542f, f * 0.774f);
        path4.quadTo(f * 0.554f, f * 0.854f, f * 0.468f, f * 0.932f);
        path4.cubicTo(f * 0.469f, f * 0.888f, f * 0.495f, f * 0.829f, f * 0.467f, f * 0.713f);
        path4.cubicTo(f * 0.467f, f * 0.468f, f * 0.497f, f * 0.308f, f * 0.430f, f * 0.230f);
        path4.close();

        // Four closed subpaths laid out in their own f-by-f cell, drawn later shifted down by f.
        Path path4b = highlightPath;
        path4b.reset();

        path4b.moveTo(f * 0.245f, f * 0.282f);
        path4b.quadTo(f * 0.270f, f * 0.356f, f * 0.207f, f * 0.440f);
        path4b.quadTo(f * 0.268f, f * 0.598f, f * 0.311f, f * 0.430f);
        path4b.quadTo(f * 0.530f, f * 0.309f, f * 0.708f, f * 0.310f);
        path4b.quadTo(f * 0.680f, f * 0.450f, f * 0.614f, f * 0.503f);
        path4b.quadTo(f * 0.731f, f * 0.463f, f * 0.803f, f * 0.365f);
        path4b.quadTo(f * 0.786f, f * 0.299f, f * 0.731f, f * 0.273f);
        path4b.quadTo(f * 0.553f, f * 0.269f, f * 0.299f, f * 0.372f);
        path4b.quadTo(f * 0.292f, f * 0.325f, f * 0.244f, f * 0.282f);
        path4b.close();

        path4b.moveTo(f * 0.375f, f * 0.123f);
        path4b.quadTo(f * 0.485f, f * 0.089f, f * 0.558f, f * 0.146f);
        path4b.quadTo(f * 0.632f, f * 0.212f, f * 0.519f, f * 0.218f);
        path4b.lineTo(f * 0.444f, f * 0.273f);
        path4b.quadTo(f * 0.505f, f * 0.155f, f * 0.377f, f * 0.124f);
        path4b.close();

        path4b.moveTo(f * 0.425f, f * 0.438f);
        path4b.quadTo(f * 0.416f, f * 0.552f, f * 0.328f, f * 0.710f);
        path4b.cubicTo(f * 0.263f, f * 0.841f, f * 0.643f, f * 0.846f, f * 0.700f, f * 0.891f);
        path4b.cubicTo(f * 0.735f, f * 0.930f, f * 0.933f, f * 0.941f, f * 0.774f, f * 0.849f);
        path4b.quadTo(f * 0.686f, f * 0.820f, f * 0.435f, f * 0.779f);
        path4b.cubicTo(f * 0.318f, f * 0.744f, f * 0.429f, f * 0.653f, f * 0.442f, f * 0.537f);
        path4b.quadTo(f * 0.459f, f * 0.472f, f * 0.428f, f * 0.437f);
        path4b.close();

        path4b.moveTo(f * 0.555f, f * 0.532f);
        path4b.quadTo(f * 0.479f, f * 0.807f, f * 0.265f, f * 0.886f);
        path4b.cubicTo(f * 0.475f, f * 0.895f, f * 0.689f, f * 0.604f, f * 0.554f, f * 0.531f);
        path4b.close();

        // Drawn with the same downward shift as highlightPath, so its points, y up to 0.692f, also
        // land in the lower cell.
        Path path4c = lowerPath;
        path4c.reset();
        path4c.moveTo(f * 0.090f, f * 0.615f);
        path4c.quadTo(f * 0.180f, f * 0.615f, f * 0.749f, f * 0.540f);
        path4c.cubicTo(f * 0.851f, f * 0.511f, f * 0.969f, f * 0.613f, f * 0.853f, f * 0.622f);
        path4c.cubicTo(f * 0.709f, f * 0.577f, f * 0.518f, f * 0.576f, f * 0.268f, f * 0.654f);
        path4c.quadTo(f * 0.188f, f * 0.692f, f * 0.090f, f * 0.615f);
        path4c.close();
    }

    // Shadow copy offset by one pixel, then the fill on top
    @Override
    public void drawContent(Canvas canvas) {
        // save and restore undo both the one-pixel shadow shift and the translations drawPaths
        // leaves behind, so the fill pass starts from the original origin.
        canvas.save();
        canvas.translate(1f, 1f);
        fillPaint.setColor(shadowColor);
        drawPaths(canvas);
        canvas.restore();
        fillPaint.setColor(fillColor);
        drawPaths(canvas);
    }

    /**
     * Translations accumulate here and are not undone: the body is drawn after shifting by
     * offsetX, then the origin moves down by scale5 for the other two paths. At size 100 a
     * highlight point at 0.245f,0.282f, which is 12.25,14.1, lands at 37.25,64.1, and one unit
     * further on each axis in the shadow pass.
     */
    public void drawPaths(Canvas canvas) {
        canvas.translate(offsetX, 0f);
        canvas.drawPath(bodyPath, fillPaint);
        canvas.translate(0f, scale5);
        canvas.drawPath(highlightPath, fillPaint);
        canvas.drawPath(lowerPath, fillPaint);
    }

}
