/*
 * Static helpers that draw a path and close off a canvas save, add two lines to a path, evaluate a
 * line formula and a ratio, join strings, write debug logs, append boxed ints, and record
 * free-line and free-point layouts. Most public methods forward in one line to a shared core:
 * drawPathAndRestore, lineToTwice, lineToTwiceAndClose, valueOnLine, ratio, concat, logValue,
 * addIndex, lineThen or build. Changing a core therefore changes the behaviour of every method
 * that forwards to it. The draw helpers expect the caller to have saved the canvas before the
 * call. The layout helpers return a list that the caller passes on as the between points of the
 * next line.
 */
package render;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import app.brimenia.ListPair;
import app.coroutine.impl.VertexFactory;
import app.freeline.ControlPoint;
import app.grid.freepoint.AnchorPoint;
import chain.ChainBuilder;

import checks.Preconditions;

/**
 * Small shared steps that many drawables, shapes and helpers repeat: drawing a path and restoring
 * the canvas, finishing a path with two lines, the line and ratio formulas, string joins, debug
 * log lines and list appends.
 */
public final class PathRenderer {

    /**
     * A private constructor means no instance can be made from outside, so only the static members
     * are usable.
     */
    private PathRenderer() {
    }

    // Drawing: checks paint, draws path with drawPaint, then restores the save the caller made.

    public static void drawPathAndRestore(Paint paint, Canvas canvas, Path path, Paint drawPaint) {
        // paint is passed only to the null check; the path itself is drawn with drawPaint.
        Preconditions.checkNotNull(paint);
        canvas.drawPath(path, drawPaint);
        // restore pops the save the caller pushed before calling; without that earlier save, the
        // restore has no state of the caller's to pop.
        canvas.restore();
    }

    /**
     * Same steps as drawPathAndRestore; the forwarders down to checkAndDrawPath differ from it and
     * from each other only in name.
     */
    public static void drawAndRestore(Paint paint, Canvas canvas, Path path, Paint drawPaint) {
        drawPathAndRestore(paint, canvas, path, drawPaint);
    }

    public static void drawStrokeAndRestore(Paint paint, Canvas canvas, Path path, Paint drawPaint) {
        drawPathAndRestore(paint, canvas, path, drawPaint);
    }

    public static void drawPath(Paint paint, Canvas canvas, Path path, Paint drawPaint) {
        drawPathAndRestore(paint, canvas, path, drawPaint);
    }

    /** Checks paint, draws path with drawPaint, then saves the canvas; the caller restores. */
    public static void drawPathAndSave(Paint paint, Canvas canvas, Path path, Paint drawPaint) {
        Preconditions.checkNotNull(paint);
        canvas.drawPath(path, drawPaint);
        // The save comes after the draw, so it does not affect this path; it opens a state for
        // later draws, and the caller must restore it.
        canvas.save();
    }

    public static void drawPathWithEffect(Paint paint, Canvas canvas, Path path, Paint drawPaint) {
        drawPathAndRestore(paint, canvas, path, drawPaint);
    }

    public static void drawPathWithPaint(Paint paint, Canvas canvas, Path path, Paint drawPaint) {
        drawPathAndRestore(paint, canvas, path, drawPaint);
    }

    public static void drawPathWithPaints(Paint paint, Canvas canvas, Path path, Paint drawPaint) {
        drawPathAndRestore(paint, canvas, path, drawPaint);
    }

    public static void renderPath(Paint paint, Canvas canvas, Path path, Paint drawPaint) {
        drawPathAndRestore(paint, canvas, path, drawPaint);
    }

    public static void checkAndDrawPath(Paint paint, Canvas canvas, Path path, Paint drawPaint) {
        drawPathAndRestore(paint, canvas, path, drawPaint);
    }

    // Paths: two lines from the current point, closed or left open.

