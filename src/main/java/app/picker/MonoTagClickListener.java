/*
 * Switches the pager's page when a tab is clicked. The view's Integer tag is the page number, and
 * only a change from the binding's current selection updates it and calls refresh.
 */
package app.picker;

import android.view.View;

import binding.FontViewBinding;

import kotlin.jvm.internal.Intrinsics;

public final class MonoTagClickListener implements View.OnClickListener {
	public final PagerController controller;

	public MonoTagClickListener(PagerController controller) {
		this.controller = controller;
	}

	public final void onClick(View view) {
		Intrinsics.checkNotNullParameter(view, "view");
		Object tag = view.getTag();
		if (tag != null && tag instanceof Integer) {
			int value = ((Number) tag).intValue();
			FontViewBinding binding = this.controller.binding;
			if (binding.getSelected() != value) {
				binding.setSelected(value);
				// refresh acts only for 0 and 2, so other tags change the selection without
				// reloading a list.
				this.controller.refresh(value);
			}
		}
	}
}
