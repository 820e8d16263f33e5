package com.fenleza.common.widget;

import android.view.View;

/** Cancel of the colour picker panel: hides it, keeping the colour it started with. */
final class CancelClickListener implements View.OnClickListener {
    private final HSVColorPickerView view;

    CancelClickListener(HSVColorPickerView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        view.setVisibility(View.GONE);
    }
}
