package app.frame;

/**
 * The screen that shows the frame list; the list needs it set before a frame is picked.
 */
public interface FrameUiListener {
}
