/*
 * Handles taps on an options bar's action buttons. The tapped view's Integer tag picks a boolean
 * toggle to flip, the bar is redrawn, and the tag is then passed on to the value-selected
 * listener. Each click reads the component, the lazy adapter and the listener from the shared
 * CalculatorState, so the listener must be set before the first tap.
 */
package app.colorbar;

import android.util.SparseArray;
import android.view.View;

import app.core2.ComponentHolder;
import calc.CalculatorState;
import com.fenleza.common.widget.ActionLayerKt;
import kotlin.jvm.internal.Intrinsics;
import lazy.LazyValue;

public final class ActionClickListener implements View.OnClickListener {
    public final CalculatorState holder;

    public ActionClickListener(CalculatorState calculatorState) {
        this.holder = calculatorState;
    }

    @Override
    public final void onClick(View view) {
        CalculatorState state = this.holder;
        ComponentHolder component = (ComponentHolder) state.component;
        LazyValue c = (LazyValue) state.lazyState;
        Intrinsics.checkNotNullParameter(view, "view");
        Object tag = view.getTag();
        // Views without an Integer tag are ignored entirely, so neither the toggles nor the
        // listener see them.
        if (tag == null || !(tag instanceof Integer)) {
            return;
        }
        int display = ((Number) tag).intValue();
        // Tags 0 and 1 each flip the boolean stored under the same key in the adapter's state map,
        // then refresh the bar. A missing entry reads as false, so the first tap stores true. Any
        // other tag skips the toggle but still reaches the listener.
        if (display != 0) {
            if (display == 1) {
                SparseArray toggles = ((ImageStateAdapter) c.getValue()).stateMap;
                toggles.put(1, !(Boolean) toggles.get(1, Boolean.FALSE));
                ((ActionLayerKt) ((OptionsPanel) component.owner).optionsBar).refresh();
            }
        } else {
            SparseArray toggles = ((ImageStateAdapter) c.getValue()).stateMap;
            toggles.put(0, !(Boolean) toggles.get(0, Boolean.FALSE));
            ((ActionLayerKt) ((OptionsPanel) component.owner).optionsBar).refresh();
        }
        OnValueSelectedListener listener = (OnValueSelectedListener) state.listener;
        // A missing listener throws an uninitialized-property error instead of silently dropping
        // the selection.
        if (listener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mListener");
            throw null;
        }
        listener.onValueSelected(display);
    }
}
