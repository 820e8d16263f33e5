/*
 * A stand-in for a play-services internal (the settings an API client is built with, not served).
 */
package d1;

public final class FontViewBinding {
}
