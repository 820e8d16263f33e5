/*
 * Builds a new list adapter for an OptionsPanel on each invoke, choosing one of two kinds by the
 * type code; each adapter gets the panel's resources and a click listener bound back to the same
 * panel.
 */
package app.colorbar;

import android.content.res.Resources;
import kotlin.jvm.functions.Function0;

public final class AdapterFactory implements Function0<Object> {
	public final int type;

	public final OptionsPanel owner;

	public AdapterFactory(OptionsPanel owner, int type) {
		this.type = type;
		this.owner = owner;
	}

	@Override
	public final Object invoke() {
		OptionsPanel panel;
		// Type 0 yields a SwatchAdapter whose listener uses code 1, and any other type yields a
		// PreviewAdapter whose listener uses code 0, so the listener code is the reverse of the
		// factory type.
		switch (this.type) {
			case 0:
				panel = this.owner;
				return new SwatchAdapter((Resources) panel.resources, new OptionsClickListener(panel, 1));
			default:
				panel = this.owner;
				return new PreviewAdapter((Resources) panel.resources, new OptionsClickListener(panel, 0));
		}
	}
}
