package chain;

import app.freeline.ConstrainedLine;
import app.freeline.ControlPoint;

import java.util.ArrayList;

/**
 * Records the lines of a free-line layout. Each call adds one line from start to end to the lines
 * list; the points handed in as the list between lie on that line between its ends. It returns a
 * new list, in which the caller gathers the points of the next line. The move type of a line is
 * 0 for a fixed edge, 1 for a line that moves up and down (a horizontal one) and 2 for a line that
 * moves left and right (a vertical one).
 */
public final class ChainBuilder {
    private ChainBuilder() {
    }

    /**
     * Adds the line and returns a new, empty list for the points of the next line.
     */
    @SuppressWarnings("unchecked")
    public static ArrayList<Object> addLine(ArrayList lines, ControlPoint start, ControlPoint end, ArrayList between, int moveType) {
        lines.add(new ConstrainedLine(start, end, (ArrayList<ControlPoint>) between, moveType));
        return new ArrayList<>();
    }

    /**
     * An edge whose points between are the two given ones.
     */
    public static ArrayList<Object> startWithEdge(ArrayList lines, ControlPoint first, ControlPoint second, ControlPoint start, ControlPoint end) {
        ArrayList<Object> between = new ArrayList<>();
        between.add(first);
        between.add(second);
        return addLine(lines, start, end, between, 0);
    }

    public static ArrayList<Object> startChain(ArrayList lines, ControlPoint first, ControlPoint second, ControlPoint start, ControlPoint end) {
        return startWithEdge(lines, first, second, start, end);
    }

    public static ArrayList<Object> startTopChain(ArrayList lines, ControlPoint first, ControlPoint second, ControlPoint start, ControlPoint end) {
        return startWithEdge(lines, first, second, start, end);
    }

    // fixed edges

    public static ArrayList<Object> addBorderEdge(ArrayList lines, ControlPoint start, ControlPoint end, ArrayList between) {
        return addLine(lines, start, end, between, 0);
    }

    public static ArrayList<Object> appendRight(ArrayList lines, ControlPoint start, ControlPoint end, ArrayList between) {
        return addLine(lines, start, end, between, 0);
    }

    public static ArrayList<Object> appendEdge(ArrayList lines, ControlPoint start, ControlPoint end, ArrayList between) {
        return addLine(lines, start, end, between, 0);
    }

    public static ArrayList<Object> chainEdge(ArrayList lines, ControlPoint start, ControlPoint end, ArrayList between) {
        return addLine(lines, start, end, between, 0);
    }

    public static ArrayList<Object> appendSegment(ArrayList lines, ControlPoint start, ControlPoint end, ArrayList between) {
        return addLine(lines, start, end, between, 0);
    }

    // horizontal lines

    public static ArrayList<Object> addHorizontalLine(ArrayList lines, ControlPoint start, ControlPoint end, ArrayList between) {
        return addLine(lines, start, end, between, 1);
    }

    public static ArrayList<Object> appendDown(ArrayList lines, ControlPoint start, ControlPoint end, ArrayList between) {
        return addLine(lines, start, end, between, 1);
    }

    public static ArrayList<Object> appendLink(ArrayList lines, ControlPoint start, ControlPoint end, ArrayList between) {
        return addLine(lines, start, end, between, 1);
    }

    public static ArrayList<Object> linkChains(ArrayList lines, ControlPoint start, ControlPoint end, ArrayList between) {
        return addLine(lines, start, end, between, 1);
    }

    public static ArrayList<Object> chainAcross(ArrayList lines, ControlPoint start, ControlPoint end, ArrayList between) {
        return addLine(lines, start, end, between, 1);
    }

    // vertical lines

    public static ArrayList<Object> addVerticalLine(ArrayList lines, ControlPoint start, ControlPoint end, ArrayList between) {
        return addLine(lines, start, end, between, 2);
    }

    public static ArrayList<Object> appendLeft(ArrayList lines, ControlPoint start, ControlPoint end, ArrayList between) {
        return addLine(lines, start, end, between, 2);
    }

    public static ArrayList<Object> bridgeChains(ArrayList lines, ControlPoint start, ControlPoint end, ArrayList between) {
        return addLine(lines, start, end, between, 2);
    }

    public static ArrayList<Object> chainDown(ArrayList lines, ControlPoint start, ControlPoint end, ArrayList between) {
        return addLine(lines, start, end, between, 2);
    }
}
