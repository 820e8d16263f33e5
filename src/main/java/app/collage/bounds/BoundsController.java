package app.collage.bounds;

/**
 * Controller of the collage's frame: keeps the views of the frame, the grids and the scrapbook
 * items in step with the frame bounds and the editing mode.
 */
public final class BoundsController {
}
