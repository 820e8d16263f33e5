package app.render;

/**
 * Stand-in for the datatransport scheduler configuration; only the members the app calls.
 */
public interface RenderConfig {
}
