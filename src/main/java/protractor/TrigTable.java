/*
 * Draws values inside bracket pairs in one of two modes. Mode 0 places formatted numbers in a
 * column, and mode 1 fills a 2x2 rotation matrix, with values when an angle is given and symbols
 * otherwise. Each constructor fills labels and sets mode, and the layout, paint setup and drawing
 * all branch on mode. layoutShape fits a box of the given ratio into the bounds, builds the
 * bracket path and positions the labels, and drawShape then strokes the path and draws every
 * label.
 */
package protractor;

import app.icon2.BaseShapeDrawable;

import app.textstyle.ShapeFactory;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Typeface;

import java.text.DecimalFormat;
import java.util.ArrayList;

import app.color.AppUtils;
import lazy.LazyValue;
import app.tiling.MathUtil;
import label.LabelHandle;

public final class TrigTable extends BaseShapeDrawable {
	// 0: column of values from an array, 1: 2x2 rotation matrix
	public final int mode;
	/**
	 * This is the box's width-to-height ratio.
	 */
	public float ratio;
	public final LazyValue pathHolder = new LazyValue(new ShapeFactory(22));
	public final ArrayList<LabelHandle> labels = new ArrayList<>();
	
	public TrigTable(float[] arr) {
		super(-1);
		this.ratio = 1.2f;
		this.mode = 0;
		for (var v : arr) {
			// The number of decimals kept shrinks as the magnitude grows: three below 10, two
			// below 100, one below 1000 and none below 100000. For example, 3.14159 times 1000
			// goes through roundToInt and comes back as 3.142. Negative values are tiered by their
			// absolute value.
			final float av = Math.abs(v);
			if (av < 10) {
				//noinspection StringConcatenationBetweenStringAndNonString
				this.labels.add(new LabelHandle("" + MathUtil.roundToInt(v * 1000) / 1000f));
			} else if (av < 100) {
				//noinspection StringConcatenationBetweenStringAndNonString
				this.labels.add(new LabelHandle("" + MathUtil.roundToInt(v * 100) / 100f));
			} else if (av < 1000) {
				//noinspection StringConcatenationBetweenStringAndNonString
				this.labels.add(new LabelHandle("" + MathUtil.roundToInt(v * 10) / 10f));
			} else if (av < 100000) {
				//noinspection StringConcatenationBetweenStringAndNonString
				this.labels.add(new LabelHandle("" + MathUtil.roundToInt(v)));
			} else {
				// Magnitudes of 100000 or more use two-decimal scientific form, so 123456 becomes
				// "1.23E5".
				this.labels.add(new LabelHandle(new DecimalFormat("0.00E0").format(v)));
			}
		}
	}
	
	// idx selects the entry order (0 or 1); without an angle the entries are symbolic
	public TrigTable(int idx, Float deg, float ratio) {
		super(-1);
		final double theta;
		float cos;
		float sin;
		this.ratio = ratio;
		this.mode = 1;
		if (deg != null) {
			// The cosine and sine are kept to three decimals. For 30°, cos becomes 0.866 and sin
			// 0.5.
			theta = deg * (Math.PI / 180);
			final var angleK = 1000;
			cos = MathUtil.roundToInt(Math.cos(theta) * angleK) / (float) angleK;
			sin = MathUtil.roundToInt(Math.sin(theta) * angleK) / (float) angleK;
		} else {
			cos = 0;
			sin = 0;
		}
		// Labels are read row by row. idx 0 gives [[cos, sin], [-sin, cos]], and idx 1 gives
		// [[cos, -sin], [sin, cos]]. Any other idx adds no labels.
		switch (idx) {
			case 0:
				if (deg != null)
					this.labels.add(new LabelHandle(cos + ""));
				else
					this.labels.add(new LabelHandle("cosθ"));
				if (deg != null)
					this.labels.add(new LabelHandle(sin + ""));
				else
					this.labels.add(new LabelHandle("sinθ"));
				if (deg != null)
					this.labels.add(new LabelHandle((-sin) + ""));
				else
					this.labels.add(new LabelHandle("-sinθ"));
				if (deg != null)
					this.labels.add(new LabelHandle(cos + ""));
				else
					this.labels.add(new LabelHandle("cosθ"));
				break;
			case 1:
				if (deg != null)
					this.labels.add(new LabelHandle(cos + ""));
				else
					this.labels.add(new LabelHandle("cosθ"));
				if (deg != null)
					this.labels.add(new LabelHandle((-sin) + ""));
				else
					this.labels.add(new LabelHandle("-sinθ"));
				if (deg != null)
					this.labels.add(new LabelHandle(sin + ""));
				else
					this.labels.add(new LabelHandle("sinθ"));
				if (deg != null)
					this.labels.add(new LabelHandle(cos + ""));
				else
					this.labels.add(new LabelHandle("cosθ"));
				break;
		}
	}
	
