/*
 * Binds a LinearLayout row that holds one image child and one text child, finding the children by
 * fixed resource IDs through ViewBindings.findChildViewById. Each static factory looks up its
 * required children in order. On success it returns a binding with the root cast to LinearLayout;
 * otherwise it throws NullPointerException naming the resource of the first child not found. The
 * factories share one text ID and differ in the image ID, in lookup order (bindTitled) or in one
 * extra required child (bindWithButton).
 */
package app.layout.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

public final class ContentBinding {
    public final ImageView iconView;
    public final LinearLayout rootLayout;
    public final TextView labelView;

    public ContentBinding(LinearLayout linearLayout, ImageView imageView, TextView textView) {
        this.rootLayout = linearLayout;
        this.iconView = imageView;
        this.labelView = textView;
    }

    /**
     * Sets the same fields as the other constructor with text and image parameters swapped;
     * bindTitled uses this one, matching its text-first lookup.
     */
    public ContentBinding(LinearLayout linearLayout, TextView textView, ImageView imageView) {
        this.rootLayout = linearLayout;
        this.labelView = textView;
        this.iconView = imageView;
    }

    /**
     * missingId tracks the ID being looked up, so the error after the if-blocks names whichever
     * child was absent.
     */
    public static ContentBinding bindCaptioned(View view) {
        int missingId = 2131231022;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131231022);
        if (imageView != null) {
            missingId = 2131231084;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131231084);
            if (textView != null) {
                // The root is cast rather than looked up, so a root that is not a LinearLayout
                // throws ClassCastException instead of the NullPointerException.
                LinearLayout linearLayout = (LinearLayout) view;
                return new ContentBinding(linearLayout, imageView, textView);
            }
        }
        // getResourceName throws Resources.NotFoundException if the ID is not a known resource,
        // and that exception would then replace this message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Looks up the same two IDs as bindPlain, with the same result.
     */
    public static ContentBinding bindAlt(View view) {
        int missingId = 2131231040;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131231040);
        if (imageView != null) {
            missingId = 2131231084;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131231084);
            if (textView != null) {
                LinearLayout linearLayout = (LinearLayout) view;
                return new ContentBinding(linearLayout, imageView, textView);
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ContentBinding bindIconOnly(View view) {
        int missingId = 2131230851;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131230851);
        if (imageView != null) {
            missingId = 2131231084;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131231084);
            if (textView != null) {
                LinearLayout linearLayout = (LinearLayout) view;
                return new ContentBinding(linearLayout, imageView, textView);
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ContentBinding bindPlain(View view) {
        int missingId = 2131231040;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131231040);
        if (imageView != null) {
            missingId = 2131231084;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131231084);
            if (textView != null) {
                return new ContentBinding((LinearLayout) view, imageView, textView);
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ContentBinding bindSimple(View view) {
        int missingId = 2131230849;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131230849);
        if (imageView != null) {
            missingId = 2131231084;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131231084);
            if (textView != null) {
                LinearLayout linearLayout = (LinearLayout) view;
                return new ContentBinding(linearLayout, imageView, textView);
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Looks up the text child first, so its absence is reported before the image is checked. The
     * root cast comes after that lookup, so a missing text child is reported even when the root
     * has the wrong type.
     */
    public static ContentBinding bindTitled(View view) {
        int missingId = 2131231084;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131231084);
        if (textView != null) {
            LinearLayout linearLayout = (LinearLayout) view;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131231282);
            if (imageView != null) {
                return new ContentBinding(linearLayout, textView, imageView);
            }
            // Assigned only after the image lookup fails, because the text ID is the starting
            // value.
            missingId = 2131231282;
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Also requires a RelativeLayout child, which is checked for presence but not kept in the
     * binding.
     */
    public static ContentBinding bindWithButton(View view) {
        int missingId = 2131231022;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131231022);
        if (imageView != null) {
            missingId = 2131231084;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131231084);
            if (textView != null) {
                LinearLayout linearLayout = (LinearLayout) view;
                // If a child with this ID exists but is not a RelativeLayout, the cast throws
                // ClassCastException.
                if ((RelativeLayout) ViewBindings.findChildViewById(view, 2131231122) != null) {
                    return new ContentBinding(linearLayout, imageView, textView);
                }
                missingId = 2131231122;
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
