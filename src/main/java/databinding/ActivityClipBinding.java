package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.RelativeLayout;

import com.fenleza.photofancie.lite.R;

/**
 * Shared holder for the layouts of the clip template picker (inflate), the font category picker
 * (inflate with a parent), the rotation matrix tool (kind 9) and the slider panel (kind 12). Each
 * use fills only its own fields; the others stay null. inflate throws NullPointerException naming
 * the first missing child.
 */
public final class ActivityClipBinding {
    /** A RelativeLayout for the clip picker and the rotation tool, a FrameLayout for the slider, a LinearLayout for the category picker. */
    public final View root;
    public final int kind;
    /** The slider's rows binding. */
    public final Object content;
    public final FrameLayout mainContainer;
    public final FrameLayout subUiContainer;
    /** The clip picker's fragment container. */
    public final FrameLayout frameRoot;
    public final View close;
    public final GridView grid;

    private ActivityClipBinding(View root, int kind, Object content, FrameLayout mainContainer, FrameLayout subUiContainer,
                                FrameLayout frameRoot, View close, GridView grid) {
        this.root = root;
        this.kind = kind;
        this.content = content;
        this.mainContainer = mainContainer;
        this.subUiContainer = subUiContainer;
        this.frameRoot = frameRoot;
        this.close = close;
        this.grid = grid;
    }

    public ActivityClipBinding(View root, int kind, Object content) {
        this(root, kind, content, null, null, null, null, null);
    }

    public ActivityClipBinding(RelativeLayout root, FrameLayout mainContainer, FrameLayout subUiContainer, int kind) {
        this(root, kind, null, mainContainer, subUiContainer, null, null, null);
    }

    private static <T extends View> T find(View view, int id) {
        T child = view.findViewById(id);
        if (child == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        return child;
    }

    /** The clip template picker screen. */
    public static ActivityClipBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.activity_clipped_img_temp_picker, null, false);
        FrameLayout frameRoot = find(view, R.id.main_fragment_container);
        return new ActivityClipBinding((RelativeLayout) view, 0, null, null, null, frameRoot, null, null);
    }

    /** The font category picker. */
    public static ActivityClipBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_font_category, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        View close = find(view, R.id.category_close);
        GridView grid = find(view, R.id.category_grid);
        return new ActivityClipBinding(view, 1, null, null, null, null, close, grid);
    }
}
