package app.scrapbook;

/**
 * The host of the scrapbook's bars: it hides every bar at once.
 */
public interface ScrapbookHost extends Presenter {
    void hideBars();
}
