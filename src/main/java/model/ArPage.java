package model;

/**
 * Receives a page's scroll reports: the progress while it moves, and the limit it stops at.
 */
public interface ArPage {
    void onScrollProgress(int i, int i2, int i3, int i4);

    void onScrollLimit(int i, int i2, int i3, boolean z);
}
