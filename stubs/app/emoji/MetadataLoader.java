package app.emoji;

/**
 * Stand-in for emoji2's metadata repo loader; only the members the app calls.
 */
public interface MetadataLoader {
    void load(LoaderCallback callback);
}