    public static void lineToTwice(Path path, float x1, float y1, float x2, float y2) {
        // Each lineTo starts where the path currently ends: the first from the prior end point,
        // the second from (x1, y1). The contour is left open so more segments can follow.
        path.lineTo(x1, y1);
        path.lineTo(x2, y2);
    }

    public static void addSegment(Path path, float x1, float y1, float x2, float y2) {
        lineToTwice(path, x1, y1, x2, y2);
    }

    public static void lineToTwiceAndClose(Path path, float x1, float y1, float x2, float y2) {
        path.lineTo(x1, y1);
        path.lineTo(x2, y2);
        // close adds a line from (x2, y2) back to the start of the current contour. For example,
        // moveTo(0, 0), then lines to (4, 0) and (4, 3), then close gives a triangle.
        path.close();
    }

    public static void addLinesAndClose(Path path, float x1, float y1, float x2, float y2) {
        lineToTwiceAndClose(path, x1, y1, x2, y2);
    }

    /**
     * Adds two straight lines and closes, exactly as lineToTwiceAndClose; no curve segment is
     * added.
     */
    public static void closeWithCurve(Path path, float x1, float y1, float x2, float y2) {
        lineToTwiceAndClose(path, x1, y1, x2, y2);
    }

    public static void curveThroughCorner(Path path, float cornerX, float cornerY, float endX, float endY) {
        // The corner is the first line's end point and the end is the second's; the contour is
        // then closed.
        lineToTwiceAndClose(path, cornerX, cornerY, endX, endY);
    }

    public static void finishOutline(Path path, float x1, float y1, float x2, float y2) {
        lineToTwiceAndClose(path, x1, y1, x2, y2);
    }

    // Formulas.

    /** (value - origin) * slope + base: the point at value on the line through (origin, base). */
    public static float valueOnLine(float value, float origin, float slope, float base) {
        // Example: value 5, origin 1, slope 2, base 3 gives (5 - 1) * 2 + 3 = 11. A value equal to
        // origin always returns base.
        return (value - origin) * slope + base;
    }

    public static float lineY(float x, float x0, float slope, float y0) {
        return valueOnLine(x, x0, slope, y0);
    }

    public static float interpolate(float to, float from, float fraction, float base) {
        // The first argument takes the place of value and the second of origin. So to 10, from 2,
        // fraction 0.5, base 2 gives (10 - 2) * 0.5 + 2 = 6.
        return valueOnLine(to, from, fraction, base);
    }

    public static float combine(float to, float from, float fraction, float base) {
        return valueOnLine(to, from, fraction, base);
    }

    public static float computeOffset(float to, float from, float fraction, float base) {
        return valueOnLine(to, from, fraction, base);
    }

    public static float mix(float to, float from, float fraction, float base) {
        return valueOnLine(to, from, fraction, base);
    }

    /** d / (a * b + c). */
    public static float ratio(float a, float b, float c, float d) {
        // Example: ratio(2, 3, 4, 20) = 20 / (2 * 3 + 4) = 2. Float division never throws: a zero
        // denominator gives infinity, or NaN when d is also 0.
        return d / (a * b + c);
    }

    public static float squaredRatio(float a, float b, float c, float d) {
        // Nothing is squared here; the result is exactly ratio's for the same four arguments.
        return ratio(a, b, c, d);
    }

    public static float distanceRatioSquared(float a, float b, float c, float d) {
        return ratio(a, b, c, d);
    }

    public static float divideByProductSum(float a, float b, float c, float d) {
        return ratio(a, b, c, d);
    }

    public static float scaleRatio(float a, float b, float c, float d) {
        return ratio(a, b, c, d);
    }

    // Strings.

