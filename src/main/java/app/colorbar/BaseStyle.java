package app.colorbar;

import android.content.res.Resources;

import app.icon2.IconDrawable3;

/**
 * The style list of a BaseStyleController: a StyleAdapter whose icons come from createStyle.
 */
public abstract class BaseStyle extends StyleAdapter {

	public BaseStyle(Resources resources) {
		super(resources);
	}

	/** The icon of style type. */
	public abstract IconDrawable3 createStyle(int type);

	@Override
	public final IconDrawable3 createIcon(int type) {
		return createStyle(type);
	}
}
