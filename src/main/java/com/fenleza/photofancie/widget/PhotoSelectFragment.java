package com.fenleza.photofancie.widget;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.fenleza.photofancie.lite.ui.PhotoCollageActivity;

/** The collage just saved, shown over the editor until back is pressed. */
public class PhotoSelectFragment extends Fragment {
    private ImageView picture = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        picture = new ImageView(inflater.getContext());
        picture.setBackgroundColor(0xFF000000);
        picture.setImageBitmap(((PhotoCollageActivity) getActivity()).getCollageBitmap());
        return picture;
    }

    /** Lets the saved collage go: the editor recycles it when this closes. */
    public void onBackPressed() {
        if (picture != null) {
            picture.setImageDrawable(null);
        }
    }
}
