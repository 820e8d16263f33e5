/*
 * Holds a scale factor and a position, with no behaviour.
 */
package app.picker;

public final class Metrics {
  public float scale;
  public int position;
}
