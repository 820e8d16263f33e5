/*
 * Builds a fixed-height settings row in code: a bold white label on top, a smaller grey
 * description under it, and a check-mark image pinned to the right edge whose drawable level holds
 * the checked state. initViews creates the three children with fixed ids that the RelativeLayout
 * rules refer to, so both text lines stop left of the check image. setLayoutParams replaces any
 * requested height with the computed row height. setChecked and isChecked share the drawable level
 * as the only record of the state, and a TwoLineCheckableOnClickListener built around this row is
 * attached at construction.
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

import com.fenleza.common.graphics.drawable.CheckStateDrawable;
import com.fenleza.photofancie.lite.R;

/**
 * Custom widget, including a label, a description and a check mark
 * */
public class TwoLineCheckable extends RelativeLayout {
    //*density
    private float density = 0f;
    //check
    ImageView 		checkImage 		= null;
    /**
     * Drawable shown by checkImage; isChecked reads its level back, so it must remain the image's
     * drawable.
     */
    CheckStateDrawable checkDrawable = null;
    //text
    private TextView label			= null;
    private TextView description	= null;
    //*height
    private int	height				= 0;

    //constructor
    public TwoLineCheckable(Context context) {
        super(context);
        this.initViews(context);
    }
    public TwoLineCheckable(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.initViews(context);
    }
    public TwoLineCheckable(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.initViews(context);
    }

    //initViews
    private void initViews(Context context) {
        // scaledDensity includes the user's font scale, so every size below grows with larger
        // system text as well as with screen density.
        density = context.getResources().getDisplayMetrics().scaledDensity;
        // Row height in pixels, for example 100 at a scaled density of 2; setLayoutParams forces
        // this value.
        height = Math.round(50 * density);

        // The check image is 40 units square with 5 on each side, so it exactly fills the 50-unit
        // row: at scale 2, 80 + 10 + 10 = 100 pixels.
        int checkPixels = Math.round(40 * density);
        int checkMargin = Math.round(density * 5f);
        //check
        {
            checkImage = new ImageView(context);
            // Id 1000 is the anchor for the LEFT_OF rules on both text views; changing it means
            // changing those rules too.
            checkImage.setId(1000);
            LayoutParams rParamIV = new LayoutParams(checkPixels, checkPixels);
            rParamIV.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            rParamIV.setMargins(checkMargin, checkMargin, checkMargin, checkMargin);
            this.addView(checkImage, rParamIV);

            checkDrawable = new CheckStateDrawable();
            checkImage.setImageDrawable(checkDrawable);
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
        // Keeps the label from running under the check image, so the text width is the row minus
        // the image and its margins.
        RParamsLabel.addRule(RelativeLayout.LEFT_OF, 1000);
        RParamsLabel.topMargin = textMarginTop;
        RParamsLabel.leftMargin = textMarginLeft;
        this.addView(label, RParamsLabel);
        //description
        description = new TextView(context);
        description.setId(1002);
        LayoutParams RParamsDesc = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // Stacks the description directly under the label through the label's id 1001; it has no
        // top margin, so the two lines touch.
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

        // Set after the children exist, so the listener is handed a fully built row.
        this.setOnClickListener(new TwoLineCheckableOnClickListener(this));
        this.setBackgroundResource(R.drawable.common_selector__normal_transparent__press_bkg_click1);
    }

    //forces the fixed row height
    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        // Whatever height the caller asked for, including MATCH_PARENT or WRAP_CONTENT, is
        // overwritten with the fixed row height; the passed params object itself is modified.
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
    //isChecked
    public boolean isChecked() {
        //level 0 is the checked state
        return checkDrawable.getLevel() == 0;
    }
    /**
     * Maps true to level 0 and false to level 1, the encoding isChecked relies on; any level other
     * than 0 reads as unchecked.
     */
    public void setChecked(boolean isChecked) {
        if(isChecked) {
            checkImage.setImageLevel(0);
        } else {
            checkImage.setImageLevel(1);
        }
    }
}
