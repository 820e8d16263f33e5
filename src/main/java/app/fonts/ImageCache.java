/*
 * Keeps the images of a collage keyed by their uri string. images is the ordered list, in which a
 * record may appear more than once; imagesByKey maps each key to its record, and bitmaps holds the
 * decoded bitmap for each key. Every access to the three collections goes through lock, while
 * decoding in decodeAndAdd runs outside it. maxWidth and maxHeight bound decoding and stay 0 until
 * set. The runnables in this package call decodeAndAdd on a worker thread and then tell listener
 * under the same lock.
 */
package app.fonts;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Parcelable;

import app.color.AppUtils;
import app.geometry.GraphicsUtils;
import app.util.Preconditions;

import com.fenleza.common.widget.ImageInfoQueried;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public final class ImageCache {
    public int maxWidth;
    public int maxHeight;
    public ProviderFactory listener;
    public final Object lock = new Object();
    public final Context context;
    public final ArrayList images;
    public final HashMap imagesByKey;
    public final HashMap bitmaps;

    public ImageCache(Context context, ArrayList uriList) {
        this.context = context;
        this.images = new ArrayList<>();
        this.imagesByKey = new HashMap<>();
        this.bitmaps = new HashMap<>();

        if (uriList != null && !uriList.isEmpty()) {
            Iterator iter = uriList.iterator();
            while (iter.hasNext()) {
                Object next = iter.next();
                Parcelable itemOne = (Parcelable) next;
                ImageInfoQueried item;
                if (itemOne instanceof ImageInfoQueried) {
                    item = (ImageInfoQueried) itemOne;
                } else if (itemOne instanceof Uri) {
                    // A bare Uri becomes a record with -1 as its second value; any other
                    // Parcelable becomes a record for an empty uri with 0.
                    item = new ImageInfoQueried((Uri) itemOne, -0x1);
                } else {
                    Uri unknown = Uri.parse("");
                    item = new ImageInfoQueried(unknown, 0x0);
                }
                String url = item.getUri().toString();
                this.images.add(item);
                // Only the first record for each key is mapped, while every copy still goes into
                // images.
                if (!this.imagesByKey.keySet().contains(url)) {
                    this.imagesByKey.put(url, item);
                }
            }
        }
    }

    /**
     * Appends another copy of a record already known by key; the key must be in imagesByKey.
     */
    public final void enqueue(String s) {
        synchronized (this.lock) {
            ArrayList list = this.images;
            Object item = this.imagesByKey.get(s);
            Preconditions.checkNotNull(item);
            list.add(item);
        }
    }

    public final Bitmap getBitmap(String s) {
        Bitmap bitmap;
        synchronized (this.lock) {
            bitmap = (Bitmap) this.bitmaps.get(s);
        }
        return bitmap;
    }

    public final ImageInfoQueried getImageInfo(String s) {
        synchronized (this.lock) {
            return (ImageInfoQueried) this.imagesByKey.get(s);
        }
    }

    /**
     * Positions outside images yield an empty string instead of throwing.
     */
    public final String getImageKey(int pos) {
        String url;
        synchronized (this.lock) {
            if (pos >= 0 && pos < this.images.size()) {
                url = ((ImageInfoQueried) this.images.get(pos)).getUri().toString();
            } else {
                url = "";
            }
        }
        return url;
    }

    public final boolean decodeAndAdd(ImageInfoQueried imageInfo) {
        String s = imageInfo.getUri().toString();
        Preconditions.checkNotNullParameter("nonUiAddImage()... imgUriString = ".concat(s), "log");
        int h_max = this.maxHeight;
        int w_max = this.maxWidth;
        Bitmap bitmap = AppUtils.createRotatedBitmap(this.context, imageInfo, h_max, w_max, new Matrix());
        GraphicsUtils.logBoolean("bitmap == null ? ", "log", bitmap == null);

        synchronized (this.lock) {
            // A failed decode leaves all three collections untouched; the caller learns of it only
            // from the false result.
            if (bitmap != null) {
                this.images.add(imageInfo);
                this.imagesByKey.put(s, imageInfo);
                this.bitmaps.put(s, bitmap);
            }
        }
        return bitmap != null;
    }

    public final void removeImage(String s) {
        synchronized (this.lock) {
            ImageInfoQueried item = (ImageInfoQueried) this.imagesByKey.get(s);
            if (item != null) {
                this.images.remove(item);
                // Removes one occurrence; the key and its bitmap are dropped, and the bitmap
                // recycled, only once no copy is left. For example, a key enqueued twice needs two
                // calls before its bitmap is freed.
                if (!this.images.contains(item)) {
                    this.imagesByKey.remove(s);
                    Bitmap b = (Bitmap) this.bitmaps.remove(s);
                    if (b != null && !b.isRecycled()) {
                        b.recycle();
                    }
                }
            }
        }
    }
}
