package app.textstyle;

/**
 * The board, as the text style bars see it.
 */
public interface TextStyleListener extends TextStyleChangeListener {
}
