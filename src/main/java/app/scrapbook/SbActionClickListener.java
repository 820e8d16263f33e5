/*
 * Handles taps on layer-order and transform buttons for a StickerBoardView, taking the action from
 * the tapped view's Integer tag. With kind 0 it reorders the item manager's list, where moving to
 * the top means moving to the end, and keeps selectedIndex on the moved item. Any other kind
 * changes the selected shape's scale, position or rotation. A tap without an Integer tag changes
 * nothing and causes no redraw.
 */
package app.scrapbook;

import app.annotation.shapes.CanvasItem;
import app.annotation.shapes.TransformableItem;
import checks.Preconditions;

import android.view.View;

import java.util.ArrayList;

final public class SbActionClickListener implements View.OnClickListener {
	/**
	 * Value 0 picks layer reordering in onClick; every other value picks the transform buttons.
	 */
	public final int kind;
	public final StickerBoardView container;

	public SbActionClickListener(StickerBoardView sbItemsContainerView, int style) {
		kind = style;
		container = sbItemsContainerView;
	}

	@Override
	public final void onClick(View view) {
		switch (kind) {
			case 0: {
				Preconditions.checkNotNullParameter(view, "view");
				final Object tag = view.getTag();
				// A missing or non-Integer tag skips both the reorder and the invalidate.
				if (tag != null && tag instanceof Integer) {
					final int i = ((Number) tag).intValue();
					final StickerBoardView container = this.container;
					switch (i) {
						case 0: {
							// move the selected item to the top
							final ScrapbookItemManager manager = container.sbItemsContainer;
							final ArrayList items = manager.items;
							// The last item is already on top, so it is left alone; e.g. with 4
							// items and selection 1, the item is appended and selectedIndex
							// becomes 3.
							if (manager.selectedIndex < items.size() - 1) {
								final int index = manager.selectedIndex;
								if (index >= 0) {
									final Object object = items.remove(index);
									Preconditions.checkNotNullExpressionValue(object, "removeAt(...)");
									items.add((CanvasItem) object);
									manager.selectedIndex = items.size() - 1;
								}
							}
							break;
						}

						case 1: {
							// move the selected item to the bottom
							final ScrapbookItemManager manager2 = container.sbItemsContainer;
							final ArrayList items = manager2.items;
							// Index 0 is already at the bottom; e.g. selection 2 is moved to 0 and
							// the items before it shift up by one.
							if (manager2.selectedIndex < items.size()) {
								final int index = manager2.selectedIndex;
								if (index > 0) {
									final Object object2 = items.remove(index);
									Preconditions.checkNotNullExpressionValue(object2, "removeAt(...)");
									final CanvasItem item = (CanvasItem) object2;
									manager2.selectedIndex = 0;
									items.add(0, item);
								}
							}
							break;
						}

						case 2: {
							// move the selected item one step up
							final ScrapbookItemManager manager3 = container.sbItemsContainer;
							final ArrayList items = manager3.items;
							final int index = manager3.selectedIndex;
							// The selection must have an item after it; e.g. selection 1 of 3 is
							// removed and reinserted at 2, swapping it with its neighbour.
							if (index >= 0 && index < items.size() - 1) {
								final Object object3 = items.remove(manager3.selectedIndex);
								Preconditions.checkNotNullExpressionValue(object3, "removeAt(...)");
								final CanvasItem item = (CanvasItem) object3;
								// The pre-increment updates selectedIndex before the insert, so
								// the stored index already names the new slot.
								items.add(++manager3.selectedIndex, item);
							}
							break;
						}

						case 3: {
							// move the selected item one step down
							final ScrapbookItemManager manager4 = container.sbItemsContainer;
							final ArrayList items = manager4.items;
							// Needs an item before the selection; the pre-decrement stores the new
							// index and inserts there, e.g. selection 2 goes to 1.
							if (manager4.selectedIndex < items.size()) {
								final int index = manager4.selectedIndex;
								if (index > 0) {
									final Object object4 = items.remove(index);
									Preconditions.checkNotNullExpressionValue(object4, "removeAt(...)");
									final CanvasItem item = (CanvasItem) object4;
									items.add(--manager4.selectedIndex, item);
								}
							}
							break;
						}

						default:
							break;
					}
					// Runs for any Integer tag, including unknown values, after the list has been
					// changed.
					container.invalidate();
				}
				return;
			}
			default: {
				Preconditions.checkNotNullParameter(view, "view");
				final StickerBoardView container2 = this.container;
				// With no selected shape the tap is ignored and nothing is redrawn.
				final TransformableItem shape3 = container2.sbItemsContainer.getSelectedShape();
				if (shape3 != null) {
					final Object tag = view.getTag();
					if (tag != null && tag instanceof Integer) {
						// Moves are scaledDensity pixels per tap, so a step covers the same
						// physical distance on any screen density.
						float f3 = view.getResources().getDisplayMetrics().scaledDensity;
						switch ( ((Number) tag).intValue()) {
							case 0:
								// Scaling up has no upper bound; each tap adds 0.1 to userScale.
								shape3.setScale2(shape3.userScale + 0.1f);
								break;

							case 1: {
								final float l = shape3.userScale;
								// Scale only shrinks while above 0.1 and is clamped there, e.g.
								// 0.15 would give 0.05 but is set to 0.1.
								if (l > 0.1f) {
									final float m = l - 0.1f;
									// never shrink below the minimum scale
									shape3.setScale2(!(m <= 0.1f) ? m : 0.1f);
								}
								break;
							}

							case 2:
								// Tags 2 and 3 shift along y by minus and plus one step; tags 4
								// and 5 do the same along x.
								shape3.translate(
										0.0f,
										-1 * f3);
								break;

							case 3:
								shape3.translate(
										0.0f,
										f3);
								break;

							case 4:
								shape3.translate(
										-1 * f3,
										0.0f);
								break;

							case 5:
								shape3.translate(
										f3,
										0.0f);
								break;

							case 6:
								// Rotation tags come in pairs of opposite signs: 6 and 7 turn by
								// 90 degrees, 8 and 9 by 10, 10 and 11 by 5, 12 and 13 by 1.
								shape3.rotateBy(-90);
								break;

							case 7:
								shape3.rotateBy(90);
								break;

							case 8:
								shape3.rotateBy(-10);
								break;

							case 9:
								shape3.rotateBy(10);
								break;

							case 10:
								shape3.rotateBy(-5);
								break;

							case 11:
								shape3.rotateBy(5);
								break;

							case 12:
								shape3.rotateBy(-1);
								break;

							case 13:
								shape3.rotateBy(1);
								break;

							default:
								break;
						}
						container2.invalidate();
					}
				}
				return;
			}
		}
	}
}
