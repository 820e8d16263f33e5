/*
 * Feeds a font list from the owning fragment's FontManager, showing either the bundled asset fonts
 * or the font files according to showingPrimary. Each row shows the font's name drawn in that same
 * typeface, plus an icon whose drawable level marks the row matching the fragment's current
 * selection index. Row holders are kept in viewCache, keyed by view, so recycled rows reuse their
 * bindings. FontPickerClickListener flips showingPrimary and then refreshes the list, so every
 * count, name and typeface lookup here follows that flag.
 */
package app.fontpicker;

import com.fenleza.photofancie.lite.R;
import app.colorbar.ViewTagMap;
import app.colorbar.LevelIconHolder;

import app.fonts.FontManager;

import app.layout.binding.ContentBinding;

import app.util.Preconditions;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import java.util.ArrayList;

public final class FontListAdapter extends BaseAdapter {

    public final LayoutInflater inflater;
    public final TextEditFragment owner;
    // True while the bundled fonts are listed, false for the font files.
    public boolean showingPrimary;
    public final ViewTagMap viewCache = new ViewTagMap();

    public FontListAdapter(TextEditFragment owner, Context context) {
        this.owner = owner;
        LayoutInflater inflaterLocal = LayoutInflater.from(context);
        Preconditions.checkNotNullExpressionValue(inflaterLocal, "from(...)");
        this.inflater = inflaterLocal;
        this.showingPrimary = true;
    }

    @Override
    public final int getCount() {
        // Until the fragment has a typefaceProvider the list reports zero rows, so getView is
        // never asked for a position.
        FontManager manager = owner.typefaceProvider;
        if (manager != null) {
            return this.showingPrimary ? ((ArrayList) manager.assetFontNames).size() : ((ArrayList) manager.fileNames).size();
        } else {
            return 0;
        }
    }

    @Override
    public final Object getItem(int position) {
        // Rows are addressed only by position, so no item object or stable id is supplied.
        return null;
    }

    @Override
    public final long getItemId(int position) {
        return 0;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        LevelIconHolder tagHolder;
        Preconditions.checkNotNullParameter(parent, "parent");
        String logMessage = "position = " + position;
        Preconditions.checkNotNullParameter(logMessage, "log");

        ViewTagMap cache = this.viewCache;
        View itemView;
        // A fresh row is inflated and given a new holder; a recycled row takes its holder from the
        // cache, or gets a rebuilt binding if it has none.
        if (convertView == null) {
            View inflated = this.inflater.inflate(R.layout.image_text_item, parent, false);
            ContentBinding binding = ContentBinding.bindTitled(inflated);
            LinearLayout root = binding.rootLayout;
            tagHolder = new LevelIconHolder(binding);
            itemView = root;
        } else {
            LevelIconHolder cachedHolder = (LevelIconHolder) cache.getTag(convertView);
            View recycled = convertView;
            if (cachedHolder == null) {
                ContentBinding binding = ContentBinding.bindTitled(recycled);
                cachedHolder = new LevelIconHolder(binding);
            }
            tagHolder = cachedHolder;
            itemView = recycled;
        }

        ContentBinding binding = tagHolder.binding;
        ViewTagMap tags = this.viewCache;
        // The holder is stored only when the view has none yet, so a recycled view keeps its first
        // holder.
        if (tags.getTag(itemView) == null) {
            tags.setTag(itemView, tagHolder);
        }

        Typeface typeface;
        // The same position indexes the typeface lookup and the name list, so each list's names
        // and typefaces must stay in the same order.
        if (this.showingPrimary) {
            FontManager provider = this.owner.typefaceProvider;
            Preconditions.checkNotNull(provider);
            typeface = provider.getAssetTypeface(position);
        } else {
            FontManager provider = this.owner.typefaceProvider;
            Preconditions.checkNotNull(provider);
            typeface = provider.getFileTypeface(position);
        }

        binding.labelView.setTypeface(typeface);
        Object text;
        if (this.showingPrimary) {
            FontManager provider = this.owner.typefaceProvider;
            Preconditions.checkNotNull(provider);
            text = ((ArrayList) provider.assetFontNames).get(position);
            Preconditions.checkNotNullExpressionValue(text, "get(...)");
        } else {
            FontManager provider = this.owner.typefaceProvider;
            Preconditions.checkNotNull(provider);
            text = ((ArrayList) provider.fileNames).get(position);
            Preconditions.checkNotNullExpressionValue(text, "get(...)");
        }

        binding.labelView.setText((String) text);
        // With showingPrimary true and insideTypefaceIndex 2, row 2 gets level 0 and every other
        // row level 1; for the file list extTypefaceIndex is compared instead, and a value of -1
        // marks no row.
        boolean isSelected = this.showingPrimary ? position == this.owner.insideTypefaceIndex : position == this.owner.extTypefaceIndex;
        Drawable levelDrawable = tagHolder.levelDrawable;
        if (isSelected) {
            levelDrawable.setLevel(0);
        } else {
            levelDrawable.setLevel(1);
        }

        // Redraws the icon so the new drawable level shows on a reused row.
        binding.iconView.invalidate();
        return itemView;
    }
}
