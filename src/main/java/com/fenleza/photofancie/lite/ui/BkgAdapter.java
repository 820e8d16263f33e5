/*
 * Feeds square ImageViews to either background grid; the constructor sets exactly one of the two
 * activity fields, and each branch reads only that activity's column width and state. Text cells
 * come from the adapter helper's stored drawables; frame cells are built here, with tile bitmaps
 * kept in the activity's menu cache and bitmapsB.
 */
package com.fenleza.photofancie.lite.ui;

import android.graphics.Bitmap;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.fenleza.common.graphics.drawable.SolidColorDrawable;
import com.fenleza.common.text.TextBkgType;
import com.fenleza.common.util.BitmapUtils;

/**
 * The grid of backgrounds: on the text background screen its types; on the background screen the
 * items of the chosen menu, plain colours (menu 0, and -1 under the colour picker) or tiles of the
 * pattern menu - 1.
 */
final class BkgAdapter extends BaseAdapter {
    private final EditTextBkgActivity text;
    private final FrameBkgSelectionActivity frame;

    BkgAdapter(EditTextBkgActivity activity) {
        text = activity;
        frame = null;
    }

    BkgAdapter(FrameBkgSelectionActivity activity) {
        text = null;
        frame = activity;
    }

    @Override
    public int getCount() {
        // The frame grid uses the colour table's length for colours and tiles alike, so a position
        // also indexes a tile within a category.
        return text != null ? TextBkgType.values().length : BitmapUtils.COLORS.length;
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses the recycled view only when it is an ImageView; otherwise makes a new one.
        ImageView view = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(parent.getContext());
        if (text != null) {
            view.setLayoutParams(new AbsListView.LayoutParams(text.columnWidth, text.columnWidth));
            view.setImageDrawable(text.getAdapterHelper().drawableAt(position));
            // The selected type's cell gets the blue backing and all others grey; the item click
            // listener refreshes the grid after a change.
            view.setBackgroundColor(position == text.bkgType.ordinal() ? 0xFF1565C0 : 0xFF424242);
        } else {
            view.setLayoutParams(new AbsListView.LayoutParams(frame.columnWidth, frame.columnWidth));
            // the whole cell shows the item (a tile repeats over it), framed in grey
            view.setScaleType(ImageView.ScaleType.FIT_XY);
            // The grey frame is a fortieth of the cell: a 200 px column gets 5 px of padding on
            // each side.
            int frameWidth = frame.columnWidth / 40;
            view.setPadding(frameWidth, frameWidth, frameWidth, frameWidth);
            view.setBackgroundColor(0xFF757575);
            view.setImageDrawable(frameItem(position));
        }
        return view;
    }

    private Drawable frameItem(int position) {
        // Menus 0 and -1 both mean plain colours, and each call makes a new colour drawable.
        if (frame.currentMenu <= 0) {
            SolidColorDrawable color = new SolidColorDrawable();
            color.setColor(BitmapUtils.COLORS[position]);
            return color;
        }
        // The cache is keyed by position only; a hit skips rebuilding, and each new bitmap is also
        // added to bitmapsB.
        Bitmap tile = frame.menuCache.get(position);
        if (tile == null) {
            tile = BitmapUtils.createTileBitmap(frame.columnWidth, frame.currentMenu - 1, position);
            frame.menuCache.put(position, tile);
            frame.bitmapsB.add(tile);
        }
        BitmapDrawable drawable = new BitmapDrawable(frame.getResources(), tile);
        drawable.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
        return drawable;
    }
}
