/*
 * Binds a LinearLayout row to its image and title text children, throwing NullPointerException
 * with the resource name of the first missing child.
 */
package app.layout.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

public final class ListItemBinding {
    public final ImageView iconView;
    public final LinearLayout rootLayout;
    public final TextView titleView;

    public ListItemBinding(LinearLayout linearLayout, ImageView imageView, TextView textView) {
        this.rootLayout = linearLayout;
        this.iconView = imageView;
        this.titleView = textView;
    }

    public static ListItemBinding bind(View view) {
        // The root is cast before any lookup, so a root that is not a LinearLayout fails with
        // ClassCastException even when children are missing.
        LinearLayout linearLayout = (LinearLayout) view;
        int missingId = 2131231040;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131231040);
        if (imageView != null) {
            missingId = 2131231084;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131231084);
            if (textView != null) {
                return new ListItemBinding(linearLayout, imageView, textView);
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
