/*
 * Draws one of several icon layouts chosen by variant: an addOutlineShape path over a shadowed
 * silhouette (0), a mirrored filled shape with clipped inner strokes and an outline (1 and 2), an
 * addFlagShape or addShieldShape path over a shadowed silhouette (3 and 4), and a shadowed
 * silhouette under a balloon (any other value). updateLayout fills primaryPath and secondaryPath
 * and sets offsetX/offsetY from the inherited size. drawContent, updateBounds, updatePaint and
 * createPaintStyles all switch on the same variant, so a change to one case has to be matched in
 * the others. What color and both offsets mean depends on the variant.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import androidx.annotation.NonNull;

import java.util.Objects;

import app.color.AppUtils;
import app.geometry.GraphicsUtils;
import app.path2.IconFactory;
import render.PathRenderer;

public final class IconVariantDrawable extends BasePaintDrawable
{
	@NonNull
	public final Path primaryPath = new Path();

	@NonNull
	public final Path secondaryPath = new Path();

	/**
	 * The two long constructors fix this at 1 or 2; the (int, int) constructor accepts any value.
	 */
	public final int variant;

	/**
	 * Stroke colour for variants 1 and 2; shape selector (0 squircle, 1 cloud) for the others.
	 */
	public final int color;

	/**
	 * Layer offset; inner stroke width for variants 1 and 2.
	 */
	public float offsetY;

	/**
	 * Layer offset; outline stroke width for variants 1 and 2.
	 */
	public float offsetX;

	private void prepareHead()
	{
	}

	@Override
	public final void updatePaint()
	{
		// Variants with no case here leave the paints unchanged.
		switch (variant)
		{
			case 0:
			{
				Objects.requireNonNull(strokePaint);
				// Variant 0 strokes primaryPath with this colour in drawContent.
				AppUtils.setPaintColor(strokePaint, 0xFFAA0000L);
				break;
			}

			case 1:
			case 2:
			{
				Objects.requireNonNull(strokePaint);
				// Both the clipped inner strokes and the outline in drawContent use this paint, so
				// both get round caps and joins.
				strokePaint.setStrokeCap(Paint.Cap.ROUND);
				strokePaint.setStrokeJoin(Paint.Join.ROUND);
				break;
			}
		}
	}

	@Override
	@NonNull
	public PaintStyle[] createPaintStyles()
	{
		// Variants 3, 4 and 5 draw only with fillPaint. Every other value defers to the base
		// styles, including variants 0 to 2, which also stroke.
		switch (variant)
		{
			case 3:
			case 4:
			case 5:
			{
				return new PaintStyle[]{PaintStyle.FILL};
			}

			default:
			{
				return super.createPaintStyles();
			}
		}
	}

	@Override
	public final void drawContent(@NonNull Canvas canvas)
	{
		switch (variant)
		{
			case 0:
			{
				Objects.requireNonNull(fillPaint);
				fillPaint.setColor(0x55555555);
				canvas.save();
				// offsetX serves both axes, so the shadow shifts diagonally: size 100 moves it by
				// (5, 5).
				canvas.translate(offsetX, offsetX);
				PathRenderer.drawPathWithPaint(fillPaint, canvas, secondaryPath, fillPaint);

				Objects.requireNonNull(fillPaint);
				AppUtils.setPaintColor(fillPaint, 0xFFFFFFFFL);
				// The shadow and the silhouette both come from secondaryPath, which color chose in
				// updateLayout.
				GraphicsUtils.drawPathAndSave(fillPaint, canvas, secondaryPath, fillPaint);

				// The vertical shift by offsetY (-4 at size 100) and the -20 degree turn about the
				// inherited pivot apply to the stroked primaryPath drawn next.
				canvas.translate(0f, offsetY);
				canvas.rotate(-20f, pivotX, pivotY);
				PathRenderer.drawPathWithPaint(strokePaint, canvas, primaryPath, strokePaint);
				break;
			}

			case 1:
			{
				Objects.requireNonNull(fillPaint);
				canvas.drawPath(primaryPath, fillPaint);

				Objects.requireNonNull(strokePaint);
				// In this case offsetY is the inner stroke width (5 at size 100), and color is the
				// stroke colour passed to the constructor.
				strokePaint.setStrokeWidth(offsetY);
				strokePaint.setColor(color);
				canvas.save();
				// Clipping to primaryPath keeps the secondaryPath strokes inside the filled shape.
				canvas.clipPath(primaryPath);
				PathRenderer.drawPathWithPaint(strokePaint, canvas, secondaryPath, strokePaint);

				Objects.requireNonNull(strokePaint);
				// offsetX now acts as the outline width (1 at size 100), drawn in a fixed colour.
				strokePaint.setStrokeWidth(offsetX);
				AppUtils.setPaintColor(strokePaint, 0xFF333333L);
				canvas.drawPath(primaryPath, strokePaint);
				break;
			}

			case 2:
			{
				// Same sequence as variant 1; only the paths that updateLayout builds differ.
				Objects.requireNonNull(fillPaint);
				canvas.drawPath(primaryPath, fillPaint);

				Objects.requireNonNull(strokePaint);
				strokePaint.setStrokeWidth(offsetY);
				strokePaint.setColor(color);
				canvas.save();
				canvas.clipPath(primaryPath);
				PathRenderer.drawPathWithPaint(strokePaint, canvas, secondaryPath, strokePaint);

				Objects.requireNonNull(strokePaint);
				strokePaint.setStrokeWidth(offsetX);
				AppUtils.setPaintColor(strokePaint, 0xFF333333L);
				canvas.drawPath(primaryPath, strokePaint);
				break;
			}

			case 3:
			{
				Objects.requireNonNull(fillPaint);
				fillPaint.setColor(0x55555555);
				canvas.save();
				// Unlike variant 0, offsetY is the diagonal shadow shift here (5 at size 100) and
				// offsetX is the vertical move of the foreground (-4).
				canvas.translate(offsetY, offsetY);
				PathRenderer.drawPathWithPaint(fillPaint, canvas, secondaryPath, fillPaint);

				Objects.requireNonNull(fillPaint);

				AppUtils.setPaintColor(fillPaint, 0xFFFFFFFFL);
				canvas.drawPath(secondaryPath, fillPaint);

				Objects.requireNonNull(fillPaint);

				AppUtils.setPaintColor(fillPaint, 0xFFAA0000L);
				canvas.save();
				canvas.translate(0f, offsetX);
				PathRenderer.drawPathWithPaint(fillPaint, canvas, primaryPath, fillPaint);
				break;
			}

			case 4:
			{
				// Drawing is identical to variant 3; the two differ only in the outline that
				// updateLayout puts in primaryPath.
				Objects.requireNonNull(fillPaint);
				fillPaint.setColor(0x55555555);
				canvas.save();
				canvas.translate(offsetY, offsetY);
				PathRenderer.drawPathWithPaint(fillPaint, canvas, secondaryPath, fillPaint);

				Objects.requireNonNull(fillPaint);

				AppUtils.setPaintColor(fillPaint, 0xFFFFFFFFL);
				canvas.drawPath(secondaryPath, fillPaint);

				Objects.requireNonNull(fillPaint);

				AppUtils.setPaintColor(fillPaint, 0xFFAA0000L);
				canvas.save();
				canvas.translate(0f, offsetX);
				PathRenderer.drawPathWithPaint(fillPaint, canvas, primaryPath, fillPaint);
				break;
			}

			default:
			{
				// Reached by variant 5 and any unlisted value. Here primaryPath is the silhouette
				// and secondaryPath the balloon, the reverse of variants 0, 3 and 4.
				Objects.requireNonNull(fillPaint);
				fillPaint.setColor(0x55555555);
				canvas.save();
				canvas.translate(offsetX, offsetX);
				PathRenderer.drawPathWithPaint(fillPaint, canvas, primaryPath, fillPaint);

				Objects.requireNonNull(fillPaint);

				AppUtils.setPaintColor(fillPaint, 0xFFFFFFFFL);
				canvas.drawPath(primaryPath, fillPaint);

				Objects.requireNonNull(fillPaint);

				AppUtils.setPaintColor(fillPaint, 0xFF55A023L);
				canvas.save();
				canvas.translate(0f, offsetY);
				PathRenderer.drawPathWithPaint(fillPaint, canvas, secondaryPath, fillPaint);
				break;
			}
		}
	}

	@Override
	public final void updateLayout()
	{
		switch (variant)
		{
			case 0:
			{
				primaryPath.reset();
				// Because 0.18 + 0.64 + 0.18 = 1, a shape that spans its box is centred: size 100
				// gives 18..82.
				IconFactory.addOutlineShape(primaryPath, size * 0.64f);
				primaryPath.offset(size * 0.18f, size * 0.18f);

				secondaryPath.reset();

				// In this case color selects the silhouette; values other than 0 and 1 leave
				// secondaryPath empty.
				switch (color)
				{
					case 0:
					{
						IconFactory.addSquircleShape(secondaryPath, size);
						break;
					}

					case 1:
					{
						IconFactory.addCloudOutline(secondaryPath, size);
						break;
					}
				}

				offsetY = size * -0.04f;
				offsetX = size * 0.05f;

				Objects.requireNonNull(strokePaint);
				// The width scales with size, so it is set during layout: 6 at size 100.
				strokePaint.setStrokeWidth(size * 0.06f);
				break;
			}

			case 1:
			{
				primaryPath.reset();
				// The path has two closed lobes mirrored about x = size/2. Each literal x factor
				// on the right is 1 minus the matching left one, for example 0.095 and 0.905, or
				// 0.32 and 0.68.
				primaryPath.moveTo(size * 0.23f, size * 0.35f);
				primaryPath.quadTo(size * 0.095f, size * 0.45f, size * 0.19f, size * 0.64f);
				primaryPath.quadTo(size * 0.23f, size * 0.7f, size * 0.32f, size * 0.6f);
				primaryPath.quadTo(size * 0.375f, size * 0.535f, size * 0.295f, size * 0.52f);
				// The helper's return value is reused as the x of the right lobe's start point, of
				// one of its control points and of its end point.
				float control1X=GraphicsUtils.quadToAndClose(primaryPath, size * 0.18f, size * 0.47f, size * 0.23f, size * 0.35f, size, 0.77f);
				primaryPath.moveTo(control1X, size * 0.35f);
				primaryPath.quadTo(size * 0.905f, size * 0.45f, size * 0.81f, size * 0.64f);
				primaryPath.quadTo(control1X, size * 0.7f, size * 0.68f, size * 0.6f);
				primaryPath.quadTo(size * 0.625f, size * 0.535f, size * 0.705f, size * 0.52f);
				primaryPath.quadTo(size * 0.82f, size * 0.47f, control1X, size * 0.35f);
				primaryPath.close();

				secondaryPath.reset();
				float control2X=GraphicsUtils.moveToScaledY(size, 0.52f, secondaryPath, size * 0.295f, size, 0.18f);
				secondaryPath.quadTo(control2X, size * 0.47f, size * 0.23f, size * 0.35f);
				// Java evaluates arguments before the outer call, so anything the nested helper
				// adds to secondaryPath comes before the quadTo segment that uses its result.
				secondaryPath.quadTo(GraphicsUtils.moveToScaled(size, 0.77f, secondaryPath, size * 0.35f, size, 0.88f), size * 0.43f, size * 0.83f, size * 0.56f);

				offsetY = size * 0.05f;
				offsetX = size * 0.01f;
				break;
			}

			case 2:
			{
				primaryPath.reset();
				// Mirrored the same way as variant 1 but with more segments: 0.06 pairs with 0.94,
				// 0.36 with 0.64, and 0.395 with 0.605.
				primaryPath.moveTo(size * 0.06f, size * 0.36f);
				primaryPath.quadTo(size * 0.08f, size * 0.56f, size * 0.18f, size * 0.59f);
				primaryPath.quadTo(size * 0.28f, size * 0.62f, size * 0.36f, size * 0.74f);
				primaryPath.lineTo(size * 0.4f, size * 0.71f);
				primaryPath.quadTo(size * 0.3f, size * 0.58f, size * 0.34f, size * 0.5f);
				primaryPath.quadTo(size * 0.395f, size * 0.37f, size * 0.3f, size * 0.45f);
				primaryPath.quadTo(size * 0.24f, size * 0.51f, size * 0.24f, size * 0.39f);
				primaryPath.quadTo(size * 0.24f, size * 0.29f, size * 0.18f, size * 0.39f);
				primaryPath.quadTo(size * 0.15f, size * 0.44f, size * 0.11f, size * 0.32f);
				float control3X=GraphicsUtils.quadToAndClose(primaryPath, size * 0.05f, size * 0.18f, size * 0.06f, size * 0.36f, size, 0.94f);
				primaryPath.moveTo(control3X, size * 0.36f);
				primaryPath.quadTo(size * 0.92f, size * 0.56f, size * 0.82f, size * 0.59f);
				primaryPath.quadTo(size * 0.72f, size * 0.62f, size * 0.64f, size * 0.74f);
				float moveX=GraphicsUtils.lineToScaledX(size, 0.60f, primaryPath, size * 0.71f, size, 0.70f);
				primaryPath.quadTo(moveX, size * 0.58f, size * 0.66f, size * 0.5f);
				primaryPath.quadTo(size * 0.605f, size * 0.37f, moveX, size * 0.45f);
				primaryPath.quadTo(size * 0.76f, size * 0.51f, size * 0.76f, size * 0.39f);
				primaryPath.quadTo(size * 0.76f, size * 0.29f, size * 0.82f, size * 0.39f);
				primaryPath.quadTo(size * 0.85f, size * 0.44f, size * 0.89f, size * 0.32f);
				primaryPath.quadTo(size * 0.95f, size * 0.18f, control3X, size * 0.36f);
				primaryPath.close();

				secondaryPath.reset();
				float control4X=GraphicsUtils.moveToScaledY(size, 0.64f, secondaryPath, size * 0.35f, size, 0.30f);
				secondaryPath.quadTo(control4X, size * 0.58f, size * 0.36f, size * 0.48f);
				secondaryPath.moveTo(size * 0.24f, size * 0.43f);
				secondaryPath.lineTo(size * 0.24f, size * 0.36f);
				float moveY=GraphicsUtils.moveToScaledY(size, 0.40f, secondaryPath, size * 0.15f, size, 0.08f);
				// The inner lineToScaledY call runs before the moveTo that takes its result, and
				// it receives moveY from the previous helper.
				secondaryPath.moveTo(GraphicsUtils.lineToScaledY(size, 0.26f, secondaryPath, moveY, size, 0.94f), size * 0.36f);
				secondaryPath.quadTo(size * 0.92f, size * 0.56f, size * 0.82f, size * 0.59f);

				// The stroke widths match variant 1: at size 100, 5 for the inner lines and 1 for
				// the outline.
				offsetY = size * 0.05f;
				offsetX = size * 0.01f;
				break;
			}

			case 3:
			{
				primaryPath.reset();
				// Because 0.22 + 0.56 + 0.22 = 1, the shape is centred: size 100 puts its box at
				// 22..78.
				IconFactory.addFlagShape(primaryPath, size * 0.56f);
				primaryPath.offset(size * 0.22f, size * 0.22f);

				secondaryPath.reset();

				switch (color)
				{
					case 0:
					{
						IconFactory.addSquircleShape(secondaryPath, size);
						break;
					}

					case 1:
					{
						IconFactory.addCloudOutline(secondaryPath, size);
						break;
					}
				}

				// The roles are swapped relative to variant 0, matching drawContent: offsetY is
				// the diagonal shadow shift and offsetX the negative vertical shift.
				offsetY = size * 0.05f;
				offsetX = size * -0.04f;
				break;
			}

			case 4:
			{
				primaryPath.reset();
				// Laid out the same way as variant 3, with addShieldShape in place of
				// addFlagShape.
				IconFactory.addShieldShape(primaryPath, size * 0.56f);
				primaryPath.offset(size * 0.22f, size * 0.22f);

				secondaryPath.reset();

				switch (color)
				{
					case 0:
					{
						IconFactory.addSquircleShape(secondaryPath, size);
						break;
					}

					case 1:
					{
						IconFactory.addCloudOutline(secondaryPath, size);
						break;
					}
				}

				offsetY = size * 0.05f;
				offsetX = size * -0.04f;
				break;
			}

			default:
			{
				primaryPath.reset();

				// Here color picks primaryPath's silhouette; other values leave it empty.
				switch (color)
				{
					case 0:
					{
						IconFactory.addSquircleShape(primaryPath, size);
						break;
					}

					case 1:
					{
						IconFactory.addCloudOutline(primaryPath, size);
						break;
					}
				}

				secondaryPath.reset();
				// Because 0.2 + 0.6 + 0.2 = 1, the balloon is centred: size 100 gives 20..80.
				IconFactory.addBalloonShape(secondaryPath, size * 0.6f);
				secondaryPath.offset(size * 0.2f, size * 0.2f);

				offsetY = size * -0.04f;
				offsetX = size * 0.05f;
				break;
			}
		}
	}

	@Override
	public final void updateBounds()
	{
		switch (variant)
		{
			case 1:
			{
				// Size 100 gives (13, 33, 87, 67).
				obtainRect().set(size * 0.13f, size * 0.33f, size * 0.87f, size * 0.67f);
				break;
			}

			case 2:
			{
				// Full width, with y from 24 to 76 at size 100.
				obtainRect().set(0f, size * 0.24f, size, size * 0.76f);
				break;
			}

			default:
			{
				// Size 100 gives (5, 5, 98, 95).
				obtainRect().set(size * 0.05f, size * 0.05f, size * 0.98f, size * 0.95f);
				break;
			}
		}
	}

	/**
	 * @param paintColor
	 * 		The colour of the inner strokes.
	 */
	public IconVariantDrawable(long paintColor)
	{
		super();

		variant = 1;
		// Narrowing to int keeps the low 32 bits, which hold the whole ARGB value of a colour
		// written as a long, such as 0xFFAA0000L.
		color = (int) paintColor;

		Objects.requireNonNull(fillPaint);
		// The fill colour is fixed here; the caller chooses only the inner stroke colour.
		fillPaint.setColor((int) 0xFFAA0000L);
	}

	/**
	 * @param paintColor
	 * 		The color to apply to the fill Paint.
	 * @param fillColor
	 * 		The colour of the inner strokes.
	 */
	public IconVariantDrawable(long paintColor, long fillColor)
	{
		super();

		variant = 2;
		// The roles are crossed: paintColor goes to the fill paint, and fillColor is stored in
		// color as the inner stroke colour.
		color = (int) fillColor;

		Objects.requireNonNull(fillPaint);
		fillPaint.setColor((int) paintColor);
	}

	/**
	 * Types other than 1 and 2 read color as a shape selector in updateLayout, where only 0 and 1
	 * produce a silhouette.
	 */
	public IconVariantDrawable(int color, int type)
	{
		super();

		variant = type;
		this.color = color;
	}

	private void prepareBody()
	{
	}

	private void prepareTail()
	{
	}
}
