package androidx.lifecycle;

import android.graphics.PointF;

import app.colorbar.FloatSize;

import java.util.ArrayList;

/**
 * The app's own outline builders for the line and frame shapes: each appends the points of a
 * w x h box whose top-left corner is (left, top). Lists of six points hold two strokes, points 0
 * to 2 and 3 to 5, that the callers draw and hit-test apart.
 */
public final class T_2 {

    /**
     * An open line across the width with a rectangular bump of twice the height's width centred on
     * offset, which is measured from the centre; flipped mirrors it left to right.
     */
    public static ArrayList b(FloatSize size, float offset, boolean flipped) {
        float hw = size.width * 0.5f;
        float hh = size.height * 0.5f;
        float h = size.height;
        ArrayList points = new ArrayList();
        points.add(new PointF(-hw, hh));
        points.add(new PointF(offset - h, hh));
        points.add(new PointF(offset - h, -hh));
        points.add(new PointF(offset + h, -hh));
        points.add(new PointF(offset + h, hh));
        points.add(new PointF(hw, hh));
        if (flipped) {
            mirrorX(points);
        }
        return points;
    }

    /** The top-left and bottom-right corners, each leg a quarter of its side. */
    public static void c(ArrayList points, float w, float h, float left, float top) {
        corners(points, w * 0.25f, h * 0.25f, w, h, left, top);
    }

    /**
     * With corners, the top-left and bottom-right corners, each leg a quarter of its side; else
     * the whole box as the two halves that meet at those corners' far ends.
     */
    public static void d(ArrayList points, float w, float h, float left, float top, boolean corners) {
        if (corners) {
            corners(points, w * 0.25f, h * 0.25f, w, h, left, top);
        } else {
            corners(points, w, h, w, h, left, top);
        }
    }

    /**
     * The top-left and bottom-right corners with legs of length leg into body, and the same
     * corners pushed out by gap into outline.
     */
    public static void e(ArrayList body, ArrayList outline, float w, float h, float gap, float leg, float left, float top) {
        corners(body, leg, leg, w, h, left, top);
        corners(outline, leg, leg, w + gap * 2, h + gap * 2, left - gap, top - gap);
    }

    /** Rectangle corners clockwise from the top-left. */
    public static void f(ArrayList points, float w, float h, float left, float top) {
        float right = left + w;
        float bottom = top + h;
        points.add(new PointF(left, top));
        points.add(new PointF(right, top));
        points.add(new PointF(right, bottom));
        points.add(new PointF(left, bottom));
    }

    static void corners(ArrayList points, float legX, float legY, float w, float h, float left, float top) {
        float right = left + w;
        float bottom = top + h;
        points.add(new PointF(left, top + legY));
        points.add(new PointF(left, top));
        points.add(new PointF(left + legX, top));
        points.add(new PointF(right, bottom - legY));
        points.add(new PointF(right, bottom));
        points.add(new PointF(right - legX, bottom));
    }

    static void mirrorX(ArrayList points) {
        for (Object point : points) {
            ((PointF) point).x = -((PointF) point).x;
        }
    }
}
