/*
 * Applies seek bar, mono picker and value-list changes to the item selected on a StickerBoardView.
 * For seek bar progress, kind chooses the target: curve alpha or level, sticker border radius or
 * corner level, polyline width, ellipse alpha or line level, or text outline for every other kind,
 * including 2 and 3. Each progress branch skips when nothing is selected or the value is
 * unchanged, and otherwise redraws. Mono picks set the selected overlay's color and value changes
 * set the curve's dash index and path effect, whatever the kind. Tracking start and stop do
 * nothing.
 */
package app.scrapbook;

import app.annotation.shapes.StrokedShape;
import app.annotation.shapes.LineComponent;
import app.annotation.shapes.PolylineShape;
import app.annotation.shapes.LineSpacing;
import app.annotation.shapes.BaseShape;
import app.annotation.shapes.PointConfig;
import app.annotation.shapes.HandleConfig;
import app.annotation.shapes.StickerItem;
import app.annotation.shapes.ComponentState;
import app.annotation.shapes.TextElement;
import app.colorbar.SeekBarListener;
import app.colorbar.ValueChangeListener;
import app.model.Bound;
import app.picker.MonoListener;
import app.startup.AndroidUtils;
import app.logging.DebugLog;

import com.fenleza.common.widget.SeekBar1DirIntKt;

final public class SbSizeListener implements
		SeekBarListener, MonoListener, ValueChangeListener {
	public final StickerBoardView container;
	/**
	 * Read only by onProgressChanged; values 0, 1 and 4 to 8 have their own branches and anything
	 * else updates the selected text.
	 */
	public final int kind;

	public SbSizeListener(StickerBoardView sbItemsContainerView, int style) {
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
				final StickerBoardView container = this.container;
				final StrokedShape shape = container.sbItemsContainer.getSelectedCurve();
				if (shape != null) {
					final Bound bound = shape.colorState;
					// Comparing first avoids a redraw when the bar reports the value already
					// stored.
					if (progress != bound.alpha) {
						bound.alpha = progress;
						container.invalidate();
					}
				}
				return;
			}
			case 1: {
				final StickerBoardView container = this.container;
				final StrokedShape shape = container.sbItemsContainer.getSelectedCurve();
				if (shape != null && progress != ((LineSpacing) shape.spacingState.spacing).level) {
					// The check reads the level from spacingState.spacing, while the write goes
					// through setLevel.
					shape.setLevel(progress);
					container.invalidate();
				}
				return;
			}
			case 4: {
				DebugLog.logValue(progress, "Inner progress = ", "log");
				final StickerBoardView container = this.container;
				final StickerItem item = container.sbItemsContainer.getSelectedSticker();
				if (item != null) {
					final PointConfig config = (PointConfig) item.border.spacing;
					if (progress != config.radius) {
						config.radius = progress;
						// After a radius change the stroke and hint bounds are recomputed before
						// redrawing.
						item.updateStroke();
						item.updateHintBounds();
						container.invalidate();
					}
				}
				return;
			}
			case 5: {
				final StickerBoardView container = this.container;
				final StickerItem item = container.sbItemsContainer.getSelectedSticker();
				if (item != null && progress != item.corner.level) {
					item.corner.level = progress;
					container.invalidate();
				}
				return;
			}
			case 6: {
				DebugLog.logValue(progress, "Inner progress = ", "log");
				final StickerBoardView container = this.container;
				final PolylineShape shape = container.sbItemsContainer.getSelectedLine();
				if (shape != null && progress != shape.widthLevel) {
					shape.widthLevel = progress;
					// The stroke is rebuilt from the new width level before redrawing.
					shape.updateStroke();
					container.invalidate();
				}
				return;
			}
			case 7: {
				final StickerBoardView container = this.container;
				final LineComponent shape = container.sbItemsContainer.getSelectedEllipse();
				if (shape != null) {
					final Bound bound = shape.colorState;
					if (progress != bound.alpha) {
						bound.alpha = progress;
						container.invalidate();
					}
				}
				return;
			}
			case 8: {
				DebugLog.logValue(progress, "Inner progress = ", "log");
				final StickerBoardView container = this.container;
				final LineComponent shape = container.sbItemsContainer.getSelectedEllipse();
				if (shape != null && progress != shape.getLineSpacing().level) {
					shape.setLineLevel(progress);
					container.invalidate();
				}
				return;
			}
			default: {
				DebugLog.logValue(progress, "Inner progress = ", "log");
				final StickerBoardView container = this.container;
				final TextElement text = container.sbItemsContainer.getSelectedText();
				if (text != null) {
					final HandleConfig outline = text.spacing;
					if (progress != outline.level) {
						// The outline value scales with the text's space width, e.g. a space width
						// of 20 at progress 5 gives 20 × 5 × 0.03 = 3.0, and the text is laid out
						// again to use it.
						final float textSize = text.spaceWidth;
						outline.level = progress;
						outline.value = textSize * progress * 0.03F;
						text.layoutText(false);
						container.invalidate();
					}
				}
				return;
			}
		}
	}

	@Override
	public void onMonoSelected(int color) {
		final StickerBoardView container = this.container;
		final BaseShape shape = container.sbItemsContainer.getSelectedOverlay();
		if (shape != null) {
			// The color is set with no equality check, so every pick redraws while an overlay is
			// selected.
			shape.color = color;
			container.invalidate();
		}
	}

	@Override
	public void onValueChanged(int index) {
		final StickerBoardView container = this.container;
		final StrokedShape shape = container.sbItemsContainer.getSelectedCurve();
		if (shape != null) {
			final ComponentState style = shape.spacingState;
			if (style.index != index) {
				style.index = index;
				// The dash pattern is rebuilt from the new index and the spacing's height, and the
				// new index is stored first so later equal values are skipped.
				shape.strokePaint.setPathEffect(
						AndroidUtils.createDashEffect(index, ((LineSpacing) style.spacing).height));
				container.invalidate();
			}
		}
	}
}
