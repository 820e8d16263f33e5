package com.fenleza.common.graphics.icon;

/** The same icon as the drawable package's. */
public class NavIconDrawable extends com.fenleza.common.graphics.drawable.NavIconDrawable {
}
