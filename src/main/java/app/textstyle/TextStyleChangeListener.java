package app.textstyle;

/**
 * The board, as the text colour bar sees it.
 */
public interface TextStyleChangeListener {
}
