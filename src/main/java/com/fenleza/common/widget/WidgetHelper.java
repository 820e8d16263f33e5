package com.fenleza.common.widget;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** A worker thread a list widget reads its content on; release stops it. */
public class WidgetHelper {
    private final ExecutorService worker = Executors.newSingleThreadExecutor();

    public void run(Runnable work) {
        worker.execute(work);
    }

    public void release() {
        worker.shutdownNow();
    }
}
