/*
 * Applies a picked value to FontManager's adapter2 in the same steps as MonoPageListener. The
 * value becomes the selection, the list is redrawn and scrolled to it, and the value goes to the
 * MonoListener held in assetFontTypefaces.
 */
package app.picker;

import binding.FontViewBinding;
import app.fonts.FontManager;

import kotlin.jvm.internal.Intrinsics;

public final class MonoSelectListener implements IndexListener {
	public final FontManager fontManager;

	public MonoSelectListener(FontManager manager) {
		this.fontManager = manager;
	}

	public final void onIndexSelected(int index) {
		this.fontManager.getAdapter2().selected = index;
		// redraw the list with the new selection
		this.fontManager.getAdapter2().notifyDataSetChanged();
		int position = this.fontManager.getAdapter2().indexOfSelected();
		if (position >= 0)
			((FontViewBinding) this.fontManager.binding).scrollToPosition(position);

		// assetFontTypefaces must hold a MonoListener. If it is null, the call throws naming
		// mListener after the list has already been updated.
		MonoListener MyDataInstance = (MonoListener) this.fontManager.assetFontTypefaces;

		if (MyDataInstance != null) {
			MyDataInstance.onMonoSelected(index);
		} else {
			Intrinsics.throwUninitializedPropertyAccessException("mListener");
			throw null;
		}
	}
}
