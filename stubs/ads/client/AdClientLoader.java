/*
 * A stand-in for an ad SDK internal (its ad client loader, not served): there is no ad server
 * here, so a request answers with no ad.
 */
package ads.client;

import android.os.Bundle;

import ads.wrapper.WrappedObject;

public final class AdClientLoader {
    public Object adConfig;

    public AdResult requestAd(Object config, Object context, String format, Object adSize, Object adUnitId,
            int version, Object listener, Bundle extras, Object options) {
        return new AdResult(new WrappedObject(null));
    }
}
