package titlebinding;

import android.view.View;

/** The views of the free clip title bar's main row (FreeClipFragment): only its root is read. */
public final class TitleBarBinding {
    public final View root;

    private TitleBarBinding(View root) {
        this.root = root;
    }

    public static TitleBarBinding bind(View view) {
        return new TitleBarBinding(view);
    }
}
