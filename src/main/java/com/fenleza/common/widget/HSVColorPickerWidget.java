/*
 * Lays out an HSV picker as one row: a value label, a column holding a saturation/value map above
 * a saturation label, and a vertical hue bar. The widget registers itself as listener of both
 * subviews. A hue change is first pushed into the map so it draws for that hue, and either kind of
 * change is combined with the other subview's current values into one color for the single
 * OnColorSelectListener. setColor loads an HSV triple into both subviews, getSelectedColor reads
 * them back, and the labels stay empty unless showLabels is true.
 */
package com.fenleza.common.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenleza.color.widget.HueSeekBarV0Kt;
import com.fenleza.color.widget.SvColorMapKt;
import com.fenleza.common.util.AppLog;

import app.picker.PaintStyle;

public class HSVColorPickerWidget extends LinearLayout implements PaintStyle {
	
	public HSVColorPickerWidget(Context context) {
		super(context);
		
		initViews(context);
	}
	
	public HSVColorPickerWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        
    	initViews(context);
    }

    public HSVColorPickerWidget(Context context, AttributeSet attrs, int defStyle) {
    	super(context, attrs, defStyle);
    	
        initViews(context);
    }
    
    private void initViews(Context context) {
        
    	setOrientation( HORIZONTAL );
    	
    	// get density
    	Resources res = context.getResources();
    	DisplayMetrics dm = res.getDisplayMetrics();
    	float density = dm.scaledDensity;
    	
    	// labels width
    	int lableWidth = Math.round( density * 20.0F );
    	// Sizes scale with scaledDensity: at 3.0 the value label is 120 px wide, the map keeps 60
    	// px margins and the saturation label is 75 px tall.
    	int sLabelWidth = Math.round( density * 40.0F );
    	
    	// saturation label's height
    	int sLabelHeight = Math.round( density * 25.0F );
    	
    	
    	valueLabel = new TextView( context );
    	LinearLayout.LayoutParams vlParams = new LinearLayout.LayoutParams( sLabelWidth, ViewGroup.LayoutParams.MATCH_PARENT );
    	valueLabel.setTextColor(0xFF000000);
    	valueLabel.setTypeface( Typeface.create( Typeface.SANS_SERIF, Typeface.BOLD) );
    	valueLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
    	valueLabel.setGravity( Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
    	addView(valueLabel, vlParams);
    	
    	LinearLayout middleViewsLayout = new LinearLayout( context );
    	// With width 0 and weight 1, the middle column takes whatever width the fixed-width value
    	// label and hue bar leave.
    	LinearLayout.LayoutParams mvlParams = new LinearLayout.LayoutParams(
    			0, 
    			ViewGroup.LayoutParams.MATCH_PARENT,
    			1.0F
        );
    	middleViewsLayout.setOrientation( VERTICAL );
    	
    	addView( middleViewsLayout, mvlParams );
    	
    	svView = new SvColorMapKt( context, null );
    	LinearLayout.LayoutParams svParams = new LinearLayout.LayoutParams(
    			ViewGroup.LayoutParams.MATCH_PARENT,
    			0,
    			1.0F
        );
    	// The top and right margins keep the map off the widget's top edge and away from the hue
    	// bar.
    	svParams.setMargins(0, lableWidth, lableWidth, 0 );
    	
    	middleViewsLayout.addView(svView, svParams);
    	
    	saturationLabel = new TextView( context );
    	LinearLayout.LayoutParams slParams = 
    			new LinearLayout.LayoutParams( ViewGroup.LayoutParams.MATCH_PARENT, sLabelHeight );
    	saturationLabel.setTextColor(0xFF000000);
    	saturationLabel.setTypeface( Typeface.create( Typeface.SANS_SERIF, Typeface.BOLD) );
    	saturationLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
    	saturationLabel.setGravity( Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
    	middleViewsLayout.addView(saturationLabel, slParams);
    	
    	// A fixed width for the hue bar, 180 px at scaledDensity 3.0.
    	int hvWidth = Math.round( density * 60.0F );
    	hueView = new HueSeekBarV0Kt( context, null );
    	LinearLayout.LayoutParams hvParams = 
    			new LinearLayout.LayoutParams( hvWidth, ViewGroup.LayoutParams.MATCH_PARENT );
    	addView( hueView, hvParams );
    	
    	// Runs before the listeners are attached, so the map starts at the hue bar's initial hue
    	// without reporting a color.
    	svView.setHue( hueView.getHue() );
    	hueView.setOnHueChangeListener( this );
    	svView.setOnSvSelectListener( this );
    }
    
    
    
    // S & V Picker 
    private SvColorMapKt svView = null;
    // Hue Picker
    private HueSeekBarV0Kt hueView = null;
    
    // Value-label
    private TextView valueLabel = null;
    // Saturation-label
    private TextView saturationLabel = null;
    
    
    
    /**
     * getSV puts saturation at index 0 and value at index 1; Color.HSVToColor returns a fully
     * opaque color.
     */
    public int getSelectedColor(){
    	
    	float[] outHsv = new float[3];
    	
    	float hue = hueView.getHue();
    	float[] outSv = svView.getSV();
    	float sat = outSv[0];
    	float val = outSv[1];
    	
    	outHsv[0] = hue;
    	outHsv[1] = sat;
    	outHsv[2] = val;
    	
    	return Color.HSVToColor(outHsv);
    }
    
    /**
     * Expects at least three entries (hue, saturation, value). The labels round to two decimals,
     * e.g. 0.456 becomes Math.round(45.6) = 46, then 46/100F = 0.46, and this method does not call
     * colorSelectListener itself.
     */
    public void setColor(float[] hsv){
    	
    	AppLog.log("ColorPicker.setColor()");
    	
    	svView.setColor(hsv);
    	hueView.setHue(hsv[0]);
    	
    	if( showLabels ){
    		
    		saturationLabel.setText( "S (" + (Math.round(hsv[1]*100))/100F + ")" );
    		valueLabel.setText( "V\n(" + (Math.round(hsv[2]*100))/100F + ")" );
    	    
        }else{
        	
    		saturationLabel.setText("");
    		valueLabel.setText("");
    	}
    	
    }
    
	
    /**
     * One listener at most; while it is null, both handlers skip reporting.
     */
    private OnColorSelectListener colorSelectListener = null;
    
	@Override
	public void onHueChanged(float newHue) {
		
		// The hue goes to the map first so the map matches the bar; getSV then supplies the
		// saturation and value the map currently holds.
		svView.setHue( newHue );
		
		float[] outSv = svView.getSV();
    	float sat = outSv[0];
    	float val = outSv[1];
    	
    	if( null != colorSelectListener ){
    		colorSelectListener.onColorSelected( Color.HSVToColor( new float[]{newHue, sat, val} ) );
    	}
		
		if( showLabels ){
    		
    		// These labels print the raw floats, unlike setColor, which rounds them to two
    		// decimals.
    		saturationLabel.setText( "S (" + sat + ")" );
    		valueLabel.setText( "V\n(" + val + ")" );
    	    
        }else{
        	
    		saturationLabel.setText("");
    		valueLabel.setText("");
    	}
	}

	@Override
	public void onSVSelected(float saturation, float value) {
		
		// The saturation and value from the map are combined with the hue bar's current hue.
		if( null != colorSelectListener ){
			colorSelectListener.onColorSelected(
    				Color.HSVToColor( new float[]{hueView.getHue(), saturation, value} )
    			);
    	}
		
		if( showLabels ){
    		
    		saturationLabel.setText( "S (" + saturation + ")" );
    		valueLabel.setText( "V\n(" + value + ")" );
    	    
        }else{
        	
    		saturationLabel.setText("");
    		valueLabel.setText("");
    	}
	}
	
	/**
	 * Replaces any earlier listener; passing null stops reports, because both handlers check for
	 * null.
	 */
	public void setOnColorSelectListener(OnColorSelectListener ocsListener){
		
		this.colorSelectListener = ocsListener;
	}
	
	/**
	 * Resets both subviews; this method neither notifies the listener nor clears the labels.
	 */
	public void reset(){
		svView.reset();
		hueView.reset();
	}
	
	/**
	 * Starts false, so setColor and both handlers write empty label text.
	 */
	private boolean showLabels = false;
	

}
