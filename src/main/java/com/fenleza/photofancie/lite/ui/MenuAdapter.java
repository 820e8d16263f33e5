/*
 * Feeds a grid of cells, each an icon above a title, from parallel icon and title arrays. The
 * background screen's constructor makes one plain teal icon per entry in the bkg menu titles and
 * uses the activity's column width as the cell height. The collage's constructor takes the icons
 * and titles it is given and uses the footer bar height. release empties both arrays and
 * refreshes, so the grid then shows nothing.
 */
package com.fenleza.photofancie.lite.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenleza.common.graphics.drawable.PlainIconDrawable;
import com.fenleza.photofancie.lite.R;

/**
 * Choices shown as an icon over a title: the background screen's menus (plain colours, then one
 * a tile pattern), or the collage's frame background types.
 */
final class MenuAdapter extends BaseAdapter {
    private final Context context;
    private final int cellSize;
    /**
     * These fields are not final so that release can swap in empty arrays. The two arrays must
     * stay the same length, because getCount counts icons while getItem reads titles.
     */
    private Drawable[] icons;
    private String[] titles;

    MenuAdapter(FrameBkgSelectionActivity activity) {
        context = activity;
        cellSize = activity.columnWidth;
        titles = activity.getResources().getStringArray(R.array.bkg_menu_titles);
        icons = new Drawable[titles.length];
        for (int i = 0; i < titles.length; i++) {
            icons[i] = new PlainIconDrawable(0xFF00838F, titles[i]);
        }
    }

    MenuAdapter(PhotoCollageActivity activity, Drawable[] icons, String[] titles, Context context) {
        this.context = context;
        this.cellSize = Math.round(activity.getResources().getDimension(R.dimen.footer_bar_height));
        this.icons = icons;
        this.titles = titles;
    }

    void release() {
        icons = new Drawable[0];
        titles = new String[0];
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return icons.length;
    }

    @Override
    public Object getItem(int position) {
        return titles[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is not reused; each call builds a new cell.
        LinearLayout cell = new LinearLayout(context);
        cell.setOrientation(LinearLayout.VERTICAL);
        cell.setGravity(Gravity.CENTER_HORIZONTAL);
        cell.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, cellSize));
        ImageView icon = new ImageView(context);
        icon.setImageDrawable(icons[position]);
        // Weights 3 and 1 split the cell's height: at 80 px the icon gets 60 and the title 20.
        cell.addView(icon, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 3f));
        TextView title = new TextView(context);
        title.setText(titles[position]);
        title.setTextColor(Color.WHITE);
        title.setGravity(Gravity.CENTER);
        cell.addView(title, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        return cell;
    }
}
