/*
 * Draws one of several small vector icons onto a Canvas, picked by an integer icon type that never
 * changes after construction. The constructor turns that type into three lazily created shape
 * holders. Each holder wraps one factory object. updateShape resizes the held rectangles, paths
 * and points to the current size. drawShape then paints them in a fixed order with the inherited
 * fill and stroke paints. onInit and getStyles apply settings for each type that updateShape
 * leaves alone. All three methods, and the named accessors at the end, must agree on which holder
 * carries which kind of object for each type.
 */
package app.icon2;

import static app.util.Preconditions.checkNotNull;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.Typeface;
import app.color.AppUtils;
import app.icon.MiscShape;
import app.icon3.IconShapeFactory;
import app.icon3.ShapeBufferFactory;
import lazy.LazyValue;
import app.path.PathSupplier;
import factory.EmptyShape;

/**
 * Every shape coordinate is a fraction of the inherited size field, so the same icon scales to any
 * size without changing these numbers.
 */
public final class IconDrawable2 extends IconDrawable3 {
	/**
	 * Second shape holder; whether it holds a RectF, Path or PointF depends on iconType, as the
	 * casts in drawShape and updateShape show.
	 */
	public final LazyValue secondPart;
	/**
	 * Third shape holder; for several types it is read through a named accessor such as
	 * getFrameRect or getLeafPath instead of directly.
	 */
	public final LazyValue thirdPart;

	// Selects which icon this drawable builds and draws.
	public final int iconType;
	/**
	 * First shape holder; updateShape writes into the object it returns and drawShape reads that
	 * object back, so an icon only shows its current geometry if get() keeps handing out the same
	 * instance.
	 */
	public final LazyValue firstPart;

	/**
	 * Chooses the three factories for types 1, 2, 4, 5, 7, 8, 9, 10 and 14; every other type falls
	 * through to the default set.
	 */
	public IconDrawable2(int i, boolean enabled, boolean dark) {
		// Passes -1 to the superclass and to createPaints, where the other constructor passes its
		// size argument.
		super(-1);
		this.iconType = i;
		createPaints(-1);
		// Whatever each factory produces must match the casts used for the same type in drawShape
		// and updateShape, otherwise the first draw throws ClassCastException.
		switch (i) {
			case 2:
				this.firstPart = new LazyValue(new CurvePathShape(22));
				this.secondPart = new LazyValue(new CurvePathShape(23));
				this.thirdPart = new LazyValue(new CurvePathShape(24));
				break;
			case 4:
				this.firstPart = new LazyValue(new ShapeFactory(4));
				this.secondPart = new LazyValue(new ShapeFactory(5));
				this.thirdPart = new LazyValue(new ShapeFactory(6));
				break;
			case 5:
				this.firstPart = new LazyValue(new ShapeFactory(7));
				this.secondPart = new LazyValue(new ShapeFactory(8));
				this.thirdPart = new LazyValue(new ShapeFactory(9));
				break;
			case 14:
				this.firstPart = new LazyValue(new app.annotation.shapes.ShapeFactory(28));
				this.secondPart = new LazyValue(new app.annotation.shapes.ShapeFactory(29));
				this.thirdPart = new LazyValue(new app.annotation.shapes.ShapeFactory(30));
				break;
			case 7:
				this.firstPart = new LazyValue(new ShapeFactory2(3));
				this.secondPart = new LazyValue(new ShapeFactory2(4));
				this.thirdPart = new LazyValue(new ShapeFactory2(5));
				break;
			case 8:
				this.firstPart = new LazyValue(new ShapeFactory2(13));
				this.secondPart = new LazyValue(new ShapeFactory2(14));
				this.thirdPart = new LazyValue(new ShapeFactory2(15));
				break;
			case 9:
				this.firstPart = new LazyValue(new PathRectFFactory(24));
				this.secondPart = new LazyValue(new PathRectFFactory(25));
				this.thirdPart = new LazyValue(new PathRectFFactory(26));
				break;
			case 1:
				this.firstPart = new LazyValue(new CurvePathShape(1));
				this.secondPart = new LazyValue(new CurvePathShape(2));
				this.thirdPart = new LazyValue(new CurvePathShape(3));
				break;
			case 10:
				this.firstPart = new LazyValue(new PathSupplier(0));
				this.secondPart = new LazyValue(new PathSupplier(1));
				this.thirdPart = new LazyValue(new PathSupplier(2));
				break;
			// Types 0, 3, 6, 11, 12 and 13 also land here under this constructor, so they get a
			// different factory set than the second constructor gives them.
			default:
				this.firstPart = new LazyValue(new MiscShape(14));
				this.secondPart = new LazyValue(new MiscShape(15));
				this.thirdPart = new LazyValue(new MiscShape(16));
				break;
		}
	}

	/**
	 * Chooses factories for types 6, 11, 12 and 13 and uses a shared default for every other type,
	 * so one type number can end up with different holders depending on which constructor built
	 * the icon.
	 */
	public IconDrawable2(int size, int i) {
		super(size);
		this.iconType = i;
		createPaints(size);
		switch (i) {
			case 6:
				this.firstPart = new LazyValue(new PathFactory(6));
				this.secondPart = new LazyValue(new PathFactory(7));
				this.thirdPart = new LazyValue(new PathFactory(8));
				break;
			case 11:
				this.firstPart = new LazyValue(new ShapeBufferFactory(10));
				this.secondPart = new LazyValue(new ShapeBufferFactory(11));
				this.thirdPart = new LazyValue(new ShapeBufferFactory(12));
				break;
			case 12:
				this.firstPart = new LazyValue(new ShapeBufferFactory(15));
				this.secondPart = new LazyValue(new ShapeBufferFactory(16));
				this.thirdPart = new LazyValue(new ShapeBufferFactory(17));
				break;
			case 13:
				this.firstPart = new LazyValue(new IconShapeFactory(26));
				this.secondPart = new LazyValue(new IconShapeFactory(27));
				this.thirdPart = new LazyValue(new IconShapeFactory(28));
				break;
			default:
				this.firstPart = new LazyValue(new PathRectFFactory(10));
				this.secondPart = new LazyValue(new PathRectFFactory(11));
				this.thirdPart = new LazyValue(new PathRectFFactory(12));
				break;
		}
	}

