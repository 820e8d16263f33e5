package app.scrapbook;

/**
 * The bars that edit the selected scrapbook item: hidePanel closes the open option panel and
 * release frees what the bars hold when the editing ends.
 */
public interface Presenter {
    void hidePanel();

    void release();
}
