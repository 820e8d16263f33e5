/*
 * Draws a fixed vector icon chosen by an integer variant. updateLayout rebuilds the one shared
 * Path from hard-coded fractions of the base class's size, and updateBounds sets the drawing
 * rectangle to an inset square. drawContent paints that path twice with one paint object, first in
 * fillColor and then in strokeColor. The path is the state shared between layout and drawing, so
 * updateLayout must have run for the current size before drawContent shows anything; on a freshly
 * built instance the path is empty and both passes draw nothing. Colours are public fields read at
 * draw time, so changing them needs a redraw but no new layout.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Paint;
import render.PathRenderer;
import app.geometry.GraphicsUtils;

public final class ShapeIcon2 extends BasePaintDrawable {
    /**
     * Rebuilt in place by updateLayout and read by both draw passes; since the field is final and
     * only reset and refilled, a held reference stays valid across relayouts but always reflects
     * the most recent layout.
     */
    public final Path path;

    /**
     * Selects the outline in updateLayout: 0 and 1 pick their own shapes, and every other value,
     * negatives included, falls to the default case. Being final, it fixes the outline for the
     * life of the instance.
     */
    public final int variant;

    /**
     * Applied to the paint for the first pass on every draw; the initial -16777216 is 0xFF000000,
     * opaque black in Android's ARGB int form.
     */
    public int fillColor;

    /**
     * Colour of the second pass, painted over the first; it starts at -1, which is 0xFFFFFFFF,
     * opaque white.
     */
    public int strokeColor;

    public ShapeIcon2(int variant) {
        this.variant = variant;
        path = new Path();
        fillColor = -16777216;
        strokeColor = -1;
    }

    private void onAttach() {
    }

    private void onDetach() {
    }

    private void onRelease() {
    }

    @Override
    public final PaintStyle[] createPaintStyles() {
        // A single FILL entry, so nothing here asks for a stroke style; drawContent reuses
        // fillPaint for both passes, including the one coloured with strokeColor.
        return new PaintStyle[]{PaintStyle.FILL};
    }

    @Override
    public final void drawContent(Canvas canvas) {
        // Offset pass in fillColor first, then the shape itself in strokeColor on top.
        canvas.save();
        // Shifts everything drawn after it by one unit right and down in canvas coordinates; the
        // save just above records the matrix from before the shift.
        canvas.translate(1.0f, 1.0f);
        // Local alias only: both setColor calls below change the shared fillPaint, so after this
        // method returns that paint holds strokeColor.
        Paint paint = fillPaint;
        paint.setColor(fillColor);
        // The renderer gets the same Paint in two argument positions and the canvas after the
        // translate, so anything it draws on this canvas is offset by (1, 1).
        PathRenderer.drawPath(paint, canvas, path, paint);
        // Recolouring the same object between the two draw calls is what gives the passes
        // different colours; setting strokeColor before the first call would paint both passes in
        // it.
        paint.setColor(strokeColor);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void updateBounds() {
        // Inset square from 5% to 95% of size on both axes: with size 100 the rect becomes (5, 5,
        // 95, 95), a 90-unit square centred in the 100-unit box. The rect that obtainRect returns
        // is changed in place.
        obtainRect().set(size * 0.05f, size * 0.05f, size * 0.95f, size * 0.95f);
    }

    /**
     * Left empty because colours are pushed onto the paint inside drawContent on each draw, so
     * there is nothing to refresh here.
     */
    @Override
    public final void updatePaint() {
    }

    @Override
    public final void updateLayout() {
        // Each variant builds a different outline, scaled by the current size.
        switch (variant) {
            case 0: {
                // Each case begins with reset so that a relayout after a size change replaces the
                // old contours rather than appending to them. Coordinates are fractions of size:
                // with size 48, the moveTo below goes to (12, 5.28).
                path.reset();
                path.moveTo(size * 0.25f, size * 0.11f);
                path.cubicTo(size * 0.409f, size * 0.083f, size * 0.463f, size * 0.241f, size * 0.339f, size * 0.217f);
                // Java evaluates arguments left to right before the call, so the inner
                // lineToScaledY acts on path before quadToAndClose does, and its returned float is
                // one of quadToAndClose's arguments. The outer result is kept as x1 and becomes
                // the next contour's start X.
                float x1 = GraphicsUtils.quadToAndClose(path, GraphicsUtils.lineToScaledY(size, 0.243f, path, size * 0.26f, size, 0.356f), size * 0.162f, size * 0.25f, size * 0.11f, size, 0.08f);

                // The moveTo starts a separate contour, so the curves below are not joined to the
                // previous ones by a straight line.
                path.moveTo(x1, size * 0.445f);
                path.quadTo(size * 0.126f, size * 0.477f, size * 0.236f, size * 0.37f);
                path.quadTo(size * 0.295f, size * 0.306f, size * 0.351f, size * 0.371f);
                path.quadTo(size * 0.405f, size * 0.419f, size * 0.339f, size * 0.525f);
                path.cubicTo(size * 0.255f, size * 0.814f, size * 0.34f, size * 0.765f, size * 0.314f, size * 0.869f);
                path.cubicTo(size * 0.303f, size * 0.949f, size * 0.224f, size * 0.861f, size * 0.246f, size * 0.757f);
                path.cubicTo(size * 0.261f, size * 0.66f, size * 0.32f, size * 0.396f, size * 0.273f, size * 0.429f);
                path.cubicTo(size * 0.195f, size * 0.486f, size * 0.197f, size * 0.559f, size * 0.118f, size * 0.531f);
                float x2 = GraphicsUtils.quadToAndClose(path, size * 0.075f, size * 0.517f, x1, size * 0.445f, size, 0.095f);

                path.moveTo(x2, size * 0.69f);
                path.quadTo(size * 0.204f, size * 0.632f, size * 0.423f, size * 0.372f);
                path.cubicTo(size * 0.347f, size * 0.498f, size * 0.196f, size * 0.778f, size * 0.132f, size * 0.761f);
                float x3 = GraphicsUtils.quadToAndClose(path, size * 0.072f, size * 0.762f, x2, size * 0.69f, size, 0.485f);

                // This contour is written out fully: its last cubic returns to (x3, 0.135·size),
                // its own start, and path.close ends it.
                path.moveTo(x3, size * 0.135f);
                path.cubicTo(size * 0.554f, size * 0.179f, size * 0.707f, size * 0.14f, size * 0.731f, x2);
                path.cubicTo(size * 0.797f, size * 0.098f, size * 0.852f, size * 0.181f, size * 0.757f, size * 0.178f);
                path.cubicTo(size * 0.589f, size * 0.201f, size * 0.566f, size * 0.279f, x3, size * 0.135f);
                path.close();

                path.moveTo(size * 0.47f, size * 0.28f);
                path.lineTo(size * 0.47f, size * 0.28f);
                path.quadTo(size * 0.587f, size * 0.297f, size * 0.579f, size * 0.381f);
                path.cubicTo(size * 0.56f, size * 0.46f, size * 0.615f, size * 0.531f, size * 0.561f, size * 0.5f);
                path.quadTo(size * 0.525f, size * 0.48f, size * 0.533f, size * 0.409f);
                float x4 = GraphicsUtils.quadToAndClose(path, size * 0.528f, size * 0.343f, size * 0.47f, size * 0.28f, size, 0.585f);

                path.moveTo(x4, size * 0.305f);
                path.cubicTo(size * 0.696f, size * 0.293f, size * 0.734f, size * 0.159f, size * 0.821f, size * 0.269f);
                path.cubicTo(size * 0.806f, size * 0.402f, size * 0.701f, size * 0.46f, size * 0.622f, size * 0.47f);
                path.cubicTo(size * 0.744f, size * 0.442f, size * 0.743f, size * 0.376f, size * 0.828f, size * 0.486f);
                path.quadTo(size * 0.757f, size * 0.477f, size * 0.587f, size * 0.497f);
                path.quadTo(size * 0.54f, size * 0.462f, size * 0.609f, size * 0.45f);
                path.cubicTo(size * 0.697f, size * 0.437f, size * 0.787f, size * 0.266f, size * 0.735f, size * 0.3f);
                float x5 = GraphicsUtils.quadToAndClose(path, size * 0.616f, size * 0.343f, x4, size * 0.305f, size, 0.42f);

                path.moveTo(x5, size * 0.565f);
                path.lineTo(x5, size * 0.565f);
                path.cubicTo(size * 0.499f, size * 0.6f, size * 0.473f, size * 0.698f, size * 0.497f, size * 0.801f);
                path.cubicTo(size * 0.51f, size * 0.914f, size * 0.408f, size * 0.855f, size * 0.434f, size * 0.724f);

                // The helper's result is used directly as the moveTo X, the same pattern as x1 to
                // x5 but without a named local; the helper runs first, then the moveTo.
                path.moveTo(GraphicsUtils.quadToAndClose(path, size * 0.449f, size * 0.634f, x5, size * 0.565f, size, 0.494f), size * 0.615f);
                path.cubicTo(size * 0.592f, size * 0.551f, size * 0.863f, size * 0.473f, size * 0.911f, size * 0.62f);
                path.quadTo(size * 0.912f, size * 0.844f, size * 0.806f, size * 0.918f);
                path.quadTo(size * 0.728f, size * 0.906f, size * 0.732f, size * 0.841f);
                path.cubicTo(size * 0.812f, size * 0.91f, size * 0.88f, size * 0.628f, size * 0.798f, size * 0.602f);
                path.cubicTo(size * 0.715f, size * 0.564f, size * 0.576f, size * 0.596f, size * 0.509f, size * 0.625f);
                path.close();

                path.moveTo(size * 0.525f, size * 0.7f);
                path.quadTo(size * 0.599f, size * 0.702f, size * 0.693f, size * 0.654f);
                path.quadTo(size * 0.744f, size * 0.668f, size * 0.776f, size * 0.711f);
                path.cubicTo(size * 0.662f, size * 0.688f, size * 0.588f, size * 0.757f, size * 0.525f, size * 0.7f);
                path.close();

                path.moveTo(size * 0.63f, size * 0.595f);
                // controlX is used twice: as the X of the next quad's control point and as an
                // argument of the helper that finishes this contour.
                float controlX = GraphicsUtils.lineToScaledX(size, 0.635f, path, size * 0.595f, size, 0.689f);
                path.quadTo(controlX, size * 0.636f, size * 0.672f, size * 0.736f);
                path.quadTo(size * 0.655f, size * 0.854f, size * 0.598f, size * 0.753f);

                // Here the helper's result becomes the moveTo Y rather than X, while X is fixed at
                // 0.445·size.
                path.moveTo(size * 0.445f, GraphicsUtils.quadToAndClose(path, size * 0.637f, controlX, size * 0.63f, size * 0.595f, size, 0.795f));
                path.quadTo(size * 0.52f, size * 0.844f, size * 0.673f, size * 0.791f);
                path.quadTo(size * 0.764f, size * 0.819f, size * 0.763f, size * 0.878f);
                path.cubicTo(size * 0.583f, size * 0.803f, size * 0.509f, size * 0.969f, size * 0.445f, size * 0.832f);
                path.close();

                break;
            }

            // Same scheme as variant 0: a reset followed by contours built from fractions of size,
            // with helper results feeding later coordinates.
            case 1: {
                path.reset();

                path.moveTo(size * 0.285f, size * 0.195f);
                path.quadTo(size * 0.33f, size * 0.252f, size * 0.59f, size * 0.18f);
                path.cubicTo(size * 0.617f, size * 0.17f, size * 0.643f, size * 0.157f, size * 0.671f, size * 0.175f);
                path.quadTo(size * 0.721f, size * 0.21f, size * 0.712f, size * 0.238f);
                path.cubicTo(size * 0.53f, size * 0.195f, size * 0.42f, size * 0.282f, size * 0.34f, size * 0.266f);

                // The nested helpers run innermost first: quadToAndClose acts on path with the
                // point (0.28, 0.239)·size, then moveToScaledY acts on path with that result as an
                // argument. The outer return becomes the control X of the quad on the next line.
                float controlX = GraphicsUtils.moveToScaledY(size, 0.321f, path, GraphicsUtils.quadToAndClose(path, size * 0.28f, size * 0.239f, size * 0.283f, size * 0.198f, size, 0.334f), size, 0.427f);
                path.quadTo(controlX, size * 0.344f, size * 0.581f, size * 0.287f);
                path.quadTo(size * 0.649f, size * 0.283f, size * 0.676f, size * 0.34f);
                path.cubicTo(size * 0.539f, size * 0.324f, size * 0.374f, size * 0.405f, size * 0.337f, size * 0.325f);
                path.close();

                // No moveTo comes before this quad in the method body, but the helper passed as
                // its first argument runs before quadTo, so whatever it appends to path comes
                // first.
                path.quadTo(GraphicsUtils.moveToScaledY(size, 0.408f, path, size * 0.179f, size, 0.281f), size * 0.476f, size * 0.652f, size * 0.386f);
                path.quadTo(size * 0.751f, size * 0.353f, size * 0.833f, size * 0.453f);
                path.cubicTo(size * 0.563f, size * 0.384f, size * 0.213f, size * 0.607f, size * 0.175f, size * 0.414f);
                path.close();

                path.moveTo(size * 0.426f, size * 0.117f);
                path.lineTo(size * 0.421f, size * 0.116f);
                path.quadTo(size * 0.503f, size * 0.058f, size * 0.534f, size * 0.116f);
                path.cubicTo(size * 0.539f, size * 0.219f, size * 0.434f, size * 0.436f, size * 0.275f, size * 0.653f);
                path.quadTo(size * 0.224f, size * 0.727f, size * 0.084f, size * 0.698f);
                path.cubicTo(size * 0.376f, size * 0.56f, size * 0.495f, size * 0.196f, size * 0.426f, size * 0.117f);
                path.close();

                path.moveTo(size * 0.53f, size * 0.45f);
                path.cubicTo(size * 0.424f, size * 0.35f, size * 0.535f, size * 0.389f, size * 0.578f, size * 0.431f);
                path.cubicTo(size * 0.78f, size * 0.678f, size * 0.818f, size * 0.567f, size * 0.959f, size * 0.712f);
                // lineToScaledY runs before this quadTo, and its return is the quad's control X;
                // the endpoint (0.53, 0.45)·size is where this contour began.
                path.quadTo(GraphicsUtils.lineToScaledY(size, 0.723f, path, size * 0.819f, size, 0.717f), size * 0.694f, size * 0.53f, size * 0.45f);

                path.moveTo(size * 0.33f, size * 0.566f);
                // controlY becomes the Y of the cubic's first control point on the next line; the
                // helper call also acts on path before that cubic is added.
                float controlY = GraphicsUtils.lineToScaledY(size, 0.576f, path, size * 0.352f, size, 0.62f);
                path.cubicTo(size * 0.42f, controlY, size * 0.355f, size * 0.779f, size * 0.398f, size * 0.834f);
                path.quadTo(size * 0.485f, size * 0.816f, size * 0.585f, size * 0.82f);
                path.cubicTo(size * 0.67f, size * 0.908f, size * 0.522f, size * 0.838f, size * 0.398f, size * 0.873f);
                path.quadTo(size * 0.364f, size * 0.911f, size * 0.337f, size * 0.828f);
                path.cubicTo(size * 0.337f, size * 0.703f, size * 0.342f, size * 0.637f, size * 0.315f, size * 0.566f);
                path.close();

                path.moveTo(size * 0.324f, size * 0.584f);
                path.cubicTo(size * 0.385f, size * 0.594f, size * 0.56f, size * 0.52f, size * 0.61f, size * 0.551f);
                path.quadTo(size * 0.642f, size * 0.568f, size * 0.653f, size * 0.613f);
                path.cubicTo(size * 0.66f, size * 0.693f, size * 0.622f, size * 0.861f, size * 0.603f, size * 0.892f);
                path.quadTo(size * 0.587f, size * 0.925f, size * 0.565f, size * 0.898f);
                path.quadTo(size * 0.543f, size * 0.869f, size * 0.541f, size * 0.833f);
                path.cubicTo(size * 0.594f, size * 0.822f, size * 0.603f, size * 0.638f, size * 0.568f, size * 0.606f);
                path.cubicTo(size * 0.507f, size * 0.571f, size * 0.43f, size * 0.616f, size * 0.344f, size * 0.605f);
                path.close();

                // As with the earlier quad that follows a close, the helper argument runs first,
                // and its result is the control X of this quad.
                path.quadTo(GraphicsUtils.moveToScaledY(size, 0.7f, path, size * 0.37f, size, 0.433f), size * 0.72f, size * 0.508f, size * 0.687f);
                path.quadTo(size * 0.539f, size * 0.679f, size * 0.566f, size * 0.711f);
                path.quadTo(size * 0.59f, size * 0.744f, size * 0.523f, size * 0.734f);
                path.cubicTo(size * 0.453f, size * 0.743f, size * 0.394f, size * 0.752f, size * 0.37f, size * 0.71f);
                path.close();

                break;
            }

            // Any variant other than 0 or 1 lands here, so an out-of-range value still yields an
            // outline instead of an empty path.
            default: {
                path.reset();
                path.moveTo(size * 0.159f, size * 0.137f);
                // Named controlX, but it is passed as the cubic's first argument, the X of its
                // first control point; the helper acts on path before that cubic.
                float controlX = GraphicsUtils.lineToScaledY(size, 0.144f, path, size * 0.176f, size, 0.273f);
                path.cubicTo(controlX, size * 0.209f, size * 0.233f, size * 0.223f, size * 0.23f, size * 0.551f);
                path.cubicTo(size * 0.23f, size * 0.591f, size * 0.245f, size * 0.615f, size * 0.245f, size * 0.657f);
                path.quadTo(size * 0.235f, size * 0.706f, size * 0.201f, size * 0.661f);
                path.quadTo(size * 0.16f, size * 0.623f, size * 0.175f, size * 0.561f);
                float x1 = GraphicsUtils.quadToAndClose(path, size * 0.204f, size * 0.308f, size * 0.159f, size * 0.137f, size, 0.194f);

                path.moveTo(x1, size * 0.195f);
                path.cubicTo(size * 0.288f, size * 0.193f, size * 0.385f, size * 0.085f, size * 0.45f, size * 0.165f);
                path.cubicTo(size * 0.48f, size * 0.195f, size * 0.445f, size * 0.215f, size * 0.44f, size * 0.255f);
                path.cubicTo(size * 0.435f, size * 0.31f, size * 0.415f, size * 0.519f, size * 0.442f, size * 0.571f);
                path.cubicTo(size * 0.46f, size * 0.618f, size * 0.371f, size * 0.743f, size * 0.369f, size * 0.678f);
                path.quadTo(size * 0.37f, size * 0.64f, size * 0.374f, size * 0.594f);
                path.quadTo(size * 0.37f, size * 0.452f, size * 0.385f, size * 0.23f);
                path.quadTo(size * 0.379f, size * 0.19f, size * 0.301f, size * 0.217f);
                float x2 = GraphicsUtils.quadToAndClose(path, size * 0.236f, size * 0.238f, size * 0.204f, size * 0.226f, size, 0.213f);

                path.moveTo(x2, size * 0.346f);
                path.quadTo(size * 0.272f, size * 0.356f, size * 0.335f, size * 0.321f);
                path.quadTo(size * 0.456f, size * 0.36f, size * 0.327f, size * 0.374f);
                float x3 = GraphicsUtils.quadToAndClose(path, size * 0.262f, size * 0.388f, size * 0.206f, size * 0.38f, size, 0.224f);

                path.moveTo(x3, size * 0.485f);
                path.quadTo(size * 0.249f, size * 0.501f, size * 0.328f, size * 0.47f);
                path.cubicTo(size * 0.482f, size * 0.511f, size * 0.284f, size * 0.529f, size * 0.204f, size * 0.524f);
                path.close();

                // startX is used twice: as the control X of the next quad and as the start X of
                // the contour a few lines down, so both depend on this one helper result.
                float startX = GraphicsUtils.moveToScaledY(size, 0.701f, path, size * 0.216f, size, 0.14f);
                path.quadTo(startX, size * 0.755f, size * 0.1f, size * 0.678f);
                path.cubicTo(size * 0.204f, size * 0.653f, size * 0.628f, size * 0.498f, size * 0.225f, size * 0.697f);
                path.close();

                path.moveTo(startX, size * 0.875f);
                path.quadTo(size * 0.205f, size * 0.792f, size * 0.215f, size * 0.731f);
                path.cubicTo(size * 0.24f, size * 0.764f, size * 0.284f, size * 0.723f, size * 0.263f, size * 0.789f);
                float x4 = GraphicsUtils.quadToAndClose(path, size * 0.247f, size * 0.819f, size * 0.18f, size * 0.855f, size, 0.365f);

                path.moveTo(x4, size * 0.815f);
                path.quadTo(size * 0.391f, size * 0.783f, size * 0.332f, size * 0.714f);
                path.cubicTo(size * 0.412f, size * 0.756f, size * 0.459f, size * 0.796f, size * 0.44f, size * 0.835f);
                // Same nesting as in variant 1: quadToAndClose runs before moveToScaledY, and the
                // final value becomes the control X of the quad on the next line.
                float controlX2 = GraphicsUtils.moveToScaledY(size, 0.39f, path, GraphicsUtils.quadToAndClose(path, size * 0.419f, size * 0.867f, x4, size * 0.815f, size, 0.5f), size, 0.569f);
                path.quadTo(controlX2, size * 0.414f, size * 0.825f, size * 0.28f);
                path.cubicTo(size * 0.924f, size * 0.262f, size * 0.956f, size * 0.299f, size * 0.865f, size * 0.346f);
                path.quadTo(size * 0.76f, size * 0.354f, size * 0.583f, size * 0.449f);

                // The helper runs before moveTo, and its result becomes the new contour's start Y,
                // with X fixed at 0.706·size.
                path.moveTo(size * 0.706f, GraphicsUtils.quadToAndClose(path, size * 0.514f, size * 0.446f, size * 0.485f, size * 0.401f, size, 0.099f));
                path.cubicTo(size * 0.717f, size * 0.058f, size * 0.85f, size * 0.12f, size * 0.82f, size * 0.179f);
                path.cubicTo(size * 0.773f, size * 0.305f, size * 0.793f, size * 0.676f, size * 0.807f, size * 0.787f);
                path.cubicTo(size * 0.787f, size * 0.972f, size * 0.728f, size * 0.896f, size * 0.619f, size * 0.817f);
                path.cubicTo(size * 0.755f, size * 0.856f, size * 0.72f, size * 0.785f, size * 0.72f, size * 0.725f);
                path.cubicTo(size * 0.72f, size * 0.64f, size * 0.77f, size * 0.2f, size * 0.7f, size * 0.12f);
                path.close();

                // The last contour uses no helper: it is written out with an explicit moveTo,
                // curves back to its start point (0.79, 0.42)·size, and is closed.
                path.moveTo(size * 0.79f, size * 0.42f);
                path.cubicTo(size * 0.804f, size * 0.445f, size * 0.875f, size * 0.424f, size * 0.825f, size * 0.498f);
                path.cubicTo(size * 0.759f, size * 0.59f, size * 0.628f, size * 0.683f, size * 0.539f, size * 0.72f);
                path.quadTo(size * 0.434f, size * 0.756f, size * 0.526f, size * 0.697f);
                path.quadTo(size * 0.704f, size * 0.57f, size * 0.79f, size * 0.42f);
                path.close();

                break;
            }
        }
    }
}
