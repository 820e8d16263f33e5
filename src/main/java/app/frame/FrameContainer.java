package app.frame;

import app.bounds.BoundsChangeEvent;

/**
 * A view that shows a frame; null until a frame is set.
 */
public interface FrameContainer {
    BoundsChangeEvent getFrame();
}
