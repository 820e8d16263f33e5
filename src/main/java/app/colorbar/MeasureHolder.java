/*
 * Provides four icons through ItemSource, each held by a LazyValue. order maps a display position
 * to an icon id, and bindView sets that icon and tags the view with the id.
 */
package app.colorbar;

import android.widget.ImageView;

import app.icon2.IconStateDrawable;
import lazy.LazyValue;
import app.shapes.PathFactory;

public final class MeasureHolder implements ItemSource {

	public final LazyValue firstIcon = new LazyValue(new PathFactory(27));
	public final LazyValue secondIcon = new LazyValue(new PathFactory(28));
	public final LazyValue thirdIcon = new LazyValue(new PathFactory(29));
	public final LazyValue fourthIcon = new LazyValue(new DefaultValueFactory(0));

	/**
	 * Positions 0..3 give ids 0, 2, 3 and 1, which select firstIcon, secondIcon, thirdIcon and
	 * fourthIcon in that order. A position outside 0..3 throws.
	 */
	public final int[] order = { 0, 2, 3, 1 };

	@Override public final int getCount() {
		return order.length;
	}

	@Override public final void bindView(ImageView view, int position) {
		final IconStateDrawable d;
		switch (order[position]) {
			case 0:
				d = (IconStateDrawable) firstIcon.getValue();
				break;
			case 1:
				d = (IconStateDrawable) fourthIcon.getValue();
				break;
			case 2:
				d = (IconStateDrawable) secondIcon.getValue();
				break;
			case 3:
				d = (IconStateDrawable) thirdIcon.getValue();
				break;
			default:
				d = null;
				break;
		}
		view.setImageDrawable(d);
		// The tag is the id, not the position: position 3 is tagged 1.
		view.setTag(order[position]);
	}

}// class MeasureHolder
