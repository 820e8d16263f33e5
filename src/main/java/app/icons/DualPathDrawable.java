/*
 * Draws an icon made of a background silhouette, a shifted shadow copy of it, and two half-size
 * shapes side by side, one of them turned 10 degrees. updateLayout builds all three paths and the
 * offsets from the inherited size, and drawContent only reads them, so layout has to run before
 * drawing. The variant is fixed at construction and only picks which IconFactory outline forms the
 * silhouette.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Path;

import androidx.annotation.NonNull;

import java.util.Objects;

import app.color.AppUtils;
import app.path2.IconFactory;
import render.PathRenderer;

public final class DualPathDrawable extends BasePaintDrawable
{
	/**
	 * Background silhouette.
	 */
	@NonNull
	public final Path mainPath = new Path();

	/**
	 * Balloon shape.
	 */
	@NonNull
	public final Path leftPath = new Path();

	/**
	 * Tree shape, drawn rotated.
	 */
	@NonNull
	public final Path rightPath = new Path();

	/**
	 * Variant: 0 squircle, 1 cloud.
	 */
	public final int variant;

	/**
	 * Y offset of the balloon and tree shapes.
	 */
	public float offsetY;

	/**
	 * Offset of the shadow under the background silhouette.
	 */
	public float offsetX;

	/**
	 * X offset of the balloon.
	 */
	public float leftX;

	/**
	 * X offset of the tree.
	 */
	public float rightX;

	/**
	 * The boolean form picks the silhouette: true the squircle (variant 0), false the cloud.
	 */
	public DualPathDrawable(boolean squircle)
	{
		// true maps to 0 and false to 1, the two values updateLayout's switch handles.
		this(squircle ? 0 : 1);
	}

	public DualPathDrawable(int variant)
	{
		super();
		this.variant = variant;
	}

	@Override
	@NonNull
	public final PaintStyle[] createPaintStyles()
	{
		return new PaintStyle[]{PaintStyle.FILL};
	}

	@Override
	public final void drawContent(@NonNull Canvas canvas)
	{
		Objects.requireNonNull(fillPaint);
		fillPaint.setColor(0x55555555);
		canvas.save();
		// offsetX is used for both axes, so the shift is diagonal: size 100 gives (5, 5).
		canvas.translate(offsetX, offsetX);
		PathRenderer.drawPathWithPaint(fillPaint, canvas, mainPath, fillPaint);

		Objects.requireNonNull(fillPaint);

		AppUtils.setPaintColor(fillPaint, 0xFFFFFFFFL);
		canvas.drawPath(mainPath, fillPaint);

		Objects.requireNonNull(fillPaint);
		AppUtils.setPaintColor(fillPaint, 0xFF3755AAL);

		canvas.save();
		canvas.translate(leftX, offsetY);
		Objects.requireNonNull(fillPaint);
		canvas.drawPath(leftPath, fillPaint);
		canvas.restore();

		canvas.save();
		canvas.translate(rightX, offsetY);
		// The turn pivots on the inherited pivotX/pivotY and comes after the translation.
		canvas.rotate(10f, pivotX, pivotY);
		PathRenderer.drawPathWithPaint(fillPaint, canvas, rightPath, fillPaint);
	}

	@Override
	public final void updateLayout()
	{
		mainPath.reset();

		// There is no default case: a variant other than 0 or 1 leaves mainPath empty after the
		// reset.
		switch (variant)
		{
			case 0:
			{
				IconFactory.addSquircleShape(mainPath, size);
				break;
			}

			case 1:
			{
				IconFactory.addCloudOutline(mainPath, size);
				break;
			}
		}

		offsetX = size * 0.05f;
		offsetY = size * -0.04f;

		leftPath.reset();
		// Half size plus a quarter offset on each axis centres a shape that fills its box (0.25 +
		// 0.5 + 0.25 = 1): size 100 places it in 25..75.
		IconFactory.addBalloonShape(leftPath, size * 0.5f);
		leftPath.offset(size * 0.25f, size * 0.25f);

		rightPath.reset();
		IconFactory.addTreeShape(rightPath, size * 0.5f);
		rightPath.offset(size * 0.25f, size * 0.25f);

		// At size 100 the tree moves 12 right and the balloon 12 left, and offsetY raises both by
		// 4.
		rightX = size * 0.12f;
		leftX = size * -0.12f;
	}

	@Override
	public final void updateBounds()
	{
		obtainRect().set(size * 0.05f, size * 0.05f, size * 0.98f, size * 0.95f);
	}

	@Override
	public final void updatePaint()
	{
		Objects.requireNonNull(fillPaint);

		AppUtils.setPaintColor(fillPaint, 0xFFAA0000L);
	}
}
