/*
 * A stand-in for an ad SDK internal (the result of an ad request, not served).
 */
package ads.client;

import ads.wrapper.WrappedObject;

public final class AdResult {
    public final WrappedObject result;

    public AdResult(WrappedObject result) {
        this.result = result;
    }
}
