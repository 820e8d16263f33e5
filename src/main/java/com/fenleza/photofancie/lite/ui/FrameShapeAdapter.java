/*
 * Draws each frame shape candidate: the cell box is shrunk to the catalog's aspect for that
 * position, and then a rounded rectangle, oval or plain rectangle is drawn in it.
 */
package com.fenleza.photofancie.lite.ui;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.fenleza.photofancie.collage.FrameShapeCatalog;

/** The frame shapes: square, rounded square, circle, then rectangles of their ratio. */
final class FrameShapeAdapter extends CandidateAdapter {
    FrameShapeAdapter(CandidateActivity activity) {
        super(activity, FrameShapeCatalog.ASPECTS.length);
    }

    @Override
    void drawCandidate(Canvas canvas, int position, RectF box, Paint paint) {
        float aspect = FrameShapeCatalog.ASPECTS[position];
        // A shape wider than tall trims the top and bottom: for a 100x100 box and aspect 2 the
        // inset is (100-50)/2 = 25, leaving 100x50.
        if (aspect > 1) {
            box.inset(0, (box.height() - box.width() / aspect) / 2);
        } else {
            box.inset((box.width() - box.height() * aspect) / 2, 0);
        }
        // Positions 1 and 2 are the rounded square and the circle; the corner radius is a fifth of
        // the width.
        if (position == 1) {
            canvas.drawRoundRect(box, box.width() / 5, box.width() / 5, paint);
        } else if (position == 2) {
            canvas.drawOval(box, paint);
        } else {
            canvas.drawRect(box, paint);
        }
    }
}
