/*
 * Supplies three alignment buttons to an image-list bar. bindView tags each ImageView with its id,
 * gives it a lazily built icon and marks it selected when the id equals currIndex.
 * ToolbarActionListener and ColorTagClickListener both set currIndex.
 */
package app.textstyle;

import android.widget.ImageView;

import app.colorbar.ItemSource;

import app.icon2.IconStateDrawable;

import icons.IconFactory;

import lazy.LazyValue;

public final class ColorTagAdapter implements ItemSource {
    @Override
    public final int getCount() {
        return ids.length;
    }

    @Override
    public final void bindView(ImageView imageView, int position) {
        int id = ids[position];
        imageView.setTag(Integer.valueOf(id));
        // Id 0, 1 or 2 picks iconLeft, iconMiddle or iconRight, each created on first get; any
        // other id sets no drawable.
        imageView.setImageDrawable(id != 0 ? id != 1 ? id != 2 ? null : (IconStateDrawable) iconRight.get() : (IconStateDrawable) iconMiddle.get() : (IconStateDrawable) iconLeft.get());
        imageView.setSelected(currIndex == id);
    }
    public final LazyValue iconLeft;
    public final LazyValue iconMiddle;
    public final LazyValue iconRight;
    public final int[] ids;
    public int currIndex;

    public ColorTagAdapter() {
        iconLeft = new LazyValue(new IconFactory(25));
        iconMiddle = new LazyValue(new IconFactory(26));
        iconRight = new LazyValue(new IconFactory(27));

        ids = new int[]{0, 1, 2};
        currIndex = 1;
    }

}
