/*
 * Takes an int chosen in a mono picker and writes it to a property of the selected shape on a
 * StickerBoardView, then redraws. Kind 0 targets the selected curve and any other kind the
 * selected ellipse component. The public step field, set from outside before picks arrive, chooses
 * which property receives the value.
 */
package app.scrapbook;

import app.annotation.shapes.StrokedShape;
import app.annotation.shapes.LineComponent;
import app.annotation.shapes.ComponentState;
import app.model.Bound;
import app.picker.MonoListener;

final public class SbIntListener implements MonoListener {
	public final StickerBoardView container;
	public final int kind;
	/**
	 * Starts at 0. For curves 0 writes the spacing state and 1 the color; for ellipses 0 writes
	 * the color, 1 the line state and 2 both. Other values change nothing and cause no redraw.
	 */
	public int step;

	public SbIntListener(StickerBoardView sbItemsContainerView, int style) {
		kind = style;
		container = sbItemsContainerView;
	}

	@Override
	public void onMonoSelected(int color) {
		switch (kind) {
			case 0:
				final StickerBoardView container = this.container;
				final StrokedShape shape = container.sbItemsContainer.getSelectedCurve();
				// With nothing selected the pick is dropped without a redraw.
				if (shape != null) {
					switch (step) {
						case 0:
							shape.spacingState.state = color;
							container.invalidate();
							break;

						case 1:
							shape.colorState.color = color;
							container.invalidate();
							break;

						default:
							break;
					}
				}
				break;
			default:
				final StickerBoardView container2 = this.container;
				final LineComponent line = container2.sbItemsContainer.getSelectedEllipse();
				if (line!= null) {
					final ComponentState lineState = line.lineState;
					final Bound colorBound = line.colorState;
					switch (step) {
						case 0:
							colorBound.color = color;
							container2.invalidate();
							break;

						case 1:
							lineState.state = color;
							container2.invalidate();
							break;

						case 2:
							colorBound.color = color;
							lineState.state = color;
							container2.invalidate();
							break;

						default:
							break;
					}
				}
				break;
		}
	}
}
