/*
 * Lays out an opaque color chooser: a square saturation/value panel at top left, a hue strip under
 * it, and on the right a color preview with OK and Cancel buttons stacked below it. All sizes
 * derive from the screen width, so the panel is about two thirds of the screen wide. Hue and SV
 * changes each recompute a color from the other control's current state and push it to the
 * preview; getSelectedColor rebuilds the same color on demand. Button actions are supplied by the
 * caller, and setColor seeds all three views from an HSV triple.
 */
package com.fenleza.common.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenleza.common.graphics.drawable.ButtonBackgroundDrawable;
import com.fenleza.color.widget.SvColorMapKt;
import com.fenleza.photofancie.lite.R;

import app.picker.PaintStyle;

/**
 * ColorSelectionWidget
 * */
public class ColorSelectionWidget extends RelativeLayout
	implements
		PaintStyle						//from HueSlider and SvColorMapKt
{
	
	//View
	private SvColorMapKt svPanel 		= null;
	private HueSlider hueSlider 		= null;
	private BkgTypeColorView bkgView	= null;
	private TextView okButton			= null;
	private TextView cancelButton		= null;
	//Data
		private float 	density 	= 0f;
		/**
		 * Full display width in pixels, not this view's measured width.
		 */
		private int		width		= 0;
	
	// constructors
	public ColorSelectionWidget(Context context) {
		super(context);
		this.initViews(context);
	}
	public ColorSelectionWidget(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.initViews(context);
	}
	public ColorSelectionWidget(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.initViews(context);
	}
	
	// init Views
	private void initViews(Context context) {
		DisplayMetrics dm = context.getResources().getDisplayMetrics();
		density = dm.scaledDensity;
		width = dm.widthPixels;
		// Example, 1080 px wide at a scaled density of 3: panelSide 720, panelMargin 60, side 600.
		int panelSide = Math.round(width * 2f / 3f);
		int panelMargin = Math.round(density * 20);
		int side = panelSide - panelMargin * 2;
		
		//SVPickerView
		svPanel = new SvColorMapKt(context, null);
		{
			// Ids 100 to 104 are the anchors used by the BELOW and RIGHT_OF rules further down.
			svPanel.setId(100);
			svPanel.setOnSvSelectListener(this);
			
			// Same 20-unit inset as panelMargin; side is used for both dimensions, which keeps the
			// panel square.
			int svPanelMl = Math.round(20f * density);//Attention: svPanel is square
			LayoutParams RlParamsPanel = new LayoutParams(side, side);
			RlParamsPanel.addRule(ALIGN_PARENT_TOP);
			RlParamsPanel.addRule(ALIGN_PARENT_LEFT);
			RlParamsPanel.setMargins(svPanelMl, svPanelMl, 0, 0);
			this.addView(svPanel, RlParamsPanel);
		}
		
		//Hue Slider
		hueSlider = new HueSlider(context);
		{
			hueSlider.setId(101);
			int hueHeight = Math.round(30 * density);
			int hueMt = Math.round(density * 10);
			LayoutParams RlParamsHueSlider = new LayoutParams(LayoutParams.MATCH_PARENT, hueHeight);
			// The hue strip sits under the SV panel and spans the full width, so it also runs
			// beneath the right-hand column.
			RlParamsHueSlider.addRule(BELOW, 100);
			RlParamsHueSlider.setMargins(0, hueMt, 0, 0);
			this.addView(hueSlider, RlParamsHueSlider);
			
			//Place holder
			int phHeight = Math.round(density * 5);
			// Transparent spacer 5 units tall placed under the hue strip (id 101), adding room
			// below it.
			View placeHolder = new View(context);
			placeHolder.setBackgroundColor(0);
			LayoutParams RlParamsPlaceholder = new LayoutParams(LayoutParams.MATCH_PARENT, phHeight);
			RlParamsPlaceholder.addRule(BELOW, 101);
			this.addView(placeHolder, RlParamsPlaceholder);
		}
		
		//channel SVPickerView hue
		svPanel.setHue(hueSlider.getHue());
		// Registered after svPanel is seeded with the slider's hue, so the panel starts at the
		// same hue as the strip.
		hueSlider.setOnHueChangeListener(this);
		
		//BkgTypeColorView
		bkgView = new BkgTypeColorView(context);
		{
			bkgView.setId(102);
			
			int innerMargin = Math.round(density * 7);
			// The preview takes 45% of side, 270 of 600 px in the example.
			int bkgHeight 	= Math.round(side * 0.45f);
			LayoutParams RParamsBkg = new LayoutParams(LayoutParams.MATCH_PARENT, bkgHeight);
			RParamsBkg.addRule(ALIGN_PARENT_TOP);
			RParamsBkg.addRule(RIGHT_OF, 100);
			RParamsBkg.setMargins(panelMargin, panelMargin, panelMargin, 0);
			this.addView(bkgView, RParamsBkg);
			
			//Button: Ok
			
			int buttonMtLast= Math.round(innerMargin * 1.5f);
			int buttonMt	= innerMargin;
			// Splits the remaining 55% of side between two buttons after 2.5 inner margins of
			// gaps: (330 - 52.5) * 0.5 = 138.75, rounded to 139.
			int buttonHeight= Math.round((side * 0.55f - buttonMt * 2.5f) * 0.5f);
			okButton = new TextView(context);
			okButton.setId(103);
			
			okButton.setClickable(true);
			okButton.setGravity(Gravity.CENTER);
			okButton.setText(context.getResources().getString(R.string.ok));
			okButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
			okButton.setTextColor(0xffffffff);
			okButton.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD_ITALIC),Typeface.BOLD_ITALIC);
			okButton.setShadowLayer(1, 1, 1, Color.BLACK);
			// setBackgroundDrawable is the older name for setting the background; each button gets
			// its own ButtonBackgroundDrawable instance.
			okButton.setBackgroundDrawable(new ButtonBackgroundDrawable());
			
			LayoutParams RParamsOkButton = new LayoutParams(LayoutParams.MATCH_PARENT, buttonHeight);
			RParamsOkButton.addRule(BELOW, 102);
			RParamsOkButton.addRule(RIGHT_OF, 100);
			RParamsOkButton.setMargins(panelMargin, buttonMtLast, panelMargin, 0);
			this.addView(okButton, RParamsOkButton);
			
			//Button: Cancel
			cancelButton = new TextView(context);
			cancelButton.setId(104);
			cancelButton.setClickable(true);
			cancelButton.setGravity(Gravity.CENTER);
			ButtonBackgroundDrawable buttonBackgroundDrawableCancel = new ButtonBackgroundDrawable();
			cancelButton.setBackgroundDrawable(buttonBackgroundDrawableCancel);
			cancelButton.setText(context.getResources().getString(R.string.cancel));
			cancelButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
			cancelButton.setTextColor(0xffffffff);
			cancelButton.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD_ITALIC), Typeface.BOLD_ITALIC);
			cancelButton.setShadowLayer(1, 1, 1, Color.BLACK);
			LayoutParams RParamsCancel = new LayoutParams(LayoutParams.MATCH_PARENT, buttonHeight);
			// Cancel goes under OK (id 103) with a one-margin gap, so preview, gaps and buttons
			// stack to 270 + 32 + 139 + 21 + 139 = 601 px, about the 600-px panel height.
			RParamsCancel.addRule(BELOW, 103);
			RParamsCancel.addRule(RIGHT_OF, 100);
			
			RParamsCancel.setMargins(panelMargin, buttonMt, panelMargin, 0);
			this.addView(cancelButton, RParamsCancel);
		}
	}
	
	/**
	 * setOnClickListener
	 * @param listener
	 * */
	public void setBtnOkOnClickListener(OnClickListener listener) {
		okButton.setOnClickListener(listener);
	}
	public void setBtnCancelOnClickListener(OnClickListener listener) {
		cancelButton.setOnClickListener(listener);
	}
	
	/**
	 * getSelectedColor
	 * @return
	 */
	public int getSelectedColor() {
		// sv[0] is saturation and sv[1] value; HSVToColor without an alpha argument yields a fully
		// opaque color.
		float[] sv = svPanel.getSV();
		return Color.HSVToColor(
				new float[]{hueSlider.getHue(), sv[0], sv[1]}
		);
	}
	
	/**
	 * setColor
	 * @param hsv
	 */
	public void setColor(float[] hsv) {
		//SVPickerView
		svPanel.setColor(hsv);
		//HueSlider
		hueSlider.setHue(hsv[0]);
		//BkgTypeColorView
		int c = Color.HSVToColor(hsv);
		// hsv is expected as hue, saturation, value; the preview receives the opaque color built
		// from it.
		bkgView.setBkgTypeColor(c);
	}
	
	//ColorSelectionWidget listeners implementation
	@Override
	// :PaintStyle (SvColorMapKt)
	public void onSVSelected(float S, float V) {
		// Same computation as getSelectedColor, with S and V taken from the callback.
		int c = Color.HSVToColor(new float[]{
				hueSlider.getHue(), S, V
		});
		bkgView.setBkgTypeColor(c);
		
		bkgView.invalidate();
	}
	
	@Override
	// :PaintStyle (HueSlider)
	public void onHueChanged(float H) {
		// The hue goes to the panel first, so the SV read back and the preview both reflect the
		// new hue.
		svPanel.setHue(H);
		float[] sv = svPanel.getSV();
		int c = Color.HSVToColor(new float[]{
				H, sv[0], sv[1]
		});
		bkgView.setBkgTypeColor(c);
		
		bkgView.invalidate();
	}

}
