package app.textstyle;

/**
 * The board, as the shadow and outline seek bars of the text style panel see it.
 */
public interface ShadowChangeListener {
}
