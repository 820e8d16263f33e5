/*
 * Confirms the current adapter2 selection of a FontManager by reporting its refCount and the
 * selected value to the PositionValueListener kept in assetFontNames.
 */
package app.picker;

import android.view.View;

import app.fonts.FontManager;

import kotlin.jvm.internal.Intrinsics;

public final class ConfirmClickListener implements View.OnClickListener {
	public final FontManager fontManager;

	public ConfirmClickListener(FontManager manager) {
		this.fontManager = manager;
	}

	public final void onClick(View view) {
		Intrinsics.checkNotNullParameter(view, "v");
		// Clicks do nothing while assetFontNames is null.
		if (this.fontManager.assetFontNames != null) {
			int i;
			PositionValueListener MyDataInstance;
			i = this.fontManager.getAdapter2().selected;
			// A selection of 0 is sent as -1, so selected 0 reports (refCount, -1); any other
			// value passes through unchanged.
			if (i == 0) {
				i = -1;
			}
			MyDataInstance = (PositionValueListener) this.fontManager.assetFontNames;
			Intrinsics.checkNotNull(MyDataInstance);
			MyDataInstance.onItemChanged(this.fontManager.refCount, i);
		}
	}
}
