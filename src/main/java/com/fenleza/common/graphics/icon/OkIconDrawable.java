package com.fenleza.common.graphics.icon;

/** The same icon as the drawable package's. */
public class OkIconDrawable extends com.fenleza.common.graphics.drawable.OkIconDrawable {
}
