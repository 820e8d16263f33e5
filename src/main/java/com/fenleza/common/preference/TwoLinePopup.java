/*
 * Builds a fixed-height row for a popup choice: a bold white label, a grey single-line description
 * whose text can be read back, and an arrow image on the right. The layout matches the checkable
 * row: children get fixed ids so both text lines stay left of the image, and setLayoutParams
 * forces the computed height. selectedIndex is only stored and returned for callers and never
 * touches the views. No click listener is attached here, unlike the checkable row.
 */
package com.fenleza.common.preference;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenleza.common.graphics.drawable.PopupArrowDrawable;
import com.fenleza.photofancie.lite.R;

/**
 * Custom widget for popup, including a label and a message.
 */
public class TwoLinePopup extends RelativeLayout {

	/**
	 * Taken from scaledDensity, so sizes follow the font scale as well as screen density.
	 */
	private float density = 0f;
	//image
	private ImageView	image = null;
	//text
	private TextView label			= null;
	private TextView description	= null;
	//height
	private int	height		= 0;
	//index
	private int selectedIndex = 0;

	//constructor
	public TwoLinePopup(Context context) {
		super(context);
		this.initViews(context);
	}
	public TwoLinePopup(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.initViews(context);
	}
	public TwoLinePopup(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.initViews(context);
	}

	//initViews
	private void initViews(Context context) {
		density = context.getResources().getDisplayMetrics().scaledDensity;
		// At a scaled density of 3 this is 150 pixels; the 120-pixel arrow image plus 15-pixel
		// margins above and below fills it exactly.
		height = Math.round(50 * density);

		int imagePixels = Math.round(40 * density);
		int imageMargin = Math.round(density * 5f);
		//image
		{
			image = new ImageView(context);
			// Id 1000 anchors the LEFT_OF rules of both text lines, keeping text clear of the
			// arrow.
			image.setId(1000);
			PopupArrowDrawable arrowDrawable = new PopupArrowDrawable();
			image.setImageDrawable(arrowDrawable);
			LayoutParams rParamIV = new LayoutParams(imagePixels, imagePixels);
			rParamIV.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
			rParamIV.setMargins(imageMargin, imageMargin, imageMargin, imageMargin);
			this.addView(image, rParamIV);
		}
		int textMarginTop = Math.round(density * 5f);
		int textMarginLeft= Math.round(density * 15f);
		//label
		label = new TextView(context);
		label.setId(1001);
		label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f);
		label.setTextColor(Color.WHITE);
		label.setSingleLine(true);
		label.setEllipsize(TextUtils.TruncateAt.MARQUEE);
		label.setTypeface(Typeface.DEFAULT_BOLD);
		label.setShadowLayer(1f, 1f, 1f, Color.BLACK);
		LayoutParams RParamsLabel = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		RParamsLabel.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		RParamsLabel.addRule(RelativeLayout.LEFT_OF, 1000);
		RParamsLabel.topMargin = textMarginTop;
		RParamsLabel.leftMargin = textMarginLeft;
		this.addView(label, RParamsLabel);
		//description
		description = new TextView(context);
		description.setId(1002);
		LayoutParams RParamsDesc = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		// Places the description under the label via id 1001, with no gap between them.
		RParamsDesc.addRule(RelativeLayout.BELOW, 1001);
		RParamsDesc.addRule(RelativeLayout.LEFT_OF, 1000);
		RParamsDesc.leftMargin = textMarginLeft;
		description.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f);
		description.setTextColor(0xffaaaaaa);
		description.setSingleLine(true);
		description.setEllipsize(TextUtils.TruncateAt.END);
		description.setTypeface(Typeface.DEFAULT_BOLD);
		description.setShadowLayer(1f, 1f, 1f, Color.BLACK);
		this.addView(description, RParamsDesc);

		this.setBackgroundResource(R.drawable.common_selector__normal_transparent__press_bkg_click1);
	}

	//forces the fixed row height
	@Override
	public void setLayoutParams(ViewGroup.LayoutParams params) {
		// Any height the caller requested is replaced by the fixed row height before the params
		// are applied.
		params.height = this.height;
		super.setLayoutParams(params);
	}

	//setText
	public void setLabel(int resid) {
		label.setText(resid);
	}
	public void setLabel(String text) {
		label.setText(text);
	}
	public void setDescription(int resid) {
		description.setText(resid);
	}
	public void setDescription(String text) {
		description.setText(text);
	}
	public String getDescription() {
		// Converts the displayed CharSequence to a String, so any styling spans on the text are
		// dropped.
		return description.getText().toString();
	}
	//selectedIndex
	public int getSelectedIndex() {
		return selectedIndex;
	}
	public void setSelectedIndex(int selectedIndex) {
		// Stored as given with no range check and no redraw; nothing in this class reads it except
		// getSelectedIndex.
		this.selectedIndex = selectedIndex;
	}
	/**
	 * hideImage
	 * */
	public void hideImage() {
		// GONE removes the arrow from layout entirely instead of leaving an empty 40-unit gap.
		if(image != null) image.setVisibility(GONE);
	}
}
