package app.host;

/**
 * A screen part whose manager redraws it on update().
 */
public class ViewHost {
    public Updatable manager;

    public interface Updatable {
        void update();
    }
}
