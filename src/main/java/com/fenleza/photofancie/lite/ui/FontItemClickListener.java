/*
 * Handles a tap in the font list by storing the row as the activity's chosen font index, applying
 * that typeface to the text field and redrawing the list.
 */
package com.fenleza.photofancie.lite.ui;

import android.view.View;
import android.widget.AdapterView;

/** A tap on a font sets it on the text. */
final class FontItemClickListener implements AdapterView.OnItemClickListener {
    private final EditTextContentActivity activity;

    FontItemClickListener(EditTextContentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.typefaceIndex = position;
        activity.contentEditText.setTypeface(activity.photoFancieManager.getTypeface(position));
        // The adapter colours the row equal to typefaceIndex, so this refresh moves the blue
        // highlight to the new pick.
        activity.fontListAdapter.notifyDataSetChanged();
    }
}
