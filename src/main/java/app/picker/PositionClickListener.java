package app.picker;

import android.view.View;

import app.fenrotor.TabStyleController;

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
		m4.f_2.e(view, "v");
		if (this.controller.valueListener != null) {
			PositionValueListener MyDataInstance = this.controller.valueListener;
			m4.f_2.b(MyDataInstance);
			MyDataInstance.onItemChanged(this.controller.selectedIndex, this.controller.getState().selected);
		}
	}
}
