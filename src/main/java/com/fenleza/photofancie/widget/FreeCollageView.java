package com.fenleza.photofancie.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.SparseArray;

import com.fenleza.photofancie.collage.LayoutCatalog;
import com.fenleza.photofancie.model.FrameShape;
import com.fenleza.photofancie.type.AspectRatio;

/**
 * A free collage: the photos laid over one another from the top left to the bottom right, each
 * showing the part of it its source bounds give (the whole photo until it is cropped).
 */
public class FreeCollageView extends CollageView {
    private final SparseArray<Rect> srcBounds = new SparseArray<>();
    private final int count;

    public FreeCollageView(Context context, AspectRatio aspectRatio, int width, int height, FrameShape frameShape,
            int collageIndex) {
        super(context, aspectRatio, frameShape);
        count = LayoutCatalog.ROWS[collageIndex] * LayoutCatalog.COLUMNS[collageIndex];
    }

    public void setSrcBounds(int index, Rect bounds) {
        srcBounds.put(index, new Rect(bounds));
    }

    public Rect getSrcBounds(int index) {
        Rect bounds = srcBounds.get(index);
        if (bounds == null) {
            Bitmap bitmap = manager == null ? null : manager.getBitmap(index);
            bounds = bitmap == null ? new Rect(0, 0, 1, 1) : new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        }
        return bounds;
    }

    @Override
    RectF[] cells(int width, int height) {
        RectF[] cells = new RectF[count];
        float side = Math.min(width, height) * 0.45f;
        for (int i = 0; i < count; i++) {
            float step = count == 1 ? 0 : (float) i / (count - 1);
            float left = step * (width - side);
            float top = step * (height - side);
            // the cell takes the shape of the part of the photo it shows
            Rect src = getSrcBounds(i);
            float ratio = src.height() / (float) Math.max(1, src.width());
            cells[i] = ratio > 1 ? new RectF(left, top, left + side / ratio, top + side)
                    : new RectF(left, top, left + side, top + side * ratio);
        }
        return cells;
    }

    @Override
    Rect source(int index, Bitmap bitmap, RectF cell) {
        return getSrcBounds(index);
    }
}
