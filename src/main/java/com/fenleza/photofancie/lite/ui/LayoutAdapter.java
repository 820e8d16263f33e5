/*
 * Draws each grid layout candidate as rows by columns of equal cells, taken from the layout
 * catalog at that position.
 */
package com.fenleza.photofancie.lite.ui;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.fenleza.photofancie.collage.LayoutCatalog;

/** The grid layouts, each drawn as its cells. */
final class LayoutAdapter extends CandidateAdapter {
    LayoutAdapter(CandidateActivity activity) {
        super(activity, LayoutCatalog.ROWS.length);
    }

    @Override
    void drawCandidate(Canvas canvas, int position, RectF box, Paint paint) {
        int rows = LayoutCatalog.ROWS[position];
        int columns = LayoutCatalog.COLUMNS[position];
        // The gap is 4% of the width in both directions: for a 100x100 box with 2 columns the gap
        // is 4, so each cell is (100-4)/2 = 48 wide.
        float gap = box.width() * 0.04f;
        float w = (box.width() - gap * (columns - 1)) / columns;
        float h = (box.height() - gap * (rows - 1)) / rows;
        for (int r = 0; r < rows; r++) {
            for (int c = 0; c < columns; c++) {
                float left = box.left + c * (w + gap);
                float top = box.top + r * (h + gap);
                canvas.drawRect(left, top, left + w, top + h, paint);
            }
        }
    }
}
