package app.delegate;

import androidx.webkit.internal.ApiFeature;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * A WebView feature of androidx.webkit under its public name: enabled when the framework supports
 * it, available when the installed WebView does. features holds all of them.
 */
public final class FeatureBase implements FeatureEntry {
    public static final Set<FeatureEntry> features = new LinkedHashSet<>();

    static {
        for (ApiFeature feature : ApiFeature.values()) {
            features.add(new FeatureBase(feature));
        }
    }

    public final String name;
    private final ApiFeature feature;

    private FeatureBase(ApiFeature feature) {
        this.feature = feature;
        this.name = feature.getPublicFeatureName();
    }

    public boolean isEnabled() {
        return feature.isSupportedByFramework();
    }

    public boolean isAvailable() {
        return feature.isSupportedByWebView();
    }
}
