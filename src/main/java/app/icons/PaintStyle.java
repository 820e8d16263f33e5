/*
 * Kinds of paint a drawable asks for through createPaintStyles.
 */
package app.icons;

public enum PaintStyle {
    FILL, STROKE
}
