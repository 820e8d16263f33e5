/*
 * A stand-in for a play-services internal (the callback of an operation's result, not served).
 */
package app.callbacks;

public interface ResultCallback {
}
