/*
 * Handles a click whose effect depends on the collage controller's current mode, with two variants
 * chosen by kind. In mode 8 both variants call showSbMenu, and in any mode other than 8 or 18 both
 * call refreshAll. They differ only in mode 18: kind 0 clears the bar controller's selection,
 * while any other kind resizes the region handler's region to its max frame and redraws the bar.
 */
package app.collage;

import android.view.View;

import app.fonts.RegionTouchHandler;

import app.checks.Preconditions;

public final class ModeSwitchClickListener implements View.OnClickListener {
    public final int kind;
    public final CollageFragmentBase fragment;


    public ModeSwitchClickListener(CollageGridPanel fragment, int kind) {
        this.kind = kind; this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0:
                Preconditions.checkParameter(v, "v");
                // The mode is read from the controller on each comparison rather than cached.
                if (fragment.getClgController().mode == 8) {
                    fragment.showSbMenu();
                } else if (fragment.getClgController().mode == 18) {
                    fragment.getSbBarController().clearSelection();
                } else {
                    fragment.refreshAll();
                }
                break;
            default :
                Preconditions.checkParameter(v, "v");
                if (fragment.getClgController().mode == 8) {
                    fragment.showSbMenu();
                } else if (fragment.getClgController().mode == 18) {
                    // the region takes in the whole board
                    RegionTouchHandler region = fragment.getSbBarController().regionTouchHandler;
                    // The max frame is copied into the region, and the bar controller is then
                    // invalidated so the redraw uses the new bounds.
                    region.getRegion().set(region.getMaxFrame());
                    fragment.getSbBarController().invalidate();
                } else {
                    fragment.refreshAll();
                }
                break;
        }
    }
}
