/*
 * Rounded rectangle shape centered on its local origin. onAttach derives size2, minSize and a line
 * spacing from baseSize. onRelease joins three ShapeFactory control points per corner into
 * secondPath, then buildHandlePath outlines an enclosing rectangle in firstPath. containsPoint
 * rebuilds the points at the current scale and picks a hit rule by componentState.
 */
package app.shapes;

import app.annotation.shapes.LineSpacing;
import app.clip.store.ShapeFactory;
import app.colorbar.IntSize;

import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import com.google.android.gms.internal.play_billing.m0_2;

import java.util.ArrayList;

/*
 * a RoundedRectShape object records:
 * [1]a rectangular shape with 4 round corners;
 */
public final class RoundedRectShape extends HandleShape {

	@Override
	public final void onAttach() {
		final float baseUnit = baseSize * 0.12f ;
		final float w = baseUnit * 3 ;
		final float h = baseUnit ;

		size2.width = w ;
		size2.height = h ;
		minSize.width = baseUnit ;
		minSize.height = baseUnit ;

		final LineSpacing spacing = new LineSpacing() ;
		// With baseSize 100, baseUnit is 12: size2 is 36 by 12, base 0.24 and step 0.024, so the
		// height at level 10 is 0.48, always 0.04 times baseUnit.
		final float minHeight = spacing.base = 0.02f * baseUnit ;
		final float step = spacing.step = baseUnit * 0.002f ;
		spacing.level = 10 ;
		spacing.height = 10 * step + minHeight ;
		lineSpacing = spacing ;
	}

	@Override
	public final void onDetach() {
		handles.clear();
		handles.add(1);
		handles.add(2);
		handles.add(3);
		handles.add(4);
		handles.add(5);
		handles.add(0);
	}

	@Override
	public final float getSpacingFactor() {return 0.12f;}

	@Override
	public final void onRelease() {
		final ArrayList<PointF> ctrlPts = new ArrayList<PointF>() ;
		// Corner radius is 10% of the minimum width plus half the line spacing height: minimum
		// width 12 and height 2 give 2.2.
		final float r = minSize.width * 0.1f;
		final float padding = r + ((LineSpacing) lineState.spacing).height*0.5f ;
		final float radius = padding ;

		ShapeFactory.appendCrossPoints(
			ctrlPts, size2.width, size2.height, -size2.width*0.5f, -size2.height*0.5f, radius) ;

		if (secondPath == null) secondPath = new Path() ;
		secondPath.reset();

		// Reads points 0 to 11 in groups of three: move or line to each group's first point, then
		// a quadratic curve through the other two; close joins back to the start.
		for (int i=0; i<4; ++i) {
			final PointF pt0 = ctrlPts.get(i*3) ;
			final PointF pt1 = ctrlPts.get(i*3+1) ;
			final PointF pt2 = ctrlPts.get(i*3+2) ;
			if (i == 0) secondPath.moveTo(pt0.x, pt0.y) ;
			else secondPath.lineTo(pt0.x, pt0.y) ;
			secondPath.quadTo(pt1.x, pt1.y, pt2.x, pt2.y) ;
		}
		secondPath.close();

		buildHandlePath();
	}

	@Override
	public final void resetStates() {
		states.clear();
		states.add(1);
		states.add(2);
	}

	@Override
	public final boolean canScale() {return false;}

	@Override
	public final void setSpacingLevel(final int level) {
		// Only the handle rectangle reads getLineSpacing, so the outline is left as it is.
		super.setSpacingLevel(level);
		buildHandlePath();
	}

	@Override
	public final void setLineLevel(final int level) {
		super.setLineLevel(level);
		// The outline radius reads the line spacing height, so both paths are rebuilt.
		onRelease();
	}

