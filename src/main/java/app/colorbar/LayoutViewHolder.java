/*
 * Keeps the ImageToggleView row as the holder's item view and also as a typed field, so binders
 * need no cast.
 */
package app.colorbar;

import org.jetbrains.annotations.NotNull;

public final class LayoutViewHolder extends recycler.BaseViewHolder {
	public final @NotNull ImageToggleView view;

	public LayoutViewHolder(@NotNull ImageToggleView imageToggleView) {
		super(imageToggleView);
		view = imageToggleView;
	}
}
