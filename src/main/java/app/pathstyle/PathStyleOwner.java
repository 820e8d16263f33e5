package app.pathstyle;

/**
 * The board, as the line style bars see it; the marker options reach it under their own name.
 */
public interface PathStyleOwner extends StyleManager {
}
