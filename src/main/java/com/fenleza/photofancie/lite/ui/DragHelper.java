package com.fenleza.photofancie.lite.ui;

/** Starts dragging a grid collage's lines: the layout editor with the drag tab its lines allow. */
final class DragHelper {
    private final PhotoCollageActivity activity;

    DragHelper(PhotoCollageActivity activity) {
        this.activity = activity;
    }

    void startDragging() {
        activity.showLayoutDragPanel();
    }
}
