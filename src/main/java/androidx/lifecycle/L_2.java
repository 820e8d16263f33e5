package androidx.lifecycle;

import android.graphics.PointF;

import app.colorbar.FloatSize;

import java.util.ArrayList;

/**
 * The app's own outline builders, the counterparts of {@link T_2}: each appends the points of a
 * w x h box whose top-left corner is (left, top). Lists of six points hold two strokes, points 0
 * to 2 and 3 to 5, that the callers draw and hit-test apart.
 */
public final class L_2 {

    /**
     * An open line that steps from the lower level to the upper one across offset, measured from
     * the centre: the step spans the height on each side of it. flipped mirrors it left to right.
     */
    public static ArrayList d(FloatSize size, float offset, boolean flipped) {
        float hw = size.width * 0.5f;
        float hh = size.height * 0.5f;
        float h = size.height;
        ArrayList points = new ArrayList();
        points.add(new PointF(-hw, hh));
        points.add(new PointF(offset - h, hh));
        points.add(new PointF(offset + h, -hh));
        points.add(new PointF(hw, -hh));
        if (flipped) {
            T_2.mirrorX(points);
        }
        return points;
    }

    /** The top-right and bottom-left corners, each leg a quarter of its side. */
    public static void e(ArrayList points, float w, float h, float left, float top) {
        otherCorners(points, w * 0.25f, h * 0.25f, w, h, left, top);
    }

    /**
     * The top-right and bottom-left corners with legs of length leg into body, and the same
     * corners pushed out by gap into outline.
     */
    public static void f(ArrayList body, ArrayList outline, float w, float h, float gap, float leg, float left, float top) {
        otherCorners(body, leg, leg, w, h, left, top);
        otherCorners(outline, leg, leg, w + gap * 2, h + gap * 2, left - gap, top - gap);
    }

    /** Rectangle corners clockwise from the top-left. */
    public static void g(ArrayList points, float w, float h, float left, float top) {
        T_2.f(points, w, h, left, top);
    }

    static void otherCorners(ArrayList points, float legX, float legY, float w, float h, float left, float top) {
        float right = left + w;
        float bottom = top + h;
        points.add(new PointF(right - legX, top));
        points.add(new PointF(right, top));
        points.add(new PointF(right, top + legY));
        points.add(new PointF(left + legX, bottom));
        points.add(new PointF(left, bottom));
        points.add(new PointF(left, bottom - legY));
    }
}
