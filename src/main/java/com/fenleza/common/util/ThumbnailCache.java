package com.fenleza.common.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.util.LruCache;

/** Small copies of pictures by path, side long (square crops when crop), kept while there is room. */
public class ThumbnailCache {
    private final int side;
    private final boolean crop;
    private final LruCache<String, Bitmap> cache = new LruCache<>(120);

    public ThumbnailCache(int side, boolean crop) {
        this.side = Math.max(1, side);
        this.crop = crop;
    }

    public synchronized Bitmap peek(String path) {
        return cache.get(path);
    }

    /** Decodes the picture at path (null when it can't be) and keeps its thumbnail. */
    public Bitmap load(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapUtils.decodeFile(path, options);
        options.inJustDecodeBounds = false;
        options.inSampleSize = 1;
        while (Math.min(options.outWidth, options.outHeight) / (options.inSampleSize * 2) >= side) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapUtils.decodeFile(path, options);
        if (bitmap != null && crop) {
            bitmap = ThumbnailUtils.extractThumbnail(bitmap, side, side);
        }
        if (bitmap != null) {
            synchronized (this) {
                cache.put(path, bitmap);
            }
        }
        return bitmap;
    }

    public synchronized void release() {
        cache.evictAll();
    }
}
