/*
 * Applies a value picked in the mono thumbnail list. It stores the value as the adapter's
 * selection, redraws the list, scrolls to the row holding the value, and then tells the
 * controller's monoListener.
 */
package app.picker;

import kotlin.jvm.internal.Intrinsics;

public final class MonoPageListener implements IndexListener {
	public final PagerController controller;

	public MonoPageListener(PagerController controller) {
		this.controller = controller;
	}

	public final void onIndexSelected(int index) {
		this.controller.getMonoAdapter().selected = index;
		// redraw the list with the new selection
		this.controller.getMonoAdapter().notifyDataSetChanged();
		int position = this.controller.getMonoAdapter().indexOfSelected();
		// indexOfSelected gives -1 when the value is not in the list, and the scroll is skipped
		// then.
		if (position >= 0)
			this.controller.binding.scrollToPosition(position);
		MonoListener MyDataInstance = this.controller.monoListener;
		if (MyDataInstance != null) {
			MyDataInstance.onMonoSelected(index);
			return;
		} else {
			Intrinsics.throwUninitializedPropertyAccessException("mMonoListener");
			throw null;
		}
	}
}
