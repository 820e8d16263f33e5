/*
 * Paint style tags returned by getStyles in the icon subclasses here.
 */
package app.icon2;

public enum PathPaintStyle {
    FILL,
    STROKE
}
