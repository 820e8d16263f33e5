/*
 * Builds each row in code from the folder at that position in the activity's shared state, which
 * the controller fills. The count and the items read that list directly, so after it changes,
 * notifyDataSetChanged must be called before the list redraws.
 */
package com.fenleza.photofancie.lite.ui;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenleza.photofancie.lite.R;
import com.fenleza.photofancie.lite.manager.ImageFolderSet;

/** The folders with pictures: each a thumbnail, its name and its path. */
final class FolderListAdapter extends BaseAdapter {
    private final ImageFolderListActivity activity;

    FolderListAdapter(ImageFolderListActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return activity.getSharedState().folders.size();
    }

    @Override
    public ImageFolderSet getItem(int position) {
        return activity.getSharedState().folders.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it does not follow a folder across reloads.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The row height equals the thumbnail's side, so each thumbnail is a square as tall as its
        // row.
        int side = activity.getResources().getDimensionPixelSize(R.dimen.folder_image_length);
        LinearLayout row = new LinearLayout(activity);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, side));
        ImageView thumb = new ImageView(activity);
        thumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // This dark grey backdrop shows wherever no bitmap is drawn.
        thumb.setBackgroundColor(0xFF424242);
        ImageFolderSet folder = getItem(position);
        // Without a loader, the thumbnail keeps only its grey background.
        if (activity.thumbnailLoader != null) {
            thumb.setImageBitmap(activity.thumbnailLoader.get(folder.getFolderThumb()));
        }
        row.addView(thumb, new LinearLayout.LayoutParams(side, side));
        TextView label = new TextView(activity);
        label.setTextColor(Color.WHITE);
        // The gap is one sixth of the side: a 120 px side gives 20 px of left padding.
        label.setPadding(side / 6, 0, 0, 0);
        // The text has two lines: the folder name first, then its path.
        label.setText(folder.getFolderName() + "\n" + folder.getFolderPath());
        row.addView(label);
        return row;
    }
}
