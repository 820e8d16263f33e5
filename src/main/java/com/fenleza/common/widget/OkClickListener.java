package com.fenleza.common.widget;

import android.view.View;

/** OK of the colour picker panel: hides the panel and hands the click on to its OK listener. */
final class OkClickListener implements View.OnClickListener {
    private final HSVColorPickerView view;

    OkClickListener(HSVColorPickerView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        view.setVisibility(View.GONE);
        if (view.okClickListener != null) {
            view.okClickListener.onClick(v);
        }
    }
}
