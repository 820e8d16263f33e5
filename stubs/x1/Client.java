/*
 * A stand-in for a play-services internal (the client an API client builder returns, not served).
 */
package x1;

public interface Client {
}
