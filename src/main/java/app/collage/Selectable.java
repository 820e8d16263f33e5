package app.collage;

/**
 * A panel that DispatchClickListener (action 10) closes when its close button is clicked.
 */
public interface Selectable {
    void close();
}
