/*
 * A stand-in for an ad SDK internal (the callback of an ad query, not served).
 */
package ads.query;

public interface QueryCallback {
}
