package com.fenleza.photofancie.widget;

import android.graphics.Bitmap;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenleza.common.util.FlipType;

/** A collage photo over the collage, with the part of it its cell shows framed (as CropView does). */
public class CropFragment extends Fragment {
    private Bitmap bitmap;
    private Rect bounds;
    private int filterIndex;

    /** The photo, the part shown, and its rotation, flip and filter (1 grey); pro is kept by the caller. */
    public void setup(Bitmap bitmap, Rect bounds, int rotation, FlipType flipType, int filterIndex, boolean pro) {
        this.bitmap = bitmap;
        this.bounds = bounds;
        this.filterIndex = filterIndex;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        CropView view = new CropView(inflater.getContext());
        view.setBitmap(bitmap);
        if (bounds != null) {
            view.setCropSrc(bounds);
        }
        if (filterIndex == 1) {
            ColorMatrix grey = new ColorMatrix();
            grey.setSaturation(0);
            view.setColorFilter(new ColorMatrixColorFilter(grey));
        }
        return view;
    }
}
