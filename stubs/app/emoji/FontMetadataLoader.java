package app.emoji;

import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.FontRequestEmojiCompatConfig;

import java.util.concurrent.Executor;

/**
 * Stand-in for emoji2's font-request metadata loader: loads through the served EmojiCompat with
 * the config, on the executor set under {@code lock}; only the members the app calls.
 */
public final class FontMetadataLoader implements MetadataLoader {
    public final Object lock = new Object();
    public Executor executor;
    private final FontRequestEmojiCompatConfig config;

    public FontMetadataLoader(FontRequestEmojiCompatConfig config) {
        this.config = config;
    }

    @Override
    public void load(LoaderCallback callback) {
        synchronized (lock) {
            if (executor != null) {
                config.setLoadingExecutor(executor);
            }
        }
        EmojiCompat.init(config).registerInitCallback(callback);
    }
}
