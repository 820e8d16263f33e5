package app.grid;

import app.gridimage.GridImageController;

/**
 * pressState 1 is cleared to 0 by GridsView.resetCellState and showGridAdjustPanel.
 */
public abstract class GridCell extends GridImageController {
    public int pressState;
    
}
