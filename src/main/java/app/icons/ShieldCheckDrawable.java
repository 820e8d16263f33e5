/*
 * Draws a rounded square, filled only when requested, with a stroked outline, and then a stroked
 * line and a filled foreground shape inside it. updateLayout builds the three paths, both stroke
 * widths and the centring offset from the inherited size, and drawContent only reads them, so
 * layout has to run before drawing. The filled flag is fixed at construction. It decides whether
 * the square is filled and, when false, whether both paints get a shadow layer; updatePaint adds
 * nothing.
 */
package app.icons;

import app.colorbar.FloatSize;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Path.Direction;
import android.graphics.RectF;

import androidx.annotation.NonNull;

import java.util.Objects;

import app.color.AppUtils;
import app.geometry.GraphicsUtils;

public final class ShieldCheckDrawable extends BasePaintDrawable
{
	/**
	 * Foreground shape, filled in white.
	 */
	@NonNull
	public final Path shapePath = new Path();

	/**
	 * Foreground line, stroked.
	 */
	@NonNull
	public final Path innerPath = new Path();

	/**
	 * Translation that centres the foreground inside the rounded square.
	 */
	@NonNull
	public final FloatSize offset = new FloatSize();

	/**
	 * Rounded square drawn behind the foreground.
	 */
	@NonNull
	public final Path clipPath = new Path();

	@Override
	public final void updatePaint()
	{
	}

	/**
	 * Whether the rounded square is filled before its outline is drawn.
	 */
	public final boolean filled;

	/**
	 * Stroke width of the rounded square outline.
	 */
	public float strokeWidth;

	/**
	 * Stroke width of the foreground line.
	 */
	public float innerStrokeWidth;

	public ShieldCheckDrawable(boolean filled)
	{
		super();

		this.filled = filled;

		if (!filled)
		{
			Objects.requireNonNull(strokePaint);
			AppUtils.setShadowLayerColor(strokePaint, 1, 1, 1, 0xFF000000L);

			Objects.requireNonNull(fillPaint);
			AppUtils.setShadowLayerColor(fillPaint, 1, 1, 1, 0xFF000000L);
		}
	}

	@Override
	public final void drawContent(@NonNull Canvas canvas)
	{
		if (filled)
		{
			Objects.requireNonNull(fillPaint);
			AppUtils.setPaintColor(fillPaint, 0xFFAA0000L);
			// The fill is drawn first, so the outline stroked next covers its edge.
			canvas.drawPath(clipPath, fillPaint);
		}

		Objects.requireNonNull(strokePaint);
		// strokePaint is shared by the outline and the inner line, so its width is set before each
		// use: at size 100, 4 here and 2.2 for the line.
		strokePaint.setStrokeWidth(strokeWidth);
		canvas.drawPath(clipPath, strokePaint);

		Objects.requireNonNull(fillPaint);
		AppUtils.setPaintColor(fillPaint, 0xFFFFFFFFL);

		Objects.requireNonNull(strokePaint);

		strokePaint.setStrokeWidth(innerStrokeWidth);
		// The translation stays in place for both foreground paths: (6, 6) at size 100.
		canvas.translate(offset.width, offset.height);
		canvas.drawPath(innerPath, strokePaint);
		Objects.requireNonNull(fillPaint);
		// The shape is filled after the line is stroked, so it covers the line where they overlap.
		canvas.drawPath(shapePath, fillPaint);
	}

	@Override
	public final void updateLayout()
	{
		// Foreground coordinates are fractions of this reduced width: size 100 gives 88.
		float containerWidth=size * 0.88f;

		shapePath.reset();
		shapePath.moveTo(containerWidth * 0.519f, containerWidth * 0.277f);
		shapePath.quadTo(containerWidth * 0.545f, containerWidth * 0.201f, containerWidth * 0.608f, containerWidth * 0.163f);
		shapePath.quadTo(containerWidth * 0.723f, containerWidth * 0.099f, containerWidth * 0.812f, containerWidth * 0.188f);
		shapePath.quadTo(containerWidth * 0.901f, containerWidth * 0.277f, containerWidth * 0.837f, containerWidth * 0.392f);
		float control4 = GraphicsUtils.quadToAndClose(shapePath, containerWidth * 0.799f, containerWidth * 0.455f, containerWidth * 0.723f, containerWidth * 0.481f, containerWidth, 0.500f);
		// Java evaluates the nested helper before the outer lineTo, so whatever it adds to
		// shapePath comes before that line.
		shapePath.lineTo(GraphicsUtils.moveToScaledY(containerWidth, 0.296f, shapePath, control4, containerWidth, 0.704f), control4);
		// lineToX is kept because innerPath reuses it as a control x.
		float lineToX=GraphicsUtils.lineToScaledY(containerWidth, 0.487f, shapePath, containerWidth * 0.640f, containerWidth, 0.513f);
		shapePath.lineTo(lineToX, containerWidth * 0.360f);
		// close() ends the first contour, and the segments after it form a separate one.
		shapePath.close();
		float moveX=GraphicsUtils.lineToScaledY(containerWidth, 0.506f, shapePath, GraphicsUtils.moveToScaledY(containerWidth, 0.379f, shapePath, containerWidth * 0.494f, containerWidth, 0.621f), containerWidth, 0.570f);
		shapePath.lineTo(moveX, containerWidth * 0.519f);
		shapePath.lineTo(containerWidth * 0.303f, containerWidth * 0.761f);
		shapePath.quadTo(containerWidth * 0.239f, containerWidth * 0.761f, containerWidth * 0.239f, containerWidth * 0.697f);
		shapePath.lineTo(containerWidth * 0.481f, containerWidth * 0.430f);
		shapePath.close();

		innerPath.reset();
		// The moveToScaledY call inside runs before quadTo, so the curve continues from whatever
		// point that call leaves on innerPath.
		innerPath.quadTo(GraphicsUtils.moveToScaledY(containerWidth, 0.729f, innerPath, containerWidth * 0.271f, containerWidth, 0.144f), containerWidth * 0.856f, containerWidth * 0.284f, containerWidth * 0.844f);
		innerPath.quadTo(lineToX, containerWidth * 0.818f, containerWidth * 0.366f, containerWidth * 0.926f);

		innerStrokeWidth = containerWidth * 0.025f;

		// Half the spare width on each side centres the foreground: (100 - 88) / 2 = 6 at size
		// 100, so it spans 6..94.
		float shadowOffset=(size - containerWidth) * 0.5f;
		offset.width = shadowOffset;
		offset.height = shadowOffset;

		clipPath.reset();
		// At size 100 the square spans 5..95 with corner radius 10, so half of the 4-unit outline
		// stroke still fits inside the full bounds.
		clipPath.addRoundRect(new RectF(size * 0.05f, size * 0.05f, size * 0.95f, size * 0.95f), size * 0.1f, size * 0.1f, Direction.CCW);
		strokeWidth = size * 0.04f;
	}

	@Override
	public final void updateBounds()
	{
		obtainRect().set(0f, 0f, size, size);
	}
}
