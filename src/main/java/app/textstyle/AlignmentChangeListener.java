package app.textstyle;

/**
 * The board, as the alignment list of the text panel sees it.
 */
public interface AlignmentChangeListener {
}
