/*
 * Models a line between two control points with a cached slope, and keeps extra control points on
 * it by recomputing their positions. The constructor links the line into its points: it becomes
 * the own line of both endpoints and joins each extra point's list of dependent lines. After an
 * endpoint moves, updateSlope must run before updateDependentPoints, because the latter reads the
 * cached slopes of this line and of other lines.
 */
package app.freeline;

import android.graphics.Point;
import android.graphics.PointF;

import java.util.ArrayList;

import app.tiling.MathUtil;
import checks.Preconditions;

public final class ConstrainedLine {
	public ConstrainedLine(ControlPoint pStart, ControlPoint pEnd, ArrayList<ControlPoint> pExtraPts, int pMoveType) {
		startPoint	= pStart;
		endPoint	= pEnd;
		extraPoints	= pExtraPts;
		moveType	= pMoveType;

		//把自身设为开始点和结束点所在的直线
		pStart.line = this;
		pEnd.line = this;

		//把自身加入到例外点所依赖的直线链表
		if (!extraPoints.isEmpty()) {
			for (ControlPoint cp: extraPoints) {
				final ArrayList<ConstrainedLine> lines = cp.lines;
				// The contains check stops a point listed twice in the extras from registering
				// this line twice.
				if (!lines.contains(this)) {
					lines.add(this);
				}
			}
		}

		//更新斜率
		updateSlope();
	}

	public final ControlPoint	startPoint;
	public final ControlPoint	endPoint;
	public final ArrayList<ControlPoint> extraPoints;
	public final int			moveType;

	public Float slope; //存储直线的斜率 ＝ null 时，说明直线平行于 y

	public final ArrayList<ControlPoint> getPoints() {
		final ArrayList<ControlPoint>result = new ArrayList<>();
		result.add(startPoint);
		result.add(endPoint);
		if (extraPoints.size()>0) {
			result.addAll(extraPoints);
		}
		return result;
	} //输出所有的点

	/**
	 * Any point other than the start yields the start, even a point that is not on this line.
	 */
	public final ControlPoint getOppositePoint(ControlPoint pt) {
		Preconditions.checkNotNullParameter(pt, "pt");

		if (pt.equals(startPoint)) {
			return endPoint;
		}
		return startPoint;
	}

	/**
	 * E.g. start (0.2, 0.4) and end (0.6, 0.8) in a 100 by 200 view give (40, 120).
	 */
	public final Point getMidpoint(int width, int height) {
		return new Point(
				MathUtil.roundToInt(0.5f*(startPoint.point.x+endPoint.point.x)*width     ),
				MathUtil.roundToInt(0.5f*(startPoint.point.y+endPoint.point.y)*height)
		);
	}

	public final void updateDependentPoints() {
		//1. 取得开始点
		final PointF startPt = startPoint.point;

		//2. update the dependent point
		if (!extraPoints.isEmpty()) {
			for (ControlPoint cp: extraPoints) {
				final PointF pt = cp.point;
				final ConstrainedLine line = cp.line; //1.1 获取对应的直线
				if (line == null) {
					//1.2 通过对应的两条直线找出交点
					final ArrayList<ConstrainedLine> lines = cp.lines;
					// A point with no own line is moved only when it depends on exactly two lines;
					// otherwise it keeps its position.
					if (lines.size() == 2) {
						final ConstrainedLine l0 = lines.get(0);
						final ConstrainedLine l1 = lines.get(1);

						//2.1 找出两条线的斜率
						final Float s0 = l0.slope;
						final Float s1 = l1.slope;
						final PointF pt0 = l0.startPoint.point;
						final PointF pt1 = l1.startPoint.point;

						//2.2 根据两条线所处的情况获得交点
						float x;
						float y;
						if (s0 == null) {
							x = pt0.x;
							y = pt1.y+s1*(x-pt1.x);
						} else if (s1 == null) {
							x = pt1.x;
							y = pt0.y+s0*(x-pt0.x);
						} else {
							final float b0 = pt0.y-s0*pt0.x;
							final float b1 = pt1.y-s1*pt1.x;
							// Solves s0·x+b0 = s1·x+b1; slope 1 through (0,0) and slope −1 through
							// (0,2) give x = 2/2 = 1 and y = 1.
							x = (b1-b0)/(s0-s1);
							y = s0*x+b0;
						}
						pt.x = x;
						pt.y = y;
					}
				} else {
					//1.1 找出依赖直线的斜率
					final Float s = line.slope;
					// The point's own line is vertical, so the point keeps its x and takes y from
					// this line, which must then have a slope.
					if (s == null) {
						//1.2 依赖直线平行于 y，保持 x，重新计算 y
						final Float mySlope = slope;
						Preconditions.checkNotNull(mySlope);
						pt.set(pt.x, mySlope*(pt.x-startPt.x)+startPt.y);
					} else {
						//1.2 需要计算两条直线的交点
						final Float mySlope = slope;
						if (mySlope == null) {
							pt.set(startPt.x, s*(startPt.x-pt.x)+pt.y);
						} else {
							// This line is anchored at its start point and the point's own line at
							// the point itself; their intersection becomes the new position.
							final float b =	startPt.y-mySlope*startPt.x;
							final float b0 = pt.y-s*pt.x;
							final float newX = (b0-b)/(mySlope-s);
							pt.set(
									newX,
									mySlope*newX+b
							);
						}
					}
				}
			}
		}
	}

	public final void updateSlope() {
		final PointF pt0 = this.endPoint.point;
		final PointF pt1 = this.startPoint.point;
		// E.g. start (0,0) and end (2,1) give 0.5.
		slope = pt0.x==pt1.x? null : (pt0.y-pt1.y)/(pt0.x-pt1.x);
	}
}
