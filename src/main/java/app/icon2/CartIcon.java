/*
 * Draws a shopping-cart outline whose geometry is all fixed fractions of size, so the shape scales
 * uniformly. updateShape rebuilds the frame, basket, detail and wheel paths and the three stroke
 * widths from size. drawShape then strokes the first three paths with the shared stroke paint,
 * changing its width before each one, and draws the wheel path with the fill paint. drawShape only
 * reads what updateShape last wrote, so updateShape has to run after every size change and before
 * the first draw; until it does, the stroke widths are zero.
 */
package app.icon2;

import android.graphics.Canvas;
import android.graphics.Path;

import androidx.annotation.NonNull;
import androidx.core.util.Preconditions;
import lazy.LazyValue;

public final class CartIcon extends IconDrawable3 {

    /**
     * Each field wraps a supplier of an empty Path. The getters below cast the value back to Path,
     * and updateShape resets and refills the path that the getter returns.
     */
    public final LazyValue framePath =
            new LazyValue(() -> new Path());
    public final LazyValue basketPath =
            new LazyValue(() -> new Path());
    public final LazyValue detailPath =
            new LazyValue(() -> new Path());
    public final LazyValue wheelPath =
            new LazyValue(() -> new Path());
    /**
     * Worked example for size 100: the frame runs (10,15) to (20,20) to (30,70) to (80,70).
     */
    private static final float FRAME_ORIGIN_FACTOR = 0.10f;
    private static final float FRAME_START_Y_FACTOR = 0.15f;
    private static final float FRAME_SIDE_FACTOR = 0.20f;
    private static final float FRAME_MID_FACTOR = 0.30f;
    private static final float FRAME_BASE_FACTOR = 0.70f;
    private static final float FRAME_END_FACTOR = 0.80f;
    private static final float FRAME_STROKE_WIDTH_FACTOR = 0.05f;
    private static final float BASKET_LEFT_FACTOR = 0.32f;
    private static final float BASKET_HANDLE_X_FACTOR = 0.37f;
    private static final float BASKET_HANDLE_Y_FACTOR = 0.61f;
    private static final float BASKET_CENTER_FACTOR = 0.80f;
    private static final float BASKET_OPEN_FACTOR = 0.90f;
    private static final float BASKET_PICKUP_Y_FACTOR = 0.26f;
    private static final float BASKET_PICKUP_Y_BACK_FACTOR = 0.31f;
    private static final float DETAIL_STROKE_WIDTH_FACTOR = 0.04f;
    private static final float DETAIL_CENTER_Y_FACTOR = 0.293f;
    private static final float DETAIL_HANDLE_X_FACTOR = 0.50f;
    private static final float DETAIL_HANDLE_Y_FACTOR = 0.61f;
    private static final float DETAIL_LEFT_FACTOR = 0.345f;
    private static final float DETAIL_TOP_FACTOR = 0.44f;
    private static final float DETAIL_RIGHT_FACTOR = 0.85f;
    private static final float DETAIL_BOTTOM_FACTOR = 0.46f;
    private static final float TAG_STROKE_WIDTH_FACTOR = 0.02f;
    private static final float TAG_BOTTOM_FACTOR = 0.276f;
    private static final float LEFT_WHEEL_CENTER_X_FACTOR = 0.35f;
    private static final float LEFT_WHEEL_CENTER_Y_FACTOR = 0.81f;
    private static final float LEFT_WHEEL_RADIUS_FACTOR = 0.06f;
    private static final float RIGHT_WHEEL_CENTER_X_FACTOR = 0.75f;
    private static final float RIGHT_WHEEL_CENTER_Y_FACTOR = 0.81f;
    private static final float RIGHT_WHEEL_RADIUS_FACTOR = 0.06f;
    /**
     * strokeWidth0 is used for the frame, strokeWidth1 for the basket and strokeWidth2 for the
     * detail lines.
     */
    public float strokeWidth0;
    public float strokeWidth1;
    public float strokeWidth2;

    /**
     * Narrowing the long to int keeps only its low 32 bits, which is where an ARGB value passed as
     * a long literal sits.
     */
    public CartIcon(long color) {
        super((int) color);
    }


    @Override
    public final void drawShape(final @NonNull Canvas canvas) {
        // Every stroked path shares one stroke paint, so each width must be set immediately before
        // its drawPath; reordering these pairs would draw a path with the wrong width.
        Preconditions.checkNotNull(strokePaint).setStrokeWidth(strokeWidth0);
        canvas.drawPath(getFramePath(), Preconditions.checkNotNull(strokePaint));
        Preconditions.checkNotNull(strokePaint).setStrokeWidth(strokeWidth1);
        canvas.drawPath(getBasketPath(), Preconditions.checkNotNull(strokePaint));
        Preconditions.checkNotNull(strokePaint).setStrokeWidth(strokeWidth2);
        canvas.drawPath(getDetailPath(), Preconditions.checkNotNull(strokePaint));
        // The wheels use the fill paint, so none of the stroke widths applies to them.
        canvas.drawPath((Path) wheelPath.getValue(), Preconditions.checkNotNull(fillPaint));
    }

