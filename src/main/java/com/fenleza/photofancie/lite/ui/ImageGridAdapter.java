/*
 * Backs a grid of picture files. setFiles replaces the array and refreshes the grid. getView
 * builds square thumbnail cells through a ThumbnailLoader, and subclasses override isChecked to
 * mark cells. release passes through to the loader's release.
 */
package com.fenleza.photofancie.lite.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.fenleza.common.util.ThumbnailLoader;

import java.io.File;

/** A grid of picture thumbnails, square cells of columnWidth; checked ones on blue. */
class ImageGridAdapter extends BaseAdapter {
    private final Context context;
    private final int columnWidth;
    final ThumbnailLoader loader;
    /**
     * Starts empty, so getCount is 0 before setFiles is called.
     */
    File[] files = new File[0];

    ImageGridAdapter(Context context, AbsListView grid, int columnWidth) {
        this.context = context;
        this.columnWidth = columnWidth;
        loader = new ThumbnailLoader(context, grid, this, columnWidth, true);
    }

    void setFiles(File[] files) {
        this.files = files;
        notifyDataSetChanged();
    }

    boolean isChecked(int position) {
        return false;
    }

    @Override
    public int getCount() {
        return files.length;
    }

    @Override
    public Object getItem(int position) {
        return files[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView view = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(context);
        view.setLayoutParams(new AbsListView.LayoutParams(columnWidth, columnWidth));
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // A checked cell is inset by a twelfth of its width, so the blue background shows as a
        // border: at 240 px that is 20 px on each side.
        int pad = isChecked(position) ? columnWidth / 12 : 0;
        view.setPadding(pad, pad, pad, pad);
        // Unchecked cells sit on dark grey, which shows behind any part of the cell the bitmap
        // does not cover.
        view.setBackgroundColor(isChecked(position) ? 0xFF1565C0 : 0xFF424242);
        view.setImageBitmap(loader.get(files[position].getPath()));
        return view;
    }

    void release() {
        loader.release();
    }
}