    public static String concat(String first, String second, String third) {
        // Java string concatenation turns a null argument into the text "null", so concat("a",
        // null, "b") gives "anullb".
        return first + second + third;
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    public static String concatParts(String first, String second, String third) {
        return concat(first, second, third);
    }

    public static String join(String first, String second, String third) {
        return concat(first, second, third);
    }

    public static String join(String first, String second) {
        return first + second;
    }

    public static String joinWithSeparator(String first, String separator, String second) {
        // The separator is placed between first and second as given, with no trimming.
        return concat(first, separator, second);
    }

    public static String wrap(String prefix, String body, String suffix) {
        return concat(prefix, body, suffix);
    }

    public static String appendSeparator(String text, String separator) {
        return text + separator;
    }

    public static String finish(StringBuilder builder, String second, String third) {
        // The caller's builder is changed: second and third stay appended to it after the call.
        // The returned string is its whole content, including whatever it held before.
        builder.append(second);
        builder.append(third);
        return builder.toString();
    }

    public static String describe(int value) {
        // Decimal text of value, e.g. -3 gives "-3".
        return String.valueOf(value);
    }

    // Debug log lines: label followed by value under tag.

    public static void logValue(Object value, String label, String tag) {
        // label and value are joined with no space, so the label must carry its own separator:
        // "count: " and 4 give "count: 4".
        Log.d(tag, label + value);
    }

    public static void logInt(int value, String label, String tag) {
        // The int is boxed to an Integer to match logValue's Object parameter.
        logValue(value, label, tag);
    }

    public static void logWithPrefix(Object value, String label, String tag) {
        logValue(value, label, tag);
    }

    public static void logPair(String firstLabel, Object first, String secondLabel, Object second, String tag) {
        // The four parts are joined with no added spacing: "w=", 3, " h=", 5 give "w=3 h=5".
        Log.d(tag, firstLabel + first + secondLabel + second);
    }

    // Lists: appends the boxed int.

    @SuppressWarnings("unchecked")
    public static void addIndex(int value, List list) {
        // The raw List takes any element, hence the suppressed unchecked warning. The value is
        // boxed with Integer.valueOf, and a repeated value is appended again rather than skipped.
        list.add(Integer.valueOf(value));
    }

    public static void addInteger(int value, List list) {
        addIndex(value, list);
    }

    public static void appendId(int value, List list) {
        addIndex(value, list);
    }

    // Free-line layouts. Each call records one line with ChainBuilder (start to end, holding the
    // points gathered in between), then puts next into the list for the line after it and returns
    // that list. Edges are fixed lines (move type 0), the across forms move up and down (1), the
    // down forms left and right (2).

    private static ArrayList<Object> lineThen(ArrayList lines, ControlPoint start, ControlPoint end, ArrayList between,
            int moveType, ControlPoint next) {
        // next is appended to the list that ChainBuilder.addLine returns, so that list can be
        // passed on as the between points of the following line.
        ArrayList<Object> following = ChainBuilder.addLine(lines, start, end, between, moveType);
        following.add(next);
        return following;
    }

    /** Starts a layout: the edge start to end holding first, then next. */
    public static ArrayList<Object> startWithEdgePoint(ArrayList lines, ControlPoint first, ControlPoint start,
            ControlPoint end, ControlPoint next) {
        // A new list is made, so the first edge's between points hold only first and share no list
        // with the caller.
        ArrayList<Object> between = new ArrayList<>();
        between.add(first);
        return lineThen(lines, start, end, between, 0, next);
    }

    public static ArrayList<Object> beginEdge(ArrayList lines, ControlPoint first, ControlPoint start, ControlPoint end,
            ControlPoint next) {
        // Forwards unchanged, as createSpan does.
        return startWithEdgePoint(lines, first, start, end, next);
    }

    public static ArrayList<Object> createSpan(ArrayList lines, ControlPoint first, ControlPoint start, ControlPoint end,
            ControlPoint next) {
        return startWithEdgePoint(lines, first, start, end, next);
    }

    public static ArrayList<Object> addEdgeAndPoint(ArrayList lines, ControlPoint start, ControlPoint end, ArrayList between,
            ControlPoint next) {
        // Unlike startWithEdgePoint, the between points come from the caller as given. The five
        // forwarders down to nextEdge all pass move type 0.
        return lineThen(lines, start, end, between, 0, next);
    }

    public static ArrayList<Object> addEdgeWithPoint(ArrayList lines, ControlPoint start, ControlPoint end, ArrayList between,
            ControlPoint next) {
        return lineThen(lines, start, end, between, 0, next);
    }

    public static ArrayList<Object> addSegmentWithPoint(ArrayList lines, ControlPoint start, ControlPoint end,
            ArrayList between, ControlPoint next) {
        return lineThen(lines, start, end, between, 0, next);
    }

    public static ArrayList<Object> extendPath(ArrayList lines, ControlPoint start, ControlPoint end, ArrayList between,
            ControlPoint next) {
        return lineThen(lines, start, end, between, 0, next);
    }

    public static ArrayList<Object> nextEdge(ArrayList lines, ControlPoint start, ControlPoint end, ArrayList between,
            ControlPoint next) {
        return lineThen(lines, start, end, between, 0, next);
    }

    public static ArrayList<Object> addHorizontalAndPoint(ArrayList lines, ControlPoint start, ControlPoint end,
            ArrayList between, ControlPoint next) {
        // The three forms from here to nextAcross pass move type 1, and the three from
        // addVerticalAndPoint to nextDown pass 2. Their handling of between and next is the same
        // as for the edge forms.
        return lineThen(lines, start, end, between, 1, next);
    }

    public static ArrayList<Object> mergePaths(ArrayList lines, ControlPoint start, ControlPoint end, ArrayList between,
            ControlPoint next) {
        return lineThen(lines, start, end, between, 1, next);
    }

    public static ArrayList<Object> nextAcross(ArrayList lines, ControlPoint start, ControlPoint end, ArrayList between,
            ControlPoint next) {
        return lineThen(lines, start, end, between, 1, next);
    }

    public static ArrayList<Object> addVerticalAndPoint(ArrayList lines, ControlPoint start, ControlPoint end,
            ArrayList between, ControlPoint next) {
        return lineThen(lines, start, end, between, 2, next);
    }

    public static ArrayList<Object> joinPaths(ArrayList lines, ControlPoint start, ControlPoint end, ArrayList between,
            ControlPoint next) {
        return lineThen(lines, start, end, between, 2, next);
    }

    public static ArrayList<Object> nextDown(ArrayList lines, ControlPoint start, ControlPoint end, ArrayList between,
            ControlPoint next) {
        return lineThen(lines, start, end, between, 2, next);
    }

    /** Puts three more points into the list for the next line. */
    @SuppressWarnings("unchecked")
    public static void addThree(ArrayList list, ControlPoint first, ControlPoint second, ControlPoint third) {
        // The points are appended in argument order, after anything already in the list, such as
        // the next point that lineThen added.
        list.add(first);
        list.add(second);
        list.add(third);
    }

    // Free-point layouts: the last cell is added, then the cells and the points are returned as a
    // pair.

    public static ListPair build(ArrayList cells, AnchorPoint[] last, ArrayList sameCells, ArrayList points) {
        // last is added to cells through VertexFactory.addPolygon. The returned pair is built from
        // sameCells and points as passed, so cells is used only for this add.
        VertexFactory.addPolygon(cells, last);
        return new ListPair(sameCells, points);
    }

    public static ListPair buildLayout(ArrayList cells, AnchorPoint[] last, ArrayList sameCells, ArrayList points) {
        return build(cells, last, sameCells, points);
    }

    public static ListPair buildPatches(ArrayList cells, AnchorPoint[] last, ArrayList sameCells, ArrayList points) {
        // Same as build, except that last is added with VertexFactory.addPatch instead of
        // addPolygon.
        VertexFactory.addPatch(cells, last);
        return new ListPair(sameCells, points);
    }
}
