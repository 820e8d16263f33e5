package itemlists;

/**
 * Supplies the number of item types.
 */
public interface ItemCountSource {
    int getTypeCount();
}
