/*
 * Supplies two image items, states 0 and 1, to an ItemSource consumer. Each item gets its own
 * lazily built icon, is tagged with its state and is marked selected from stateMap, which the
 * constructor fills with false for both states.
 */
package app.colorbar;

import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.widget.ImageView;

import org.jetbrains.annotations.NotNull;

import app.shapes.PathFactory;
import lazy.LazyValue;

public final class ImageStateAdapter implements ItemSource {
	public final LazyValue normalIcon = new LazyValue(new PathFactory(23));
	public final LazyValue selectedIcon = new LazyValue(new PathFactory(24));
	public final int[] states = {0, 1};
	public final SparseArray<Boolean> stateMap = new SparseArray<>();

	@Override
	public final int getCount() {
		return states.length;
	}

	@Override
	public final void bindView(@NotNull ImageView imageView, int position) {
		Drawable src;
		// position indexes states, so only positions 0 and 1 are valid; a state value other than 0
		// or 1 would bind a null drawable.
		int state = states[position];

		switch (state) {
			case 0:
				src = (Drawable) normalIcon.getValue();
				break;
			case 1:
				src = (Drawable) selectedIcon.getValue();
				break;
			default:
				src = null;
		}

		imageView.setImageDrawable(src);
		imageView.setTag((Integer) state);
		// The FALSE fallback covers a state that has no entry in the map.
		imageView.setSelected(stateMap.get(state, Boolean.FALSE));
	}

	public ImageStateAdapter() {
		for (int i = 0;  i < 2;  i++) {
			int j = states[i];
			boolean performClick = false;
			stateMap.put(j, performClick);
		}
	}
}
