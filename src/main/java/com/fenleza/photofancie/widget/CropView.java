/*
 * Draws the bitmap scaled to fit and centred, then maps the crop rectangle from bitmap pixels into
 * view space with the same matrix and shades everything around it. Drag deltas are divided by the
 * same fit scale, so the crop rectangle is always kept in bitmap pixels. Until a bitmap is set,
 * touches return false and have no effect.
 */
package com.fenleza.photofancie.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

/**
 * A photo fitted into the view with its crop region (in the photo's pixels) framed in white and
 * the rest dimmed. Dragging moves the region, which stays inside the photo.
 */
public class CropView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Matrix toView = new Matrix();
    private final Rect cropSrc = new Rect();
    private final RectF frame = new RectF();
    private Bitmap bitmap = null;
    private float lastX, lastY;

    public CropView(Context context) {
        super(context);
    }

    public void setCropSrc(Rect src) {
        cropSrc.set(src);
        invalidate();
    }

    /**
     * A copy, so changes made by the caller don't move the framed region.
     */
    public Rect getCropSrc() {
        return new Rect(cropSrc);
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        invalidate();
    }

    public void setColorFilter(ColorMatrixColorFilter filter) {
        paint.setColorFilter(filter);
        invalidate();
    }

    public void release() {
        bitmap = null;
    }

    /**
     * The smaller ratio makes the whole bitmap fit. For example, a 400x200 view over an 800x800
     * bitmap gives min(0.5, 0.25) = 0.25. It needs a non-null bitmap.
     */
    private float scale() {
        return Math.min(getWidth() * 1f / bitmap.getWidth(), getHeight() * 1f / bitmap.getHeight());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(Color.DKGRAY);
        if (bitmap == null || bitmap.isRecycled()) {
            return;
        }
        float s = scale();
        toView.setScale(s, s);
        toView.postTranslate((getWidth() - bitmap.getWidth() * s) / 2, (getHeight() - bitmap.getHeight() * s) / 2);
        canvas.drawBitmap(bitmap, toView, paint);
        frame.set(cropSrc);
        toView.mapRect(frame);
        Paint shade = new Paint();
        shade.setColor(0x88000000);
        // Four bands: above, below, then left and right within the crop's height, so no corner is
        // shaded twice.
        canvas.drawRect(0, 0, getWidth(), frame.top, shade);
        canvas.drawRect(0, frame.bottom, getWidth(), getHeight(), shade);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, shade);
        canvas.drawRect(frame.right, frame.top, getWidth(), frame.bottom, shade);
        shade.setColor(Color.WHITE);
        shade.setStyle(Paint.Style.STROKE);
        shade.setStrokeWidth(getResources().getDisplayMetrics().density * 2);
        canvas.drawRect(frame, shade);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            float s = scale();
            int dx = Math.round((event.getX() - lastX) / s);
            int dy = Math.round((event.getY() - lastY) / s);
            // Clamps the move so the region stays inside the bitmap. For example, left 10 with dx
            // -30 gives dx -10.
            dx = Math.max(-cropSrc.left, Math.min(bitmap.getWidth() - cropSrc.right, dx));
            dy = Math.max(-cropSrc.top, Math.min(bitmap.getHeight() - cropSrc.bottom, dy));
            cropSrc.offset(dx, dy);
            invalidate();
        }
        // Recorded on every event, including down, so the first move measures from where the touch
        // began.
        lastX = event.getX();
        lastY = event.getY();
        return true;
    }
}
