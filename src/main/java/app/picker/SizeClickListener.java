/*
 * Confirm-button handler for PagerController's page 0. It sends selectedPosition and the mono
 * adapter's selected value to monoItemListener, and a selection of 0 is sent as -1.
 */
package app.picker;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class SizeClickListener implements View.OnClickListener {
	public final PagerController controller;

	public SizeClickListener(PagerController controller) {
		this.controller = controller;
	}

	public final void onClick(View view) {
		Intrinsics.checkNotNullParameter(view, "v");
		// Does nothing when setUp received no item listener; refresh also hides the button in that
		// case.
		if (this.controller.monoItemListener != null) {
			int i;
			i = this.controller.getMonoAdapter().selected;
			if (i == 0) {
				i = -1;
			}
			Object itemListener = this.controller.monoItemListener;
			Intrinsics.checkNotNull(itemListener);
			((PositionValueListener) itemListener).onItemChanged(this.controller.selectedPosition, i);
		}
	}
}
