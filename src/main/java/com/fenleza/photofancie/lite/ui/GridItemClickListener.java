package com.fenleza.photofancie.lite.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

/** A tap on a layout or frame shape hands its index back to the collage and closes the picker. */
final class GridItemClickListener implements AdapterView.OnItemClickListener {
    private final CandidateActivity activity;

    GridItemClickListener(CandidateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.setResult(Activity.RESULT_OK,
                new Intent().putExtra("INTENT_EXTRA_NAME__SELECTED_LAYOUT_INDEX", position));
        activity.finish();
    }
}
