/*
 * Draws and drives a horizontal seek bar by hand: a thin grey track, a thicker blue progress line
 * from the track start to the thumb, and a round thumb that gains an outer ring while pressed.
 * initPaints derives sizes from scaledDensity; onLayout turns the view size into track endpoints
 * and pixels per progress step; updateThumbPos turns progress into the thumb centre and progress
 * line. Touches map an x position back to a progress value, clamp it to 0..max and notify the
 * listener only when the value changes, flagging whether the user caused it.
 */
package com.fenleza.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;

/**
 * CommonSeekBar
 * */
public class CommonSeekBar extends View {
	
	private int width = 0;
	private int height= 0;
	//1.paints
	private Paint strokePaint 		= null;
	private Paint fillPaint			= null;
	//2.channels
	private float strokeWidth 		= 0f;
	private float progressStroke	= 0f;
	private float thumbInnerRadius	= 0f;
	private float thumbRadius		= 0f;
	private float ringStroke 		= 0f;
	/**
	 * Inset at both ends equal to the thumb radius plus the ring stroke, so a thumb at 0 or at max
	 * is drawn fully inside the view.
	 */
	private float trackStart 		= 0f;
	/**
	 * Four floats x0, y0, x1, y1 forming one drawLines segment; progressPos uses the same layout.
	 */
	private float[] trackPos		= null;
	private float[] progressPos 	= null;
	//3.points
	private int progressMax			= 100;
	/**
	 * Pixels per progress unit, recomputed in onLayout.
	 */
	private float roundProgress		= 0f;
	private int progress 			= 0;
	private PointF thumbCenter 		= null;
	//4.states
	private boolean pressed 		= false;
	
	//listeners
	private ProgressChangeListener progressListener = null;
	
	//constructors
	public CommonSeekBar(Context context) {
		super(context);
		this.initPaints(context);
	}
	public CommonSeekBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.initPaints(context);
	}
	public CommonSeekBar(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.initPaints(context);
	}
	
	//progressMax
	public void setMaxProgress(int progressMax) {
		this.progressMax = progressMax;
		// Only requests layout, which recomputes roundProgress; the current progress is not
		// re-clamped to the new maximum.
		requestLayout();
	}
	public int getMaxProgress() {
		return progressMax;
	}
	
	//init paints
	private void initPaints(Context context) {
		//1.data
		DisplayMetrics dm 	= context.getResources().getDisplayMetrics();
		strokeWidth 		= dm.scaledDensity;
		progressStroke 		= dm.scaledDensity * 4;
		ringStroke 			= dm.scaledDensity * 2;
		thumbRadius 		= dm.scaledDensity * 14;
		thumbInnerRadius	= dm.scaledDensity * 5;
		
		// At a scaled density of 3: thumb radius 42 + ring 6 gives a 48-px inset.
		trackStart = thumbRadius + ringStroke;
		trackPos = new float[4];
		trackPos[0] = trackStart;
		
		//2.paints' init
		strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		strokePaint.setStyle(Paint.Style.STROKE);
		fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		fillPaint.setStyle(Paint.Style.FILL);
	}
	
	//onLayout
	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		
		int w1 = right - left;
		int h1 = bottom - top;
		
		// Track endpoints change only with size, but roundProgress below is recomputed on every
		// layout because setMaxProgress also triggers one.
		if(width!=w1 || height!=h1) {
			width = w1;
			height = h1;
			if(trackPos == null) {
				trackPos = new float[4];
			}
			trackPos[0] = trackStart;
			trackPos[2] = width - trackStart;
			trackPos[1] = trackPos[3] = height * 0.5f;
		}
		
		//pos
		roundProgress = (width * 1f - 2f * trackStart) / progressMax;
		this.updateThumbPos();
	}
	
	//progress
	public void setProgress(int progress) {
		setProgressInternal(progress, false);
	}
	private void setProgressInternal(int progress, boolean fromUser) {
		// Clamped before the comparison, so input that clamps to the current value fires nothing.
		if(progress > progressMax)	progress = progressMax;
		if(progress < 0)			progress = 0;
		
		if(this.progress != progress) {
			this.progress = progress;
			this.updateThumbPos();
			invalidate();
			// fromUser is true only when the change came from onTouchEvent.
			if(progressListener!=null) progressListener.onProgressChanged(this, this.progress, fromUser);
		}
	}
	public int getProgress() {
		return progress;
	}
	
	//updateThumbPos
	private void updateThumbPos() {
		if(thumbCenter == null) {
			thumbCenter = new PointF();
		}
		// Progress 50 at 5.04 px per step gives 48 + 252 = 300, the centre of a 600-px bar; y is
		// the track's mid height.
		thumbCenter.set(trackStart + roundProgress * progress, trackPos[1]);
		if(progressPos == null) {
			progressPos = new float[4];
		}

		progressPos[0] = trackStart;
		progressPos[2] = thumbCenter.x;

		progressPos[1] = progressPos[3] = trackPos[1];
	}
	
	//onDraw
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		
		strokePaint.setColor(0xffc0c0c0);
		strokePaint.setStrokeWidth(strokeWidth);
		canvas.drawLines(trackPos, strokePaint);
		
		strokePaint.setColor(0xff00c8ff);
		strokePaint.setStrokeWidth(progressStroke);
		canvas.drawLines(progressPos, strokePaint);
		
		if(pressed) {
			fillPaint.setColor(0x88c8f0ff);
			canvas.drawCircle(thumbCenter.x, thumbCenter.y, thumbRadius, fillPaint);
			fillPaint.setColor(0xff00c8ff);
			canvas.drawCircle(thumbCenter.x, thumbCenter.y, thumbInnerRadius, fillPaint);
			strokePaint.setColor(0xff00c8ff);
			strokePaint.setStrokeWidth(ringStroke);
			canvas.drawCircle(thumbCenter.x, thumbCenter.y, thumbRadius, strokePaint);
		} else {
			fillPaint.setColor(0x8864d2ff);
			canvas.drawCircle(thumbCenter.x, thumbCenter.y, thumbRadius, fillPaint);
			fillPaint.setColor(0xff00c8ff);
			canvas.drawCircle(thumbCenter.x, thumbCenter.y, thumbInnerRadius, fillPaint);
		}
	}
	
	//Listeners
	@Override
	public boolean onTouchEvent(MotionEvent e) {
		// Returns true for every event while enabled, so the view keeps receiving the move and up
		// events of a gesture; a disabled bar falls back to default View handling.
		boolean result = true;
		if(isEnabled()) {
			switch(e.getAction()) {
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				pressed = false;
				invalidate();
				break;
			case MotionEvent.ACTION_DOWN:
			case MotionEvent.ACTION_MOVE:
				pressed = true;
				invalidate();
				// Inverse of updateThumbPos: x = 300 gives (300 - 48) / 5.04 = 50; positions past
				// either end clamp to 0 or max in setProgressInternal.
				int progress = Math.round((e.getX() - trackStart) / roundProgress);
				setProgressInternal(progress, true);
				break;
			}
		} else {
			result = super.onTouchEvent(e);
		}
		return result;
	}
	
	/**
	 * setOnSeekBarChangeListener
	 * @param l
	 * */
	public void setOnSeekBarChangeListener(ProgressChangeListener l) {
		progressListener = l;
	}
	
}
