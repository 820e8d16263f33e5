package ads.ui;

import ads.wrapper.WrappedObject;

/**
 * Gives a banner ad view, wrapped.
 */
public interface ProviderFactory {
    WrappedObject getBanner();
}
