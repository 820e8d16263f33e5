/*
 * Drives a style list of six items, 0 to 5. getStyle supplies the MarkerDrawableFactory held by
 * lazyScreen, and setStyleValue passes positions to the ValueChangeListener given to setupItems.
 */
package app.colorbar;

import android.content.res.Resources;

import app.checks.Preconditions;
import app.collage.ui.ComponentFactory;
import lazy.LazyValue;
import binding.FontViewBinding;

import java.util.ArrayList;

public final class SwatchListView extends BaseStyleController {

	public SwatchListView(FontViewBinding binding, Resources res) {
		super(binding, res);
	}

	/**
	 * Field initializers run only after super(binding, res) returns, so getStyle must not
	 * be reached from the superclass constructor.
	 */
	public final LazyValue lazyScreen = new LazyValue(new ComponentFactory(6, this));

	public ValueChangeListener listener;

	@Override public final BaseStyle getStyle() {
		return (MarkerDrawableFactory) lazyScreen.getValue();
	}

	/**
	 * Fails through Preconditions if setupItems has not yet stored a listener.
	 */
	@Override public final void setStyleValue(int pos) {
		final ValueChangeListener current = listener;
		if (current == null) {
			Preconditions.throwUninitializedProperty("mListener");
			throw null;
		}
		current.onValueChanged(pos);
	}

	public final void setupItems(int position, ValueChangeListener listener) {
		Preconditions.checkNotNullParameter(listener, "listener");
		// The listener is stored before setStyles runs, so setStyleValue works even if it is
		// reached from inside setStyles.
		this.listener = listener;
		ArrayList items = new ArrayList();

		for (int i = 0; i < 6; ++i) {
			items.add(i);
		}
		setStyles(position, items);
	}

}
