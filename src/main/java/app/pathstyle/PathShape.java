/*
 * Builds an outline path centred on the origin for a numbered shape type. Its size comes from the
 * fill size passed to updatePath and, for most types, from the scale field. Types 1 and 2 are
 * circles and types 3 to 7 are polygons drawn toward negative y; any other type leaves the path
 * empty after the reset.
 */
package app.pathstyle;

import android.graphics.Path;

import app.geometry.GraphicsUtils;

import render.PathRenderer;

public final class PathShape {
	public PathShape() {}

	public final Path path = new Path();
	public int segments = 10;
	/**
	 * Computed once from segments at construction, because field initializers run in order: 1 + 10
	 * * 0.02 = 1.2. Changing segments later does not update scale.
	 */
	public float scale = 1f + segments * 0.02f;
	public float strokeWidth;
	public int shapeType;

	public final void updatePath(float fillSize) {
		float baseSize = fillSize;
		int type = shapeType;
		// Reset first, so each call replaces the previous outline instead of adding to it.
		path.reset();
		switch (type) {
			case 1: {
				// Only this type ignores scale: fill size 10 gives radius 5.
				path.addCircle(0f, 0f, (0.5f) * baseSize, Path.Direction.CW);
				break;
			}
			case 2: {
				// Fill size 10 with scale 1.2 gives radius 14.4.
				path.addCircle(0f, 0f, (1.2f) * baseSize * scale, Path.Direction.CW);
				break;
			}
			case 3: {
				path.lineTo(GraphicsUtils.lineToScaledY(GraphicsUtils.lineToScaledX(GraphicsUtils.beginThenScale((-2.7f) * baseSize, scale, path, 0f, baseSize, 1.5f),
						scale, path, 0f, baseSize, 2.7f), scale, path, 0f, baseSize, -1.5f) * scale, 0f);

				path.close();
				break;
			}
			case 4:
			case 5:
			case 6:
			case 7: {
				float m_scaleFactor = scale;
				switch (type) {
					case 7: {
						// Two closed parts: a chevron-shaped body around the origin, and a
						// separate dart-shaped head whose tip lies at y = -4 * size * scale.
						path.moveTo(0f, 0f);
						path.lineTo(2.6f * baseSize * m_scaleFactor, 1.9f * baseSize * m_scaleFactor);
						path.lineTo(2.6f * baseSize * m_scaleFactor, 1.2f * baseSize * m_scaleFactor);
						path.lineTo(0f, -1.4f * baseSize * m_scaleFactor);
						path.lineTo(-2.6f * baseSize * m_scaleFactor, 1.2f * baseSize * m_scaleFactor);
						path.lineTo(-2.6f * baseSize * m_scaleFactor, 1.9f * baseSize * m_scaleFactor);
						path.close();

						path.moveTo(0f, -2.2f * baseSize * m_scaleFactor);
						path.lineTo(2.2f * baseSize * m_scaleFactor, 0f * baseSize * m_scaleFactor);
						path.lineTo(0f, -4.0f * baseSize * m_scaleFactor);
						path.lineTo(-2.2f * baseSize * m_scaleFactor, 0f * baseSize * m_scaleFactor);
						path.close();
						break;
					}
					case 6: {
						// Outer and inner offsets for the type 6 outline; the closing edges come
						// from PathRenderer.addSegment.
						float outerRadius = (2.4f) * baseSize * m_scaleFactor;
						float innerRadius = (1.2f) * baseSize * m_scaleFactor;

						path.moveTo(0f, 0f);
						path.lineTo(outerRadius, outerRadius);
						path.lineTo(outerRadius, innerRadius);
						path.lineTo(0f, -2.0f * baseSize * m_scaleFactor);
						PathRenderer.addSegment(path, -outerRadius, innerRadius, -outerRadius, outerRadius);
						break;
					}
					case 4: {
						path.moveTo(0f, 0f);
						// With fill size 10 and scale 1.2, the vertices are (0,0), (24,12),
						// (0,-36) and (-24,12): a point aimed at negative y with a base notched in
						// at the origin.
						path.lineTo(2.0f * baseSize * m_scaleFactor, 1 * baseSize * m_scaleFactor);
						path.lineTo(0f, -3.0f * baseSize * m_scaleFactor);
						path.lineTo(-2.0f * baseSize * m_scaleFactor, 1 * baseSize * m_scaleFactor);
						path.close();
						break;
					}
					case 5: {
						path.moveTo(0f, 0f);
						// Same as type 4, except the base corners sit on y = 0, which gives a flat
						// base.
						path.lineTo(2.0f * baseSize * m_scaleFactor, 0f);
						path.lineTo(0f, -3.0f * baseSize * m_scaleFactor);
						path.lineTo(-2.0f * baseSize * m_scaleFactor, 0f);
						path.close();
						break;
					}
				}
				break;
			}
			default: {
			}
		}
	}
}