	/**
	 * Types 6 and 8 draw only with the fill paint, text and arrows alike, so they ask for a single
	 * FILL style; all other types keep the superclass styles.
	 */
	@Override // app.icon2.IconDrawable3
	public PathPaintStyle[] getStyles() {
		switch (this.iconType) {
			case 6:
				return new PathPaintStyle[]{PathPaintStyle.FILL};
			case 8:
				return new PathPaintStyle[]{PathPaintStyle.FILL};
			default:
				return super.getStyles();
		}
	}

	/**
	 * Draw order matters in every case, because later shapes paint over earlier ones. Several
	 * cases change alpha or color on the shared paints and then set them back, so that the next
	 * shape and the next frame start from the paint's normal state.
	 */
	@Override // app.icon2.IconDrawable3
	public final void drawShape(Canvas canvas) {
		switch (this.iconType) {
			case 0:
				// The two filled bars go down first and the stroked frame goes last, so the
				// frame's stroke lies over the bar ends.
				RectF rectF = (RectF) this.secondPart.get();
				Paint fillPaint = this.fillPaint;
				checkNotNull(fillPaint);
				canvas.drawRect(rectF, fillPaint);
				RectF rectF2 = (RectF) this.thirdPart.get();
				Paint paint = this.fillPaint;
				checkNotNull(paint);
				canvas.drawRect(rectF2, paint);
				RectF rectF3 = (RectF) this.firstPart.get();
				Paint paint2 = this.strokePaint;
				checkNotNull(paint2);
				canvas.drawRect(rectF3, paint2);
				return;
			case 1:
				Path path = (Path) this.secondPart.get();
				Paint paint3 = this.fillPaint;
				checkNotNull(paint3);
				canvas.drawPath(path, paint3);
				Path path2 = (Path) this.firstPart.get();
				Paint paint4 = this.strokePaint;
				checkNotNull(paint4);
				canvas.drawPath(path2, paint4);
				// Rotating before each draw places the eight copies at 45, 90 … 360 degrees around
				// the center. Eight 45-degree turns add up to a full circle, which returns the
				// canvas to its starting rotation without a save/restore pair. Changing the count
				// or the angle would leave the canvas rotated for anything drawn afterwards.
				for (int i = 0; i < 8; i++) {
					canvas.rotate(45.0f, this.centerX, this.centerY);
					Path path3 = (Path) this.thirdPart.get();
					Paint paint5 = this.fillPaint;
					checkNotNull(paint5);
					canvas.drawPath(path3, paint5);
				}
				return;

			case 2:
				Path clipPath = getClipPath();
				Paint paint6 = this.strokePaint;
				checkNotNull(paint6);
				// The outline is stroked before the filled arrow, and the arrow shares its long
				// edge with the outline's last segment, so the fill sits exactly in the corner the
				// outline cuts away.
				canvas.drawPath(clipPath, paint6);
				Path arrowPath = getArrowPath();
				Paint paint7 = this.fillPaint;
				checkNotNull(paint7);
				canvas.drawPath(arrowPath, paint7);
				RectF rectF4 = (RectF) this.thirdPart.get();
				Paint paint8 = this.strokePaint;
				checkNotNull(paint8);
				canvas.drawRect(rectF4, paint8);
				return;

			case 3:
				RectF rectF5 = (RectF) this.firstPart.get();
				Paint paint9 = this.strokePaint;
				checkNotNull(paint9);
				canvas.drawRect(rectF5, paint9);
				Path checkPath = getCheckPath();
				Paint paint10 = this.fillPaint;
				checkNotNull(paint10);
				canvas.drawPath(checkPath, paint10);
				Path path4 = (Path) this.thirdPart.get();
				Paint paint11 = this.fillPaint;
				checkNotNull(paint11);
				canvas.drawPath(path4, paint11);
				return;

			case 4:
				Paint paint12 = this.strokePaint;
				checkNotNull(paint12);
				// The back rectangle is stroked at about half opacity (125 of 255). Alpha goes
				// back to 255 before the front rectangle, and that reset also keeps the stroke
				// paint opaque for the next frame.
				paint12.setAlpha(125);
				RectF rectF6 = (RectF) this.secondPart.get();
				Paint paint13 = this.strokePaint;
				checkNotNull(paint13);
				canvas.drawRect(rectF6, paint13);
				Paint paint14 = this.strokePaint;
				checkNotNull(paint14);
				paint14.setAlpha(255);
				RectF rectF7 = (RectF) this.firstPart.get();
				Paint paint15 = this.strokePaint;
				checkNotNull(paint15);
				canvas.drawRect(rectF7, paint15);
				Path leafPath = getLeafPath();
				Paint paint16 = this.fillPaint;
				checkNotNull(paint16);
				canvas.drawPath(leafPath, paint16);
				return;

			case 5:
				Paint paint17 = this.strokePaint;
				checkNotNull(paint17);
				// Same half-opacity trick as type 4, but here the wide rectangle is the faded one
				// and the tall one is fully opaque.
				paint17.setAlpha(125);
				RectF rectF8 = (RectF) this.firstPart.get();
				Paint paint18 = this.strokePaint;
				checkNotNull(paint18);
				canvas.drawRect(rectF8, paint18);
				Paint paint19 = this.strokePaint;
				checkNotNull(paint19);
				paint19.setAlpha(255);
				RectF rectF9 = (RectF) this.secondPart.get();
				Paint paint20 = this.strokePaint;
				checkNotNull(paint20);
				canvas.drawRect(rectF9, paint20);
				Path wavePath = getWavePath();
				Paint paint21 = this.fillPaint;
				checkNotNull(paint21);
				canvas.drawPath(wavePath, paint21);
				return;

			case 6:
				// Text is drawn at PointF positions set in updateShape. With the center alignment
				// from onInit, x is the glyph's horizontal center and y is its baseline.
				float f = ((PointF) this.secondPart.get()).x;
				float f2 = ((PointF) this.secondPart.get()).y;
				Paint paint22 = this.fillPaint;
				checkNotNull(paint22);
				canvas.drawText("A", f, f2, paint22);
				float f3 = ((PointF) this.thirdPart.get()).x;
				float f4 = ((PointF) this.thirdPart.get()).y;
				Paint paint23 = this.fillPaint;
				checkNotNull(paint23);
				canvas.drawText("B", f3, f4, paint23);
				Path textPathA = getTextPathA();
				Paint paint24 = this.fillPaint;
				checkNotNull(paint24);
				canvas.drawPath(textPathA, paint24);
				return;

			case 7:
				RectF rectF10 = (RectF) this.firstPart.get();
				Paint paint25 = this.fillPaint;
				checkNotNull(paint25);
				canvas.drawRect(rectF10, paint25);
				// The hatching is clipped to the bars triangle so that only the inside of the
				// triangle is striped. restore() then drops the clip before the triangle's outline
				// is stroked, so the outline is not cut in half by its own clip.
				canvas.save();
				canvas.clipPath(getBarsPath());
				Path path5 = (Path) this.thirdPart.get();
				Paint paint26 = this.strokePaint;
				checkNotNull(paint26);
				canvas.drawPath(path5, paint26);
				canvas.restore();
				Path barsPath = getBarsPath();
				Paint paint27 = this.strokePaint;
				checkNotNull(paint27);
				canvas.drawPath(barsPath, paint27);
				return;

			case 8:
				float f5 = ((PointF) this.secondPart.get()).x;
				float f6 = ((PointF) this.secondPart.get()).y;
				Paint paint28 = this.fillPaint;
				checkNotNull(paint28);
				// Same drawing as type 6; only the letter positions and the arrow path set in
				// updateShape differ.
				canvas.drawText("A", f5, f6, paint28);
				float f7 = ((PointF) this.thirdPart.get()).x;
				float f8 = ((PointF) this.thirdPart.get()).y;
				Paint paint29 = this.fillPaint;
				checkNotNull(paint29);
				canvas.drawText("B", f7, f8, paint29);
				Path textPathB = getTextPathB();
				Paint paint30 = this.fillPaint;
				checkNotNull(paint30);
				canvas.drawPath(textPathB, paint30);
				return;

			case 9:
				Paint paint31 = this.fillPaint;
				checkNotNull(paint31);
				// The ray fill is drawn at alpha 160 under the opaque curve and sparkle. Alpha
				// goes back to 255 first so the sparkle and later frames are not faded.
				paint31.setAlpha(160);
				Path rayPath = getRayPath();
				Paint paint32 = this.fillPaint;
				checkNotNull(paint32);
				canvas.drawPath(rayPath, paint32);
				Paint paint33 = this.fillPaint;
				checkNotNull(paint33);
				paint33.setAlpha(255);
				Path sparklePath = getSparklePath();
				Paint paint34 = this.fillPaint;
				checkNotNull(paint34);
				canvas.drawPath(sparklePath, paint34);
				Path starPath = getStarPath();
				Paint paint35 = this.strokePaint;
				checkNotNull(paint35);
				canvas.drawPath(starPath, paint35);
				return;

			case 10:
				Path bubblePath = getBubblePath();
				Paint paint36 = this.fillPaint;
				checkNotNull(paint36);
				canvas.drawPath(bubblePath, paint36);
				Path bubbleTailPath = getBubbleTailPath();
				Paint paint37 = this.strokePaint;
				checkNotNull(paint37);
				canvas.drawPath(bubbleTailPath, paint37);
				Path heartPath = getHeartPath();
				Paint paint38 = this.fillPaint;
				checkNotNull(paint38);
				canvas.drawPath(heartPath, paint38);
				return;

			case 11:
				RectF rectF11 = (RectF) this.firstPart.get();
				Paint paint39 = this.fillPaint;
				checkNotNull(paint39);
				canvas.drawRect(rectF11, paint39);
				Paint paint40 = this.fillPaint;
				checkNotNull(paint40);
				// The current fill color is kept in a local so the fixed constant below can be
				// used for the inner path only, then restored before anything else uses the fill
				// paint.
				int color = paint40.getColor();
				Paint paint41 = this.fillPaint;
				checkNotNull(paint41);
				// Sets the fill to the fixed color constant that onInit also gives the stroke
				// paint for types 11 to 13, so the inner path and the cross strokes share one
				// color.
				AppUtils.setPaintColor(paint41, 4294967295L);
				Path path6 = (Path) this.secondPart.get();
				Paint paint42 = this.fillPaint;
				checkNotNull(paint42);
				canvas.drawPath(path6, paint42);
				Paint paint43 = this.fillPaint;
				checkNotNull(paint43);
				// Put back the original color; without this the full-size background of the next
				// frame would be painted in the fixed constant.
				paint43.setColor(color);
				Path crossPath = getCrossPath();
				Paint paint44 = this.strokePaint;
				checkNotNull(paint44);
				canvas.drawPath(crossPath, paint44);
				return;

			case 12:
				RectF rectF12 = (RectF) this.firstPart.get();
				Paint paint45 = this.fillPaint;
				checkNotNull(paint45);
				canvas.drawRect(rectF12, paint45);
				Paint paint46 = this.fillPaint;
				checkNotNull(paint46);
				int color2 = paint46.getColor();
				Paint paint47 = this.fillPaint;
				checkNotNull(paint47);
				AppUtils.setPaintColor(paint47, 4294967295L);
				Path path7 = (Path) this.secondPart.get();
				Paint paint48 = this.fillPaint;
				checkNotNull(paint48);
				canvas.drawPath(path7, paint48);
				Paint paint49 = this.fillPaint;
				checkNotNull(paint49);
				paint49.setColor(color2);
				Path crossAltPath = getCrossAltPath();
				Paint paint50 = this.strokePaint;
				checkNotNull(paint50);
				canvas.drawPath(crossAltPath, paint50);
				return;

			case 13:
				RectF rectF13 = (RectF) this.firstPart.get();
				Paint paint51 = this.fillPaint;
				checkNotNull(paint51);
				canvas.drawRect(rectF13, paint51);
				Paint paint52 = this.fillPaint;
				checkNotNull(paint52);
				int color3 = paint52.getColor();
				Paint paint53 = this.fillPaint;
				checkNotNull(paint53);
				AppUtils.setPaintColor(paint53, 4294967295L);
				Path path8 = (Path) this.secondPart.get();
				Paint paint54 = this.fillPaint;
				checkNotNull(paint54);
				canvas.drawPath(path8, paint54);
				Paint paint55 = this.fillPaint;
				checkNotNull(paint55);
				paint55.setColor(color3);
				Path crossRoundPath = getCrossRoundPath();
				Paint paint56 = this.strokePaint;
				checkNotNull(paint56);
				canvas.drawPath(crossRoundPath, paint56);
				return;

			default:
				Paint paint57 = this.fillPaint;
				checkNotNull(paint57);
				// Both lower bands are filled at half opacity (128). The second band lies inside
				// the first, so that strip is painted twice and looks more opaque.
				paint57.setAlpha(128);
				RectF rectF14 = (RectF) this.firstPart.get();
				Paint paint58 = this.fillPaint;
				checkNotNull(paint58);
				canvas.drawRect(rectF14, paint58);
				RectF rectF15 = (RectF) this.secondPart.get();
				Paint paint59 = this.fillPaint;
				checkNotNull(paint59);
				canvas.drawRect(rectF15, paint59);
				Paint paint60 = this.fillPaint;
				checkNotNull(paint60);
				paint60.setAlpha(255);
				// The frame is stroked last and at full opacity, over the two translucent bands.
				RectF bounds = getFrameRect();
				Paint paint61 = this.strokePaint;
				checkNotNull(paint61);
				canvas.drawRect(bounds, paint61);
				return;
		}
	}

