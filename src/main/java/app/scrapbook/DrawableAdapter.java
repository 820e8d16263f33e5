/*
 * Supplies a list of drawables to an AbsListView as fixed-size image cells. getView reuses a
 * recycled ImageView when one is given and otherwise builds one sized to thumbSize, then shows the
 * drawable at that position; getItem returns the same list element.
 */
package app.scrapbook;

import app.colorbar.IntSize;
import checks.Preconditions;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.util.ArrayList;

public final class DrawableAdapter extends BaseAdapter {
	public final ArrayList<Drawable> items;
	public final IntSize thumbSize;

	public DrawableAdapter (ArrayList<Drawable> drawables, IntSize elementSize){
		items = drawables;
		thumbSize = elementSize;
	}

	@Override
	public final int getCount() {
		return items.size();
	}

	@Override
	public final long getItemId(int position) {
		// Every row reports id 0, so ids cannot tell items apart.
		return 0;
	}

	@Override
	public final Object getItem(int position) {
		final Object o = items.get(position);
		Preconditions.checkNotNullExpressionValue(o, "get(...)");
		var d = (Drawable) o;
		return d;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		ImageView imageView;
		// Only newly built views get the background and layout params; a recycled view keeps the
		// ones set when it was built.
		if (convertView == null) {
			Preconditions.checkNotNull(parent);
			Context c = parent.getContext();
			imageView = new ImageView(c);
			imageView.setBackgroundResource(2131165310);
			imageView.setLayoutParams(
					new AbsListView.LayoutParams(thumbSize.width, thumbSize.height));
		} else {
			imageView = (ImageView) convertView;
		}
		final Object o = items.get(position);
		Preconditions.checkNotNullExpressionValue(o, "get(...)");
		imageView.setImageDrawable((Drawable) o);
		return imageView;
	}
}
