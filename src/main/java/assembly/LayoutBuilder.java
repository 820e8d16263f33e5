/*
 * Forwards its four arguments unchanged to PathRenderer.build and returns that call's ListPair,
 * adding no checks or steps of its own.
 */
package assembly;

import app.brimenia.ListPair;
import app.grid.freepoint.AnchorPoint;

import java.util.ArrayList;

import path.PathRenderer;

/**
 * Closes an anchor layout; see PathRenderer.build.
 */
public final class LayoutBuilder {
    private LayoutBuilder() {
    }

    public static ListPair build(ArrayList faces, AnchorPoint[] last, ArrayList result, ArrayList points) {
        return PathRenderer.build(faces, last, result, points);
    }
}
