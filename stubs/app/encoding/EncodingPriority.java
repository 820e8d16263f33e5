package app.encoding;

/**
 * Stand-in for the datatransport priority; only the members the app calls.
 */
public enum EncodingPriority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
