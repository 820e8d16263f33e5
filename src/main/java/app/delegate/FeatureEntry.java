package app.delegate;

/**
 * One WebView feature that may or may not be supported.
 */
public interface FeatureEntry {
}
