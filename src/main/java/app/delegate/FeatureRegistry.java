package app.delegate;

/**
 * Holds the registry of the WebView features.
 */
public final class FeatureRegistry {
    public static final ConsentHost registry = new ConsentHost();

    private FeatureRegistry() {
    }
}
