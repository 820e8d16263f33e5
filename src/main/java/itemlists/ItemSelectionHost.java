package itemlists;

/**
 * Limits how many items can be selected.
 */
public interface ItemSelectionHost {
    int getMaxItemCount();
}
