/*
 * Builds a full-screen dimmed overlay holding an HSV color dialog: a title bar, an
 * HSVColorPickerWidget, two preview swatches and cancel/OK buttons, all sized in code from the
 * screen size. showWithColor loads one color into the selection, both swatches and the picker, and
 * then makes the overlay visible. After that the picker calls onColorSelected on each change,
 * which updates selectedColor and only the right swatch, so the left one keeps showing the
 * starting color. getSelectedColor returns the latest value, and the overlay consumes every touch
 * so views underneath get none while it is shown.
 */
package com.fenleza.common.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils.TruncateAt;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenleza.common.graphics.drawable.SolidColorDrawable;
import com.fenleza.photofancie.lite.R;

public class HSVColorPickerView extends LinearLayout implements OnColorSelectListener{

	/**
	 * Latest color, set by showWithColor and onColorSelected; until either runs, getSelectedColor
	 * returns this initial value, whose alpha byte is zero.
	 */
	private int selectedColor = 0xFFFFFF;
	
	private HSVColorPickerWidget colorPickerWidget = null;
	private Button okButton = null;
	private View leftPreview = null;
	private View rightPreview = null;
	
	
	
	
	public HSVColorPickerView(Context context) {
		super(context);
		
		initLayout(context);
	}
	
