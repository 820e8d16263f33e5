package app.emoji;

import android.widget.EditText;

/**
 * Stand-in for the emoji2 EditText helper (library internal, not served), made only by
 * MultiTypeBridge(EditText), which nothing in the program constructs; it holds the EditText.
 */
public final class EditTextHelper {
    public final EditText editText;

    public EditTextHelper(EditText editText) {
        this.editText = editText;
    }
}
