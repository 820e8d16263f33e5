/*
 * Creates one of four objects tied to a TabStyleController on each invoke call, chosen by the
 * which code: 0 a ThumbnailAdapter over its resources, 1 a TagClickListener, 2 a
 * ListSelectListener, any other value a PositionClickListener.
 */
package app.picker;

import app.fenrotor.TabStyleController;
import kotlin.jvm.functions.Function0;

public final class ControlFactory implements Function0<Object> {
	public final TabStyleController controller;
	public final int which;

	public ControlFactory(TabStyleController controller, int i) {
		this.which = i;
		this.controller = controller;
	}

	@Override
	public final Object invoke() {
		switch (this.which) {
			case 0:
				return new ThumbnailAdapter(this.controller.resources);
			case 1:
				return new TagClickListener(this.controller);
			case 2:
				return new ListSelectListener(this.controller);
			default:
				return new PositionClickListener(this.controller);
		}
	}
}
