package panelbinding;

import android.view.View;

import com.fenleza.photofancie.lite.R;

/**
 * The views of the free clip title bar's edit row (FreeClipFragment): its root and the cancel
 * button, the row's first button (first_layout). bind throws NullPointerException when it is missing.
 */
public final class TitleBarEditBinding {
    public final View root;
    public final View cancelBtn;

    private TitleBarEditBinding(View root, View cancelBtn) {
        this.root = root;
        this.cancelBtn = cancelBtn;
    }

    public static TitleBarEditBinding bind(View view) {
        View cancelBtn = view.findViewById(R.id.first_layout);
        if (cancelBtn == null) {
            throw new NullPointerException("Missing required view with ID: first_layout");
        }
        return new TitleBarEditBinding(view, cancelBtn);
    }
}
