/*
 * Subclasses supply the gradient through makeShader and hear each move through onFractionChanged.
 * fraction is package-visible, so a subclass can set it from its own value and then redraw. The
 * shader can only be made once the view has a size, and it is made again on each size change.
 */
package com.fenleza.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Shader;
import android.view.MotionEvent;
import android.view.View;

/**
 * A strip painted with a gradient and a white line at the chosen fraction (0 at the left or top, 1
 * at the right or bottom). A touch or drag moves the line and reports the fraction.
 */
abstract class GradientSlider extends View {
    private final boolean vertical;
    private final Paint paint = new Paint();
    private final Paint thumb = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Touches keep it between 0 and 1.
     */
    float fraction = 0f;

    GradientSlider(Context context, boolean vertical) {
        super(context);
        this.vertical = vertical;
        thumb.setColor(Color.WHITE);
        thumb.setStrokeWidth(context.getResources().getDisplayMetrics().density * 3);
    }

    abstract Shader makeShader(int width, int height);

    abstract void onFractionChanged(float fraction);

    final void updateShader() {
        // Before layout the size is zero and no shader is made; onSizeChanged makes it later.
        if (getWidth() > 0 && getHeight() > 0) {
            paint.setShader(makeShader(getWidth(), getHeight()));
        }
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateShader();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
        if (vertical) {
            // At fraction 0.25 on a 400-pixel-high strip, the line is drawn at y 100.
            float y = fraction * getHeight();
            canvas.drawLine(0, y, getWidth(), y, thumb);
        } else {
            float x = fraction * getWidth();
            canvas.drawLine(x, 0, x, getHeight(), thumb);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            // A drag past the edge gives a value out of range: x -20 on a 200-pixel strip is -0.1,
            // clamped to 0.
            float at = vertical ? event.getY() / getHeight() : event.getX() / getWidth();
            fraction = Math.max(0f, Math.min(1f, at));
            invalidate();
            onFractionChanged(fraction);
        }
        // Returning true for every event keeps the gesture, so move events keep coming after the
        // down.
        return true;
    }
}