	/**
	 * Recomputes every shape of the current type from size, and from centerX and centerY where
	 * used. Paths are reset before being rebuilt, so calling this again does not stack old
	 * segments onto new ones. Stroke widths are also scaled here, which keeps line weight in
	 * proportion to the icon.
	 */
	@Override // app.icon2.IconDrawable3
	public final void updateShape() {
		switch (this.iconType) {
			case 0:
				Paint paint = this.strokePaint;
				checkNotNull(paint);
				paint.setStrokeWidth(this.size * 0.05f);
				RectF rectF = (RectF) this.firstPart.get();
				float f = this.size;
				// At size 100 the frame spans 15 to 85, the horizontal bar spans x 26 to 74 and y
				// 45.5 to 54.5, and the vertical bar is its transpose. The two bars cross in the
				// middle of the frame.
				rectF.set(0.15f * f, 0.15f * f, 0.85f * f, f * 0.85f);
				RectF rectF2 = (RectF) this.secondPart.get();
				float f2 = this.size;
				rectF2.set(0.26f * f2, 0.455f * f2, 0.74f * f2, 0.545f * f2);
				RectF rectF3 = (RectF) this.thirdPart.get();
				float f3 = this.size;
				rectF3.set(0.455f * f3, 0.26f * f3, 0.545f * f3, f3 * 0.74f);
				return;

			case 1:
				// Ring radius is 0.24 of size, for example 24 at size 100. The same radius serves
				// the stroked circle and the filled half below it.
				float f4 = this.size * 0.24f;
				((Path) this.firstPart.get()).reset();
				((Path) this.firstPart.get()).addCircle(this.centerX, this.centerY, f4, Path.Direction.CW);
				((Path) this.secondPart.get()).reset();
				((Path) this.secondPart.get()).addArc(new RectF(this.centerX - f4, this.centerY - f4, this.centerX + f4, this.centerY + f4), 90.0f, 180.0f);
				((Path) this.secondPart.get()).close();
				float f5 = this.size * 0.3f;
				((Path) this.thirdPart.get()).reset();
				((Path) this.thirdPart.get()).moveTo(this.size * 0.5f, this.size * 0.08f);
				((Path) this.thirdPart.get()).arcTo(new RectF(this.centerX - f5, this.centerY - f5, this.centerX + f5, this.centerY + f5), 285.0f, -30.0f);
				((Path) this.thirdPart.get()).close();
				Paint paint2 = this.strokePaint;
				checkNotNull(paint2);
				paint2.setStrokeWidth(this.size * 0.024f);
				return;

			case 2:
				Paint paint3 = this.strokePaint;
				checkNotNull(paint3);
				paint3.setStrokeWidth(this.size * 0.05f);
				RectF rectF4 = (RectF) this.thirdPart.get();
				float f6 = this.size;
				rectF4.set(0.17f * f6, 0.17f * f6, 0.83f * f6, f6 * 0.83f);
				getClipPath().reset();
				getClipPath().moveTo(this.size * 0.83f, this.size * 0.3f);
				getClipPath().lineTo(this.size * 0.55f, this.size * 0.3f);
				// This quarter arc runs counterclockwise from the top (270 degrees) to the left
				// (180 degrees) of a circle inset from 0.3 to 0.8 of size, which rounds the corner
				// of the outline.
				getClipPath().arcTo(new RectF(this.size * 0.3f, this.size * 0.3f, this.size * 0.8f, this.size * 0.8f), 270.0f, -90.0f);
				getClipPath().lineTo(this.size * 0.3f, this.size * 0.83f);
				getClipPath().lineTo(this.size * 0.45f, this.size * 0.83f);
				getClipPath().lineTo(this.size * 0.83f, this.size * 0.45f);
				getClipPath().close();
				getArrowPath().reset();
				// Reuses the last two points of the clip path, (0.45, 0.83) and (0.83, 0.45), and
				// adds the bottom-right corner to form a closed triangle that fills the cut-away
				// corner.
				getArrowPath().moveTo(this.size * 0.45f, this.size * 0.83f);
				getArrowPath().lineTo(this.size * 0.83f, this.size * 0.45f);
				getArrowPath().lineTo(this.size * 0.83f, this.size * 0.83f);
				getArrowPath().close();
				return;

			case 3:
				RectF rectF5 = (RectF) this.firstPart.get();
				float f7 = this.size;
				rectF5.set(0.1f * f7, 0.175f * f7, 0.9f * f7, 0.825f * f7);
				Paint paint4 = this.strokePaint;
				checkNotNull(paint4);
				paint4.setStrokeWidth(this.size * 0.05f);
				getCheckPath().reset();
				// Seven points trace a closed outline along the bottom edge at y 0.725 of size,
				// rising to two peaks of different height.
				getCheckPath().moveTo(0.2f * this.size, 0.725f * this.size);
				getCheckPath().lineTo(0.39f * this.size, 0.34f * this.size);
				getCheckPath().lineTo(0.58f * this.size, 0.665f * this.size);
				getCheckPath().lineTo(0.605f * this.size, 0.66f * this.size);
				getCheckPath().lineTo(0.555f * this.size, 0.585f * this.size);
				getCheckPath().lineTo(0.64f * this.size, 0.465f * this.size);
				getCheckPath().lineTo(0.8f * this.size, 0.725f * this.size);
				getCheckPath().close();
				((Path) this.thirdPart.get()).reset();
				((Path) this.thirdPart.get()).addCircle(this.size * 0.68f, this.size * 0.33f, this.size * 0.05f, Path.Direction.CCW);
				return;

			case 4:
				Paint paint5 = this.strokePaint;
				checkNotNull(paint5);
				paint5.setStrokeWidth(this.size * 0.05f);
				RectF rectF6 = (RectF) this.firstPart.get();
				float f8 = this.size;
				// At size 100 the wide rectangle spans x 20 to 75 and y 55 to 80, and the tall one
				// spans x 20 to 45 and y 25 to 80, so the two overlap in their lower left part.
				rectF6.set(0.2f * f8, 0.55f * f8, 0.75f * f8, f8 * 0.8f);
				RectF rectF7 = (RectF) this.secondPart.get();
				float f9 = this.size;
				rectF7.set(0.2f * f9, 0.25f * f9, 0.45f * f9, f9 * 0.8f);
				getLeafPath().reset();
				getLeafPath().moveTo(0.52f * this.size, 0.23f * this.size);
				getLeafPath().lineTo(0.65f * this.size, 0.09f * this.size);
				getLeafPath().lineTo(0.63f * this.size, 0.18f * this.size);
				// The two cubic curves form the outer and inner edges of a curved arrow shaft; the
				// straight lines before and after close it into an arrowhead shape.
				getLeafPath().cubicTo(0.88f * this.size, 0.18f * this.size, 0.9f * this.size, 0.43f * this.size, 0.8f * this.size, 0.5f * this.size);
				getLeafPath().cubicTo(0.885f * this.size, 0.37f * this.size, 0.78f * this.size, 0.255f * this.size, 0.635f * this.size, 0.28f * this.size);
				getLeafPath().lineTo(0.65f * this.size, 0.38f * this.size);
				getLeafPath().close();
				return;

			case 5:
				Paint paint6 = this.strokePaint;
				checkNotNull(paint6);
				paint6.setStrokeWidth(this.size * 0.05f);
				RectF rectF8 = (RectF) this.firstPart.get();
				float f10 = this.size;
				rectF8.set(0.2f * f10, 0.55f * f10, 0.75f * f10, f10 * 0.8f);
				RectF rectF9 = (RectF) this.secondPart.get();
				float f11 = this.size;
				rectF9.set(0.2f * f11, 0.25f * f11, 0.45f * f11, f11 * 0.8f);
				getWavePath().reset();
				getWavePath().moveTo(0.77f * this.size, 0.48f * this.size);
				getWavePath().lineTo(0.91f * this.size, 0.35f * this.size);
				getWavePath().lineTo(0.82f * this.size, 0.37f * this.size);
				// Mirror of the type 4 arrow: same rectangles, but the curved arrow starts at the
				// right side and bends toward the top.
				getWavePath().cubicTo(0.82f * this.size, 0.12f * this.size, 0.57f * this.size, 0.1f * this.size, 0.5f * this.size, 0.2f * this.size);
				getWavePath().cubicTo(0.63f * this.size, 0.115f * this.size, 0.745f * this.size, 0.22f * this.size, 0.72f * this.size, 0.365f * this.size);
				getWavePath().lineTo(0.62f * this.size, 0.35f * this.size);
				getWavePath().close();
				return;

			case 6:
				Paint paint7 = this.fillPaint;
				checkNotNull(paint7);
				// Text size is 0.4 of size, so at size 100 each letter is 40 pixels tall by font
				// metrics.
				paint7.setTextSize(this.size * 0.4f);
				((PointF) this.secondPart.get()).set(0.25f * this.size, this.size * 0.42f);
				((PointF) this.thirdPart.get()).set(this.size * 0.75f, this.size * 0.87f);
				// Two closed curved arrows go into one path: the first curls down around the left
				// side, the second curls up on the right, and both are filled in a single drawPath
				// call.
				getTextPathA().reset();
				getTextPathA().moveTo(0.4f * this.size, 0.73f * this.size);
				getTextPathA().cubicTo(0.2f * this.size, 0.73f * this.size, 0.15f * this.size, 0.595f * this.size, 0.3f * this.size, 0.47f * this.size);
				getTextPathA().cubicTo(0.065f * this.size, 0.565f * this.size, 0.16f * this.size, 0.82f * this.size, 0.39f * this.size, 0.81f * this.size);
				getTextPathA().lineTo(0.36f * this.size, 0.89f * this.size);
				getTextPathA().lineTo(0.55f * this.size, 0.77f * this.size);
				getTextPathA().lineTo(0.37f * this.size, 0.65f * this.size);
				getTextPathA().close();
				getTextPathA().moveTo(0.7f * this.size, 0.2f * this.size);
				getTextPathA().cubicTo(0.56f * this.size, 0.295f * this.size, 0.48f * this.size, 0.45f * this.size, 0.59f * this.size, 0.63f * this.size);
				getTextPathA().cubicTo(0.525f * this.size, 0.49f * this.size, 0.625f * this.size, 0.325f * this.size, 0.75f * this.size, 0.26f * this.size);
				getTextPathA().lineTo(0.78f * this.size, 0.34f * this.size);
				getTextPathA().lineTo(0.86f * this.size, 0.14f * this.size);
				getTextPathA().lineTo(0.63f * this.size, 0.15f * this.size);
				getTextPathA().close();
				return;

			case 7:
				RectF rectF10 = (RectF) this.firstPart.get();
				float f12 = this.size;
				rectF10.set(0.1f * f12, 0.1f * f12, 0.2f * f12, f12 * 0.9f);
				getBarsPath().reset();
				getBarsPath().moveTo(0.3f * this.size, 0.15f * this.size);
				getBarsPath().lineTo(0.3f * this.size, 0.87f * this.size);
				getBarsPath().lineTo(0.85f * this.size, 0.87f * this.size);
				getBarsPath().close();
				((Path) this.thirdPart.get()).reset();
				// Builds 11 parallel diagonal strokes. Each runs from (x, 0.2 of size) to (x − 0.7
				// of size, 0.9 of size), so the slope is exactly 45 degrees, and x steps by 0.1 of
				// size from 0.4 of size. At size 100, x goes from 40 to 140. The last stroke runs
				// from (140, 20) to (70, 90), and at y 87 it sits at x 73, still inside the
				// triangle, which spans x 30 to 85 at that height.
				float f13 = 0.4f * this.size;
				float f14 = this.size * 0.7f;
				float f15 = 0.2f * this.size;
				float f16 = f15 + f14;
				float f17 = this.size * 0.1f;
				int i = 0;
				while (i < 11) {
					((Path) this.thirdPart.get()).moveTo(f13, f15);
					((Path) this.thirdPart.get()).lineTo(f13 - f14, f16);
					i++;
					f13 += f17;
				}
				Paint paint8 = this.strokePaint;
				checkNotNull(paint8);
				paint8.setStrokeWidth(this.size * 0.04f);
				return;

			case 8:
				((PointF) this.secondPart.get()).set(0.25f * this.size, this.size * 0.87f);
				((PointF) this.thirdPart.get()).set(0.75f * this.size, this.size * 0.42f);
				Paint paint9 = this.fillPaint;
				checkNotNull(paint9);
				paint9.setTextSize(this.size * 0.4f);
				// Two closed curved arrows, one in the upper left and one in the lower right,
				// again filled together in one path.
				getTextPathB().reset();
				getTextPathB().moveTo(0.47f * this.size, 0.2f * this.size);
				getTextPathB().cubicTo(0.22f * this.size, 0.255f * this.size, 0.095f * this.size, 0.43f * this.size, 0.13f * this.size, 0.65f * this.size);
				getTextPathB().cubicTo(0.14f * this.size, 0.405f * this.size, 0.305f * this.size, 0.31f * this.size, 0.48f * this.size, 0.29f * this.size);
				getTextPathB().lineTo(0.46f * this.size, 0.4f * this.size);
				getTextPathB().lineTo(0.63f * this.size, 0.24f * this.size);
				getTextPathB().lineTo(0.43f * this.size, 0.13f * this.size);
				getTextPathB().close();
				getTextPathB().moveTo(0.53f * this.size, 0.8f * this.size);
				getTextPathB().cubicTo(0.69f * this.size, 0.76f * this.size, 0.88f * this.size, 0.65f * this.size, 0.875f * this.size, 0.41f * this.size);
				getTextPathB().cubicTo(0.82f * this.size, 0.63f * this.size, 0.645f * this.size, 0.695f * this.size, 0.52f * this.size, 0.71f * this.size);
				getTextPathB().lineTo(0.54f * this.size, 0.6f * this.size);
				getTextPathB().lineTo(0.37f * this.size, 0.76f * this.size);
				getTextPathB().lineTo(0.57f * this.size, 0.87f * this.size);
				getTextPathB().close();
				return;

			case 9:
				getStarPath().reset();
				// Two open subpaths, an L-shaped corner at the top left and a line–curve–line
				// stroke lower down. Neither is closed, because this path is only stroked.
				getStarPath().moveTo(0.13f * this.size, 0.63f * this.size);
				getStarPath().lineTo(0.13f * this.size, 0.13f * this.size);
				getStarPath().lineTo(0.63f * this.size, 0.13f * this.size);
				getStarPath().moveTo(0.41f * this.size, 0.89f * this.size);
				getStarPath().lineTo(0.41f * this.size, 0.71f * this.size);
				getStarPath().quadTo(0.41f * this.size, 0.41f * this.size, 0.71f * this.size, 0.41f * this.size);
				getStarPath().lineTo(0.89f * this.size, 0.41f * this.size);
				Paint paint10 = this.strokePaint;
				checkNotNull(paint10);
				paint10.setStrokeWidth(this.size * 0.04f);
				getRayPath().reset();
				// Repeats the second stroke of the star path exactly, then closes down to (0.89,
				// 0.89) of size, so the translucent fill lines up under the stroked curve.
				getRayPath().moveTo(0.41f * this.size, 0.89f * this.size);
				getRayPath().lineTo(0.41f * this.size, 0.71f * this.size);
				getRayPath().quadTo(0.41f * this.size, 0.41f * this.size, 0.71f * this.size, 0.41f * this.size);
				getRayPath().lineTo(0.89f * this.size, 0.41f * this.size);
				getRayPath().lineTo(0.89f * this.size, 0.89f * this.size);
				getRayPath().close();
				getSparklePath().reset();
				// Ten points form a closed shape that is symmetric about the diagonal from (0.2,
				// 0.2) to (0.44, 0.44) of size, with alternating outer and inner points.
				getSparklePath().moveTo(0.2f * this.size, 0.2f * this.size);
				getSparklePath().lineTo(0.327f * this.size, 0.236f * this.size);
				getSparklePath().lineTo(0.281f * this.size, 0.26f * this.size);
				getSparklePath().lineTo(0.38f * this.size, 0.359f * this.size);
				getSparklePath().lineTo(0.405f * this.size, 0.313f * this.size);
				getSparklePath().lineTo(0.44f * this.size, 0.44f * this.size);
				getSparklePath().lineTo(0.313f * this.size, 0.405f * this.size);
				getSparklePath().lineTo(0.359f * this.size, 0.38f * this.size);
				getSparklePath().lineTo(0.26f * this.size, 0.281f * this.size);
				getSparklePath().lineTo(0.235f * this.size, 0.327f * this.size);
				getSparklePath().close();
				return;

			case 10:
				getBubblePath().reset();
				// A square and a small closed polygon inside its lower left corner share one path
				// and are filled together in one call.
				getBubblePath().addRect(0.45f * this.size, 0.15f * this.size, 0.85f * this.size, 0.55f * this.size, Path.Direction.CW);
				getBubblePath().moveTo(0.5f * this.size, 0.43f * this.size);
				getBubblePath().lineTo(0.45f * this.size, 0.495f * this.size);
				getBubblePath().lineTo(0.45f * this.size, 0.55f * this.size);
				getBubblePath().lineTo(0.595f * this.size, 0.55f * this.size);
				getBubblePath().close();
				getBubbleTailPath().reset();
				getBubbleTailPath().moveTo(0.5f * this.size, 0.525f * this.size);
				getBubbleTailPath().lineTo(0.75f * this.size, 0.85f * this.size);
				getBubbleTailPath().lineTo(0.25f * this.size, 0.85f * this.size);
				getBubbleTailPath().close();
				Paint paint11 = this.strokePaint;
				checkNotNull(paint11);
				paint11.setStrokeWidth(this.size * 0.04f);
				getHeartPath().reset();
				getHeartPath().moveTo(0.41f * this.size, 0.309f * this.size);
				// From (0.41, 0.309) of size, arcTo adds a line to the point at 300 degrees on the
				// circle inscribed in 0.08 to 0.52 of size. It then sweeps 203 degrees
				// counterclockwise to about 97 degrees before the straight segment back toward x
				// 0.41.
				getHeartPath().arcTo(new RectF(this.size * 0.08f, 0.28f * this.size, 0.52f * this.size, this.size * 0.72f), 300.0f, -203.0f);
				getHeartPath().lineTo(0.41f * this.size, 0.545f * this.size);
				getHeartPath().close();
				return;

			case 11:
				RectF rectF11 = (RectF) this.firstPart.get();
				float f18 = this.size;
				// The first holder covers the full bounds from 0 to size and is filled first as
				// the background.
				rectF11.set(0.0f, 0.0f, f18, f18);
				// The scale 0.95 of size sets the inner path and is reused for the cross strokes
				// below, so both stay in proportion.
				float f19 = this.size * 0.95f;
				((Path) this.secondPart.get()).reset();
				com.google.android.gms.internal.play_billing.m0_2.K((Path) this.secondPart.get(), f19);
				Paint paint12 = this.strokePaint;
				checkNotNull(paint12);
				paint12.setStrokeWidth(this.size * 0.02f);
				getCrossPath().reset();
				// At size 100 the scale is 95 and the offset 16.15. One stroke runs from (85.5,
				// 16.15) to the right edge at 100, and the other from (16.15, 85.5) to the bottom
				// edge, giving two short strokes that end at the border.
				float f20 = f19 * 0.17f;
				getCrossPath().moveTo(f19 * 0.9f, f20);
				getCrossPath().lineTo(this.size, f20);
				getCrossPath().moveTo(f20, f19 * 0.9f);
				getCrossPath().lineTo(f20, this.size);
				return;

			case 12:
				RectF rectF12 = (RectF) this.firstPart.get();
				float f21 = this.size;
				rectF12.set(0.0f, 0.0f, f21, f21);
				float f22 = this.size * 1.0f;
				((Path) this.secondPart.get()).reset();
				com.google.android.gms.internal.play_billing.m0_2.L((Path) this.secondPart.get(), f22);
				Paint paint13 = this.strokePaint;
				checkNotNull(paint13);
				paint13.setStrokeWidth(this.size * 0.02f);
				getCrossAltPath().reset();
				// Same layout with the scale at the full size: at size 100 the offset is 17 and
				// each stroke starts at 81 and runs to the edge at 100.
				float f23 = f22 * 0.17f;
				getCrossAltPath().moveTo(f22 * 0.81f, f23);
				getCrossAltPath().lineTo(this.size, f23);
				getCrossAltPath().moveTo(f23, f22 * 0.81f);
				getCrossAltPath().lineTo(f23, this.size);
				return;

			case 13:
				RectF rectF13 = (RectF) this.firstPart.get();
				float f24 = this.size;
				rectF13.set(0.0f, 0.0f, f24, f24);
				float f25 = this.size * 0.8f;
				((Path) this.secondPart.get()).reset();
				com.google.android.gms.internal.play_billing.m0_2.J((Path) this.secondPart.get(), f25);
				Paint paint14 = this.strokePaint;
				checkNotNull(paint14);
				paint14.setStrokeWidth(this.size * 0.02f);
				// With scale 0.8 of size, at size 100 the strokes start at 72 with an offset of
				// 13.6 and run to the edge at 100.
				float f26 = f25 * 0.9f;
				float f27 = f25 * 0.17f;
				getCrossRoundPath().reset();
				getCrossRoundPath().moveTo(f26, f27);
				getCrossRoundPath().lineTo(this.size, f27);
				getCrossRoundPath().moveTo(f27, f26);
				getCrossRoundPath().lineTo(f27, this.size);
				return;

			default:
				// The frame has to be set first, because both bands below are computed from its
				// edges.
				RectF bounds = getFrameRect();
				float f28 = this.size;
				bounds.set(f28 * 0.1f, f28 * 0.1f, f28 * 0.9f, f28 * 0.9f);
				Paint paint15 = this.strokePaint;
				checkNotNull(paint15);
				paint15.setStrokeWidth(this.size * 0.05f);
				RectF rectF14 = (RectF) this.firstPart.get();
				float f29 = getFrameRect().left;
				float f30 = getFrameRect().top;
				// At size 100 the frame spans 10 to 90, height 80. The first band runs from y 50
				// (10 + 40) down to 90, and the second from y 66 (10 + 56) down to 90, with both
				// spanning the frame's full width.
				rectF14.set(f29, (getFrameRect().height() * 0.5f) + f30, getFrameRect().right, getFrameRect().bottom);
				RectF rectF15 = (RectF) this.secondPart.get();
				float f31 = getFrameRect().left;
				float f32 = getFrameRect().top;
				rectF15.set(f31, (getFrameRect().height() * 0.7f) + f32, getFrameRect().right, getFrameRect().bottom);
				return;
		}
	}

