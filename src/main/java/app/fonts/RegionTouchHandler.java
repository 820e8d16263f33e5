package app.fonts;

import android.graphics.RectF;

import lazy.LazyValue;

/**
 * The state of a crop region dragged on the board: the region, the frame it must stay in, its
 * least size, the last touch point, and the handle being dragged (0 for none). The owner supplies
 * the lazily made values.
 */
public final class RegionTouchHandler {
    public LazyValue regionState;
    public LazyValue maxFrameState;
    public LazyValue minSizeState;
    public LazyValue pointState;
    public int activeHandle;

    public RectF getRegion() {
        return (RectF) regionState.getValue();
    }

    public RectF getMaxFrame() {
        return (RectF) maxFrameState.getValue();
    }
}
