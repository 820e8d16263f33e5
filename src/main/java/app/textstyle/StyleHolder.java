package app.textstyle;

/**
 * The board, holding the items whose style the panels edit.
 */
public interface StyleHolder {
}
