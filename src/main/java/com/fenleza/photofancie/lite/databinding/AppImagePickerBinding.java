package com.fenleza.photofancie.lite.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.fenleza.photofancie.lite.R;

/**
 * The views of the single-image picker (layout app_image_picker). bind throws NullPointerException
 * naming a missing child, and ClassCastException if the root is not a RelativeLayout.
 */
public final class AppImagePickerBinding {
    public final RelativeLayout root;
    public final FrameLayout bannerContainer;

    private AppImagePickerBinding(RelativeLayout root, FrameLayout bannerContainer) {
        this.root = root;
        this.bannerContainer = bannerContainer;
    }

    public RelativeLayout getRoot() {
        return root;
    }

    public static AppImagePickerBinding bind(View view) {
        FrameLayout bannerContainer = view.findViewById(R.id.banner_container);
        if (bannerContainer == null) {
            String resourceName = view.getResources().getResourceName(R.id.banner_container);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return new AppImagePickerBinding((RelativeLayout) view, bannerContainer);
    }
}
