package app.scrapbook;

/**
 * Holds the item lists of an editing bar; clear empties them when the editing ends.
 */
public interface ItemsHolder {
    void clear();
}
