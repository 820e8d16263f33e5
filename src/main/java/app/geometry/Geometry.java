package app.geometry;

import app.colorbar.FloatSize;

import android.graphics.PointF;
import android.graphics.RectF;

import java.util.ArrayList;

/**
 * Outline points of the board shapes. Each append helper adds, in drawing order, the points of a
 * w x h box whose top-left corner is (left, top); the shapes' hit tests read the points by index,
 * so the order below is part of each helper's contract.
 */
public final class Geometry {
    private Geometry() {
    }

    /** The distance between a and b. */
    public static float distance(PointF a, PointF b) {
        float dx = b.x - a.x;
        float dy = b.y - a.y;
        return (float) Math.sqrt(dx * dx + dy * dy);
    }

    /**
     * count points along an arch that spans the width of a box centred on the origin: both ends
     * on the bottom edge and the middle on the top edge.
     */
    public static ArrayList<PointF> curvePoints(FloatSize size, int count) {
        ArrayList<PointF> points = new ArrayList<>();
        float hw = size.width * 0.5f;
        float hh = size.height * 0.5f;
        int steps = count < 2 ? 1 : count - 1;
        for (int i = 0; i <= steps; i++) {
            float t = i / (float) steps;
            float x = -hw + size.width * t;
            float y = hh - size.height * (float) Math.sin(Math.PI * t);
            points.add(new PointF(x, y));
        }
        return points;
    }

    /**
     * Sets out to one side of a box centred on the origin, split at x = slide: the side right of
     * slide, or left of it when flipped. With whole cleared it is the whole box.
     */
    public static void fillRect(RectF out, FloatSize size, float slide, boolean flipped, boolean whole) {
        float hw = size.width * 0.5f;
        float hh = size.height * 0.5f;
        if (!whole) {
            out.set(-hw, -hh, hw, hh);
        } else if (flipped) {
            out.set(-hw, -hh, slide, hh);
        } else {
            out.set(slide, -hh, hw, hh);
        }
    }

    /**
     * The outline of a box centred on the origin, clockwise from the top of the split at x =
     * slide.
     */
    public static ArrayList<PointF> outlinePoints(FloatSize size, float slide) {
        float hw = size.width * 0.5f;
        float hh = size.height * 0.5f;
        ArrayList<PointF> points = new ArrayList<>();
        points.add(new PointF(slide, -hh));
        points.add(new PointF(hw, -hh));
        points.add(new PointF(hw, hh));
        points.add(new PointF(-hw, hh));
        points.add(new PointF(-hw, -hh));
        return points;
    }

    /**
     * Four sides, each as start, control and end point (twelve points), every side bowed in by
     * depth at its middle.
     */
    public static void appendCurvedPoints(ArrayList points, float w, float h, float left, float top, float depth) {
        float right = left + w;
        float bottom = top + h;
        float cx = left + w * 0.5f;
        float cy = top + h * 0.5f;
        points.add(new PointF(left, top));
        points.add(new PointF(cx, top + depth));
        points.add(new PointF(right, top));
        points.add(new PointF(right, top));
        points.add(new PointF(right - depth, cy));
        points.add(new PointF(right, bottom));
        points.add(new PointF(right, bottom));
        points.add(new PointF(cx, bottom - depth));
        points.add(new PointF(left, bottom));
        points.add(new PointF(left, bottom));
        points.add(new PointF(left + depth, cy));
        points.add(new PointF(left, top));
    }

    /**
     * A twelve-pointed burst: points alternate between the ellipse that fills the box and the one
     * depth inside it, starting at the top.
     */
    public static void appendBurstPoints(ArrayList points, float w, float h, float left, float top, float depth) {
        float cx = left + w * 0.5f;
        float cy = top + h * 0.5f;
        float outerX = w * 0.5f;
        float outerY = h * 0.5f;
        float innerX = outerX - depth;
        float innerY = outerY - depth;
        int count = 24;
        for (int i = 0; i < count; i++) {
            double angle = -Math.PI * 0.5 + 2 * Math.PI * i / count;
            boolean outer = i % 2 == 0;
            float rx = outer ? outerX : innerX;
            float ry = outer ? outerY : innerY;
            points.add(new PointF(cx + rx * (float) Math.cos(angle), cy + ry * (float) Math.sin(angle)));
        }
    }

    /**
     * An arrow pointing right with a notched tail: top-left, head base top, tip, head base
     * bottom, bottom-left and the notch (six points).
     */
    public static void appendNotchedArrowPoints(ArrayList points, float w, float h, float left, float top) {
        float head = 0.5f * h;
        float notch = 0.3f * h;
        float right = left + w;
        float bottom = top + h;
        float middle = (top + bottom) * 0.5f;
        points.add(new PointF(left, top));
        points.add(new PointF(right - head, top));
        points.add(new PointF(right, middle));
        points.add(new PointF(right - head, bottom));
        points.add(new PointF(left, bottom));
        points.add(new PointF(left + notch, middle));
    }

    /**
     * A band with a V cut into each end: top-left, top-right, right cut, bottom-right,
     * bottom-left and left cut (six points).
     */
    public static void appendRibbonPoints(ArrayList points, float w, float h, float left, float top) {
        float cut = 0.3f * h;
        float right = left + w;
        float bottom = top + h;
        float middle = (top + bottom) * 0.5f;
        points.add(new PointF(left, top));
        points.add(new PointF(right, top));
        points.add(new PointF(right - cut, middle));
        points.add(new PointF(right, bottom));
        points.add(new PointF(left, bottom));
        points.add(new PointF(left + cut, middle));
    }

