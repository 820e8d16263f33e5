/*
 * Wraps an inflated button row, with bind checking that its icon, label and action children exist
 * before keeping them.
 */
package app.layout.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.fenleza.photofancie.lite.R;

/**
 * A button row: its icon, its label and its action button. bind throws NullPointerException naming
 * the first missing child, and ClassCastException if the root is not a LinearLayout.
 */
public final class ButtonRowBinding {
    public final LinearLayout root;
    public final ImageView imageView;
    public final TextView label;
    public final View button;

    public ButtonRowBinding(LinearLayout root, ImageView imageView, TextView label, View button) {
        this.root = root;
        this.imageView = imageView;
        this.label = label;
        this.button = button;
    }

    public static ButtonRowBinding bind(View view) {
        int missingId = R.id.row_icon;
        // ViewBindings.findChildViewById searches the children and skips the root itself, so a
        // root that carries row_icon does not count as its own icon.
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, missingId);
        if (imageView != null) {
            missingId = R.id.row_label;
            TextView label = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (label != null) {
                missingId = R.id.row_action;
                View button = ViewBindings.findChildViewById(view, missingId);
                if (button != null) {
                    return new ButtonRowBinding((LinearLayout) view, imageView, label, button);
                }
            }
        }
        // missingId holds the last id tried, which is the first one not found. getResourceName
        // turns it into the resource's full name for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
