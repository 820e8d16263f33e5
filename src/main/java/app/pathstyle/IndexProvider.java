/*
 * Supplies the seek bar id that toolbar action 4 checks and opens.
 */
package app.pathstyle;

public interface IndexProvider {
    int getIndex();
}