	@Override
	public void layoutShape() {
		final var stroke = this.strokePaint;
		final var labels = this.labels;
		final var fill = this.fillPaint;
		switch (mode) {
			case 0 -> {
				// The box keeps the ratio and is centred with padding. With bounds 300x100 and
				// ratio 1.2, rr is 3, so the box is 120x100 with wPadding 90 and hPadding 0.
				final var rr = width * 1f / height;
				final var factor = this.ratio;
				float width = rr > factor? this.height * factor: this.width * 1f;
				float height = rr > factor? this.height * 1f: this.width / factor;
				final float wPadding = (this.width - width) * 0.5f;
				final float hPadding = (this.height - height) * 0.5f;
				stroke.setStrokeWidth(height * 0.015f);
				
				// This draws an open bracket on each side. Each bracket runs from 0.1 to 0.05 of
				// the box width, spans 0.1 to 0.9 of its height, then turns back inward.
				getPath().reset();
				getPath().moveTo(wPadding + width * 0.1f, hPadding + height * 0.1f);
				getPath().lineTo(wPadding + width * 0.05f, hPadding + height * 0.1f);
				getPath().lineTo(wPadding + width * 0.05f, hPadding + height * 0.90f);
				getPath().lineTo(wPadding + width * 0.1f, hPadding + height * 0.90f);
				
				getPath().moveTo(wPadding + width * 0.9f, hPadding + height * 0.1f);
				getPath().lineTo(wPadding + width * 0.95f, hPadding + height * 0.1f);
				getPath().lineTo(wPadding + width * 0.95f, hPadding + height * 0.90f);
				getPath().lineTo(wPadding + width * 0.9f, hPadding + height * 0.90f);
				fill.setTextSize(height * 0.2f);
				// These are x,y fractions of the box, one pair per label, centred at 0.25 and 0.75
				// of the height. Only the first two labels get a style and position, because the
				// loop stops when no pair is left.
				final float[] wh = new float[]{0.5f, 0.25f, 0.5f, 0.75f};
				int i = 0;
				for (var s : labels) {
					if (i * 2 + 1 >= wh.length) break;
					s.applyTextStyle(fill);
					s.setPosition(wPadding + width * wh[i * 2], hPadding + height * wh[i * 2 + 1]);
					i++;
				}
			}
			case 1 -> {
				final var rr = width * 1f / height;
				final var factor = this.ratio;
				float width = rr > factor? this.height * factor: this.width * 1f;
				float height = rr > factor? this.height * 1f: this.width / factor;
				final float wPadding = (this.width - width) * 0.5f;
				final float hPadding = (this.height - height) * 0.5f;
				stroke.setStrokeWidth(height * 0.015f);
				
				getAltPath().reset();
				getAltPath().moveTo(wPadding + width * 0.1f, hPadding + height * 0.1f);
				getAltPath().lineTo(wPadding + width * 0.05f, hPadding + height * 0.1f);
				getAltPath().lineTo(wPadding + width * 0.05f, hPadding + height * 0.90f);
				getAltPath().lineTo(wPadding + width * 0.1f, hPadding + height * 0.90f);
				
				getAltPath().moveTo(wPadding + width * 0.9f, hPadding + height * 0.1f);
				getAltPath().lineTo(wPadding + width * 0.95f, hPadding + height * 0.1f);
				getAltPath().lineTo(wPadding + width * 0.95f, hPadding + height * 0.90f);
				getAltPath().lineTo(wPadding + width * 0.9f, hPadding + height * 0.90f);
				fill.setTextSize(height * 0.2f);
				// The pairs place the labels top-left, top-right, bottom-left and bottom-right,
				// matching the row order set in the constructor.
				final float[] wh = new float[]{0.25f, 0.25f, 0.75f, 0.25f, 0.25f, 0.75f, 0.75f, 0.75f};
				int i = 0;
				for (var s : labels) {
					s.applyTextStyle(fill);
					s.setPosition(wPadding + width * wh[i * 2], hPadding + height * wh[i * 2 + 1]);
					i++;
				}
			}
		}
	}
	
	@Override
	public void onInit() {
		// Both modes set the same centred bold-italic serif text and colours. Any other mode
		// leaves the paints unchanged.
		switch (mode) {
			case 0 -> {
				fillPaint.setTextAlign(Paint.Align.CENTER);
				fillPaint.setTypeface(Typeface.create(Typeface.SERIF, Typeface.BOLD_ITALIC));
				AppUtils.setPaintColor(fillPaint, 0xff_00_00_00L);
				AppUtils.setPaintColor(strokePaint, 0xff_00_00_00L);
			}
			case 1 -> {
				fillPaint.setTextAlign(Paint.Align.CENTER);
				fillPaint.setTypeface(Typeface.create(Typeface.SERIF, Typeface.BOLD_ITALIC));
				AppUtils.setPaintColor(fillPaint, 0xff_00_00_00L);
				AppUtils.setPaintColor(strokePaint, 0xff_00_00_00L);
			}
		}
	}
	
	@Override
	public void drawShape(final Canvas canvas) {
		// The brackets are stroked first, then every label is drawn with fillPaint. Any other mode
		// draws nothing.
		switch (mode) {
			case 0 -> {
				canvas.drawPath(getPath(), strokePaint);
				final var it = labels.iterator();
				while (it.hasNext()) {
					var s = it.next();
					s.draw(canvas, this.fillPaint);
				}
			}
			case 1 -> {
				canvas.drawPath(getAltPath(), strokePaint);
				final var it = labels.iterator();
				while (it.hasNext()) {
					var s = it.next();
					s.draw(canvas, this.fillPaint);
				}
			}
		}
	}
	
	public Path getPath() {
		return (Path) this.pathHolder.get();
	}
	
	public Path getAltPath() {
		return (Path) this.pathHolder.get();
	}
}
