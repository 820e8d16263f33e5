/*
 * Handles the buttons of a Transform2DFragment. Action 0 goes back, and 1 opens a
 * PointCoordinateFragment dialog over a translucent sub-UI container. Action 2, action 3 and any
 * other value open a sub-fragment for index 0, 1 or 2, passing its current value. Each action
 * except back does nothing when the fragment has no host. A present host is cast to
 * RotationMatrix2dActivityKt, so it must be that activity.
 */
package app.transform;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import checks.Preconditions;

import com.fenleza.photofancie.lite.R;
import com.fenleza.math.ui.RotationMatrix2dActivityKt;

import app.fragment.FragmentBase;

import math.FloatMatrix;

import databinding.ActivityClipBinding;

public final class OptionClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        TransformHost host;
        // The action is fixed at construction, so one instance serves one button.
        switch (this.action) {
            case 0:
                // Back needs no host check and runs through the fragment's handleBackPress.
                this.owner.handleBackPress();
                return;
            case 1:
                {
                    Transform2DFragment owner = this.owner;
                    host = owner.host;
                    // Without a host nothing opens; with a host but no view binding,
                    // throwUninitialized throws.
                    if (host != null) {
                        int rotatedItem = owner.rotatedItem;
                        RotationMatrix2dActivityKt scr = (RotationMatrix2dActivityKt) host;
                        ActivityClipBinding vBind = scr.viewBinding;
                        if (vBind != null) {
                            // 0x55000000 is black with alpha 0x55 out of 0xFF, giving a
                            // translucent backdrop behind the dialog.
                            vBind.subUiContainer.setBackgroundColor(0x55000000);
                            FragmentBase subFrag = new PointCoordinateFragment();
                            Bundle args = new Bundle();
                            // The sub-fragment receives the owner's rotatedItem under the key
                            // rotatedItem, read at the moment the button is pressed.
                            args.putInt("rotatedItem", rotatedItem);
                            subFrag.setArguments(args);
                            scr.addDialogFragment(R.id.sub_fragment_container, subFrag, "SubFragment");
                            return;
                        } else {
                            Preconditions.throwUninitialized("mViewBinding");
                            throw null;
                        }
                    }
                    return;
                }
            case 2:
                {
                    Transform2DFragment owner = this.owner;
                    host = owner.host;
                    if (host != null) {
                        FloatMatrix matrix = owner.pt;
                        // owner.pt must be set by now; null throws through throwUninitialized.
                        if (matrix == null) {
                            Preconditions.throwUninitialized("mPt");
                            throw null;
                        }
                        // Element 0 of owner.pt goes with index 0, and action 3 pairs element 1
                        // with index 1.
                        float xVal = matrix.get(0);
                        ((RotationMatrix2dActivityKt) host).openSubFragment(0, xVal);
                        return;
                    }
                    return;
                }
            case 3:
                {
                    Transform2DFragment owner2 = this.owner;
                    host = owner2.host;
                    if (host != null) {
                        FloatMatrix matrix = owner2.pt;
                        if (matrix == null) {
                            Preconditions.throwUninitialized("mPt");
                            throw null;
                        }
                        float yVal = matrix.get(1);
                        ((RotationMatrix2dActivityKt) host).openSubFragment(1, yVal);
                        return;
                    }
                    return;
                }
            // Any action above 3, or a negative one, lands here.
            default:
                {
                    Transform2DFragment owner3 = this.owner;
                    host = owner3.host;
                    if (host != null) {
                        // Index 2 takes its value from the history's theta, not from pt.
                        float rotVal = owner3.history.theta;
                        ((RotationMatrix2dActivityKt) host).openSubFragment(2, rotVal);
                        return;
                    }
                    return;
                }
        }
    }

    // Stores which button‑action this listener represents.
    public final int action;
    // Reference to the fragment that owns this listener.
    public final Transform2DFragment owner;
    // Constructor that links an action id with its owner fragment.
    public OptionClickListener(Transform2DFragment owner, int action) {
        this.action = action;
        this.owner = owner;
    }


}
