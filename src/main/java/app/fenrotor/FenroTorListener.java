package app.fenrotor;

/**
 * Marks the sticker board as a listener of the editor's option bars.
 */
public interface FenroTorListener {
}
