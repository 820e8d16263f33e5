/*
 * Holds the four views of the collage editor screen. bind builds them from an inflated root by
 * looking up three containers in a fixed order and stopping at the first one absent.
 */
package app.layout.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.fenleza.photofancie.lite.R;

/**
 * The views of the collage editor screen (layout activity_collage): the root, the main fragment's
 * container, the sub fragment's container and the prompt container. bind throws
 * NullPointerException naming the first missing child.
 */
public final class ActionBarHolder {
    public final RelativeLayout root;
    public final FrameLayout mainContainer;
    public final FrameLayout subContainer;
    public final FrameLayout promptContainer;

    public ActionBarHolder(RelativeLayout root, FrameLayout mainContainer, FrameLayout subContainer,
            FrameLayout promptContainer) {
        this.root = root;
        this.mainContainer = mainContainer;
        this.subContainer = subContainer;
        this.promptContainer = promptContainer;
    }

    /**
     * Each lookup runs only when the one before it succeeded, and missingId is moved on just
     * before each lookup. On exit it therefore holds the id that failed: with the main container
     * found but the sub container absent, the message names the sub fragment container's id.
     */
    public static ActionBarHolder bind(View view) {
        int missingId = R.id.main_container_layout;
        FrameLayout mainContainer = view.findViewById(missingId);
        if (mainContainer != null) {
            missingId = R.id.sub_fragment_container;
            FrameLayout subContainer = view.findViewById(missingId);
            if (subContainer != null) {
                missingId = R.id.prompt_container;
                FrameLayout promptContainer = view.findViewById(missingId);
                if (promptContainer != null) {
                    // The root is cast to RelativeLayout only after all three children are found,
                    // so a missing child is reported before a root of another type can raise
                    // ClassCastException.
                    return new ActionBarHolder((RelativeLayout) view, mainContainer, subContainer, promptContainer);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
