/*
 * Supplies AdapterView rows from one shared item layout, so subclasses fill in only a title view
 * and an icon view. getView inflates or reuses a row, finds or creates its ListItemBinding, and
 * caches that binding in viewHolders keyed by the row view. It then calls the abstract bindView
 * with the position and the binding's title and icon views.
 */
package app.colorbar;

import com.fenleza.photofancie.lite.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import app.checks.Preconditions;
import app.layout.binding.ListItemBinding;

public abstract class BaseViewHolderAdapter extends BaseAdapter {

	public final LayoutInflater inflater;
	public final ViewTagMap viewHolders = new ViewTagMap();

	public BaseViewHolderAdapter(Context context) {
		final LayoutInflater from = LayoutInflater.from(context);
		Preconditions.checkNotNullExpressionValue(from, "from(...)");
		inflater = from;
	}

	/**
	 * Items carry no object or id: getItem always returns null and getItemId always 0, so callers
	 * must work from the position alone.
	 */
	@Override public final Object getItem(int position) {
		return null;
	}

	@Override public final long getItemId(int position) {
		return 0L;
	}

	@Override public final View getView(int position, View convertView, ViewGroup parent) {
		ListItemBinding binding;
		if (convertView == null) {
			View newView = inflater.inflate(R.layout.layout_wm2_editpanel_item, parent, false);
			binding = ListItemBinding.bind(newView);
			convertView = binding.rootLayout;
		} else {
			Object viewHolder = viewHolders.getTag(convertView);
			binding = (ListItemBinding) (viewHolder != null ? (ListItemBinding) viewHolder : ListItemBinding.bind((View) convertView));
		}
		if (viewHolders.getTag(convertView) == null) {
			viewHolders.setTag(convertView, binding);
		}
		bindView(position, binding.titleView, binding.iconView);
		return (View) convertView;
	}

	public abstract void bindView(int pos, TextView tv, ImageView iv);

}
