/*
 * Shows a fixed strip of 14 icon buttons in a RecyclerView. onCreateViewHolder makes a plain
 * ImageView iconWidth wide. onBindViewHolder looks up the item's type in itemTypes, takes the
 * drawable from the matching LazyValue, tags the view with the type and attaches mListener. The
 * LazyValue fields are built from DefaultValueFactory and StyleFactory codes, and mListener must
 * be set before any item is bound.
 */
package app.colorbar;

import com.fenleza.photofancie.lite.R;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.checks.Preconditions;
import app.icon2.IconStateDrawable;
import lazy.LazyValue;
import recycler.FilterAdapter;
import androidx.recyclerview.widget.RecyclerView.LayoutParams;
import recycler.BaseViewHolder;
import app.util.ListUtils;

import java.util.ArrayList;

public final class IconListAdapter extends FilterAdapter {

	public final int iconWidth;
	/**
	 * Item type 0 uses factory code 24 (SearchIcon 0). Type 1 uses code 29, which
	 * DefaultValueFactory handles in its default branch (SearchIcon 1).
	 */
	public final LazyValue lazyCornerIcon = new LazyValue(new DefaultValueFactory(24));
	public final LazyValue lazyEdgeIcon   = new LazyValue(new DefaultValueFactory(29));
	public final LazyValue lazyIconMode0  = new LazyValue(new StyleFactory(0));
	public final LazyValue lazyIconMode1  = new LazyValue(new StyleFactory(1));
	public final LazyValue lazyIconMode2  = new LazyValue(new StyleFactory(2));
	public final LazyValue lazyIconRound     = new LazyValue(new DefaultValueFactory(19));
	public final LazyValue lazyIconSquare    = new LazyValue(new DefaultValueFactory(20));
	public final LazyValue lazyIconStar      = new LazyValue(new DefaultValueFactory(21));
	public final LazyValue lazyIconHeart     = new LazyValue(new DefaultValueFactory(22));
	public final LazyValue lazyIconArrow     = new LazyValue(new DefaultValueFactory(23));
	public final LazyValue lazyIconCircle    = new LazyValue(new DefaultValueFactory(25));
	public final LazyValue lazyIconTriangle  = new LazyValue(new DefaultValueFactory(26));
	public final LazyValue lazyIconDiamond   = new LazyValue(new DefaultValueFactory(27));
	public final LazyValue lazyIconCross     = new LazyValue(new DefaultValueFactory(28));

	/**
	 * Maps adapter position to item type. Because getItemCount always reports 14, this list needs
	 * at least 14 entries, or get(pos) throws.
	 */
	public final ArrayList<Integer> itemTypes = new ArrayList<>();

	public View.OnClickListener mListener;

	public IconListAdapter(Resources res) {
		iconWidth = res.getDimensionPixelSize(R.dimen.editor_panel_menu_item_image_common_width);

		ListUtils.addFour(0, itemTypes, 1, 2, 3);
		ListUtils.addFour(4, itemTypes, 5, 6, 7);
		ListUtils.addFour(8, itemTypes, 9, 10, 11);
		itemTypes.add(12);
		itemTypes.add(13);
	}

	@Override public final int getItemCount() {
		return 14;
	}

	/**
	 * Every value cast here must be an IconStateDrawable. Each factory behind these LazyValue
	 * fields, StyleFactory included, has to produce one, or binding throws ClassCastException.
	 */
	@Override public final void onBindViewHolder(BaseViewHolder holder, int pos) {
		final ImageView image = ((ThumbViewHolder) holder).thumb;

		// The view tag is set to the item type. All items share one listener, so the tag is the
		// only per-item value set here.
		image.setTag(itemTypes.get(pos));

		final IconStateDrawable drawable;
		switch (itemTypes.get(pos)) {
			case 0:  drawable = (IconStateDrawable) lazyCornerIcon.getValue();   break;
			case 1:  drawable = (IconStateDrawable) lazyEdgeIcon.getValue();     break;
			case 2:  drawable = (IconStateDrawable) lazyIconMode0.getValue();    break;
			case 3:  drawable = (IconStateDrawable) lazyIconMode1.getValue();    break;
			case 4:  drawable = (IconStateDrawable) lazyIconMode2.getValue();    break;
			case 5:  drawable = (IconStateDrawable) lazyIconRound.getValue();    break;
			case 6:  drawable = (IconStateDrawable) lazyIconSquare.getValue();   break;
			case 7:  drawable = (IconStateDrawable) lazyIconStar.getValue();     break;
			case 8:  drawable = (IconStateDrawable) lazyIconHeart.getValue();    break;
			case 9:  drawable = (IconStateDrawable) lazyIconArrow.getValue();    break;
			case 10: drawable = (IconStateDrawable) lazyIconCircle.getValue();   break;
			case 11: drawable = (IconStateDrawable) lazyIconTriangle.getValue(); break;
			case 12: drawable = (IconStateDrawable) lazyIconDiamond.getValue();  break;
			case 13: drawable = (IconStateDrawable) lazyIconCross.getValue();    break;
			// Types outside 0..13 clear the image instead of failing.
			default: drawable = null;  break;
		}
		image.setImageDrawable(drawable);

		final View.OnClickListener listener = mListener;
		// A missing mListener makes binding fail through Preconditions rather than leaving the
		// item without a click handler.
		if (listener == null) {
			Preconditions.throwUninitializedProperty("mListener");
			throw null;
		}
		image.setOnClickListener(listener);
	}

	@Override public final BaseViewHolder onCreateViewHolder(ViewGroup parent) {
		ImageView view = new ImageView(parent.getContext());
		// RecyclerView LayoutParams: a fixed width from the dimension resource and the full height
		// of the list.
		view.setLayoutParams(new LayoutParams(iconWidth, ViewGroup.LayoutParams.MATCH_PARENT));
		view.setBackgroundResource(R.drawable.fading_solid_white);
		return new ThumbViewHolder(view);
	}

}// class IconListAdapter
