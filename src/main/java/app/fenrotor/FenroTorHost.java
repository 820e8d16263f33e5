package app.fenrotor;

/**
 * Marks the sticker board as the host of the editor's option bars.
 */
public interface FenroTorHost {
}
