package app.emoji;

import androidx.emoji2.text.EmojiCompat;

import java.util.concurrent.ThreadPoolExecutor;

import app.startup.AndroidUtils;

/**
 * Stand-in for the emoji initializer's load callback: a failure goes to the dispatcher, and either
 * way the loading executor is shut down; only the members the app calls.
 */
public final class LoaderCallback extends EmojiCompat.InitCallback {
    private final AndroidUtils dispatcher;
    private final ThreadPoolExecutor executor;

    public LoaderCallback(AndroidUtils dispatcher, ThreadPoolExecutor executor) {
        this.dispatcher = dispatcher;
        this.executor = executor;
    }

    @Override
    public void onInitialized() {
        executor.shutdown();
    }

    @Override
    public void onFailed(Throwable throwable) {
        try {
            dispatcher.handleFailure(throwable);
        } finally {
            executor.shutdown();
        }
    }
}
