package app.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenleza.photofancie.lite.R;

import app.util.ViewFinder;

/**
 * The title bar of the colour picker's hex and H.S.V panels (layout view_color_bar): a click
 * area holding the label icon, label, title, lens and state icons, and the primary (OK) and
 * secondary (cancel) buttons.
 */
public final class FontViewBinding {
    public final LinearLayout rootLayout;
    public final RelativeLayout clickArea;
    public final ImageView labelIcon;
    public final TextView label;
    public final TextView titleView;
    public final ImageView lensIcon;
    public final ImageView stateIcon;
    public final View primaryButton;
    public final View secondaryButton;

    public FontViewBinding(LinearLayout rootLayout, RelativeLayout clickArea, ImageView labelIcon, TextView label,
            TextView titleView, ImageView lensIcon, ImageView stateIcon, View primaryButton, View secondaryButton) {
        this.rootLayout = rootLayout;
        this.clickArea = clickArea;
        this.labelIcon = labelIcon;
        this.label = label;
        this.titleView = titleView;
        this.lensIcon = lensIcon;
        this.stateIcon = stateIcon;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }

    /** Binds the bar's views; a missing one throws, naming its id. */
    public static FontViewBinding bind(View root) {
        int[] ids = {R.id.color_bar_click_area, R.id.color_bar_label_icon, R.id.color_bar_label, R.id.color_bar_title,
                R.id.color_bar_lens_icon, R.id.color_bar_state_icon, R.id.color_bar_primary, R.id.color_bar_secondary};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewFinder.findChildViewById(root, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(ids[i]));
            }
        }
        return new FontViewBinding((LinearLayout) root, (RelativeLayout) views[0], (ImageView) views[1],
                (TextView) views[2], (TextView) views[3], (ImageView) views[4], (ImageView) views[5], views[6], views[7]);
    }
}
