/*
 * Lists the manager's typefaces by index, drawing each row's name in its own typeface; the row
 * equal to the activity's typefaceIndex gets a blue background, so FontItemClickListener only
 * changes the index and refreshes.
 */
package com.fenleza.photofancie.lite.ui;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

/** The fonts of the text screen, each name in its own font; the chosen one on blue. */
final class FontListAdapter extends BaseAdapter {
    private final EditTextContentActivity activity;

    FontListAdapter(EditTextContentActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return activity.photoFancieManager.getTypefaceCount();
    }

    @Override
    public Object getItem(int position) {
        return activity.photoFancieManager.getTypefaceName(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, the same index the manager and typefaceIndex use.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused only if it is a TextView; every property below is set again,
        // since it may still carry another font's look.
        TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(activity);
        // 12 dp in pixels: at density 2.0 this is 24 px.
        int padding = Math.round(activity.getResources().getDisplayMetrics().density * 12);
        view.setPadding(padding, padding, padding, padding);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        view.setTextColor(Color.WHITE);
        view.setText(activity.photoFancieManager.getTypefaceName(position));
        view.setTypeface(activity.photoFancieManager.getTypeface(position));
        view.setBackgroundColor(position == activity.typefaceIndex ? 0xFF1565C0 : Color.TRANSPARENT);
        return view;
    }
}
