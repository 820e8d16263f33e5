/*
 * Holds one draggable point, whose coordinates toScreenPoint scales by the view size, together
 * with its own line and the lines it depends on. Both move methods read the move type of the
 * point's own line (1 vertical, 2 horizontal, otherwise fixed). They then place the point back on
 * its single dependent line: moveByDelta applies a drag offset, and moveToTouch follows an
 * absolute touch position. Each requires the own line to be set and does nothing unless exactly
 * one dependent line is listed.
 */
package app.freeline;

import android.graphics.Point;
import android.graphics.PointF;

import java.util.ArrayList;

import app.tiling.MathUtil;
import checks.Preconditions;

public final class ControlPoint {
	public ControlPoint(
			float x, float y,
			boolean pFixed
	) {
		point = new PointF(x,y);
		fixed = pFixed;
		lines = new ArrayList<>();
		observers = new ArrayList<>();
	}

	//记录线条信息
	public final PointF point; //当前点
	//当前点所在的直线
	public ConstrainedLine line;
	//当前点所依赖的直线
	public final ArrayList<ConstrainedLine> lines;

	public final boolean fixed; //表示当前的点是否固定

	public final ArrayList<ChangeListener> observers;
	/**
	 * Adding a listener that is already registered has no effect, so each listener appears at most
	 * once.
	 */
	public final void addObserver(ChangeListener observer) {
		if (!observers.contains(observer)) {
			observers.add(observer);
		}
	}

	/**
	 * E.g. (0.25, 0.5) in a 400 by 200 view gives (100, 100).
	 */
	public final Point toScreenPoint(int width, int height) {
		return new Point(
				MathUtil.roundToInt(point.x*width),
				MathUtil.roundToInt(point.y*height)
		);
	}

	public final void moveByDelta(float deltaX, float deltaY) {
		//1. 取得当前点所在直线的移动类型 (1: VERTICAL, 2: HORIZONTAL)
		final ConstrainedLine l1 = this.line;
		Preconditions.checkNotNull(l1);

		final int moveType = l1.moveType;
		String moveTypeStr;
		switch (moveType) {
			case 1: moveTypeStr = "MoveType.VERTICAL"; break;
			case 2: moveTypeStr = "MoveType.HORIZONTAL"; break;
			default: moveTypeStr = "MoveType.FIXED";
		}
		String logText = "invalidateByTouchedPt()...move type:".concat(moveTypeStr);
		Preconditions.checkNotNullParameter(logText, "log");

		//2. 只处理依赖一条直线的点
		final ArrayList<ConstrainedLine> ls = lines;
		if (!ls.isEmpty() && ls.size() == 1) {
			float slope = 0f;
			float b = 0f;
			final ConstrainedLine l = ls.get(0);

			//2.0 首先要找出依赖点的依赖直线的斜率和 y 轴轴截距
			final Float lFactorSlope = l.slope;
			// Along a vertical dependent line only deltaY is applied; along a horizontal one only
			// deltaX is applied.
			if (lFactorSlope == null) {//依赖直线平行于 y 轴时，只沿 y 轴移动
				final PointF mFactorPoint = this.point;
				mFactorPoint.y += deltaY;
				return;
			} else if (lFactorSlope == 0.0f) {
				final PointF mFactorPoint = this.point;
				mFactorPoint.x += deltaX;
				return;
			} else {
				final PointF lFactorStartPoint = l.startPoint.point;
				slope = lFactorSlope;
				// Intercept b of the dependent line, taken from its start point in y = slope·x +
				// b.
				b = lFactorStartPoint.y-slope*lFactorStartPoint.x;
			}

			//2.1 计算输出点的 x 坐标
			float pointB;
			final ConstrainedLine myLine = this.line;
			Preconditions.checkNotNull(myLine);
			final Float mySlope = myLine.slope;
			// With a vertical own line, x moves by deltaX and y is then read off the dependent
			// line.
			if (mySlope == null) {
				pointB = this.point.x+deltaX;
			} else {
				final PointF point;
				float myB = 0f; //2.2 计算当前直线移动后的 y 轴轴截距
				final ConstrainedLine line1 = this.line;
				Preconditions.checkNotNull(line1);
				final int moveType1 = line1.moveType;
				// Shifts the own line by the drag: type 1 raises it by deltaY and type 2 moves it
				// right by deltaX, so only its intercept changes.
				switch (moveType1) {
					case 1: {
						point = this.point;
						myB = point.y+deltaY-mySlope*point.x;
						break;
					}
					case 2: {
						final PointF mFactorPoint2 = this.point;
						myB = mFactorPoint2.y-mySlope*(mFactorPoint2.x+deltaX);
						break;
					}
				}
				// E.g. dependent line with slope 1 and b 0, own line with slope −1 through (1,1),
				// type 1 and deltaY 0.2: myB = 2.2, x = 2.2/2 = 1.1, y = 1.1.
				pointB = (myB-b)/(slope-mySlope);
			}

			//2.3 计算移动到的新点
			final float newY = slope*pointB+b;

			//2.4 根据计算所得设置到模型中点对象上
			final PointF mFactorPoint = this.point;
			mFactorPoint.x = pointB;
			mFactorPoint.y = newY;
		}
	}

