/*
 * Turns a click on an AdapterView row into a style id. The row position indexes the int array held
 * in the picker's values, and the id found there goes to the listener.
 */
package app.picker;

import android.view.View;
import android.widget.AdapterView;

import app.bridge.BaseSaveActivity;
import app.layout.binding.ColorPickerStylePicker;

import kotlin.jvm.internal.Intrinsics;

public final class AdapterItemClickListener implements AdapterView.OnItemClickListener {
	public BaseSaveActivity listener;
	public final ColorPickerStylePicker items;

	public AdapterItemClickListener(ColorPickerStylePicker gridHighlightsController) {
		this.items = gridHighlightsController;
	}

	public final void onItemClick(final AdapterView adapterView, View view, final int position, final long id) {
		Intrinsics.checkNotNullParameter(adapterView, "parent");
		Intrinsics.checkNotNullParameter(view, "view");
		BaseSaveActivity listener = this.listener;
		// The listener has no constructor value and must be assigned before the first click, or
		// this throws naming mListener; it must also implement ItemClickListener for the cast
		// below.
		if (listener == null) {
			Intrinsics.throwUninitializedPropertyAccessException("mListener");
			throw null;
		}
		((ItemClickListener) listener).onItemClicked(((int[]) this.items.values)[position]);
	}
}
