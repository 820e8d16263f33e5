package com.fenleza.common.graphics.icon;

/** The same icon as the drawable package's. */
public class CheckIconDrawable extends com.fenleza.common.graphics.drawable.CheckIconDrawable {
}
