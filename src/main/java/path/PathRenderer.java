/*
 * Stateless wrappers for the tiling layouts. Every line helper funnels into lineThen, and the
 * names differ only in the moveType passed to ChainBuilder.addLine: 0 for the single-point and
 * fixed edges, 1 for horizontal lines and 2 for vertical lines. The single-point helpers wrap
 * their one between point in a new list, while the others pass the caller's between list through
 * as given. The three-point and build helpers each share one body under several names. The float
 * and path helpers forward their arguments to render.PathRenderer in the same order.
 */
package path;

import android.graphics.Path;

import app.brimenia.ListPair;
import app.freeline.ControlPoint;
import app.grid.freepoint.AnchorPoint;

import chain.ChainBuilder;

import java.util.ArrayList;

/**
 * Helpers of the tiling layouts. The line helpers add one line to the lines list like those of
 * ChainBuilder, and return a new list that already holds the next point, the first point of the
 * next line. The build helpers close an anchor layout: the last polygon joins the faces and the
 * faces and the points are returned as a pair. The formulas, the path step and the string join
 * that the tiling code reaches through this class are those of render.PathRenderer.
 */
public final class PathRenderer {
    /**
     * Only static helpers, so the class is never instantiated.
     */
    private PathRenderer() {
    }

    /**
     * next is appended with add to whatever list ChainBuilder.addLine returns, so it is always
     * that list's last element when this returns.
     */
    private static ArrayList<Object> lineThen(ArrayList lines, ControlPoint start, ControlPoint end, ArrayList between, int moveType, ControlPoint next) {
        ArrayList<Object> result = ChainBuilder.addLine(lines, start, end, between, moveType);
        result.add(next);
        return result;
    }

    /**
     * An edge whose only point between is the given one.
     */
    public static ArrayList<Object> startPath(ArrayList lines, ControlPoint between, ControlPoint start, ControlPoint end, ControlPoint next) {
        // A fresh one-element list carries the single between point, and moveType 0 matches the
        // fixed edges below.
        ArrayList<Object> points = new ArrayList<>();
        points.add(between);
        return lineThen(lines, start, end, points, 0, next);
    }

    /**
     * The same call as startPath with the arguments in the same order; beginEdge and createSpan
     * are identical too.
     */
    public static ArrayList<Object> startWithEdgePoint(ArrayList lines, ControlPoint between, ControlPoint start, ControlPoint end, ControlPoint next) {
        return startPath(lines, between, start, end, next);
    }

    public static ArrayList<Object> beginEdge(ArrayList lines, ControlPoint between, ControlPoint start, ControlPoint end, ControlPoint next) {
        return startPath(lines, between, start, end, next);
    }

    public static ArrayList<Object> createSpan(ArrayList lines, ControlPoint between, ControlPoint start, ControlPoint end, ControlPoint next) {
        return startPath(lines, between, start, end, next);
    }

    // fixed edges

    public static ArrayList<Object> extendPath(ArrayList lines, ControlPoint start, ControlPoint end, ArrayList between, ControlPoint next) {
        // Fixed edges pass moveType 0 and the caller's between list, which reaches addLine
        // unchanged; addEdgeAndPoint, addEdgeWithPoint and nextEdge make the same call.
        return lineThen(lines, start, end, between, 0, next);
    }

    public static ArrayList<Object> addEdgeAndPoint(ArrayList lines, ControlPoint start, ControlPoint end, ArrayList between, ControlPoint next) {
        return lineThen(lines, start, end, between, 0, next);
    }

    public static ArrayList<Object> addEdgeWithPoint(ArrayList lines, ControlPoint start, ControlPoint end, ArrayList between, ControlPoint next) {
        return lineThen(lines, start, end, between, 0, next);
    }

    public static ArrayList<Object> nextEdge(ArrayList lines, ControlPoint start, ControlPoint end, ArrayList between, ControlPoint next) {
        return lineThen(lines, start, end, between, 0, next);
    }

    // horizontal lines

    public static ArrayList<Object> addHorizontalAndPoint(ArrayList lines, ControlPoint start, ControlPoint end, ArrayList between, ControlPoint next) {
        // Horizontal lines pass moveType 1; mergePaths, addSegmentWithPoint, nextAcross and
        // bridgeOuter make the same call.
        return lineThen(lines, start, end, between, 1, next);
    }

