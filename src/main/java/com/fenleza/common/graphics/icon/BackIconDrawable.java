package com.fenleza.common.graphics.icon;

/** The same icon as the drawable package's. */
public class BackIconDrawable extends com.fenleza.common.graphics.drawable.BackIconDrawable {
}
