/*
 * The adapter shows one button for each entry of NAMES, and a button's position is also its filter
 * index. All buttons share one thumbnail, scaled from the host's source image the first time it is
 * needed. Each bind sets the position as the button's tag, so the shared click listener can tell
 * which filter was tapped.
 */
package app.filter.ui;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.ColorMatrixColorFilter;
import android.view.View;
import android.view.ViewGroup;

import com.fenleza.filter.widget.FilterButtonKt;
import com.fenleza.photofancie.lite.R;
import com.google.android.gms.internal.play_billing.m0_2;

import recycler.BaseViewHolder;
import androidx.recyclerview.widget.RecyclerView.LayoutParams;

/**
 * The filter list: one button a filter, showing the image with that filter and its name. The
 * selected filter's button shows its mark; a tap goes to the listener with the filter index as the
 * button's tag.
 */
public final class FilterAdapter extends recycler.FilterAdapter {
    public static final String[] NAMES = {"AOLDE", "BRIN", "CLOKE", "DUlTER", "ELSHU", "FULING", "GLEAR", "HOMO", "INAY",
            "JOGO", "KLONA", "LONINA", "MESHA", "NAGO", "OREGON", "PUBE", "QUOKA", "ROSHA"};

    public final FilterFragment fragment;
    public final View.OnClickListener listener;
    public final int itemSize;
    /**
     * -1 matches no position, so no button shows its selection mark.
     */
    public int selectedIndex = -1;
    private Bitmap thumbnail;

    public FilterAdapter(FilterFragment fragment, Resources resources, View.OnClickListener listener) {
        this.fragment = fragment;
        this.listener = listener;
        this.itemSize = resources.getDimensionPixelSize(R.dimen.the_tool_item_img_btn_size);
    }

    public FilterAdapter(FilterFragment fragment) {
        // The list's clicks go to OptionClickListener kind 1. requireContext throws if the
        // fragment is not attached yet.
        this(fragment, fragment.requireContext().getResources(), new OptionClickListener(fragment, 1));
    }

    @Override
    public final int getItemCount() {
        // The count comes from NAMES alone, so positions 0 to 17 index both the names and the
        // filters.
        return NAMES.length;
    }

    /** The host's image scaled down to the button size, made on first use. */
    private Bitmap getThumbnail() {
        // Stays null while the host or its image is missing, so each later bind tries again.
        if (thumbnail == null) {
            ClickHost host = fragment.callbackHost;
            Bitmap source = host != null ? host.getSourceBitmap() : null;
            if (source != null && source.getWidth() > 0 && source.getHeight() > 0) {
                // The shorter side is scaled to the button size: a 4000x3000 image with itemSize
                // 120 gives a scale of 0.04, so 160x120. Math.max keeps each side at least 1 px.
                float scale = (float) itemSize / Math.min(source.getWidth(), source.getHeight());
                int w = Math.max(1, Math.round(source.getWidth() * scale));
                int h = Math.max(1, Math.round(source.getHeight() * scale));
                thumbnail = Bitmap.createScaledBitmap(source, w, h, true);
            }
        }
        return thumbnail;
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder holder, int position) {
        FilterButtonKt button = ((ItemHolder) holder).button;
        // The tag is how the listener learns the tapped filter.
        button.setTag(position);
        button.setOnClickListener(listener);
        button.setImageBitmap(getThumbnail());
        button.setImgColorFilter(new ColorMatrixColorFilter(m0_2.q(position)));
        button.setFilterName(NAMES[position]);
        // INVISIBLE rather than GONE keeps the mark's space, so buttons do not shift when the
        // selection moves.
        button.backgroundView.setVisibility(position == selectedIndex ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(ViewGroup parent) {
        FilterButtonKt button = new FilterButtonKt(parent.getContext());
        // Each button is as wide as its content and as tall as the list.
        button.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        return new ItemHolder(button);
    }

    static final class ItemHolder extends BaseViewHolder {
        final FilterButtonKt button;

        ItemHolder(FilterButtonKt button) {
            super(button);
            this.button = button;
        }
    }
}