    public static ArrayList<Object> mergePaths(ArrayList lines, ControlPoint start, ControlPoint end, ArrayList between, ControlPoint next) {
        return lineThen(lines, start, end, between, 1, next);
    }

    public static ArrayList<Object> addSegmentWithPoint(ArrayList lines, ControlPoint start, ControlPoint end, ArrayList between, ControlPoint next) {
        return lineThen(lines, start, end, between, 1, next);
    }

    public static ArrayList<Object> nextAcross(ArrayList lines, ControlPoint start, ControlPoint end, ArrayList between, ControlPoint next) {
        return lineThen(lines, start, end, between, 1, next);
    }

    public static ArrayList<Object> bridgeOuter(ArrayList lines, ControlPoint start, ControlPoint end, ArrayList between, ControlPoint next) {
        return lineThen(lines, start, end, between, 1, next);
    }

    // vertical lines

    public static ArrayList<Object> addVerticalAndPoint(ArrayList lines, ControlPoint start, ControlPoint end, ArrayList between, ControlPoint next) {
        // Vertical lines pass moveType 2; joinPaths, bridgeInner and nextDown make the same call.
        return lineThen(lines, start, end, between, 2, next);
    }

    public static ArrayList<Object> joinPaths(ArrayList lines, ControlPoint start, ControlPoint end, ArrayList between, ControlPoint next) {
        return lineThen(lines, start, end, between, 2, next);
    }

    public static ArrayList<Object> bridgeInner(ArrayList lines, ControlPoint start, ControlPoint end, ArrayList between, ControlPoint next) {
        return lineThen(lines, start, end, between, 2, next);
    }

    public static ArrayList<Object> nextDown(ArrayList lines, ControlPoint start, ControlPoint end, ArrayList between, ControlPoint next) {
        return lineThen(lines, start, end, between, 2, next);
    }

    /**
     * Appends three points to the list.
     */
    @SuppressWarnings("unchecked")
    public static void addThree(ArrayList points, ControlPoint first, ControlPoint second, ControlPoint third) {
        // The three points are appended in argument order, so their relative order in the list is
        // first, second, third.
        points.add(first);
        points.add(second);
        points.add(third);
    }

    /**
     * Identical to addThree, with the points in the same order.
     */
    public static void addSpan(ArrayList points, ControlPoint first, ControlPoint second, ControlPoint third) {
        addThree(points, first, second, third);
    }

    /**
     * Adds the last polygon to faces and pairs the faces with the points.
     */
    @SuppressWarnings("unchecked")
    public static ListPair build(ArrayList faces, AnchorPoint[] last, ArrayList result, ArrayList points) {
        // The last polygon is wrapped in an OutlineShape and appended, so each call adds exactly
        // one entry to faces.
        faces.add(new app.grid.freepoint.OutlineShape(last));
        // The pair holds result and points only; faces is not part of it, so the new face is seen
        // only through the caller's own reference to that list.
        return new ListPair(result, points);
    }

    /**
     * buildLayout and buildPatches both forward to build with the arguments unchanged.
     */
    public static ListPair buildLayout(ArrayList faces, AnchorPoint[] last, ArrayList result, ArrayList points) {
        return build(faces, last, result, points);
    }

    public static ListPair buildPatches(ArrayList faces, AnchorPoint[] last, ArrayList result, ArrayList points) {
        return build(faces, last, result, points);
    }

    /**
     * computeOffset, combine and mix pass their four floats on in the same order, so reordering
     * parameters here would change every tiling that uses them.
     */
    public static float computeOffset(float unit, float value, float t, float end) {
        return render.PathRenderer.computeOffset(unit, value, t, end);
    }

    public static float combine(float unit, float value, float t, float end) {
        return render.PathRenderer.combine(unit, value, t, end);
    }

    public static float mix(float unit, float value, float t, float end) {
        return render.PathRenderer.mix(unit, value, t, end);
    }

    /**
     * Returns nothing, so any effect is on the path passed in.
     */
    public static void curveThroughCorner(Path path, float cornerX, float cornerY, float endX, float endY) {
        render.PathRenderer.curveThroughCorner(path, cornerX, cornerY, endX, endY);
    }

    /**
     * The three strings are forwarded in order, and the joined result is returned as the delegate
     * gives it.
     */
    public static String concat(String first, String second, String third) {
        return render.PathRenderer.concat(first, second, third);
    }
}
