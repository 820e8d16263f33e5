/*
 * A two-direction seek bar view holds a float that runs from a negative minimum through zero to a
 * positive maximum; a SeekBarDrawable renders it and turns touches into bar positions. Layout
 * sizes the drawable and places it from the stored value. setValueAndNotify clamps, stores, moves
 * the drawable and notifies the listener. onTouchEvent maps touch positions back to values through
 * the same ValueRange, so drawing and input share one mapping. Values above and below the origin
 * are scaled separately, so the two halves of the bar can cover ranges of different lengths.
 */
package com.fenleza.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.fenleza.common.drawable.shape.SeekBarDrawable;

public class SeekBar2DirFloat extends View{
    private int width = 0;
    private int height = 0;

    private SeekBarDrawable bar = null;
    /**
     * Public, so callers can set new bounds directly; changing it neither re-clamps the stored
     * value nor moves the bar by itself.
     */
    public ValueRange         range = null;
    private float value = 0.0f;

    //setOnSeekBarChangeListener()
    private OnValueChangedListener listener = null;

    public SeekBar2DirFloat(Context context, AttributeSet attrs){
        super(context, attrs);

        float density = context.getResources().getDisplayMetrics().scaledDensity;
        bar = new SeekBarDrawable(density);
        range = new ValueRange();
        value = 0.0f;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom){
        super.onLayout(changed, left, top, right, bottom);

        final int newWidth = right - left;
        final int newHeight = bottom - top;
        // Only a real size change resets the drawable bounds, so repeated layout passes at the
        // same size leave the bar alone; the stored value is then re-applied so the thumb sits at
        // the matching spot for the new size.
        if (this.width != newWidth || this.height != newHeight){
            //update the size, and also the bounds
            this.width = newWidth;
            this.height = newHeight;
            bar.setBounds(0, 0, width, height);

            //reset the bar position for the new bounds
            bar.setNormalizedValue(range.normalize(value));

        }
    }

    public void setValue(final float value){
        setValueAndNotify(value, false);//don't force the set
    }

    /**
     * Clamps first, so with the default range a request of 150 stores 100. The value is stored
     * whenever it differs or force is set, but the bar update, redraw and listener run only once
     * the drawable has bounds; before the first layout the value is just kept, and onLayout places
     * it later without a callback.
     */
    public final void setValueAndNotify(float value, final boolean force){
        //Set value
        value = this.range.clamp(value);

        //Notify change
        //ONLY IF, value differs OR force requested
        if (this.value != value || force){
            this.value = value;
            if (this.bar.hasBounds()){
                this.bar.setNormalizedValue(this.range.normalize(this.value));
                this.invalidate();
                if (this.listener != null){
                    this.listener.onValueChanged(value);
                }
            }
        }
    }

    public float getValue(){
        return value;
    }

    //**********************************************************************************************
    //draw
    @Override
    protected void onDraw(final Canvas canvas) {
        super.onDraw(canvas);

        bar.draw(canvas);
    }

    //Handle touch events
    @Override
    public boolean onTouchEvent(final MotionEvent event){
        if (!isEnabled()){
            return super.onTouchEvent(event);
        }

        // Down and move are handled alike so a tap jumps the bar as well as a drag; positions
        // outside the bar are ignored but the event is still consumed.
        switch (event.getAction()){
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                bar.touching = true;
                final float pos = bar.getTouchPosition(event.getX(), event.getY());

                if(!bar.isOutOfBar(pos)){
                    final float norm = bar.toNormalizedValue(pos);
                    // Inverse of ValueRange.normalize: with the default range a normalized -0.3
                    // gives 0 + -0.3 * 100 = -30, and 0.5 gives 50.
                    this.setValueAndNotify(
                            range.origin + norm * ((norm > 0.0f) ? range.positiveScale : range.negativeScale),
                            false//don't force it anyway
                    );
                }

                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Clearing the flag and invalidating has the drawable redrawn with touching false.
                bar.touching = false;
                invalidate();
                break;
        }


        // Returns true for every action while enabled so the view keeps receiving the rest of the
        // gesture.
        return true;
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    //Listener for value changes
    public void setOnSeekBarChangeListener(final OnValueChangedListener listener){
        this.listener = listener;
    }

    /**
     * Listener notified when the value changes
     */
    public interface OnValueChangedListener{

        public void onValueChanged(float newValue);
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////

    public static final class ValueRange {
        private float max = 100.f;
        float origin = 0.f;
        private float min = -100.f;
        float positiveScale = 0.f;
        float negativeScale = 0.f;

        public ValueRange(){
            this.setBounds(100.f, -100.f);//make sure range is set even if only default ctor is used
        }

        public final void setBounds(final float _max, final float _min) {
            max = _max;
            min = _min;
            origin = 0.f;
            positiveScale = _max - origin;
            negativeScale = origin - _min;
        }

        /**
         * With setBounds(50, -20), 70 gives 50, -30 gives -20, and values inside the range pass
         * through.
         */
        public final float clamp(final float value) {
            float result = value;
            if (result > max) result = max;
            if (result < min) return min;
            return result;
        }

        /**
         * Divides by the length of the half the value lies in: with bounds 100 and -50, 50 becomes
         * 0.5 and -25 becomes -0.5; zero takes the negative branch and gives 0.
         */
        public final float normalize(final float value) {
            final float centered = value - origin;
            final float scale = (centered > 0.f) ? positiveScale : negativeScale;
            return centered / scale;
        }
    }
}
