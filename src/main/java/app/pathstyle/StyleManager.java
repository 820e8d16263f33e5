package app.pathstyle;

/**
 * The board, as the line end marker options see it.
 */
public interface StyleManager {
}
