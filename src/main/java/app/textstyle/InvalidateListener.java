package app.textstyle;

/**
 * The board that redraws after a panel changes the selected item's style. Listeners that reach the
 * board under the names of their panels are this one.
 */
public interface InvalidateListener extends ShadowChangeListener, AlignmentChangeListener {
}
