package app.dialogs;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.widget.AbsListView;
import android.widget.Adapter;
import android.widget.ImageView;

import com.fenleza.common.widget.ImageInfoQueried;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.WeakHashMap;

import app.color.AppUtils;
import app.filepicker.SelectedImagesHandler;

/**
 * Loads square thumbnails for the image views of a list or grid on a worker thread and keeps them
 * in a cache keyed by image uri. A loaded thumbnail is shown through a main-thread
 * SelectedImagesHandler, which sets it only if the view still shows the same image.
 */
public final class ImageLoader {

    /** Guards bitmapCache. */
    public final Object lock = new Object();

    /** The most recently used thumbnails, by uri string. */
    public final Map<String, Bitmap> bitmapCache = new LinkedHashMap<String, Bitmap>(16, 0.75f, true) {
        @Override
        protected boolean removeEldestEntry(Map.Entry<String, Bitmap> eldest) {
            return size() > MAX_CACHED;
        }
    };

    /** The image each view was last asked to show. */
    public final Map<ImageView, ImageInfoQueried> viewToInfo = new WeakHashMap<>();

    public volatile boolean isStopped;

    /** Told when decoding runs out of memory; may stay null. */
    public ScrollListener onLoadingListener;

    private static final int MAX_CACHED = 120;

    private final Context context;
    private final int thumbSize;
    private final HandlerThread thread;
    private final Handler worker;
    private final SelectedImagesHandler uiHandler;

    public ImageLoader(Context context, AbsListView listView, Adapter adapter, int thumbSize) {
        this.context = context.getApplicationContext();
        this.thumbSize = thumbSize;
        uiHandler = new SelectedImagesHandler(Looper.getMainLooper());
        uiHandler.setOwner(this);
        thread = new HandlerThread("ImageLoader");
        thread.start();
        worker = new Handler(thread.getLooper());
    }

    /**
     * Shows the cached thumbnail of info in view at once; otherwise clears view and decodes the
     * thumbnail in the background.
     */
    public void loadThumbnail(final ImageView view, final ImageInfoQueried info, int position) {
        if (isStopped || view == null || info == null) {
            return;
        }
        synchronized (viewToInfo) {
            viewToInfo.put(view, info);
        }
        final String key = info.getUri().toString();
        Bitmap cached;
        synchronized (lock) {
            cached = bitmapCache.get(key);
        }
        view.setImageBitmap(cached);
        if (cached != null) {
            return;
        }
        worker.post(new Runnable() {
            @Override
            public void run() {
                decode(view, info, key);
            }
        });
    }

    private void decode(ImageView view, ImageInfoQueried info, String key) {
        if (isStopped) {
            return;
        }
        synchronized (viewToInfo) {
            // The view was recycled for another image meanwhile.
            if (!info.equals(viewToInfo.get(view))) {
                return;
            }
        }
        boolean cached;
        synchronized (lock) {
            cached = bitmapCache.containsKey(key);
        }
        if (!cached) {
            int side = Math.max(thumbSize, 1);
            // The pixel budgets of AppUtils: one and a half times the square of the thumbnail side
            // for the height and twice that for the width, as for the selected images' thumbnails.
            int maxPixels = (int) (side * (float) side * 1.5f);
            Bitmap bitmap;
            try {
                bitmap = AppUtils.createCenterCropBitmap(context, info, maxPixels * 2, maxPixels, new Matrix());
            } catch (final OutOfMemoryError error) {
                synchronized (lock) {
                    bitmapCache.clear();
                }
                final ScrollListener listener = onLoadingListener;
                if (listener != null) {
                    uiHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.finishHost(error);
                        }
                    });
                }
                return;
            }
            if (bitmap == null) {
                return;
            }
            synchronized (lock) {
                bitmapCache.put(key, bitmap);
            }
        }
        uiHandler.sendMessage(Message.obtain(uiHandler, 3, view));
    }

    /** Stops loading, ends the worker thread and drops the cached thumbnails. */
    public void release() {
        isStopped = true;
        worker.removeCallbacksAndMessages(null);
        thread.quit();
        uiHandler.removeCallbacksAndMessages(null);
        synchronized (lock) {
            bitmapCache.clear();
        }
        synchronized (viewToInfo) {
            viewToInfo.clear();
        }
    }
}
