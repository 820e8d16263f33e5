/*
 * Handles clicks on lg list items. The clicked view's Integer tag is compared with the
 * selectedStyle of the primary list's adapter, and a different value is selected in the binding
 * and then reported to the controller's lgListener.
 */
package app.picker;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.colorbar.StyleAdapter;
import binding.FontViewBinding;

import kotlin.jvm.internal.Intrinsics;

public final class LgTagClickListener implements View.OnClickListener {
	public final PagerController controller;

	public LgTagClickListener(PagerController controller) {
		this.controller = controller;
	}

	public final void onClick(View view) {
		FontViewBinding binding = this.controller.binding;
		Intrinsics.checkNotNullParameter(view, "view");
		Object tag = view.getTag();
		// Views without an Integer tag are ignored.
		if (tag != null && tag instanceof Integer) {
			int intValue = ((Number) tag).intValue();
			RecyclerView.Adapter adapter = ((RecyclerView) binding.primaryList).getAdapter();
			StyleAdapter key = adapter instanceof StyleAdapter ? (StyleAdapter) adapter : null;
			// When the primary list's adapter is not a StyleAdapter, the current selection counts
			// as -1, so any tag other than -1 goes through.
			if (intValue != ((key != null) ? key.selectedStyle : -1)) {
				binding.select(intValue);
				LgSelectListener lgListener = this.controller.lgListener;
				// lgListener is assigned by PagerController.setUp; a change before that throws
				// naming mLgListener.
				if (lgListener != null) {
					lgListener.onLgSelected(intValue);
				} else {
					Intrinsics.throwUninitializedPropertyAccessException("mLgListener");
					throw null;
				}
			}
		}
	}
}
