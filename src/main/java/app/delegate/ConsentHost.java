package app.delegate;

/**
 * The registry of the WebView features; see FeatureRegistry.
 */
public final class ConsentHost {
    ConsentHost() {
    }
}
