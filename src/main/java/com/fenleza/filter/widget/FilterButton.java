/*
 * Builds a vertical filter-choice button entirely in code: a frame image on top, a square preview
 * image below it, and a one-line name label, all over a pressable background selector. Both
 * constructors run init, which creates the three child views that the setters later change.
 * Callers supply the preview bitmap, an optional color filter for it, the filter name as a
 * resource or a string, and whether the frame shows.
 */
package com.fenleza.filter.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenleza.common.drawable.shape.PlaceholderDrawable;
import com.fenleza.photofancie.lite.R;

public class FilterButton extends LinearLayout{
    private ImageView frameView = null;
    private ImageView imageView = null;
    private TextView nameView = null;

    public FilterButton(Context context){
        super(context);
        init(context);
    }

    public FilterButton(Context context, AttributeSet attrs){
        super(context, attrs);
        init(context);
    }

    ///////////////////////////////////////////////////////////////////////////////////////////////

    public void setImageBitmap(final Bitmap bitmap){
        // init creates imageView in both constructors, so this holds after construction.
        if (imageView != null){
            imageView.setImageBitmap(bitmap);
        }
    }

    private void init(final Context context){
        //create the child views
        setOrientation(VERTICAL);
        setBackgroundResource(R.drawable.common_selector__normal_transparent__press_bkg_click1);
        Resources res = context.getResources();
        int toggleHeight = res.getDimensionPixelSize(R.dimen.filter_toggle_height);
        int toggleMargin = res.getDimensionPixelSize(R.dimen.toggle_margin_horizontal);

        //the frame ImageView
        frameView = new ImageView(context);
        // The frame spans the width at the toggle height, inset by toggleMargin on each side, and
        // starts with a PlaceholderDrawable.
        LinearLayout.LayoutParams frameLayoutParams = new LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT,
                toggleHeight);
        frameLayoutParams.setMargins(toggleMargin, 0, toggleMargin, 0);
        frameView.setImageDrawable(new PlaceholderDrawable());
        addView(frameView, frameLayoutParams);

        //the image view
        int filterLength = res.getDimensionPixelSize(R.dimen.filter_length);
        int filterMargin = res.getDimensionPixelSize(R.dimen.filter_margin_horizontal);
        imageView = new ImageView(context);
        // Square preview of filterLength per side, inset only on the left; CENTER_CROP fills the
        // square and trims what overflows.
        LinearLayout.LayoutParams imgLayoutParams = new LinearLayout.LayoutParams(filterLength, filterLength);
        imgLayoutParams.setMargins(filterMargin, 0, 0, 0);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(imageView, imgLayoutParams);

        //the text view
        nameView = new TextView(context);
        nameView.setTextColor(Color.WHITE);
        // Sized in sp so the label follows the user's font scale.
        nameView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        nameView.setGravity(Gravity.CENTER);
        nameView.setTypeface(Typeface.SANS_SERIF, Typeface.ITALIC);
        nameView.setSingleLine(true);
        nameView.setEllipsize(TextUtils.TruncateAt.END);
        // MATCH_PARENT height lets the label take the height left below the frame and preview.
        LinearLayout.LayoutParams textLayoutParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        addView(nameView, textLayoutParams);
    }

    public final void setFrameVisible(final boolean bIsVisible){
        // INVISIBLE rather than GONE keeps the frame's space, so hiding it does not shift the
        // preview and label.
        frameView.setVisibility(bIsVisible? View.VISIBLE: View.INVISIBLE);
    }

    public void setImgColorFilter(final ColorFilter cf){
        imageView.setColorFilter(cf);
    }

    public void setFilterName(final int filterNameResId){
        nameView.setText(filterNameResId);
    }

    public void setFilterName(final String filterName){
        nameView.setText(filterName);
    }
}
