package app.emoji;

/**
 * Stand-in for the emoji2 glyph checker; only the members the app calls.
 */
public interface PaintSource {
}
