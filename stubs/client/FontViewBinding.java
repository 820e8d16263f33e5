/*
 * A stand-in for an ad SDK internal (the settings the ad service client is built with, not
 * served).
 */
package client;

public final class FontViewBinding {
}
