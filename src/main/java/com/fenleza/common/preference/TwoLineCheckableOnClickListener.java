package com.fenleza.common.preference;

import android.view.View;

/** A tap on a checkable row turns its check mark over. */
final class TwoLineCheckableOnClickListener implements View.OnClickListener {
    private final TwoLineCheckable row;

    TwoLineCheckableOnClickListener(TwoLineCheckable row) {
        this.row = row;
    }

    @Override
    public void onClick(View v) {
        row.setChecked(!row.isChecked());
    }
}
