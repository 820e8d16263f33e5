/*
 * Declares one mapping from an integer value to a color integer.
 */
package app.fenrotor;

public interface ColorSource {

    int getColor(int value);
}
