/*
 * Handles tab clicks for a TabStyleController. A new Integer tag becomes the bars container's
 * selection, and the controller's color for that tag becomes its selected index.
 */
package app.picker;

import android.view.View;

import binding.FontViewBinding;
import app.fenrotor.TabStyleController;

import kotlin.jvm.internal.Intrinsics;

public final class TagClickListener implements View.OnClickListener {
	public final TabStyleController controller;

	public TagClickListener(TabStyleController controller) {
		this.controller = controller;
	}

	public final void onClick(View view) {
		FontViewBinding binding = this.controller.barsContainer;
		Intrinsics.checkNotNullParameter(view, "view");
		Object tag = view.getTag();
		if (tag != null) {
			boolean z = tag instanceof Integer;
			if (z) {
				int i = binding.getSelected();
				// Inside this branch z is true, so the test comes down to whether the tag differs
				// from the current selection; clicking the tab that is already selected does
				// nothing.
				if (!z || i != ((Number) tag).intValue()) {
					binding.setSelected(((Number) tag).intValue());
					int intValue = ((Number) tag).intValue();
					// type picks which color getter is read for the tag: 0 shape, 1 text, any
					// other value deco.
					switch (this.controller.type) {
						case 0:
							this.controller.setSelectedIndex(this.controller.getShapeColor(intValue));
							break;
						case 1:
							this.controller.setSelectedIndex(this.controller.getTextColor(intValue));
							break;
						default:
							this.controller.setSelectedIndex(this.controller.getDecoColor(intValue));
							break;
					}
				}
			}
		}
	}
}
