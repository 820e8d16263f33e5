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

    /** Most pixels the loaded bitmap may have. */
    public int outputSize;
    /** Most pixels decoded from the original before it is scaled down to outputSize. */
    public int origSize;
    /** Told on the loading thread once load has finished, whether or not a bitmap came out. */
    public Runnable loadCallback;

    public ImageState(Context context) {
        this.context = context;
        this.lock = new Object();
    }

    /**
     * Sets the image to load, the pixel limits and the callback; ImageStateLoader then loads it.
     */
    public void initConfig(ImageInfoQueried image, int outputSize, int origSize, Runnable loadCallback) {
        synchronized (lock) {
            this.image = image;
            this.outputSize = outputSize;
            this.origSize = origSize;
            this.loadCallback = loadCallback;
        }
    }
}
