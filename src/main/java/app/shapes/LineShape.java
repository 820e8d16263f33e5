/*
 * Curved line shape drawn from Geometry.curvePoints samples of size2. onRelease turns the samples
 * into secondPath, either smoothed with round caps or as a polyline with butt caps, and then
 * rebuilds firstPath as a circle at the first sample. draw calls both path drawers under the
 * shape's transform. containsPoint tests touches against segments of the same sampling.
 */
package app.shapes;

import app.annotation.shapes.LineSpacing;
import app.colorbar.FloatSize;
import app.colorbar.IntSize;
import app.geometry.Geometry;
import app.path2.IconFactory;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;

import com.google.android.gms.internal.play_billing.m0_2;

import java.util.ArrayList;

public final class LineShape extends HandleShape {
	/** Number of points sampled along the curve. */
	public final int sampleCount = 20 ;

	@Override
	public final void onAttach() {
		// Example: baseSize 100 gives baseUnit 8, so size2 and minSize are both 16 wide and 8
		// tall.
		final float baseUnit = baseSize * 0.08f ;
		final float stroke = 2 * baseUnit ;

		size2.width = stroke ;
		size2.height = baseUnit ;
		minSize.width = stroke ;
		minSize.height = baseUnit ;
	}

	@Override
	public final void onDetach() {
		handles.clear();
		handles.add(1);
		handles.add(2);
		handles.add(3);
		handles.add(4);
		handles.add(0);
	}

	@Override
	public final float getSpacingFactor() {return 0.08f;}

	@Override
	public final void onRelease() {
		if (roundCap) {
			strokePaint.setStrokeCap(Paint.Cap.ROUND);
			final ArrayList<PointF> curvePts = Geometry.curvePoints(size2, sampleCount) ;
			if (secondPath == null) secondPath = new Path() ;
			secondPath.reset();
			// The third argument is 10% of size2.height, for example 0.8 for a height of 8.
			IconFactory.addSmoothClosedPath(secondPath, curvePts, size2.height*0.10f, false);
			buildHandlePath(curvePts.get(0));
		} else {
			strokePaint.setStrokeCap(Paint.Cap.BUTT);
			strokePaint.setStrokeJoin(Paint.Join.ROUND);
			final ArrayList<PointF> curvePts = Geometry.curvePoints(size2, sampleCount) ;
			if (secondPath == null) secondPath = new Path() ;
			secondPath.reset();
			// Polyline: moveTo the first sample, then lineTo each later one, with round joins
			// between segments.
			for (int i = 0, size = curvePts.size() ; i < size ; ++i) {
				final PointF pt = curvePts.get(i) ;
				if (i == 0) secondPath.moveTo(pt.x, pt.y);
				else secondPath.lineTo(pt.x, pt.y);
			}
			buildHandlePath(curvePts.get(0));
		}
	}

	@Override
	public final void resetStates() {
		states.clear();
		states.add(2);
	}

	@Override
	public final void draw(Canvas canvas, boolean isFav) {
		final float scale = getScale() ;

		/** rotate, scale, reflect */
		canvas.save();
		canvas.translate(centerPt.x, centerPt.y) ;
		canvas.rotate(rotation);
		// Negating the y scale mirrors the shape vertically when flippedY is set; containsPoint
		// matches it by negating the local y.
		canvas.scale(scale, flippedY ? -scale : scale);

		/** draw */
		drawFirstPath(canvas, isFav);
		drawSecondPath(canvas, isFav);

		canvas.restore();
	}

	@Override
	public final void setLineLevel(final int level) {
		super.setLineLevel(level);
		// buildHandlePath reads the line spacing height, so the circle is rebuilt after
		// super.setLineLevel runs.
		final ArrayList<PointF> curvePts = Geometry.curvePoints(size2, sampleCount) ;
		buildHandlePath(curvePts.get(0));
	}

	@Override
	public final boolean containsPoint(PointF fullPt, float touchSlop) {
		final PointF pt = toLocal(fullPt) ;
		pt.y *= (flippedY ?  -1 : 1) ;
		final float scale = getScale() ;
		// The curve is resampled on every call at size2 times the current scale, the size draw
		// shows through canvas.scale.
		final ArrayList<PointF> curvePts =
			Geometry.curvePoints(new FloatSize(size2.width*scale, size2.height*scale), sampleCount) ;

		// Walks the size-1 consecutive pairs and returns at the first pair m0_2.x accepts; fewer
		// than two samples give false.
		for (int i=0, size=curvePts.size()-1; i<size; ++i) {
			final PointF p1 = curvePts.get(i) ;
			final PointF p2 = curvePts.get(i+1) ;
			if (m0_2.x(p1.x, p1.y, p2.x, p2.y, pt.x, pt.y, touchSlop)) {
				return true ;
			}
		}
		return false;
	}

	public final void buildHandlePath(PointF startPt) {
		if (firstPath==null) firstPath = new Path() ;
		firstPath.reset(); // clear previous path

		// lineState.spacing must be a LineSpacing or the cast throws; a spacing height of 4 gives
		// a circle of radius 6.
		final float l = ((LineSpacing) lineState.spacing).height*1.5f ;
		final float x = startPt.x ;
		final float y = startPt.y ;
		firstPath.addCircle(x, y, l, Path.Direction.CW);
	}

	@Override
	public final void flipX() {
		super.flipX();
		onRelease();
	}

	public LineShape(IntSize containerSize, float baseSize, float rotation, PointF centerPt) {
		super(containerSize, baseSize, rotation, centerPt);
	}
}
