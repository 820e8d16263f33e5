package com.fenleza.common.graphics.drawable;

import android.graphics.drawable.ColorDrawable;

/** A plain fill of one colour. */
public class SolidColorDrawable extends ColorDrawable {
}
