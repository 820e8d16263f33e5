/*
 * Creates the object behind each lazy field of PagerController, chosen by a code: 0
 * ThumbnailAdapter, 1 PageAdapter, 2 MonoTagClickListener, 3 LgTagClickListener, 4
 * MonoPageListener, and any other code SizeClickListener. Each result is wired to the same
 * controller.
 */
package app.picker;

import kotlin.jvm.functions.Function0;

public final class SwitchFactory implements Function0<Object> {
	public final PagerController controller;
	public final int which;

	public SwitchFactory(PagerController controller, int i) {
		this.which = i;
		this.controller = controller;
	}

	@Override
	public final Object invoke() {
		switch (this.which) {
			case 0:
				return new ThumbnailAdapter(this.controller.resources);
			case 1:
				return new PageAdapter(this.controller.resources);
			case 2:
				return new MonoTagClickListener(this.controller);
			case 3:
				return new LgTagClickListener(this.controller);
			case 4:
				return new MonoPageListener(this.controller);
			default:
				return new SizeClickListener(this.controller);
		}
	}
}
