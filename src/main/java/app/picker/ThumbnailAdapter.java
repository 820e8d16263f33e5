/*
 * RecyclerView adapter that shows a list of int values as square swatches. Value 0 gets a shared
 * checkerboard icon and every other value a SwatchDrawable in that color. A row shows its toggle
 * when its value equals selected. Each row carries its value as a tag that one shared
 * MonoItemClickListener reads to report new choices to listener. items and listener are assigned
 * from outside, and items must be set before rows are bound.
 */
package app.picker;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.colorbar.ImageToggleView;
import app.colorbar.LayoutViewHolder;
import app.grid.FillMode;
import app.icon2.CheckerboardIcon;
import app.swatch.SwatchDrawable;
import lazy.LazyValue;

import kotlin.jvm.internal.Intrinsics;

public final class ThumbnailAdapter extends recycler.FilterAdapter {

  /**
   * Holds one CheckerboardIcon from ShapeFactory code 0, created on first use and shared by every
   * row that shows 0.
   */
  public final LazyValue checkerboard$delegate;
  public final int itemSize;
  public final LazyValue clickListener$delegate;
  public ArrayList items;
  public IndexListener listener;
  public int selected;
  public int pending;

  public ThumbnailAdapter(Resources resources) {
    super();
    Intrinsics.checkNotNullParameter(resources, "res");
    checkerboard$delegate = new LazyValue(new ShapeFactory(0));
    // Each item is a square of this many pixels, applied in onCreateViewHolder.
    itemSize = resources.getDimensionPixelSize(2131100102);
    pending = -1;
    // The row click handler comes lazily from FillMode(2, this) and is cast to
    // MonoItemClickListener in onBindViewHolder, so it must be one.
    clickListener$delegate = new LazyValue(new FillMode(2, this));
  }

  @Override
  public int getItemCount() {
    int size;
    // A null items list counts as empty, so no rows show until items is assigned.
    if (this.items != null) {
      size = this.items.size();
    } else {
      size = 0;
    }
    return size;
  }

  @Override
  public void onBindViewHolder(recycler.BaseViewHolder viewHolder, int position) {
    LayoutViewHolder holder = (LayoutViewHolder) viewHolder;
    Object obj = this.items.get(position);
    Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
    int v = ((Number) obj).intValue();

    ImageToggleView rView = holder.view;
    rView.setTag(Integer.valueOf(v));
    Drawable drawable = rView.getImg();
    // A SwatchDrawable already on the view is recolored in place; a checkerboard or missing image
    // is replaced by a new swatch.
    if (v == 0) {
      drawable = (CheckerboardIcon) this.checkerboard$delegate.getValue();
    } else if (drawable != null && drawable instanceof SwatchDrawable) {
      ((SwatchDrawable) drawable).color = v;
      ((SwatchDrawable) drawable).highlightThickness = -1;
    } else {
      drawable = new SwatchDrawable(v);
    }
    rView.setImg(drawable);
    // Compares values, not positions: with selected 7 and items [0, 7, 3], only the middle row
    // shows its toggle.
    boolean g = this.selected == v;
    rView.setToggleVisible(g);

    rView.setOnClickListener((MonoItemClickListener) this.clickListener$delegate.getValue());
  }

  @Override
  public recycler.BaseViewHolder onCreateViewHolder(ViewGroup parent) {
    Context p = parent.getContext();
    Intrinsics.checkNotNullExpressionValue(p, "getContext(...)");
    ImageToggleView rView = new ImageToggleView(p);
    rView.setBackgroundResource(2131165310);
    rView.setLayoutParams(new RecyclerView.LayoutParams(this.itemSize, this.itemSize));
    return new LayoutViewHolder(rView);
  }

  public int indexOfSelected() {
    int h;
    if (this.items != null) {
      // indexOf boxes selected and matches by equality, giving the first row that holds the value,
      // or -1 when none does.
      h = this.items.indexOf(this.selected);
    } else {
      h = -1;
    }
    return h;
  }
}
