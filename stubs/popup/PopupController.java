/*
 * A stand-in for appcompat's list popup internals (ListPopupWindow's touch interceptor state, not
 * public): the popup, the handler and the dismisser a press inside it arms.
 */
package popup;

import android.os.Handler;
import android.widget.PopupWindow;

public final class PopupController {
    public PopupWindow popupWindow;
    public Handler handler;
    public PopupDismisser dismisser;
}
