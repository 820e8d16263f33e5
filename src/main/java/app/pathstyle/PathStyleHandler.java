package app.pathstyle;

/**
 * The board, as the line style bars see it.
 */
public interface PathStyleHandler {
}