	/**
	 * Paint settings for each type that updateShape never changes. These persist on the paints, so
	 * changing them in drawShape would carry over between frames.
	 */
	@Override // app.icon2.IconDrawable3
	public void onInit() {
		switch (this.iconType) {
			case 1:
				Paint paint = this.strokePaint;
				checkNotNull(paint);
				// Round caps and joins soften the ends and corners of the stroked ring; types 2, 4
				// and 5 only round the joins.
				paint.setStrokeCap(Paint.Cap.ROUND);
				Paint paint2 = this.strokePaint;
				checkNotNull(paint2);
				paint2.setStrokeJoin(Paint.Join.ROUND);
				return;

			case 2:
				Paint paint3 = this.strokePaint;
				checkNotNull(paint3);
				paint3.setStrokeJoin(Paint.Join.ROUND);
				return;

			case 4:
				Paint paint4 = this.strokePaint;
				checkNotNull(paint4);
				paint4.setStrokeJoin(Paint.Join.ROUND);
				return;

			case 5:
				Paint paint5 = this.strokePaint;
				checkNotNull(paint5);
				paint5.setStrokeJoin(Paint.Join.ROUND);
				return;

			case 6:
				Paint paint6 = this.fillPaint;
				checkNotNull(paint6);
				// Style 1 in Typeface.create is bold, so the letters are drawn in bold serif;
				// center alignment makes the x given to drawText the glyph's center.
				paint6.setTypeface(Typeface.create(Typeface.SERIF, 1));
				Paint paint7 = this.fillPaint;
				checkNotNull(paint7);
				paint7.setTextAlign(Paint.Align.CENTER);
				return;

			case 8:
				Paint paint8 = this.fillPaint;
				checkNotNull(paint8);
				paint8.setTypeface(Typeface.create(Typeface.SERIF, 1));
				Paint paint9 = this.fillPaint;
				checkNotNull(paint9);
				paint9.setTextAlign(Paint.Align.CENTER);
				return;

			case 11:
				Paint paint10 = this.strokePaint;
				checkNotNull(paint10);
				// The stroke paint gets the same fixed color constant that drawShape applies
				// temporarily to the fill for these types.
				AppUtils.setPaintColor(paint10, 4294967295L);
				return;

			case 12:
				Paint paint11 = this.strokePaint;
				checkNotNull(paint11);
				AppUtils.setPaintColor(paint11, 4294967295L);
				return;

			case 13:
				Paint paint12 = this.strokePaint;
				checkNotNull(paint12);
				AppUtils.setPaintColor(paint12, 4294967295L);
				return;

			default:
				return;
		}
	}

