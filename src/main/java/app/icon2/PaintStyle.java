/*
 * Fill or stroke; BaseShapeDrawable switches on ordinal, so keep this order.
 */
package app.icon2;

public enum PaintStyle {
    FILL,
    STROKE
}
