/*
 * Handles clicks on the color picker fragment's buttons, with one listener instance per button and
 * the action code fixed at construction choosing what a click does. Each click reads the owning
 * fragment's shared state: the callback in listener4, the hex entry held by controller, the
 * hsvPicker and the toast slot. Results go out through ColorPickerCallback, and the commit and
 * close paths then shut the fragment with handleBackPress. A typed hex color is committed only
 * when exactly six digits are present; otherwise an error toast replaces any earlier one.
 */
package app.colorpicker;

import com.fenleza.photofancie.lite.R;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.Toast;

import app.fonts.ChildViewHelper;
import app.layout.binding.WorkRequestBuilder;

import app.util.Preconditions;

public final class ColorPickerClickListener implements View.OnClickListener {

    // Selects which of the picker's buttons this listener handles.
    public final int action;
    public final ColorPickerFragment owner;

    public ColorPickerClickListener(ColorPickerFragment owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        // Action codes: 0 previews, 1 commits the typed hex value, 2 closes, 3 commits the HSV
        // picker value, and any other code closes.
        switch (action) {
            case 0:
                {
                    ColorPickerCallback callback = owner.listener4;
                    if (callback == null) {
                        break;
                    }
                    // Hands owner.mode to the preview callback and leaves the fragment open.
                    callback.onColorPreview(owner.mode);
                    break;
                }
            case 1:
                {
                    WorkRequestBuilder hex = owner.controller;
                    Preconditions.checkNotNull(hex);
                    String noAlpha = new StringBuilder((String) hex.workSpec).toString();
                    Preconditions.checkNotNullExpressionValue(noAlpha, "toString(...)");
                    // Only a full six-digit entry is accepted: for example "3a7bd5" becomes
                    // "#ff3a7bd5" and parses to the opaque int 0xFF3A7BD5, while "3a7b" falls
                    // through to the error toast.
                    if (noAlpha.length() == 6) {
                        ColorPickerCallback callback = owner.listener4;
                        if (callback != null) {
                            WorkRequestBuilder hexInput = owner.controller;
                            Preconditions.checkNotNull(hexInput);
                            String hexDigits = new StringBuilder((String) hexInput.workSpec).toString();
                            Preconditions.checkNotNullExpressionValue(hexDigits, "toString(...)");
                            // Prepend an opaque alpha channel to the six RGB digits.
                            callback.onColorSelected(Color.parseColor("#ff" + hexDigits));
                        }
                        // Closes the picker even when no callback is registered, so the entry is
                        // then dropped.
                        owner.handleBackPress();
                        break;
                    } else {
                        // The previous toast is cancelled before it is replaced, so repeated short
                        // entries show one message instead of a queue of toasts.
                        Toast toast = owner.toast;
                        if (toast != null) {
                            toast.cancel();
                        }
                        Context context = owner.mContext;
                        Preconditions.checkNotNull(context);
                        owner.toast = Toast.makeText(context, R.string.error_incomplete_color, Toast.LENGTH_SHORT);
                        Toast newToast = owner.toast;
                        Preconditions.checkNotNull(newToast);
                        newToast.show();
                        break;
                    }
                }
            case 2:
                owner.handleBackPress();
                break;
            case 3:
                {
                    ColorPickerCallback callback = owner.listener4;
                    if (callback != null) {
                        ChildViewHelper picker = owner.hsvPicker;
                        Preconditions.checkNotNull(picker);
                        // The picker's refCount value is what gets reported as the chosen color.
                        callback.onColorSelected(picker.refCount);
                    }
                    owner.handleBackPress();
                    break;
                }
            default:
                owner.handleBackPress();
                break;
        }
    }
}
