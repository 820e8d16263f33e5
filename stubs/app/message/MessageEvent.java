package app.message;

/**
 * Stand-in for the encoded log message type that the proto encoder registry is keyed by; only the members the app calls.
 */
public final class MessageEvent {
}
