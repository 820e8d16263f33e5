package app.picker;

import android.view.View;

import app.fenrotor.TabStyleController;

import kotlin.jvm.internal.Intrinsics;

public final class PositionClickListener implements View.OnClickListener {
	public final TabStyleController controller;

	public PositionClickListener(TabStyleController controller) {
		this.controller = controller;
	}

	/**
	 * Does nothing until a valueListener is set; otherwise reports the controller's
	 * selectedIndex with the state's selected value.
	 */
	public final void onClick(View view) {
		Intrinsics.checkNotNullParameter(view, "v");
		if (this.controller.valueListener != null) {
			PositionValueListener MyDataInstance = this.controller.valueListener;
			Intrinsics.checkNotNull(MyDataInstance);
			MyDataInstance.onItemChanged(this.controller.selectedIndex, this.controller.getState().selected);
		}
	}
}
