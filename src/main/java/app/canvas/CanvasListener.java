package app.canvas;

/**
 * A view that draws the items of a canvas (the scrapbook board).
 */
public interface CanvasListener {
}
