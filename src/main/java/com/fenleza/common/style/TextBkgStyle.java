package com.fenleza.common.style;

import java.io.Serializable;

/** The background a text sticker is drawn on, as the text background screen hands it back. */
public interface TextBkgStyle extends Serializable {
}
