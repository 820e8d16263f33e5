package app.fonts;

import android.content.Context;
import android.graphics.Bitmap;

import app.bridge.MultiTypeBridge;

import com.fenleza.common.widget.ImageInfoQueried;

/**
 * Holds one image, its size, decoded bitmap and transform; each instance has its own lock object.
 */
public final class ImageState {
    public final Context context;
    public final Object lock;
    public ImageInfoQueried image;
    public int height, width;
    public Bitmap bitmap;
    public MultiTypeBridge transform;

    public ImageState(Context context) {
        this.context = context;
        this.lock = new Object();
    }
}
