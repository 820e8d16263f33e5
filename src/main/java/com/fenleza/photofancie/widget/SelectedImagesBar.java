package com.fenleza.photofancie.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.fenleza.common.util.ThumbnailCache;
import com.fenleza.photofancie.lite.manager.PhotoFancieManager;

import java.util.ArrayList;

/**
 * The row of the pictures picked for a collage, in the bar view given (a scroll view): one
 * thumbnail each; a tap on one goes to the listener with its index.
 */
public class SelectedImagesBar {
    public interface Listener {
        void onImageClicked(SelectedImagesBar bar, int index);
    }

    private final Context context;
    private final PhotoFancieManager manager;
    private final LinearLayout row;
    private final ThumbnailCache thumbnails;
    private final int side;
    private Listener listener = null;

    public SelectedImagesBar(Context context, PhotoFancieManager manager, View bar) {
        this.context = context;
        this.manager = manager;
        row = new LinearLayout(context);
        ((ViewGroup) bar).addView(row, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // the bar's height, fixed by its layout, is the thumbnails' side
        side = bar.getLayoutParams().height;
        thumbnails = new ThumbnailCache(side, true);
        refresh();
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public PhotoFancieManager getManager() {
        return manager;
    }

    /** Shows the picked pictures again, as the manager has them now. */
    public void refresh() {
        row.removeAllViews();
        ArrayList<String> paths = manager.getSelectedPhotos();
        for (int i = 0; i < paths.size(); i++) {
            ImageView thumb = new ImageView(context);
            thumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
            thumb.setBackgroundColor(0xFF424242);
            String path = paths.get(i);
            Bitmap kept = thumbnails.peek(path);
            thumb.setImageBitmap(kept != null ? kept : thumbnails.load(path));
            final int index = i;
            thumb.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onImageClicked(this, index);
                }
            });
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(side, side);
            params.rightMargin = side / 16;
            row.addView(thumb, params);
        }
    }
}
