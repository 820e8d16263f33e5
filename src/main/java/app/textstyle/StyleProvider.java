package app.textstyle;

/**
 * The board, as the source of the selected item's style.
 */
public interface StyleProvider {
}
