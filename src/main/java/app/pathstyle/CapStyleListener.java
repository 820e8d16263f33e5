package app.pathstyle;

/**
 * The board, as the line cap list sees it.
 */
public interface CapStyleListener {
}