	@Override
	public final boolean containsPoint(PointF fullPt, float touchSlop) {
		final PointF pt = toLocal(fullPt) ;
		final float scale = getScale() ;
		final float width = size2.width * scale ;
		final float height = size2.height * scale ;
		final ArrayList<PointF> lines = new ArrayList<PointF>() ;

		final float r = minSize.width * 0.2f * scale ;
		final float radius = r ;
		ShapeFactory.appendCrossPoints(
			lines, width, height, -width*0.5f, -height*0.5f, radius) ;

		// State 1 returns false inside the box spanned by points 11, 0 and 5 with 10% of its
		// height cut at top and bottom, and elsewhere defers to m0_2.y. State 2 accepts
		// isInsideShape or m0_2.y, state 0 accepts isInsideShape alone, and any other state
		// accepts nothing.
		switch (componentState) {
			case 1:
				final float x0 = lines.get(11).x ;
				final float x1 = lines.get(0).x ;
				final float y0 = lines.get(0).y ;
				final float y1 = lines.get(5).y ;
				final float cutY = (y1-y0)*0.1f ;
				if (!(new RectF(x0, y0+cutY, x1, y1-cutY).contains(pt.x, pt.y))) {
					return m0_2.y(lines, pt, touchSlop, true) ;
				}
				return false ;
			case 2:
				return (isInsideShape(lines, pt) || m0_2.y(lines, pt, touchSlop, true)) ;
			case 0:
				return isInsideShape(lines, pt);
			default:
				return false;
		}
	}

	/**
	 * Needs at least 12 points. The outer box uses x of points 9 and 2 and y of points 0 and 5.
	 * Left of point 11 the point must also lie in the box of points 9 and 7, right of point 0 in
	 * the box of points 1 and 3, and the middle band passes.
	 */
	public static boolean isInsideShape(ArrayList<PointF> shape, PointF pt) {
		final float verticalLeft = shape.get(9).x ;
		final float verticalRight = shape.get(2).x ;
		final float top = shape.get(0).y ;
		final float bottom = shape.get(5).y ;
		// RectF.contains excludes the right and bottom edges and fails for an inverted box, so the
		// point order matters.
		if (new RectF(verticalLeft, top, verticalRight, bottom).contains(pt.x, pt.y)) {
			final float leftSlash = shape.get(11).x ;
			if (pt.x < leftSlash) {
				final PointF lh0 = shape.get(9) ;
				final PointF lh1 = shape.get(7) ;
				return new RectF(lh0.x, lh0.y, lh1.x, lh1.y).contains(pt.x, pt.y) ;
			} else {
				final float rightSlash = shape.get(0).x ;
				if (pt.x > rightSlash) {
					final PointF rh0 = shape.get(1) ;
					final PointF rh1 = shape.get(3) ;
					return new RectF(rh0.x, rh0.y, rh1.x, rh1.y).contains(pt.x, pt.y) ;
				}
				return true ;
			}
		}
		return false;
	}

	public final void buildHandlePath() {
		if (firstPath==null) firstPath = new Path() ;
		firstPath.reset(); // clear previous path

		final float r = minSize.width * 0.05f ;
		// Example: minimum width 12 gives 0.6; adding half a line height of 2 and a spacing height
		// of 0.48 gives 2.08, and width 36 then puts the left edge at -20.08.
		final float radius = r + ((LineSpacing) lineState.spacing).height*0.5f + getLineSpacing().height ;

		final float l = -(size2.width*0.5f + radius) ;
		final float t = -(size2.height*0.5f + radius) ;
		final float r2 = size2.width*0.5f + radius ;
		final float b = size2.height*0.5f + radius ;

		firstPath.moveTo(l, t) ;
		firstPath.lineTo(r2, t) ;
		firstPath.lineTo(r2, b) ;
		firstPath.lineTo(l, b) ;
		firstPath.close() ;
	}

	@Override
	public final boolean canFlipX() {return false;}

	@Override
	public final boolean canFlipY() {return false;}

	public RoundedRectShape(IntSize containerSize, float baseSize, float rotation, PointF centerPt) {
		super(containerSize, baseSize, rotation, centerPt);
	}
}
