/*
 * Builds the popup's rows in code on each show, from parallel arrays of labels and icons. Only the
 * last popup is kept, and each show closes the previous one first, so one menu never stacks
 * popups.
 */
package com.fenleza.common.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * A popup list of choices, each an icon and a label, shown under a view. A tap on a choice closes
 * the popup and hands the choice's index to the listener.
 */
public class AlignmentMenu {
    public interface Listener {
        void onItemSelected(int index);
    }

    private final Context context;
    private final String[] labels;
    private final Drawable[] icons;
    /**
     * The popup of the last show; dismiss sets it back to null.
     */
    private PopupWindow popup = null;

    public AlignmentMenu(Context context, String[] labels, Drawable[] icons) {
        this.context = context;
        this.labels = labels;
        this.icons = icons;
    }

    public AlignmentMenu(Context context, int[] labelIds, Drawable[] icons) {
        // The label ids are read as strings once, here.
        this(context, labelsOf(context, labelIds), icons);
    }

    private static String[] labelsOf(Context context, int[] ids) {
        String[] labels = new String[ids.length];
        for (int i = 0; i < ids.length; i++) {
            labels[i] = context.getString(ids[i]);
        }
        return labels;
    }

    public void show(View anchor, Listener listener) {
        dismiss();
        float density = context.getResources().getDisplayMetrics().density;
        // Rows are 48 dp high; at density 2 that is 96 pixels, and each icon is a square of that
        // side.
        int rowHeight = Math.round(48 * density);
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(0xEE333333);
        // icons needs at least as many entries as labels, or the loop throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < labels.length; i++) {
            LinearLayout row = new LinearLayout(context);
            row.setGravity(Gravity.CENTER_VERTICAL);
            ImageView icon = new ImageView(context);
            icon.setImageDrawable(icons[i]);
            row.addView(icon, new LinearLayout.LayoutParams(rowHeight, rowHeight));
            TextView label = new TextView(context);
            label.setText(labels[i]);
            label.setTextColor(Color.WHITE);
            // In a 96-pixel row the label has 24 pixels before it and 48 after it.
            label.setPadding(rowHeight / 4, 0, rowHeight / 2, 0);
            row.addView(label);
            final int index = i;
            row.setOnClickListener(v -> {
                // The popup closes before the listener hears the index.
                dismiss();
                listener.onItemSelected(index);
            });
            list.addView(row);
        }
        // Focusable, and with the background set below, so the back key and a touch outside close
        // it.
        popup = new PopupWindow(list, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popup.showAsDropDown(anchor);
    }

    public void dismiss() {
        if (popup != null && popup.isShowing()) {
            popup.dismiss();
        }
        popup = null;
    }
}
