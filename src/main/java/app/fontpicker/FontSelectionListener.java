package app.fontpicker;

import android.graphics.Typeface;

/**
 * Receives the edited text with its alignment, its typeface and the caller's request code.
 */
public interface FontSelectionListener {
    void onFontApplied(String text, int alignment, Typeface typeface, int requestCode);
    void onDismissRequested();
}
