package app.colorbar;

import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.checks.Preconditions;
import binding.FontViewBinding;

/**
 * A style bar in the tab bars' container: shows the styles of getStyle in the primary list, and a
 * click on a style other than the selected one marks it and hands it to setStyleValue.
 */
public abstract class BaseStyleController implements View.OnClickListener {
	public final FontViewBinding binding;
	public final Resources resources;

	public BaseStyleController(FontViewBinding binding, Resources resources) {
		Preconditions.checkNotNullParameter(binding, "binding");
		Preconditions.checkNotNullParameter(resources, "resources");
		this.binding = binding;
		this.resources = resources;
	}

	/** The adapter of this bar's styles. */
	public abstract BaseStyle getStyle();

	/** Applies the style the user picked. */
	public abstract void setStyleValue(int value);

	/**
	 * Shows styles with selected marked. The confirm button and the tabs are not part of a style
	 * bar.
	 */
	public final void setStyles(int selected, ArrayList styles) {
		Preconditions.checkNotNullParameter(styles, "styles");
		this.binding.hideConfirm();
		((RecyclerView) this.binding.secondaryList).setVisibility(View.GONE);
		BaseStyle style = getStyle();
		boolean attach = !Preconditions.areEqual(style, ((RecyclerView) this.binding.primaryList).getAdapter());
		this.binding.setupLg(style, styles, null, selected, this, attach);
	}

	/** True while the bars show this controller's styles. */
	public final boolean isShowing() {
		return ((LinearLayout) this.binding.rootView).getVisibility() == View.VISIBLE
				&& Preconditions.areEqual(getStyle(), ((RecyclerView) this.binding.primaryList).getAdapter());
	}

	@Override
	public final void onClick(View view) {
		Object tag = view.getTag();
		if (tag instanceof Integer) {
			int value = ((Integer) tag).intValue();
			if (value != getStyle().selectedStyle) {
				this.binding.select(value);
				setStyleValue(value);
			}
		}
	}
}
