package app.grid;

import android.graphics.Rect;

import app.gridimage.GridImageController;

/**
 * pressState 1 is cleared to 0 by GridsView.resetCellState and showGridAdjustPanel.
 * A cell's place on the canvas is its view rect (the cell bounds); the bounds rect is that less
 * the inset, the crop rect is the frame the image fills, and the clip bounds the part of the cell
 * its outline (rounded by cornerRadius) is drawn around.
 */
public abstract class GridCell extends GridImageController {
    public int pressState;
    public float cornerRadius;
    private final Rect clipBounds = new Rect();
    private final Rect tempRect = new Rect();
    private final Rect outputBounds = new Rect();

    public final Rect getCellBounds() {
        return getViewRect();
    }

    public final Rect getClipBounds() {
        return clipBounds;
    }

    public final Rect getTempRect() {
        return tempRect;
    }

    public final Rect getOutputBounds() {
        return outputBounds;
    }

    /**
     * The image fills the whole cell.
     */
    public final void resetGridRect() {
        getCropRect().set(getBoundsRect());
    }

    /**
     * Derives the grid rect and the part of the image shown in it.
     */
    public final void refreshClip() {
        computeImgSrcRect();
    }
}
