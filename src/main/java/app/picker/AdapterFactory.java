/*
 * Supplies a new picker object on each invoke call, chosen by the which code fixed at
 * construction: 0 gives a ThumbnailAdapter over the manager's prefs cast to Resources, 1 a
 * MonoSelectListener, and any other value a ConfirmClickListener.
 */
package app.picker;

import android.content.res.Resources;

import app.fonts.FontManager;
import kotlin.jvm.functions.Function0;

public final class AdapterFactory implements Function0<Object> {
	public final FontManager fontManager;
	public final int which;

	public AdapterFactory(FontManager fontManager, int which) {
		this.which = which;
		this.fontManager = fontManager;
	}

	@Override
	public final Object invoke() {
		switch (this.which) {
			case 0:
				return new ThumbnailAdapter((Resources) this.fontManager.prefs);
			case 1:
				return new MonoSelectListener(this.fontManager);
			default:
				return new ConfirmClickListener(this.fontManager);
		}
	}
}
