package app.icons;

/**
 * Inner decoration of a ShapeIcon3 rhombus, by ordinal: none, a double outline, a notched outline,
 * filled ornaments at the tips. WrappedIndicatorDrawable sizes its indicator by it.
 */
public enum IconStyle {
    FILL, OUTLINE, CIRCLE, SQUARE
}
