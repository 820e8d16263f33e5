/*
 * BaseAdapter with one row per label: it inflates view_trans_style_list_item and shows whether the
 * row's style equals mCurrentStyle. Every constructor passes through the byte-marked one to set
 * the labels and the activity, then sets mStyleMode and, in the array forms, mStyles. Row holders
 * are kept in a lazily made ViewTagMap keyed by view, and each row's level drawable switches
 * between level 0 and 1 to show selection.
 */
package app.colorbar;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.fenleza.photofancie.lite.R;

import org.jetbrains.annotations.NotNull;

import app.collage.ui.ComponentFactory;
import app.layout.binding.ContentBinding;
import lazy.LazyValue;

public final class StyleListAdapter extends BaseAdapter {

	//region primary constructor
	// the byte parameter only keeps this signature apart from the two-argument constructor
	public StyleListAdapter(@NotNull String[] labels, @NotNull app.bridge.BaseFragmentActivity baseFragmentActivity, byte marker) {
		mLabels = labels;
		mListener = baseFragmentActivity;
	}
	//endregion

	//region secondary constructors
	public StyleListAdapter(
		int[] styles,
		@NotNull String[] labels,
		@NotNull app.bridge.BaseFragmentActivity baseFragmentActivity,
		int styleMode
	) {
		this(labels, baseFragmentActivity, (byte) 0);
		mStyleMode = styleMode;
		mStyles = styles;
	}

	public StyleListAdapter(
		@NotNull int[] styles,
		@NotNull String[] labels,
		@NotNull app.bridge.BaseFragmentActivity baseFragmentActivity
	) {
		this(labels, baseFragmentActivity, (byte) 0);
		mStyleMode = 2;
		mStyles = styles;
	}

	public StyleListAdapter(@NotNull String[] labels, @NotNull app.bridge.BaseFragmentActivity baseFragmentActivity) {
		this(labels, baseFragmentActivity, (byte) 0);
		// The labels-only form leaves mStyles null; mode 1 is the only getView branch that checks
		// for null, so its rows all show as unselected.
		mStyleMode = 1;
	}
	//endregion

	//region 成员变量
	public final LazyValue mInflater = new LazyValue(new ComponentFactory(8, this));

	//region member variables for styling
	public int mStyleMode = 0;
	public int[] mStyles = null;
	/**
	 * Defaults to 0, so until a value is set, any row whose style is 0 shows as selected.
	 */
	public int mCurrentStyle;

	public final @NotNull String[] mLabels;
	public final @NotNull app.bridge.BaseFragmentActivity mListener;

	public final LazyValue mHolderCache = new LazyValue(new DefaultValueFactory(11));
	//endregion
	//endregion

	//region 查询数据
	@Override
	public final int getCount() {
		return mLabels.length;
	}

	@Override
	public final Object getItem(int i) {
		return mLabels[i];
	}

	@Override
	public final long getItemId(int i) {
		// Every row reports the same id, 0.
		return 0;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		LevelIconHolder h;
		View view;

		// A new row is inflated against parent without being attached, and gets a fresh holder.
		if (convertView == null) {
			LayoutInflater inflater = ((LayoutInflater) mInflater.getValue());
			ContentBinding binding = ContentBinding.bindTitled(inflater.inflate(
				R.layout.view_trans_style_list_item, parent, false
			));
			view = binding.rootLayout;
			h = new LevelIconHolder(binding);
		} else {
			view = convertView;
			// A recycled view reuses its cached holder; if none is stored, a holder is rebuilt
			// from the view's own binding.
			h = (LevelIconHolder) ((ViewTagMap) mHolderCache.getValue()).getTag(view);
			if (h == null) h = new LevelIconHolder(ContentBinding.bindTitled(view));
		}
		ContentBinding binding = h.binding;

		// The holder is stored only when the view has none yet, so a recycled row keeps its first
		// holder.
		if (((ViewTagMap) mHolderCache.getValue()).getTag(view) == null) {
			((ViewTagMap) mHolderCache.getValue()).setTag(view, h);
		}

		String text = mLabels[position];
		binding.labelView.setText(text);

		// every mode compares the item's style with the current one
		boolean isSelected = false;
		switch (mStyleMode) {
			case 0: {
				// Modes 0 and 2 and any unknown mode index mStyles directly, so they need a styles
				// array at least as long as mLabels.
				isSelected = mStyles[position] == mCurrentStyle;
				break;
			}
			case 1: {
				isSelected = mStyles != null && mStyles[position] == mCurrentStyle;
				break;
			}
			case 2: {
				isSelected = mStyles[position] == mCurrentStyle;
				break;
			}
			default: {
				isSelected = mStyles[position] == mCurrentStyle;
				break;
			}
		}
		Drawable drawable = h.levelDrawable;
		// Level 0 marks a selected row and level 1 any other row.
		if (isSelected) {
			drawable.setLevel(0);
		} else {
			drawable.setLevel(1);
		}

		// Invalidating the icon redraws it with the drawable's new level.
		binding.iconView.invalidate();
		return view;
	}
	//endregion
}
