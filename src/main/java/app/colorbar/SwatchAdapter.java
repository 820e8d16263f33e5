/*
 * Shows two swatch buttons, with values 0 and 1, in a RecyclerView. Each is tagged with its value
 * and wired to the shared OptionsClickListener. Value 0's icon follows mode and value 1's follows
 * style. OptionsPanel and its click listener change both fields and then call notifyDataSetChanged
 * to rebind.
 */
package app.colorbar;

import android.content.res.Resources;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.icon2.IconStateDrawable;
import app.icon2.SymbolIcon;
import lazy.LazyValue;

public final class SwatchAdapter extends recycler.FilterAdapter {

    /**
     * Item width in pixels from a dimension resource. The height is −1, which is MATCH_PARENT.
     */
    public final int itemSize;
    public final int[] values;

    /**
     * Four drawables from DefaultValueFactory kinds 15 to 18. Each is built on its first bind and
     * then reused for every row.
     */
    public final LazyValue offStyles;
    public final LazyValue onStyles;
    public final LazyValue lightStyles;
    public final LazyValue darkStyles;

    public final OptionsClickListener clickListener;
    public int mode;
    /**
     * Starts at 1, so value 1 shows lightStyles until setup or setSelectedValue changes it.
     */
    public int style = 1;

    public SwatchAdapter(Resources resources, OptionsClickListener optionsClickListener) {
        clickListener = optionsClickListener;
        itemSize = resources.getDimensionPixelSize(2131099765);
        values = new int[]{0, 1};

        offStyles = new LazyValue(new DefaultValueFactory(15));
        onStyles = new LazyValue(new DefaultValueFactory(16));
        lightStyles = new LazyValue(new DefaultValueFactory(17));
        darkStyles = new LazyValue(new DefaultValueFactory(18));
    }

    @Override
    public final void onBindViewHolder(recycler.BaseViewHolder viewHolder, int i) {
        SwatchViewHolder holder = (SwatchViewHolder) viewHolder;

        int value = values[i];
        holder.swatch.setTag(value);

        holder.swatch.setOnClickListener(clickListener);

        IconStateDrawable background = null;
        if (value == 0) {
            // Mode 0 shows offStyles and any other mode onStyles. For value 1, style 1 shows
            // lightStyles and any other style darkStyles. Values outside 0 and 1 clear the icon.
            background = mode == 0 ? (IconStateDrawable) offStyles.getValue() : (IconStateDrawable) onStyles.getValue();
        } else if (value == 1) {
            background = style == 1 ? (IconStateDrawable) lightStyles.getValue() : (IconStateDrawable) darkStyles.getValue();
        }
        holder.swatch.setImageDrawable(background);
    }

    @Override
    public final recycler.BaseViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        ImageView imageView = new ImageView(viewGroup.getContext());
        int color = (int) 4282803614L;
        // Every new row gets its own background drawable, whose first state color differs from the
        // other two. The foreground icon is set on each bind.
        IconStateDrawable iconDrawable = new IconStateDrawable(new SymbolIcon((int) 3998569813L, 1), new SymbolIcon(color, 1), new SymbolIcon(color, 1), 1.0f, 1.0f, 1.0f);
        imageView.setBackground(iconDrawable);
        imageView.setLayoutParams(new RecyclerView.LayoutParams(itemSize, -1));
        return new SwatchViewHolder(imageView);
    }

    @Override
    public final int getItemCount() {
        return values.length;
    }
}
