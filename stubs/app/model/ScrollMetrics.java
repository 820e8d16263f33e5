package app.model;

/**
 * Stand-in for the nested scroll view fling target (androidx core internal); only the members the app calls.
 */
public interface ScrollMetrics {
    boolean fling(float velocityY);

    void abortScroll();

    float getScrollDirection();
}
