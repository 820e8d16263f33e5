package com.fenleza.common.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.widget.AbsListView;
import android.widget.BaseAdapter;

import java.util.HashSet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Thumbnails for a list or grid: get gives a kept one at once, or null and decodes it on a worker
 * thread, after which the list (or, without one, the adapter) shows it.
 */
public class ThumbnailLoader {
    private final AbsListView list;
    private final BaseAdapter adapter;
    private final ThumbnailCache cache;
    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    private final Handler main = new Handler(Looper.getMainLooper());
    private final HashSet<String> pending = new HashSet<>();

    public ThumbnailLoader(Context context, AbsListView list, BaseAdapter adapter, int side, boolean crop) {
        this.list = list;
        this.adapter = adapter;
        this.cache = new ThumbnailCache(side, crop);
    }

    public Bitmap get(String path) {
        Bitmap kept = cache.peek(path);
        if (kept == null && pending.add(path) && !worker.isShutdown()) {
            worker.execute(() -> {
                // a picture that can't be decoded stays pending, so it is not tried again
                boolean loaded = cache.load(path) != null;
                main.post(() -> {
                    if (loaded) {
                        pending.remove(path);
                    }
                    refresh();
                });
            });
        }
        return kept;
    }

    private void refresh() {
        if (list != null) {
            list.invalidateViews();
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    public void release() {
        worker.shutdownNow();
        main.removeCallbacksAndMessages(null);
        cache.release();
    }
}