	/**
	 * Many accessors below return the same holder under a name that fits one icon type. For
	 * example ray, leaf, wave, frame, cross and heart all read the third holder. Calling one for a
	 * type whose holder is not of the cast type throws ClassCastException.
	 */
	public Path getRayPath() {
		return (Path) this.thirdPart.get();
	}

	public Path getLeafPath() {
		return (Path) this.thirdPart.get();
	}

	public Path getWavePath() {
		return (Path) this.thirdPart.get();
	}

	public Path getTextPathA() {
		return (Path) this.firstPart.get();
	}

	public Path getTextPathB() {
		return (Path) this.firstPart.get();
	}

	/**
	 * The only accessor that casts to RectF; the default icon type uses it as the outer frame from
	 * which both bands are computed.
	 */
	public RectF getFrameRect() {
		return (RectF) this.thirdPart.get();
	}

	public Path getCrossPath() {
		return (Path) this.thirdPart.get();
	}

	public Path getCrossAltPath() {
		return (Path) this.thirdPart.get();
	}

	public Path getCrossRoundPath() {
		return (Path) this.thirdPart.get();
	}

	/**
	 * Arrow, sparkle, check, bubble tail and bars all read the second holder as a Path.
	 */
	public Path getArrowPath() {
		return (Path) this.secondPart.get();
	}

	public Path getSparklePath() {
		return (Path) this.secondPart.get();
	}

	public Path getCheckPath() {
		return (Path) this.secondPart.get();
	}

	public Path getHeartPath() {
		return (Path) this.thirdPart.get();
	}

	public Path getBubblePath() {
		return (Path) this.firstPart.get();
	}

	public Path getBubbleTailPath() {
		return (Path) this.secondPart.get();
	}

	public Path getBarsPath() {
		return (Path) this.secondPart.get();
	}

	/**
	 * Clip, text, bubble and star paths all read the first holder as a Path.
	 */
	public Path getClipPath() {
		return (Path) this.firstPart.get();
	}

	public Path getStarPath() {
		return (Path) this.firstPart.get();
	}
}