    /**
     * A band whose ends slant by half of slant: top-left, top edge, top-right end of the slant,
     * bottom-right, bottom edge and bottom-left end of the slant (six points).
     */
    public static void appendBannerPoints(ArrayList points, float w, float h, float slant, float left, float top) {
        float inset = 0.5f * slant;
        float right = left + w;
        float bottom = top + h;
        float middle = left + w * 0.5f;
        points.add(new PointF(left, top));
        points.add(new PointF(middle, top));
        points.add(new PointF(right - inset, top));
        points.add(new PointF(right, bottom));
        points.add(new PointF(middle, bottom));
        points.add(new PointF(left + inset, bottom));
    }

    /**
     * A hexagon with its tips on the middle of the left and right sides: top-left, top-right,
     * right tip, bottom-right, bottom-left and left tip (six points).
     */
    public static void appendHexagonPoints(ArrayList points, float w, float h, float left, float top) {
        float inset = 0.3f * h;
        float right = left + w;
        float bottom = top + h;
        float middle = (top + bottom) * 0.5f;
        points.add(new PointF(left + inset, top));
        points.add(new PointF(right - inset, top));
        points.add(new PointF(right, middle));
        points.add(new PointF(right - inset, bottom));
        points.add(new PointF(left + inset, bottom));
        points.add(new PointF(left, middle));
    }

    /**
     * An arrow with a head at each end; each tip is blunt by the weight: top-left, top-right,
     * right tip top and bottom, bottom-right, bottom-left, left tip bottom and top (eight points).
     */
    public static void appendDoubleArrowPoints(ArrayList points, float w, float h, float left, float top, float weight) {
        float head = 0.5f * h;
        float blunt = 0.5f * weight;
        float right = left + w;
        float bottom = top + h;
        float middle = (top + bottom) * 0.5f;
        points.add(new PointF(left + head, top));
        points.add(new PointF(right - head, top));
        points.add(new PointF(right, middle - blunt));
        points.add(new PointF(right, middle + blunt));
        points.add(new PointF(right - head, bottom));
        points.add(new PointF(left + head, bottom));
        points.add(new PointF(left, middle + blunt));
        points.add(new PointF(left, middle - blunt));
    }

    /**
     * A box whose left side slants in by half the height at the top: top-left, top-right,
     * bottom-right and bottom-left (four points).
     */
    public static void appendWedgePoints(ArrayList points, float w, float h, float left, float top) {
        float right = left + w;
        float bottom = top + h;
        points.add(new PointF(left + 0.5f * h, top));
        points.add(new PointF(right, top));
        points.add(new PointF(right, bottom));
        points.add(new PointF(left, bottom));
    }

    /** A right triangle with its right angle at the bottom-right: top-right, bottom-right, bottom-left. */
    public static void appendRightTrianglePoints(ArrayList points, float w, float h, float left, float top) {
        float right = left + w;
        float bottom = top + h;
        points.add(new PointF(right, top));
        points.add(new PointF(right, bottom));
        points.add(new PointF(left, bottom));
    }

    /**
     * The front of a slanted box: the top-right and bottom-left corners are cut by margin, and
     * the left side runs from the top edge down to the cut, the right side from the cut down to
     * the bottom edge (six points).
     */
    public static void appendFramePoints(ArrayList points, float w, float h, float margin, float left, float top) {
        float right = left + w;
        float bottom = top + h;
        points.add(new PointF(left + margin, top));
        points.add(new PointF(right - margin, top));
        points.add(new PointF(right, top + margin));
        points.add(new PointF(right - margin, bottom));
        points.add(new PointF(left + margin, bottom));
        points.add(new PointF(left, bottom - margin));
    }

    /**
     * The triangle left of the frame: the frame's top-left point, the box corner and the frame's
     * left point.
     */
    public static void appendSideBarPoints(ArrayList points, float h, float margin, float left, float top) {
        float bottom = top + h;
        points.add(new PointF(left + margin, top));
        points.add(new PointF(left, top));
        points.add(new PointF(left, bottom - margin));
    }

    /**
     * The triangle right of the frame: the frame's bottom point, the box corner and the frame's
     * right point.
     */
    public static void appendCornerPoints(ArrayList points, float w, float h, float margin, float left, float top) {
        float right = left + w;
        float bottom = top + h;
        points.add(new PointF(right - margin, bottom));
        points.add(new PointF(right, bottom));
        points.add(new PointF(right, top + margin));
    }

    /**
     * Like the frame, but only the right side slants: top-left, top edge end, right point,
     * bottom edge end and bottom-left (five points).
     */
    public static void appendOpenFramePoints(ArrayList points, float w, float h, float margin, float left, float top) {
        float right = left + w;
        float bottom = top + h;
        points.add(new PointF(left, top));
        points.add(new PointF(right - margin, top));
        points.add(new PointF(right, top + margin));
        points.add(new PointF(right - margin, bottom));
        points.add(new PointF(left, bottom));
    }

    /** The triangle right of the open frame, as for the frame's corner. */
    public static void appendEdgePoints(ArrayList points, float w, float h, float margin, float left, float top) {
        appendCornerPoints(points, w, h, margin, left, top);
    }
}
