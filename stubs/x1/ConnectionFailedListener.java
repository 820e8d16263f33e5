/*
 * A stand-in for a play-services internal (the connection failure listener of an API client, not
 * served).
 */
package x1;

public interface ConnectionFailedListener {
}
