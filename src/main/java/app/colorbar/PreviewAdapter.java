/*
 * RecyclerView adapter that shows seven levels, 2 through 8, as fixed-width image items. Two lazy
 * SparseArray caches, one per mode, map each level to an IconStateDrawable. setMode fills the
 * cache for the chosen mode once, the constructor does this for mode 1, and onBindViewHolder reads
 * from whichever cache matches mMode. Every item shares one OptionsClickListener, which can read
 * the item's level from the view tag.
 */
package app.colorbar;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenleza.photofancie.lite.R;

import org.jetbrains.annotations.NotNull;

import app.icon2.IconStateDrawable;
import app.icon2.ValueMarkers;
import lazy.LazyValue;

public final class PreviewAdapter extends recycler.FilterAdapter {
	public final LazyValue mPrimaryCache = new LazyValue(new DefaultValueFactory(13));
	public final LazyValue mSecondaryCache = new LazyValue(new DefaultValueFactory(14));
	public final @NotNull int[] mLevels = {2, 3, 4, 5, 6, 7, 8};
	public final @NotNull OptionsClickListener mClickListener;
	public final int mItemWidth;

	/**
	 * -1 matches no position, so no item is marked selected until this is set.
	 */
	public int mSelectedPosition = -1;
	public int mMode = 1;

	public PreviewAdapter(@NotNull Resources resources, @NotNull OptionsClickListener clickListener) {
		mClickListener = clickListener;
		mItemWidth = resources.getDimensionPixelSize(R.dimen.option_width);
		// forceRefresh is needed because mMode already starts at 1, and the guard in setMode would
		// otherwise skip the first fill.
		setMode(1, true);
	}

	public final void setMode(int mode, boolean forceRefresh) {
		// A cache is built only while it is still empty, so switching modes back and forth reuses
		// drawables made earlier.
		if (mMode != mode || forceRefresh) {
			mMode = mode;
			int[] levels = mLevels;

			if (mMode == 1) {
				if (((SparseArray) mPrimaryCache.getValue()).size() == 0) {
					for (int i : levels) {
						// The size depends on both the level and the mode, which is why each mode
						// keeps its own cache.
						FloatSize s = com.google.android.gms.internal.play_billing.m0_2.t(i, mMode);
						// Levels with no size get no drawable, and onBindViewHolder then binds null for them,
						// because SparseArray.get returns null for a missing key.
						if (s != null) {
							((SparseArray) mPrimaryCache.getValue()).put(i, new IconStateDrawable(
								new ValueMarkers(s.width, s.height, false),
								new ValueMarkers(s.width, s.height, false),
								new ValueMarkers(s.width, s.height, true),
								0.95F, 0.8F, 0.95F
							));
						}
					}
					// Returning after the mode 1 fill skips the mode 0 check, which could not
					// match anyway.
					return;
				}
			}
			// A mode other than 0 or 1 fills neither cache, yet binding then reads the secondary
			// cache.
			if (mMode == 0) {
				if (((SparseArray) mSecondaryCache.getValue()).size() == 0) {
					for (int i : levels) {
						FloatSize s = com.google.android.gms.internal.play_billing.m0_2.t(i, mMode);
						if (s != null) {
							((SparseArray) mSecondaryCache.getValue()).put(i, new IconStateDrawable(
								new ValueMarkers(s.width, s.height, false),
								new ValueMarkers(s.width, s.height, false),
								new ValueMarkers(s.width, s.height, true),
								0.95F, 0.8F, 0.95F
							));
						}
					}
				}
			}
		}
	}

	@Override
	public final int getItemCount() {
		return mLevels.length;
	}

	@Override
	public final void onBindViewHolder(@NotNull recycler.BaseViewHolder holder, int position) {
		ImageView imageView = ((ImageViewHolder) holder).imageView;
		// The tag holds the level, not the position: position 0 is tagged 2.
		imageView.setTag((Integer) mLevels[position]);
		int level = mLevels[position];

		Drawable src;
		// setMode does not notify the adapter, so views already shown keep their old drawables
		// until they are bound again.
		if (mMode == 1) {
			src = (Drawable) ((SparseArray) mPrimaryCache.getValue()).get(level);
		} else {
			src = (Drawable) ((SparseArray) mSecondaryCache.getValue()).get(level);
		}
		imageView.setImageDrawable(src);

		imageView.setSelected(mSelectedPosition == position);
		imageView.setOnClickListener(mClickListener);
	}

	@NotNull
	@Override
	public final recycler.BaseViewHolder onCreateViewHolder(@NotNull ViewGroup parent) {
		ImageView imageView = new ImageView(parent.getContext());
		// Each item is option_width pixels wide and fills the list's height.
		imageView.setLayoutParams(new RecyclerView.LayoutParams(mItemWidth, ViewGroup.LayoutParams.MATCH_PARENT));
		return new ImageViewHolder(imageView);
	}
}
