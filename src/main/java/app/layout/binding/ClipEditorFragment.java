package app.layout.binding;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The mask laid over the collage canvas while a guide is shown.
 */
public final class ClipEditorFragment extends View {
    public ClipEditorFragment(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