    @Override
    public final void updateShape() {
        // Each path is reset before being rebuilt; otherwise a second call, for example after a
        // resize, would append new segments to the old outline.
        getFramePath().reset();
        Path framePath = getFramePath();
        float f = size;
        float fx = FRAME_ORIGIN_FACTOR * f;
        float fy = FRAME_START_Y_FACTOR * f;
        framePath.moveTo(
                fx,
                fy
        );
        framePath = getFramePath();
        // FRAME_SIDE_FACTOR serves as both x and y, so this corner lies on the diagonal at
        // (0.2·size, 0.2·size).
        fx = size * FRAME_SIDE_FACTOR;
        framePath.lineTo(
                fx,
                fx
        );
        framePath = getFramePath();
        fx = size * FRAME_MID_FACTOR;
        framePath.lineTo(
                fx,
                size * FRAME_BASE_FACTOR
        );
        framePath = getFramePath();
        fx = size * FRAME_END_FACTOR;
        framePath.lineTo(
                fx,
                size * FRAME_BASE_FACTOR
        );
        strokeWidth0 = size * FRAME_STROKE_WIDTH_FACTOR;
        // The basket is a closed quadrilateral. For size 100 it runs (32,26) to (37,61) to (80,61)
        // to (90,31), and close() adds the top edge back to the start.
        getBasketPath().reset();
        Path basketPath = getBasketPath();
        float s = size;
        float bl = BASKET_LEFT_FACTOR * s;
        float bp = BASKET_PICKUP_Y_FACTOR * s;
        basketPath.moveTo(bl, bp);
        basketPath = getBasketPath();
        float bhx = BASKET_HANDLE_X_FACTOR * s;
        float bhy = BASKET_HANDLE_Y_FACTOR * s;
        basketPath.lineTo(bhx, bhy);
        basketPath = getBasketPath();
        bhx = BASKET_CENTER_FACTOR * s;
        bhy = BASKET_HANDLE_Y_FACTOR * s;
        basketPath.lineTo(bhx, bhy);
        basketPath = getBasketPath();
        bhx = BASKET_OPEN_FACTOR * s;
        bhy = BASKET_PICKUP_Y_BACK_FACTOR * s;
        basketPath.lineTo(bhx, bhy);
        getBasketPath().close();
        // The basket's width comes from DETAIL_STROKE_WIDTH_FACTOR (4 at size 100). The detail
        // path gets the thinner TAG factor (2 at size 100).
        strokeWidth1 = size * DETAIL_STROKE_WIDTH_FACTOR;
        // The detail path holds three separate segments, each begun with moveTo. At size 100 they
        // are a near-horizontal rail from (34.5,44) to (85,46) and two verticals at x=50 and x=70
        // that end at y=61. The path is only stroked, so nothing joins the segments.
        getDetailPath().reset();
        Path detailPath = getDetailPath();
        float detailSize = size;
        float hx = DETAIL_LEFT_FACTOR * detailSize;
        float hy = DETAIL_TOP_FACTOR * detailSize;
        detailPath.moveTo(hx, hy);
        detailPath = getDetailPath();
        float sx = DETAIL_RIGHT_FACTOR * detailSize;
        float sy = DETAIL_BOTTOM_FACTOR * detailSize;
        detailPath.lineTo(sx, sy);
        detailPath = getDetailPath();
        sx = DETAIL_HANDLE_X_FACTOR * detailSize;
        sy = DETAIL_CENTER_Y_FACTOR * detailSize;
        detailPath.moveTo(sx, sy);
        detailPath = getDetailPath();
        sx = DETAIL_HANDLE_X_FACTOR * detailSize;
        sy = DETAIL_HANDLE_Y_FACTOR * detailSize;
        detailPath.lineTo(sx, sy);
        detailPath = getDetailPath();
        sx = DETAIL_BASE_FACTOR * detailSize;
        sy = TAG_BOTTOM_FACTOR * detailSize;
        // This vertical starts higher (y 27.6 at size 100) than the one at x=50 (y 29.3).
        detailPath.moveTo(sx, sy);
        detailPath = getDetailPath();
        sx = DETAIL_BASE_FACTOR * detailSize;
        sy = DETAIL_HANDLE_Y_FACTOR * detailSize;
        detailPath.lineTo(sx, sy);
        strokeWidth2 = size * TAG_STROKE_WIDTH_FACTOR;
        // Both wheels are added to one path so that a single drawPath renders them. At size 100
        // they are centred at (35,81) and (75,81) with radius 6, below the basket base at y 61.
        Path resetWheels = (Path) wheelPath.getValue();
        resetWheels.reset();
        Path wheels = (Path) wheelPath.getValue();
        float wheelSize = size;
        sx = LEFT_WHEEL_CENTER_X_FACTOR * wheelSize;
        sy = LEFT_WHEEL_CENTER_Y_FACTOR * wheelSize;
        float rw = LEFT_WHEEL_RADIUS_FACTOR * wheelSize;
        wheels.addCircle(sx, sy, rw, Path.Direction.CW);
        wheels = (Path) wheelPath.getValue();
        sx = RIGHT_WHEEL_CENTER_X_FACTOR * wheelSize;
        sy = RIGHT_WHEEL_CENTER_Y_FACTOR * wheelSize;
        rw = RIGHT_WHEEL_RADIUS_FACTOR * wheelSize;
        wheels.addCircle(sx, sy, rw, Path.Direction.CW);
    }

    /**
     * This is a compile-time constant, so it already holds 0.7 when updateShape uses it, even
     * though it is declared after the methods.
     */
    private static final float DETAIL_BASE_FACTOR = 0.7f;

    public final Path getFramePath() {
        return (Path) framePath.getValue();
    }

    public final Path getBasketPath() {
        return (Path) basketPath.getValue();
    }

    public final Path getDetailPath() {
        return (Path) detailPath.getValue();
    }
}
