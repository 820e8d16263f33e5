package app.frame;

import app.bounds.BoundsChangeEvent;

/**
 * Applies a frame picked from the frame list.
 */
public interface BoundsHost {
    void onBoundsChanged(BoundsChangeEvent event);
}
