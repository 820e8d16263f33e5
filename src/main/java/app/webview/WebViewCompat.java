/*
 * Static entry points that reach WebView features through the provider held by
 * WebViewFactoryDelegate.
 */
package app.webview;

import android.net.Uri;
import android.webkit.WebView;

import ads.ui.ListenerBridge;

import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;

import app.delegate.FeatureRegistry;
import app.delegate.WebViewFactoryDelegate;

public abstract class WebViewCompat {
    public static final int DEFAULT_FLAGS = 0;

    static {
        Uri.parse("*");
        Uri.parse("");
    }

    /**
     * Wraps the provider's boundary object for this WebView in a new ListenerBridge, kept in its
     * target field.
     */
    public static ListenerBridge wrapWebView(WebView webView) {
        WebViewProviderBoundaryInterface provider = WebViewFactoryDelegate.provider.createWebView(webView);
        ListenerBridge object = new ListenerBridge();
        object.target = provider;
        return object;
    }

    public static String getVariationsHeader2() {
        // The provider's statics are asked for the header only when the feature flag is supported;
        // otherwise this throws what FeatureRegistry.unsupported returns.
        if (FeatureRegistry.featureFlag.isSupported()) {
            return WebViewFactoryDelegate.provider.getStatics().getVariationsHeader();
        }
        throw FeatureRegistry.unsupported();
    }
}
