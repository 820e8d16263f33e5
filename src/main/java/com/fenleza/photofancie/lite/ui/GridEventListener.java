package com.fenleza.photofancie.lite.ui;

/** A tap between a grid collage's cells: its lines are to be dragged. */
public final class GridEventListener {
    private final PhotoCollageActivity activity;

    GridEventListener(PhotoCollageActivity activity) {
        this.activity = activity;
    }

    public void onGridLinesTapped() {
        activity.getDragHelper().startDragging();
    }
}
