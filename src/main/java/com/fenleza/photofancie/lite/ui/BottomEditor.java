/*
 * Builds the flipper's two children in the constructor: child 0 is the app-name title, and child 1
 * is the editing bar of close button, panel icon and title. show, isShown and hide switch between
 * them by index, while setTitle and setPanel fill the bar. hide also resets the activity's footer
 * bar, drag panel and collage view.
 */
package com.fenleza.photofancie.lite.ui;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.fenleza.common.graphics.drawable.BackIconDrawable;
import com.fenleza.photofancie.lite.R;

/**
 * The collage's title flipper: the collage's title, or (shown) the title of what is being edited
 * with its panel's icon and a close button.
 */
final class BottomEditor {
    private final PhotoCollageActivity activity;
    private final ViewFlipper flipper;
    private final ImageView panel;
    private final TextView title;

    BottomEditor(PhotoCollageActivity activity, ViewFlipper flipper) {
        this.activity = activity;
        this.flipper = flipper;
        // Rows and icons all use the title bar height, so close and panel icons are squares of
        // that size and the main title is indented by a third of it, for example 16 px for 48 px.
        int height = activity.getResources().getDimensionPixelSize(R.dimen.title_bar_height);
        TextView main = new TextView(activity);
        main.setText(R.string.app_name);
        main.setTextColor(Color.WHITE);
        main.setGravity(Gravity.CENTER_VERTICAL);
        main.setPadding(height / 3, 0, 0, 0);
        flipper.addView(main, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        LinearLayout editor = new LinearLayout(activity);
        editor.setGravity(Gravity.CENTER_VERTICAL);
        ImageView close = new ImageView(activity);
        close.setImageDrawable(new BackIconDrawable());
        // The close button goes through the activity's back handling rather than calling hide
        // directly.
        close.setOnClickListener(v -> activity.onBackPressed());
        editor.addView(close, new LinearLayout.LayoutParams(height, height));
        panel = new ImageView(activity);
        editor.addView(panel, new LinearLayout.LayoutParams(height, height));
        title = new TextView(activity);
        title.setTextColor(Color.WHITE);
        editor.addView(title);
        flipper.addView(editor, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
    }

    void setTitle(int resId) {
        title.setText(resId);
    }

    void setPanel(Drawable icon) {
        panel.setImageDrawable(icon);
    }

    void show() {
        // Index 1 is the editing bar because it was added second in the constructor.
        flipper.setDisplayedChild(1);
    }

    boolean isShown() {
        return flipper.getDisplayedChild() == 1;
    }

    /** Ends the editing: the collage's title and main buttons again, the view back in its resting photo mode. */
    void hide() {
        flipper.setDisplayedChild(0);
        activity.footerBar.reset();
        activity.dragPanel.hide();
        activity.getCollageView().setPhotoMode();
        activity.getCollageView().invalidate();
    }

    void dismiss() {
        hide();
    }
}
