package app.colorbar;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.icon2.IconDrawable3;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shows int styles as square icons drawn by createIcon; each view's tag holds its style, and the
 * selected style shows its toggle mark.
 */
public abstract class StyleAdapter extends recycler.FilterAdapter {
	public final Resources resources;
	public final int itemSize;
	public ArrayList items;
	public int selectedStyle;
	public View.OnClickListener clickListener;

	public StyleAdapter(Resources resources) {
		super();
		Intrinsics.checkNotNullParameter(resources, "res");
		this.resources = resources;
		// Each item is a square of this many pixels, as in ThumbnailAdapter.
		this.itemSize = resources.getDimensionPixelSize(2131100102);
		this.selectedStyle = -1;
	}

	/** The icon of style type. */
	public abstract IconDrawable3 createIcon(int type);

	@Override
	public int getItemCount() {
		return this.items != null ? this.items.size() : 0;
	}

	@Override
	public void onBindViewHolder(recycler.BaseViewHolder viewHolder, int position) {
		LayoutViewHolder holder = (LayoutViewHolder) viewHolder;
		int style = ((Number) this.items.get(position)).intValue();
		ImageToggleView view = holder.view;
		view.setTag(Integer.valueOf(style));
		view.setImg(createIcon(style));
		view.setToggleVisible(this.selectedStyle == style);
		view.setOnClickListener(this.clickListener);
	}

	@Override
	public recycler.BaseViewHolder onCreateViewHolder(ViewGroup parent) {
		Context context = parent.getContext();
		ImageToggleView view = new ImageToggleView(context);
		view.setBackgroundResource(2131165310);
		view.setLayoutParams(new RecyclerView.LayoutParams(this.itemSize, this.itemSize));
		return new LayoutViewHolder(view);
	}

	/** The row of the selected style, or -1. */
	public int indexOfSelected() {
		return this.items != null ? this.items.indexOf(this.selectedStyle) : -1;
	}
}
