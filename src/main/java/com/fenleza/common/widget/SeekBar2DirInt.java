/*
 * An integer version of the two-direction seek bar, with the same flow from layout through the
 * drawable and back from touches. The range is private and is changed only through
 * setRangeAndValue. That method sets the bounds and then forces the value through, so the bar and
 * listener refresh even when the value does not change. Touch positions are mapped through the
 * float scales and rounded to the nearest int before they are stored.
 */
package com.fenleza.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.fenleza.common.drawable.shape.SeekBarDrawable;

/**
 * Two-direction seek bar that allows only int values.
 */
public class SeekBar2DirInt extends View{
    private int width = 0;
    private int height = 0;

    private SeekBarDrawable bar = null;
    private IntValueRange range = null;
    private int value = 0;

    //setOnSeekBarChangeListener()
    private OnIntValueChangedListener listener = null;

    public SeekBar2DirInt(Context context, AttributeSet attrs){
        super(context, attrs);

        float density = context.getResources().getDisplayMetrics().scaledDensity;
        bar = new SeekBarDrawable(density);
        range = new IntValueRange();
        value = 0;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom){
        super.onLayout(changed, left, top, right, bottom);

        final int newWidth = right - left;
        final int newHeight = bottom - top;
        if (this.width != newWidth || this.height != newHeight){
            //update the size, and also the bounds
            this.width = newWidth;
            this.height = newHeight;
            // The stored value is re-applied after the bounds change so the thumb sits at the
            // right place for the new size.
            bar.setBounds(0, 0, width, height);

            //reset the bar position for the new bounds
            bar.setNormalizedValue(range.normalize(value));

        }
    }

    /**
     * Arguments are max then min. The value is clamped to the new bounds, so range 10..-10 with
     * value 25 stores 10; forcing makes the listener hear it and moves the bar even if the stored
     * int is unchanged.
     */
    public final void setRangeAndValue(final int maxRange, final int minRange, final int value){
        range.setBounds(maxRange, minRange);
        setValueAndNotify(value, true);//force the set
    }

    public void setValue(final int value){
        setValueAndNotify(value, false);//don't force the set
    }

    /**
     * Stores a changed or forced value, but moves the bar, invalidates and calls the listener only
     * after the drawable has bounds; before the first layout onLayout places the value silently.
     */
    private void setValueAndNotify(int value, final boolean force){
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

    public int getValue(){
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

        switch (event.getAction()){
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Down and move both set the value, so a tap jumps there as well as a drag;
                // positions outside the bar are dropped but still consumed.
                bar.touching = true;
                final float pos = bar.getTouchPosition(event.getX(), event.getY());

                if(!bar.isOutOfBar(pos)){
                    final float norm = bar.toNormalizedValue(pos);
                    final float denormalizedValue = range.origin + norm * ((norm > 0.0f) ? range.positiveScale : range.negativeScale);
                    // A normalized 0.456 on the default range gives 45.6, stored as 46; Math.round
                    // rounds halves upward, so -30.5 becomes -30.
                    this.setValueAndNotify(Math.round(denormalizedValue), false);//round
                }

                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                bar.touching = false;
                this.invalidate();
                break;
        }


        // Consuming every action while enabled keeps the move and up events of the gesture coming
        // to this view.
        return true;
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    //Listener for value changes
    public void setOnSeekBarChangeListener(final OnIntValueChangedListener listener){
        this.listener = listener;
    }


    ////////////////////////////////////////////////////////////////////////////////////////////////

    protected static final class IntValueRange {
        private int max = 100;
        int origin = 0;
        private int min = -100;
        float positiveScale = 0.f;
        float negativeScale = 0.f;

        public IntValueRange(){
            this.setBounds(100, -100);//make sure range is set even if only default ctor is used
        }

        public final void setBounds(final int _max, final int _min) {
            max = _max;
            min = _min;
            origin = 0;
            // The int subtraction happens first and the 1.0f product turns it into a float scale.
            positiveScale = 1.0f * (_max - origin);
            negativeScale = 1.0f * (origin - _min);
        }

        /**
         * With setBounds(50, -20), 70 gives 50 and -30 gives -20.
         */
        public final int clamp(final int value) {
            int result = value;
            if (result > max) result = max;
            if (result < min) return min;
            return result;
        }

        public final float normalize(final int value) {
            // Converting before the division keeps fractions: 25 over a scale of 100 gives 0.25
            // instead of integer 0; zero falls to the negative scale and stays 0.
            final float centered = 1.0f * (value - origin);
            final float scale = (centered > 0.f) ? positiveScale : negativeScale;
            final float normalizedValue = centered / scale;
            return normalizedValue;
        }

    }

    public interface OnIntValueChangedListener{
        /**
         * Called when the value changes
         */
        public void onValueChanged(int newValue);
    }
}