	public final void moveToTouch(float x, float y) {
		//1. 取得当前点所在直线的移动类型 (1: VERTICAL, 2: HORIZONTAL)
		final ConstrainedLine l1 = this.line;
		Preconditions.checkNotNull(l1);

		final int moveType = l1.moveType;
		String moveTypeStr;
		switch (moveType) {
			case 1: moveTypeStr = "MoveType.VERTICAL"; break;
			case 2: moveTypeStr = "MoveType.HORIZONTAL"; break;
			default: moveTypeStr = "MoveType.FIXED";
		}
		String logText = "invalidateByTouchedPt()...move type:".concat(moveTypeStr);
		Preconditions.checkNotNullParameter(logText, "log");

		//2. 只处理依赖一条直线的点
		final ArrayList<ConstrainedLine> ls = lines;
		if (!ls.isEmpty() && ls.size() == 1) {
			final ConstrainedLine l = ls.get(0);

			//2.0 找出依赖直线的起点和斜率
			final PointF lFactorStartPoint = l.startPoint.point;
			final Float lFactorSlope = l.slope;

			//2.1 根据当前直线的移动类型，把点放到依赖直线上
			final ConstrainedLine myLine = this.line;
			Preconditions.checkNotNull(myLine);
			final int moveType1 = myLine.moveType;
			final PointF mFactorPoint = this.point;
			// Type 1 keeps the touched y and solves x on the dependent line, e.g. start (0,0),
			// slope 2 and y 0.4 give x 0.2. Type 2 keeps the touched x and solves y, which
			// requires a non-vertical dependent line. Other types leave the point unchanged.
			switch (moveType1) {
				case 1: {
					// On a vertical dependent line x is already fixed, so only y follows the
					// touch.
					if (lFactorSlope == null) {
						mFactorPoint.y = y;
						return;
					}
					final float s = lFactorSlope;
					mFactorPoint.y = y;
					final float startX = lFactorStartPoint.x;
					logText = "slope = " + s + ", mFactorPoint.y = " + y + ", mFactorPoint.x = "
							+ (mFactorPoint.x = (y-lFactorStartPoint.y)/s+startX);
					Preconditions.checkNotNullParameter(logText, "log");
					break;
				}
				case 2: {
					Preconditions.checkNotNull(lFactorSlope);
					final float s = lFactorSlope;
					mFactorPoint.x = x;
					mFactorPoint.y = (x-lFactorStartPoint.x)*s+lFactorStartPoint.y;
					break;
				}
			}
		}
	}

	/**
	 * Type 1 compares x and type 2 compares y, both by exact float equality; any other type counts
	 * as not aligned.
	 */
	public final boolean isAlignedWith(ControlPoint pt, int moveType) {
		Preconditions.checkNotNullParameter(pt, "pt");

		Boolean isAligned = null;
		switch (moveType) {
			case 1: isAligned = point.x==pt.point.x; break;
			case 2: isAligned = point.y==pt.point.y; break;
		}
		if (isAligned == null) return false;
		return isAligned;
	}
}