	public HSVColorPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        
    	initLayout(context);
    }

    public HSVColorPickerView(Context context, AttributeSet attrs, int defStyle) {
    	super(context, attrs, defStyle);
    	
    	initLayout(context);
    }
    
    
        /**
         * Held for setOnBtnOkClickListener; it is not private, so other classes in this package
         * can reach it.
         */
        OnClickListener okClickListener = null;
    
    /**
     * All sizes come from dialogWidth, 90% of the screen width but no more than what lets the
     * panel fit in 90% of the screen height, so the panel scales with the
     * screen. For example, a 1080 px wide screen gives dialogWidth 972, a 1137 px panel, 146 px
     * for the title, 661 px for the picker and 165 px for the previews. That leaves about 165 px
     * for the button row.
     */
    private void initLayout(Context context) {
    	this.setClickable(false);
    	
    	// Semi-transparent black (alpha 0xcc) dims everything beneath the full-size overlay, and
    	// the centering gravity places the dialog panel in its middle.
    	this.setBackgroundColor(0xcc000000);
    	this.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
    	this.setOrientation(LinearLayout.VERTICAL);
    	
    	Resources res = context.getResources();
    	
    	DisplayMetrics dm = res.getDisplayMetrics();
    	// scaledDensity includes the user's font scale, so the border width derived from it grows
    	// with larger font settings as well as with screen density.
    	float density = dm.scaledDensity;
    	
    	// dialog
    	int dialogWidth = Math.round( Math.min( dm.widthPixels * 0.9F, dm.heightPixels * 0.9F / 1.17F ) );
    	// In landscape the height bound wins: a 1920x1080 screen gives min(1728, 972/1.17 ≈
    	// 830.8), so dialogWidth 831 and a panel 972 px high, exactly 90% of the height.
    	int dialogHeight = Math.round( dialogWidth * 1.17F );
    	
    	// title
    	float titleFontSize = dialogWidth * 0.05F; 
    	
    	// ok && cancel buttons
    	int okHeight = Math.round( dialogWidth * 0.01F );
    	// okHeight serves as the buttons' outer and top margin and okVInterval as each button's
    	// inner margin; at dialogWidth 972 that is 10 px and 5 px, so the gray button row shows a
    	// 10 px frame and a 10 px gap between the buttons.
    	int okVInterval = Math.round( dialogWidth * 0.005F );
    	
    	// Each swatch gets 5/16 of the preview row's width and the middle block 6/16; at
    	// dialogWidth 972 the row is 972 - 2*117 = 738 px, about 231 px per swatch and 277 px in
    	// the middle.
    	float leftWeight = 5.0F;
    	float centerWeight = 6.0F;
    	float rightWeight = 5.0F;
    	
    	LinearLayout contentLayout  = new LinearLayout(context);
    	{
    		contentLayout.setOrientation(LinearLayout.VERTICAL);
    		contentLayout.setBackgroundColor( 0xfff2f2f2 );
    		
    		// layout-parameters
    		LinearLayout.LayoutParams clParams = new LinearLayout.LayoutParams(
    				dialogWidth, 
    				dialogHeight
            );
    		
    		contentLayout.setLayoutParams( clParams );
    	}
    	
    	TextView titleView = new TextView(context);
    	// Kept in a field so setTitle can replace the text after construction.
    	this.titleView = titleView;
    	{
    		titleView.setGravity( Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL );
    		titleView.setSingleLine( true );
    		titleView.setEllipsize( TruncateAt.END );
    		titleView.setTextColor( 0xFFFFFFFF );
    		titleView.setText( R.string.color_selection );
    		titleView.setTypeface( Typeface.SANS_SERIF, Typeface.BOLD );
    		// The size is in raw pixels, 5% of dialogWidth (48.6 px at 972), so it follows the
    		// panel size rather than the font setting; both buttons reuse the same size.
    		titleView.setTextSize( TypedValue.COMPLEX_UNIT_PX, titleFontSize );
    		titleView.setBackgroundColor( res.getColor( R.color.title_bar_bkg_color ) );
    		
    		// layout-parameters
    		LinearLayout.LayoutParams tvParams = new LinearLayout.LayoutParams(
    				ViewGroup.LayoutParams.MATCH_PARENT, 
    				Math.round( dialogWidth * 0.15F )
            );
    		
    		titleView.setLayoutParams( tvParams );
    		
    		contentLayout.addView( titleView );
    	}
    	
    	colorPickerWidget = new HSVColorPickerWidget(context);
    	{
    		// The picker reports each change through onColorSelected below.
    		colorPickerWidget.setOnColorSelectListener( this );
    		
    		// layout-parameters
    		LinearLayout.LayoutParams cpParams = new LinearLayout.LayoutParams(
    				ViewGroup.LayoutParams.MATCH_PARENT, 
    				Math.round( dialogWidth * 0.68F )
            );
    		
    		contentLayout.addView( colorPickerWidget, cpParams );
    	}
    	
    	LinearLayout colorLayout = new LinearLayout(context);
    	{
    		colorLayout.setOrientation(LinearLayout.HORIZONTAL);
    		
    		// layout-parameters
    		int hGap = Math.round( dialogWidth * 0.12F );
    		LinearLayout.LayoutParams clParams = new LinearLayout.LayoutParams(
    				ViewGroup.LayoutParams.MATCH_PARENT, 
    				Math.round( dialogWidth * 0.17F )
            );
    		// hGap is 12% of dialogWidth on each side, 117 px at 972, which pulls the swatch row
    		// in from the panel edges.
    		clParams.setMargins( hGap, 0, hGap, 0);
    		
    		contentLayout.addView( colorLayout, clParams );
    	}
    	
    	
    	
    	// Offset between each swatch and the gray view behind it: round(2 * scaledDensity), e.g. 6
    	// px at 3.0.
    	int borderWidth = Math.round( 2.0F * density );
    	
    	RelativeLayout left = new RelativeLayout(context);
    	{
    		// layout-parameters
        	LinearLayout.LayoutParams leftParams = new LinearLayout.LayoutParams(
        			0,
        			ViewGroup.LayoutParams.MATCH_PARENT,
        			leftWeight
            );
        	
        	// 3% of dialogWidth (29 px at 972) keeps the swatch row clear of the button row; the
        	// middle and right blocks use the same margin so all three stay level.
        	int bottomMargin = Math.round( dialogWidth * 0.03F );
        	leftParams.setMargins( 0, 0, 0, bottomMargin );
        	
        	left.setLayoutParams( leftParams );
        	
    		View leftBorder = new View(context); 
    		leftBorder.setBackgroundColor( 0xFF888888 );
    		
    		RelativeLayout.LayoutParams lbParams = new RelativeLayout.LayoutParams(
    				ViewGroup.LayoutParams.MATCH_PARENT,
    				ViewGroup.LayoutParams.MATCH_PARENT
            );
    		// The gray view is pushed down and right by borderWidth while the swatch is pulled up
    		// and left by the same amount, so only a gray strip along the bottom and right edges
    		// shows, like a shadow; the swatch is added second so it draws on top.
    		lbParams.setMargins(borderWidth, borderWidth, 0, 0);
    		
    		left.addView( leftBorder, lbParams );
    		
    		leftPreview = new View(context);
    		// Black only until showWithColor runs; in this class only that method repaints the
    		// left swatch.
    		leftPreview.setBackgroundColor( 0xFF000000 );
    		
    		RelativeLayout.LayoutParams lpParams = new RelativeLayout.LayoutParams(
    				ViewGroup.LayoutParams.MATCH_PARENT,
    				ViewGroup.LayoutParams.MATCH_PARENT
            );
    		lpParams.setMargins(0, 0, borderWidth, borderWidth);
    		
    		left.addView( leftPreview, lpParams );
    	}
    	
    	ImageView center = new ImageView(context);
    	{
    		// layout-parameters
        	LinearLayout.LayoutParams centerParams = new LinearLayout.LayoutParams(
        			0,
        			ViewGroup.LayoutParams.MATCH_PARENT,
        			centerWeight
            );
        	
        	int bottomMargin = Math.round( dialogWidth * 0.03F );
        	centerParams.setMargins( 0, 0, 0, bottomMargin );
        	
        	center.setLayoutParams( centerParams );
        	
    		// A plain gray block fills the space between the two swatches.
    		SolidColorDrawable centerDr = new SolidColorDrawable();
    		centerDr.setColor( 0xFF888888 );
    		
    		center.setImageDrawable( centerDr );
    	}
    	
    	RelativeLayout right = new RelativeLayout(context);
    	{
    		// layout-parameters
        	LinearLayout.LayoutParams rightParams = new LinearLayout.LayoutParams(
        			0,
        			ViewGroup.LayoutParams.MATCH_PARENT,
        			rightWeight
            );
        	
        	int bottomMargin = Math.round( dialogWidth * 0.03F );
        	rightParams.setMargins( 0, 0, 0, bottomMargin );
        	
        	right.setLayoutParams( rightParams );
        	
    		View rightBorder = new View(context); 
    		rightBorder.setBackgroundColor( 0xFF888888 );
    		
    		RelativeLayout.LayoutParams rbParams = new RelativeLayout.LayoutParams(
    				ViewGroup.LayoutParams.MATCH_PARENT,
    				ViewGroup.LayoutParams.MATCH_PARENT
            );
    		rbParams.setMargins(borderWidth, borderWidth, 0, 0);
    		
    		right.addView( rightBorder, rbParams );
    		
    		rightPreview = new View(context);
    		// This swatch is the one onColorSelected repaints with each new pick.
    		rightPreview.setBackgroundColor( 0xFF000000 );
    		
    		RelativeLayout.LayoutParams rpParams = new RelativeLayout.LayoutParams(
    				ViewGroup.LayoutParams.MATCH_PARENT,
    				ViewGroup.LayoutParams.MATCH_PARENT
            );
    		rpParams.setMargins(0, 0, borderWidth, borderWidth);
    		
    		right.addView( rightPreview, rpParams );
    	}
    	
    	
    	colorLayout.addView( left );
    	colorLayout.addView( center );
    	colorLayout.addView( right );
    	
    	LinearLayout buttonLayout = new LinearLayout(context);
    	{
    		buttonLayout.setOrientation( LinearLayout.HORIZONTAL );
    		buttonLayout.setBackgroundColor( 0xFF888888 );
    		
    		// layout-parameters
    		LinearLayout.LayoutParams blParams = new LinearLayout.LayoutParams(
    				ViewGroup.LayoutParams.MATCH_PARENT, 
    				ViewGroup.LayoutParams.MATCH_PARENT
            );
    		
    		// As the last child with MATCH_PARENT height, it fills whatever the fixed-height rows
    		// leave in the panel, and its gray background shows through the button margins.
    		contentLayout.addView( buttonLayout, blParams );
    	}
    	
    	Button cancelButton = new Button(context);
		{
			cancelButton.setGravity( Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL );
			cancelButton.setSingleLine( true );
			cancelButton.setEllipsize( TruncateAt.END );
			cancelButton.setTextColor( res.getColorStateList(R.color.common_selector__normal_black__press_white) );
			cancelButton.setText( R.string.cancel );
			cancelButton.setTypeface( Typeface.SANS_SERIF, Typeface.NORMAL );
			cancelButton.setTextSize( TypedValue.COMPLEX_UNIT_PX, titleFontSize );
			
			// layout-parameters
			LinearLayout.LayoutParams cbParams = new LinearLayout.LayoutParams(
					0, 
					ViewGroup.LayoutParams.MATCH_PARENT,
					1.0F
            );
			
			cbParams.setMargins(okHeight, okHeight, okVInterval, 0);
			
			cancelButton.setLayoutParams( cbParams );
		}
		
		okButton = new Button(context);
		{
			okButton.setGravity( Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL );
			okButton.setSingleLine( true );
			okButton.setEllipsize( TruncateAt.END );
			okButton.setTextColor( res.getColorStateList(R.color.common_selector__normal_black__press_white) );
			okButton.setText( R.string.ok );
			okButton.setTypeface( Typeface.SANS_SERIF, Typeface.NORMAL );
			okButton.setTextSize( TypedValue.COMPLEX_UNIT_PX, titleFontSize );
			
			// layout-parameters
			LinearLayout.LayoutParams okParams = new LinearLayout.LayoutParams(
					0, 
					ViewGroup.LayoutParams.MATCH_PARENT,
					1.0F
            );
			okParams.setMargins(okVInterval, okHeight, okHeight, 0);
			
			okButton.setLayoutParams( okParams );
			
			// Clicks go to listener objects built with a reference to this view.
			okButton.setOnClickListener( new OkClickListener(this) );
			cancelButton.setOnClickListener( new CancelClickListener(this) );
		}
		
		
		buttonLayout.addView( cancelButton );
    	buttonLayout.addView( okButton );
    	
    	// The panel is the overlay's only child, centered by the gravity set above.
    	addView( contentLayout );
    }
    
    
    
    
    
    /**
     * Because this returns true even though setClickable(false) was called, touches on the dimmed
     * area outside the panel are consumed as well.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
    	/*
    	 * Since we want all of the touched area of this widget to only intended to respond to the touch event, 
    	 * override this method to return true, __in order for the following layers to be unable to respond to
    	 * touch-event__.
    	 */
    	return true;
    }
	
	
	
	
	
	
	/**
	 * Replaces any listener stored earlier.
	 */
	public void setOnBtnOkClickListener(OnClickListener okClickListener){
		this.okClickListener = okClickListener;
	}
	
	/**
	 * Both swatches start equal; from here on only the right one follows the picker, while the
	 * left keeps curColor.
	 */
	public void showWithColor(int curColor){
		this.selectedColor = curColor;
		
		leftPreview.setBackgroundColor( selectedColor );
		rightPreview.setBackgroundColor( selectedColor );
		
		float[] outHsv = new float[3];
		
		// The picker works in HSV, so the packed color is split into hue (0-360) and saturation
		// and value (0-1).
		Color.colorToHSV(curColor, outHsv);
		
		colorPickerWidget.setColor(outHsv);
		
		this.setVisibility( View.VISIBLE );
	}

	/**
	 * Returns the color last stored by showWithColor or onColorSelected.
	 */
	public int getSelectedColor(){
		return selectedColor;
	}
	
	/**
	 * Only the right swatch is repainted, so the left still shows the color passed to
	 * showWithColor.
	 */
	@Override
	public void onColorSelected(int newColor) {
		
		this.selectedColor = newColor;
		
		rightPreview.setBackgroundColor(selectedColor);
	}
	
	/**
	 * Takes a string resource id; titleView exists from construction, so this works any time
	 * afterwards.
	 */
	public void setTitle(int resId){
		titleView.setText(resId);
	}
	
	
	/**
	 * Declared last but assigned in initLayout, which every constructor runs.
	 */
	private TextView titleView = null;
}
