package app.delegate;

import android.webkit.WebView;

/**
 * The class loader of the installed WebView (API 28 and later).
 */
public final class PointFactory {
    private PointFactory() {
    }

    public static ClassLoader classLoader() {
        return WebView.getWebViewClassLoader();
    }
}
