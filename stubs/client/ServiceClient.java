/*
 * A stand-in for an ad SDK internal (its ad service client, not served); it connects to nothing.
 */
package client;

public final class ServiceClient {
}
