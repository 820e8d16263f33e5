package app.emoji;

import androidx.emoji2.text.FontRequestEmojiCompatConfig;

/**
 * Stand-in for emoji2's font-request config as the emoji initializer reads it: the served
 * FontRequestEmojiCompatConfig, with its metadata loader in {@code loader}; only the members the
 * app calls.
 */
public final class FontConfig {
    public final Object loader;

    public FontConfig(FontRequestEmojiCompatConfig config) {
        this.loader = new FontMetadataLoader(config);
    }
}
