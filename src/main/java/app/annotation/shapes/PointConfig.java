/*
 * Plain holder for a radius and an x/y offset; the no-argument constructor sets radius 40.
 */
package app.annotation.shapes;

public final class PointConfig {
     public int radius;
     public float offsetX;
     public float offsetY;

     public PointConfig() {
          radius = 40;
     }

     public PointConfig(int ignored) {}
}
