package com.google.android.gms.internal.play_billing;

import android.graphics.Canvas;
import android.graphics.PointF;
import android.graphics.RectF;

import java.util.ArrayList;

/**
 * The app's own geometry and drawing helpers (hit tests against segments and outlines, clamping,
 * canvas set-up) and the shared lists that the panels cache.
 */
public final class m0_2 {
    /** The adjust types 0 to 9, built by the first panel that needs them and then shared. */
    public static ArrayList a;

    /** The number labels of the extra items, built on first use and then shared. */
    public static ArrayList c;

    private m0_2() {
    }

    /** Clamps value into [min, max]. */
    public static float e(float value, float min, float max) {
        if (value < min) {
            return min;
        }
        return value > max ? max : value;
    }

    /** Checks obj for null: a null obj throws a NullPointerException with message. */
    public static Object f(Object obj, String message) {
        if (obj == null) {
            throw new NullPointerException(message);
        }
        return obj;
    }

    /** Fills the whole canvas with the colour given as 0xAARRGGBB. */
    public static void l(Canvas canvas, long color) {
        canvas.drawColor((int) color);
    }

    /** Saves the canvas and clips it to bounds; returns the count to restore to. */
    public static int D(Canvas canvas, RectF bounds) {
        int count = canvas.save();
        canvas.clipRect(bounds);
        return count;
    }

    /**
     * Whether the point (px, py) lies within the segment from (x1, y1) to (x2, y2), tolerance
     * being compared with the squared distance, as the handle tests do.
     */
    public static boolean x(float x1, float y1, float x2, float y2, float px, float py, float tolerance) {
        float dx = x2 - x1;
        float dy = y2 - y1;
        float lengthSq = dx * dx + dy * dy;
        float t = lengthSq == 0.0f ? 0.0f : ((px - x1) * dx + (py - y1) * dy) / lengthSq;
        t = e(t, 0.0f, 1.0f);
        float nx = x1 + t * dx - px;
        float ny = y1 + t * dy - py;
        return nx * nx + ny * ny <= tolerance;
    }

    /**
     * Whether point lies within tolerance of one of the sides of the outline through points; a
     * closed outline also has the side from the last point back to the first.
     */
    public static boolean y(ArrayList points, PointF point, float tolerance, boolean closed) {
        int count = points.size();
        if (count == 0) {
            return false;
        }
        if (count == 1) {
            PointF only = (PointF) points.get(0);
            return x(only.x, only.y, only.x, only.y, point.x, point.y, tolerance);
        }
        int sides = closed ? count : count - 1;
        for (int i = 0; i < sides; i++) {
            PointF from = (PointF) points.get(i);
            PointF to = (PointF) points.get((i + 1) % count);
            if (x(from.x, from.y, to.x, to.y, point.x, point.y, tolerance)) {
                return true;
            }
        }
        return false;
    }
}
