/*
 * Holds a ContentBinding and, on construction, sets a PathIcon3 drawable into the binding's icon
 * view.
 */
package app.colorbar;

import android.widget.ImageView;

import app.icon2.PathIcon3;
import app.layout.binding.ContentBinding;

public final class ImagePreviewHolder {
    public final ContentBinding binding;

    public ImagePreviewHolder(ContentBinding contentBinding) {
        this.binding = contentBinding;
        ImageView pathIcon = binding.iconView;
        pathIcon.setImageDrawable(new PathIcon3(4, false, false));
    }
}
