/*
 * Handles the shape clip fragment's buttons by mode. Mode 0 closes. Mode 1 calls
 * onSelectionChanged(1) on the pick callback and keeps the fragment open. Any other mode commits
 * the clip and closes.
 */
package app.ar.actionbar;

import android.view.View;

import app.crop.BoundedItem;
import app.crop.ClipSnapshot;
import app.crop.CropCallback;
import app.crop.CropView3;

import kotlin.jvm.internal.Intrinsics;

public final class PickerClickListener implements View.OnClickListener {
    public final ShapeClipFragment owner;
    public final int mode;
    //
    public PickerClickListener(ShapeClipFragment owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }
    //
    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0 -> owner.close();
            //
            case 1 -> {
                final CropCallback pickerListener = owner.getPickCallback();
                // Does nothing when no callback is set.
                if (pickerListener != null)
                    pickerListener.onSelectionChanged(1);
            }
            default -> {
                final ShapeClipFragment f = owner;
                final CropCallback pickerListener = f.getPickCallback();
                if (pickerListener != null) {
                    BoundedItem clip = f.mClip;
                    if (clip == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mClip");
                        throw null;
                    }
                    CropView3 shapeClipView = owner.mShapeClipView;
                    if (shapeClipView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mShapeClipView");
                        throw null;
                    }
                    // Copies the clip source from the view into mClip before the callback runs, so
                    // onAspectRatioChanged receives the updated bounds.
                    clip.setBounds(shapeClipView.getClipSrc());
                    CropCallback pickerListener2 = owner.getPickCallback();
                    Intrinsics.checkNotNull(pickerListener2);
                    ClipSnapshot clip2 = f.mClip;
                    if (clip2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mClip");
                        throw null;
                    }
                    pickerListener2.onAspectRatioChanged(clip2);
                }
                // Closes whether or not a callback was set; without one, mClip is left unchanged.
                owner.close();
            }
        }
    }
}
