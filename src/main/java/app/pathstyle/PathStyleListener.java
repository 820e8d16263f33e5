package app.pathstyle;

/**
 * The board, as the line style bars see it; the cap list reaches it under its own name.
 */
public interface PathStyleListener extends CapStyleListener {
}
