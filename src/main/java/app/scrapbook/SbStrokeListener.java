/*
 * Applies changes from stroke controls to the item selected on a StickerBoardView, with kind
 * choosing the target in every callback. Progress sets the curve level, overlay handle size and
 * opacity, sticker corner rounding with a rebuilt path, ellipse line level, or text outline width
 * for every other kind. Color picks go to the polyline for kind 1 and to the sticker border
 * otherwise. Value changes set the polyline dash for kind 5 and the ellipse dash otherwise.
 * Progress and value changes are skipped when the value already matches, and each applied change
 * ends with invalidate.
 */
package app.scrapbook;

import app.annotation.shapes.StrokedShape;
import app.annotation.shapes.LineComponent;
import app.annotation.shapes.PolylineShape;
import app.annotation.shapes.LineSpacing;
import app.annotation.shapes.BaseShape;
import app.annotation.shapes.HandleConfig;
import app.annotation.shapes.StickerItem;
import app.annotation.shapes.ComponentState;
import app.annotation.shapes.TextElement;
import app.colorbar.SeekBarListener;
import app.colorbar.ValueChangeListener;
import app.picker.MonoListener;
import app.startup.AndroidUtils;
import checks.Preconditions;
import app.logging.DebugLog;

import android.graphics.Path;

import com.fenleza.common.widget.SeekBar1DirIntKt;

final public class SbStrokeListener implements
		SeekBarListener, MonoListener, ValueChangeListener {
	public final StickerBoardView container;
	public final int kind;

	public SbStrokeListener(StickerBoardView sbItemsContainerView, int style) {
		kind = style;
		container = sbItemsContainerView;
	}

	@Override
	public void onTrackingStarted (SeekBar1DirIntKt seekBar) {
	}

	@Override
	public void onTrackingStopped (SeekBar1DirIntKt seekBar) {
	}

	@Override
	public void onProgressChanged (SeekBar1DirIntKt seekBar, int progress) {
		switch (kind) {
			case 0: {
				DebugLog.logValue(progress, "Inner progress = ", "log");
				final StickerBoardView container = this.container;
				final StrokedShape shape = container.sbItemsContainer.getSelectedCurve();
				if (shape != null && progress != shape.getLineSpacing().level) {
					shape.setLevel(progress);
					container.invalidate();
				}
				return;
			}
			case 2: {
				final StickerBoardView container2 = this.container;
				final BaseShape item = container2.sbItemsContainer.getSelectedOverlay();
				if (item != null &&
						progress != item.handleSize) {
					item.handleSize = progress;
					// Opacity follows handle size with an offset of 55, e.g. progress 100 gives
					// opacity 155.
					item.opacity = progress + 55;
					container2.invalidate();
				}
				return;
			}
			case 4: {
				final StickerBoardView container3 = this.container;
				final ScrapbookItemManager itemsContainer = container3.sbItemsContainer;
				final StickerItem item = itemsContainer.getSelectedSticker();
				// Unlike the other branches, this one has no early return when nothing is
				// selected; it requires a sticker through checkNotNull.
				Preconditions.checkNotNull(item);
				if (progress != item.corner.level) {
					final StickerItem item2 = itemsContainer.getSelectedSticker();
					Preconditions.checkNotNull(item2);
					final HandleConfig info = item2.corner;
					info.level = progress;
					// Each progress step adds 0.005 of the shorter side to the corner radius, e.g.
					// progress 20 gives 0.1, and with a shorter side of 100 the radius is 10.
					info.value = progress * 0.005F;
					// The path is cleared first so the new outline replaces the old one instead of
					// being added to it.
					item2.getPath().reset();
					// Level 0 gives a plain rectangle with square corners.
					if (info.level > 0) {
						float minSide = AndroidUtils.minSide(item2.getBounds());
						float corner = info.value * minSide;
						item2.getPath().addRoundRect(item2.getBounds(), corner, corner, Path.Direction.CW);
					} else {
						item2.getPath().addRect(item2.getBounds(), Path.Direction.CW);
					}
					container3.invalidate();
				}
				return;
			}
			case 7: {
				final StickerBoardView container6 = this.container;
				final LineComponent line = container6.sbItemsContainer.getSelectedEllipse();
				if (line != null && progress != ((LineSpacing) line.lineState.spacing).level) {
					line.setLineLevel(progress);
					container6.invalidate();
				}
				return;
			}
			default: {
				DebugLog.logValue(progress, "Inner progress = ", "log");
				final StickerBoardView container7 = this.container;
				final TextElement shape4 = container7.sbItemsContainer.getSelectedText();
				if (shape4 != null) {
					final LineSpacing info3 = (LineSpacing) shape4.style.outline;
					if (progress != info3.level) {
						// Outline width scales with the laid-out text width, e.g. width 400 at
						// progress 10 gives step 10 × 0.005 × 400 = 20 and height 10; the stroke
						// is updated before the text is laid out again.
						float width = shape4.textLayout.getSize().width;
						info3.level = progress;
						info3.step = progress * 0.005F * width;
						info3.height = info3.step * 0.5F;
						shape4.updateStrokeWidth();
						shape4.layoutText(false);
						container7.invalidate();
					}
				}
				return;
			}
		}
	}

	@Override
	public void onMonoSelected(int color) {
		switch (kind) {
			case 1: {
				final StickerBoardView container = this.container;
				final PolylineShape shape = container.sbItemsContainer.getSelectedLine();
				if (shape != null) {
					// Both the arrow paint and the line paint take the color, so the arrowheads
					// match the line.
					shape.arrowPaint.setColor(color);
					shape.linePaint.setColor(color);
					container.invalidate();
				}
				return;
			}
			default: {
				final StickerBoardView container2 = this.container;
				final StickerItem item = container2.sbItemsContainer.getSelectedSticker();
				if (item != null) {
					// For the sticker border the picked color is stored in the index field, with
					// no equality check.
					item.border.index = color;
					container2.invalidate();
				}
				return;
			}
		}
	}

	@Override
	public void onValueChanged(int index) {
		switch (kind) {
			case 5: {
				final StickerBoardView container = this.container;
				final PolylineShape shape = container.sbItemsContainer.getSelectedLine();
				if (shape != null && shape.dashStyle != index) {
					shape.dashStyle = index;
					// The dash pattern is built from the new style index and the line's stroke
					// width.
					shape.linePaint.setPathEffect(
							AndroidUtils.createDashEffect(index, shape.strokeWidth)
					);
					container.invalidate();
				}
				return;
			}
			default: {
				final StickerBoardView container2 = this.container;
				final LineComponent shape2 = container2.sbItemsContainer.getSelectedEllipse();
				if (shape2 != null) {
					final ComponentState style = shape2.lineState;
					if (style.index != index) {
						style.index = index;
						shape2.strokePaint.setPathEffect(
								AndroidUtils.createDashEffect(index, ((LineSpacing) style.spacing).height)
						);
						container2.invalidate();
					}
				}
				return;
			}
		}
	}
}
