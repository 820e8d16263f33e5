package com.fenleza.common.widget;

import android.content.Context;
import android.view.View;

/** The preview of the background colour being picked. */
public class BkgTypeColorView extends View {
    public BkgTypeColorView(Context context) {
        super(context);
    }

    public void setBkgTypeColor(int color) {
        setBackgroundColor(color);
    }
}
