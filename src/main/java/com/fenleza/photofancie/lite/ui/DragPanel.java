/*
 * Builds its bar in code from three square icon buttons followed by a slider that takes the
 * remaining width. The bar is attached to the given root above the footer bar and starts hidden.
 * The activity wires the buttons through the setters. The type field records which mode the slider
 * serves; it is set by setAspectListener or by show(type, max, progress), and isAspectRatioMode
 * reads it. Visibility changes only through show() and hide().
 */
package com.fenleza.photofancie.lite.ui;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.fenleza.common.graphics.icon.LayoutIconDrawable;
import com.fenleza.common.graphics.icon.PhotoEditIcon;
import com.fenleza.common.graphics.icon.StickerIcon;
import com.fenleza.common.widget.CommonSeekBar;
import com.fenleza.common.widget.ProgressChangeListener;
import com.fenleza.photofancie.lite.R;

/**
 * The panel over the collage's footer: photo, sticker and layout buttons, and a slider that, in
 * aspect ratio mode, sets the collage's aspect.
 */
final class DragPanel {
    private final LinearLayout bar;
    private final CommonSeekBar slider;
    private final ImageView photoButton;
    private final ImageView stickerButton;
    private final ImageView layoutButton;
    /**
     * Null until a mode is set, so isAspectRatioMode returns false at first.
     */
    private PanelType type = null;

    DragPanel(PhotoCollageActivity activity, View root) {
        // The footer's height serves as both the bar's height and each button's side, so the
        // buttons are squares as tall as the bar.
        int height = activity.getResources().getDimensionPixelSize(R.dimen.footer_bar_height);
        bar = new LinearLayout(activity);
        bar.setBackgroundColor(0xCC000000);
        bar.setVisibility(View.GONE);
        // button() adds each view to bar as it is made, so these calls set the left-to-right
        // order: photo, sticker, layout, then the slider.
        photoButton = button(activity, new PhotoEditIcon(), height);
        stickerButton = button(activity, new StickerIcon(), height);
        layoutButton = button(activity, new LayoutIconDrawable(), height);
        slider = new CommonSeekBar(activity);
        // A width of 0 with weight 1 gives the slider all the width the fixed-size buttons leave.
        bar.addView(slider, new LinearLayout.LayoutParams(0, height, 1f));
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, height);
        // root must be a RelativeLayout, or the cast below throws ClassCastException.
        params.addRule(RelativeLayout.ABOVE, R.id.flippable_footer_bar);
        ((RelativeLayout) root).addView(bar, params);
    }

    /**
     * Appends a side-by-side square button to bar, so bar must already exist when this is called.
     */
    private ImageView button(PhotoCollageActivity activity, Drawable icon, int side) {
        ImageView button = new ImageView(activity);
        button.setImageDrawable(icon);
        bar.addView(button, new LinearLayout.LayoutParams(side, side));
        return button;
    }

    void setListener(View.OnClickListener listener) {
        // Only the photo button gets this listener.
        photoButton.setOnClickListener(listener);
    }

    void setStickerListener(View.OnClickListener listener) {
        stickerButton.setOnClickListener(listener);
    }

    void setLayoutListener(View.OnClickListener listener) {
        layoutButton.setOnClickListener(listener);
    }

    /** From now on the slider sets the aspect. */
    void setAspectListener(ProgressChangeListener listener) {
        type = PanelType.ASPECT_RATIO;
        slider.setOnSeekBarChangeListener(listener);
    }

    /** Shows the slider for type, from 0 to max, at progress. */
    void show(PanelType type, int max, int progress) {
        // Visibility is not changed here; show() reveals the bar.
        this.type = type;
        slider.setMaxProgress(max);
        slider.setProgress(progress);
    }

    boolean isAspectRatioMode() {
        return type == PanelType.ASPECT_RATIO;
    }

    /** Puts the slider at index (below 0: leaves it). */
    void select(int index) {
        // For example, select(-1) leaves the slider where it is, while select(3) moves it to 3.
        if (index >= 0) {
            slider.setProgress(index);
        }
    }

    void show() {
        bar.setVisibility(View.VISIBLE);
    }

    void hide() {
        bar.setVisibility(View.GONE);
    }

    boolean isShown() {
        // True only while the bar is VISIBLE; hide() sets it to GONE.
        return bar.getVisibility() == View.VISIBLE;
    }
}
