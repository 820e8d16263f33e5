/*
 * Handles a PointCoordinateFragment's buttons: action 0 goes back, 1 sets the host's rotated item
 * to 1, and any other action sets it to 0. A null host skips the update, and a present host is
 * cast to RotationMatrix2dActivityKt.
 */
package app.transform;

import android.view.View;

import com.fenleza.math.ui.RotationMatrix2dActivityKt;

public final class ToolbarClickListener implements View.OnClickListener {
    public ToolbarClickListener(PointCoordinateFragment owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                owner.handleBackPress();
                return;
            case 1:
                {
                    ConsentHost host = owner.host;
                    if (host != null) {
                        ((RotationMatrix2dActivityKt) host).setRotatedItem(1);
                    }
                    return;
                }
            // Any action other than 0 and 1, negatives included, selects item 0.
            default:
                {
                    ConsentHost host = owner.host;
                    if (host != null) {
                        ((RotationMatrix2dActivityKt) host).setRotatedItem(0);
                    }
                    return;
                }
        }
    }

    public final int action;
    public final PointCoordinateFragment owner;
}
