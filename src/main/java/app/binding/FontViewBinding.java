package app.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The views of the prompt bubble (BubbleFragment): the root, the label that closes it, the left and
 * right icons, the frame that carries the pointer and the bubble body.
 */
public final class FontViewBinding {
    public final FrameLayout root;
    public final TextView label;
    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public final LinearLayout pointerFrame;
    public final LinearLayout bubbleBody;

    public FontViewBinding(FrameLayout root, TextView label, ImageView leftIcon, ImageView rightIcon,
            LinearLayout pointerFrame, LinearLayout bubbleBody) {
        this.root = root;
        this.label = label;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.pointerFrame = pointerFrame;
        this.bubbleBody = bubbleBody;
    }
}
