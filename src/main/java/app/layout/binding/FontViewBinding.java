package app.layout.binding;

import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The views of the picker's selected images bar (layout font_view): its edit and clear buttons,
 * the count label and the scrolling row of thumbnails.
 */
public final class FontViewBinding {
    public final LinearLayout root;
    public final ImageView editButton;
    public final ImageView clearButton;
    public final TextView countText;
    public final LinearLayout selectedImagesContainer;
    public final HorizontalScrollView selectedImagesScroller;

    public FontViewBinding(LinearLayout root, ImageView editButton, ImageView clearButton, TextView countText,
            LinearLayout selectedImagesContainer, HorizontalScrollView selectedImagesScroller) {
        this.root = root;
        this.editButton = editButton;
        this.clearButton = clearButton;
        this.countText = countText;
        this.selectedImagesContainer = selectedImagesContainer;
        this.selectedImagesScroller = selectedImagesScroller;
    }
}
