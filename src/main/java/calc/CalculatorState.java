package calc;

import app.colorbar.ActionClickListener;
import app.colorbar.ImageStateAdapter;
import app.core2.ComponentHolder;

import lazy.LazyValue;

/**
 * The image state (flip) options of the actions bar: shows an ImageStateAdapter in the options
 * panel with states 0 (flipped horizontally) and 1 (flipped vertically) preset, and hands the
 * clicked state to listener through ActionClickListener.
 */
public final class CalculatorState {
    /** The options panel's ComponentHolder. */
    public final Object component;
    public final Object owner;
    /** Builds the ImageStateAdapter on first use. */
    public final Object lazyState;
    /** The OnValueSelectedListener that receives the clicked state. */
    public Object listener;

    public CalculatorState(ComponentHolder component) {
        this.component = component;
        this.owner = component;
        this.lazyState = new LazyValue<ImageStateAdapter>(ImageStateAdapter::new);
    }

    /** Presets the two states, sets listener and shows the states in the options panel. */
    public final void applyState(boolean isFlippedX, boolean isFlippedY, Object listener) {
        ImageStateAdapter adapter = (ImageStateAdapter) ((LazyValue) this.lazyState).getValue();
        adapter.stateMap.put(0, isFlippedX);
        adapter.stateMap.put(1, isFlippedY);
        this.listener = listener;
        ((ComponentHolder) this.component).showActionAdapter(adapter, new ActionClickListener(this));
    }

    /** The same panel for the grid screen: enableLeftMenu is the horizontal flip, enableTopMenu the vertical. */
    public final void applyGridOptions(boolean enableLeftMenu, boolean enableTopMenu, Object listener) {
        applyState(enableLeftMenu, enableTopMenu, listener);
    }
}
