/*
 * Builds, caches and shows a menu popup for an anchor view. getPopup creates the popup on first
 * use. It picks a CascadeMenuPopup when the display's shorter real side reaches a dimension
 * resource, and a StandardMenuPopup otherwise. It then copies the menu, callback, anchor, overlap
 * and gravity into the popup, so later changes to those fields don't reach a popup already built.
 * showAt gets that popup, can place it at given offsets with a touch epicentre, and shows it.
 * onDismiss drops the cached popup so the next getPopup builds a new one, then notifies
 * dismissListener if one is set.
 */
package ads.ui;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

public class MenuPopupHelper {
    public final Context context;
    public final MenuBuilder menu;
    public MenuPopup popup;
    public final int defStyleAttr;
    public View anchorView;
    public MenuCallback callback;
    public PopupWindow.OnDismissListener dismissListener;
    public final boolean isOverflow;
    /**
     * Built with this helper and attached to each popup that getPopup creates; the public
     * dismissListener is never attached to a popup and is only called from onDismiss.
     */
    public final InnerDismissListener innerDismissListener;
    public boolean overlapAnchor;
    public int gravity = Gravity.START;

    public MenuPopupHelper(Context context, MenuBuilder menu, View anchorView, boolean isOverflow, int defStyleAttr, int i) {
        this.innerDismissListener = new InnerDismissListener(this);
        this.context = context;
        this.menu = menu;
        this.anchorView = anchorView;
        this.isOverflow = isOverflow;
        this.defStyleAttr = defStyleAttr;
    }

    public final MenuPopup getPopup() {
        if (popup == null) {
            Context context = this.context;
            Display defaultDisplay = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
            Point point = new Point();
            defaultDisplay.getRealSize(point);
            // Uses the shorter side of the full display size, so rotating the device doesn't
            // change which popup type is chosen.
            int min = Math.min(point.x, point.y);
            MenuPopup menuPopup;
            if (min >= context.getResources().getDimensionPixelSize(2131099670)) {
                View anchor = this.anchorView;
                int defStyle = this.defStyleAttr;
                boolean isOverflow = this.isOverflow;
                menuPopup = new CascadeMenuPopup(context, anchor, defStyle, isOverflow);
            } else {
                View anchorView = this.anchorView;
                int defStyleResId = this.defStyleAttr;
                boolean isOverflow = this.isOverflow;
                Context context1 = this.context;
                MenuBuilder menuBuilder = this.menu;
                menuPopup = new StandardMenuPopup(context1, menuBuilder, anchorView, defStyleResId, isOverflow);
            }
            // CascadeMenuPopup gets no menu through its constructor, so this setMenu call is what
            // gives it one.
            menuPopup.setMenu(this.menu);
            menuPopup.setOnDismissListener(this.innerDismissListener);
            menuPopup.setAnchorView(this.anchorView);
            menuPopup.setCallback(this.callback);
            menuPopup.setOverlapAnchor(overlapAnchor);
            menuPopup.setGravity(gravity);
            this.popup = menuPopup;
        }
        return popup;
    }

    /**
     * Returns false both before the first getPopup and after onDismiss has cleared the popup.
     */
    public final boolean isShowing() {
        ShowableMenu showableMenu = popup;
        if (showableMenu != null) {
            return showableMenu.isShowing();
        }
        return false;
    }

    public void onDismiss() {
        popup = null;
        PopupWindow.OnDismissListener onDismissListener = dismissListener;
        if (onDismissListener != null) {
            onDismissListener.onDismiss();
        }
    }

    public final void showAt(int x, int y, boolean showAtCoord, boolean forceShowIcon) {
        MenuPopup popup = getPopup();
        popup.setForceShowIcon(forceShowIcon);
        if (showAtCoord) {
            // Masking with 7 keeps the horizontal gravity bits after START and END are resolved
            // for the anchor's layout direction. When the result is RIGHT, x=300 with a 100px-wide
            // anchor becomes an offset of 200.
            if ((Gravity.getAbsoluteGravity(gravity, anchorView.getLayoutDirection()) & 7) == Gravity.RIGHT) {
                x -= anchorView.getWidth();
            }

            popup.setHorizontalOffset(x);
            popup.setVerticalOffset(y);
            // the epicenter is a 48dp square centred on the given point
            float touchEpicentreSize = 48.0f;
            // Half of 48dp in pixels: at density 2.0 this is 48, giving a 96px square around the
            // adjusted x and the given y.
            int epicentreSize = (int) ((context.getResources().getDisplayMetrics().density * touchEpicentreSize) / 2.0f);

            Rect epicenter = new Rect(x - epicentreSize, y - epicentreSize, x + epicentreSize, y + epicentreSize);
            popup.epicenter = epicenter;
        }
        popup.show();
    }
}
