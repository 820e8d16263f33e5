package app.ar.actionbar;

import android.view.View;

import app.crop.BoundedItem;
import app.crop.ClipSnapshot;
import app.crop.CropCallback;
import app.crop.CropView3;

import m4.f_2;

/**
 * Routes a click by mode: 0 only calls x0, 1 reports selection 1, any other value updates and
 * reports the clip, then calls x0.
 */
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
                if (pickerListener != null)
                    pickerListener.onSelectionChanged(1);
            }
            default -> {
                final ShapeClipFragment f = owner;
                final CropCallback pickerListener = f.getPickCallback();
                if (pickerListener != null) {
                    BoundedItem clip = f.mClip;
                    if (clip == null) {
                        f_2.g("mClip");
                        // throw null raises a NullPointerException.
                        throw null;
                    }
                    CropView3 shapeClipView = owner.mShapeClipView;
                    if (shapeClipView == null) {
                        f_2.g("mShapeClipView");
                        throw null;
                    }
                    // The clip takes the view's source bounds before the listener is notified, so
                    // the listener receives the current crop.
                    clip.setBounds(shapeClipView.getClipSrc());
                    CropCallback pickerListener2 = owner.getPickCallback();
                    f_2.b(pickerListener2);
                    ClipSnapshot clip2 = f.mClip;
                    if (clip2 == null) {
                        f_2.g("mClip");
                        throw null;
                    }
                    pickerListener2.onAspectRatioChanged(clip2);
                }
                // Runs even when no listener is set.
                owner.close();
            }
        }
    }
}
