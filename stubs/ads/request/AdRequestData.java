/*
 * A stand-in for an ad SDK internal (the data of an ad request, not served).
 */
package ads.request;

public final class AdRequestData {
    public Object payload;
}
