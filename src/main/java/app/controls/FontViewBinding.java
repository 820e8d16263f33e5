package app.controls;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenleza.photofancie.lite.R;

import app.util.ViewFinder;

/**
 * The title bar of the slider fragment: the back button at the start, the title and the done
 * button at the end.
 */
public final class FontViewBinding {
    public final View root;
    public final ImageView startButton;
    public final TextView titleView;
    public final ImageView endButton;

    public FontViewBinding(View root, ImageView startButton, TextView titleView, ImageView endButton) {
        this.root = root;
        this.startButton = startButton;
        this.titleView = titleView;
        this.endButton = endButton;
    }

    /** Binds the bar's views; a missing one throws, naming its id. */
    public static FontViewBinding bind(View root) {
        int[] ids = {R.id.title_bar_start, R.id.title_bar_text, R.id.title_bar_end};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewFinder.findChildViewById(root, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(ids[i]));
            }
        }
        return new FontViewBinding(root, (ImageView) views[0], (TextView) views[1], (ImageView) views[2]);
    }
}
