package com.fenleza.photofancie.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.RectF;

import com.fenleza.photofancie.collage.LayoutCatalog;
import com.fenleza.photofancie.lite.ui.GridEventListener;
import com.fenleza.photofancie.model.FrameShape;
import com.fenleza.photofancie.type.AspectRatio;

/**
 * A grid collage: the rows and columns of its layout, the cells gridGap apart and borderWidth from
 * the edge (tenths of the short side), each photo cropped to fill its cell.
 */
public class GridCollageView extends CollageView {
    /** Which way the lines between the cells can be dragged. */
    public enum DraggingPointType { HORIZONTAL, VERTICAL, ARBITRARY }

    private final float gridGap;
    private final float borderWidth;
    private int layoutIndex;
    private GridEventListener gridListener = null;
    private DraggingPointType draggingPointType = DraggingPointType.ARBITRARY;

    public GridCollageView(Context context, AspectRatio aspectRatio, int width, int height, FrameShape frameShape,
            int layoutIndex, float gridGap, float borderWidth, float cornerRatio, int maxDragPercent) {
        super(context, aspectRatio, frameShape);
        this.layoutIndex = layoutIndex;
        this.gridGap = gridGap;
        this.borderWidth = borderWidth;
    }

    public void setLayoutIndex(int layoutIndex) {
        this.layoutIndex = layoutIndex;
        selectedPhotoIndex = -1;
    }

    public void setGridStylePhotoCollageEventListener(GridEventListener listener) {
        gridListener = listener;
    }

    /** Lines between columns move sideways, between rows up and down, both ways with both. */
    public void prepareDragging() {
        int rows = LayoutCatalog.ROWS[layoutIndex];
        int columns = LayoutCatalog.COLUMNS[layoutIndex];
        draggingPointType = rows > 1 && columns > 1 ? DraggingPointType.ARBITRARY
                : rows > 1 ? DraggingPointType.VERTICAL : DraggingPointType.HORIZONTAL;
    }

    public DraggingPointType getDraggingPointType() {
        return draggingPointType;
    }

    @Override
    RectF[] cells(int width, int height) {
        int rows = LayoutCatalog.ROWS[layoutIndex];
        int columns = LayoutCatalog.COLUMNS[layoutIndex];
        float unit = Math.min(width, height) / 10f;
        float gap = gridGap * unit;
        float border = borderWidth * unit + gap;
        float w = (width - 2 * border - (columns - 1) * gap) / columns;
        float h = (height - 2 * border - (rows - 1) * gap) / rows;
        RectF[] cells = new RectF[rows * columns];
        for (int i = 0; i < cells.length; i++) {
            float left = border + (i % columns) * (w + gap);
            float top = border + (i / columns) * (h + gap);
            cells[i] = new RectF(left, top, left + w, top + h);
        }
        return cells;
    }

    @Override
    Rect source(int index, Bitmap bitmap, RectF cell) {
        float scale = Math.max(cell.width() / bitmap.getWidth(), cell.height() / bitmap.getHeight());
        int w = Math.round(cell.width() / scale);
        int h = Math.round(cell.height() / scale);
        int left = (bitmap.getWidth() - w) / 2;
        int top = (bitmap.getHeight() - h) / 2;
        return new Rect(left, top, left + w, top + h);
    }

    /** A tap between the cells: the layout's lines are to be dragged. */
    @Override
    void onEmptyTapped() {
        if (gridListener != null) {
            gridListener.onGridLinesTapped();
        }
    }
}
