package app.fonts;

/**
 * The screen that the image cache tells when an image has been decoded and added.
 */
public interface ProviderFactory {
}
