/*
 * A stand-in for a play-services internal (the connection callbacks of an API client, not served).
 */
package x1;

public interface ConnectionCallbacks {
}
