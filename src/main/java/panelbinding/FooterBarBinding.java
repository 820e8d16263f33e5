package panelbinding;

import android.view.View;

/** The views of the free clip footer's second row (FreeClipFragment): only its root is read. */
public final class FooterBarBinding {
    public final View root;

    private FooterBarBinding(View root) {
        this.root = root;
    }

    public static FooterBarBinding bind(View view) {
        return new FooterBarBinding(view);
    }
}
