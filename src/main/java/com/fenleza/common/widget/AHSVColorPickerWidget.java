/*
 * Combines a saturation/value panel, a vertical alpha slider and a horizontal hue strip into one
 * picker that reports a single ARGB color. The widget listens to all three controls; each callback
 * rebuilds the color from the control that changed plus the current state of the other two, read
 * back with getHue, getSV and getAlphaValue, and forwards it to the optional ColorSelectListener.
 * Hue and SV changes also push the new color into the alpha slider and redraw it. setColor goes
 * the other way, splitting a color into alpha and HSV and setting each control.
 */
package com.fenleza.common.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.fenleza.color.widget.SvColorMapKt;

import app.picker.PaintStyle;

/**
 * AHSV Color Picker Widget
 * */
public class AHSVColorPickerWidget extends LinearLayout
	//listeners
	implements
		AlphaChangeListener,			//from AlphaSlider
		PaintStyle						//from HueSlider and SvColorMapKt
{

	//View
	private SvColorMapKt svPanel 		= null;
	private AlphaSlider alphaSlider 	= null;
	private HueSlider hueSlider 		= null;

	// Listeners
	private ColorSelectListener colorSelectListener = null;

	// constructors
	public AHSVColorPickerWidget(Context context) {
		super(context);
		this.initViews(context);
	}
	public AHSVColorPickerWidget(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.initViews(context);
	}
	public AHSVColorPickerWidget(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.initViews(context);
	}

	// init Views
	private void initViews(Context context) {
		this.setOrientation(LinearLayout.VERTICAL);
		LinearLayout topPart = new LinearLayout(context);
		// Zero height with weight 1 lets the top row take all vertical space left after the
		// fixed-height hue strip.
		LinearLayout.LayoutParams LParamsTopPart = new LinearLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, 0, 1f);
		topPart.setOrientation(LinearLayout.HORIZONTAL);
		this.addView(topPart, LParamsTopPart);
		float density = context.getResources().getDisplayMetrics().scaledDensity;
		int paddingDp = 20;
		// At a scaled density of 2: margin 40 px, SV panel left margin 80, alpha slider 100 px
		// wide, hue strip 80 px tall.
		int margin = Math.round(paddingDp * density);
		//SVPickerView
		int marginV = Math.round(paddingDp * 2 * density);
		svPanel = new SvColorMapKt(context, null);
		// Zero width with weight 1 lets the SV panel fill whatever the fixed-width alpha slider
		// leaves in the row.
		LinearLayout.LayoutParams LParamsSVPanel = new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f);
		LParamsSVPanel.setMargins(marginV, margin, margin, margin);
		topPart.addView(svPanel, LParamsSVPanel);
		//AlphaSlider
		int alphaSliderWidth = Math.round(paddingDp * 2.5f * density);
		alphaSlider = new AlphaSlider(context);
		LinearLayout.LayoutParams LParamsAlphaSlider = new LinearLayout.LayoutParams(
				alphaSliderWidth, LayoutParams.MATCH_PARENT);
		topPart.addView(alphaSlider, LParamsAlphaSlider);
		//Hue Slider
		int hueHeight = Math.round(paddingDp * 2 * density);
		hueSlider = new HueSlider(context);
		LinearLayout.LayoutParams LParamsHueSlider = new LinearLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, hueHeight);
		this.addView(hueSlider, LParamsHueSlider);

		//channel
		svPanel.setHue(hueSlider.getHue());
		//listeners
		hueSlider		.setOnHueChangeListener(this);
		// Registered after svPanel has been seeded with the slider's current hue, so the panel
		// starts consistent with the strip.
		svPanel			.setOnSvSelectListener (this);
		alphaSlider		.setOnAlphaChangeListener(this);
	}

	/**
	 * set Color
	 * @param color
	 */
	public void setColor(int color){
		//---alpha---
		alphaSlider.setColor(color);
		//---SV---
		float[] CHSV = new float[3];
		// colorToHSV ignores alpha, which alphaSlider already took from the full color; CHSV holds
		// hue in 0..360 and saturation and value in 0..1.
		Color.colorToHSV(color, CHSV);	//convert color to HSV
		svPanel.setColor(CHSV);
		//---Hue---
		hueSlider.setHue(CHSV[0]);
	}

	//Listeners
	public void setOnColorSelectListener(ColorSelectListener listener) {
		colorSelectListener = listener;
	}

	//AHSVColorPickerWidget listeners implementation
	@Override
	// :PaintStyle (SvColorMapKt)
	public void onSVSelected(float S, float V) {
		// Alpha (0..255) comes from the slider, hue from the hue strip, and S and V from the
		// callback arguments.
		int resultAHSV = Color.HSVToColor(alphaSlider.getAlphaValue(), new float[]{
				hueSlider.getHue(), S, V
		});

		alphaSlider.setColor(resultAHSV);	//for AlphaSlider

		alphaSlider.invalidate();

		if(colorSelectListener!=null) colorSelectListener.onColorSelected(resultAHSV);
	}

	@Override
	// :PaintStyle (HueSlider)
	public void onHueChanged(float H) {
		svPanel.setHue(H);
		int A = alphaSlider.getAlphaValue();
		// Read after setHue; SV[0] is saturation and SV[1] is value.
		float[] SV = svPanel.getSV();
		int resultAHSV = Color.HSVToColor(A, new float[]{
				H, SV[0], SV[1]
		});

		alphaSlider.setColor(resultAHSV);	//for AlphaSlider

		alphaSlider.invalidate();

		if(colorSelectListener!=null) colorSelectListener.onColorSelected(resultAHSV);
	}

	@Override
	// :AlphaChangeListener
	public void onAlphaChanged(int A) {
		// The color is computed only when a listener is set; alphaSlider is not updated here
		// because it is the control that changed.
		if(colorSelectListener!=null) {
			float[] SV = svPanel.getSV();
			int AHSV = Color.HSVToColor(A, new float[]{
					hueSlider.getHue(), SV[0], SV[1]
			});
			colorSelectListener.onColorSelected(AHSV);
		}
	}

}
