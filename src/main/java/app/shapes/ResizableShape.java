/*
 * Hit-tests, sizes and outlines one of seven shape variants chosen by the integer shapeType: 0 to
 * 5 each have their own branch, and every other value takes the default triangle branch. onAttach
 * sets the default size2, minSize and maxSize from baseSize, and onDetach refills the handles
 * list; the constructor runs both once shapeType is stored. onRelease rebuilds the Path from size2
 * and roundCap, centred on the origin and unscaled. containsPoint maps a touch with toLocal,
 * undoes flips, scales by getScale and tests it against the same geometry according to
 * componentState. The flip, scale and spacing getters switch on the same shapeType.
 */
package app.shapes;

import app.colorbar.IntSize;
import app.path2.IconFactory;

import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import com.google.android.gms.internal.play_billing.m0_2;

import java.util.ArrayList;

/**
 * Every override switches on shapeType, so all per-variant behaviour lives in one switch per
 * method rather than in subclasses.
 */
public final class ResizableShape extends HandleShape {
    /**
     * Selects the variant for every switch below; being final, a shape never changes variant after
     * construction.
     */
    public final int shapeType;

    /**
     * The superclass constructor must run before shapeType can be assigned, so the sizing and
     * handle setup that depend on it are repeated at the end.
     */
    public ResizableShape(IntSize intSize, float width, float height, PointF position, int shapeType) {
        super(intSize, width, height, position);
        this.shapeType = shapeType;
        // HandleShape ran onDetach and onAttach while shapeType was still 0, so they run again for it.
        onDetach();
        onAttach();
    }

    // Tests the five triangles formed by consecutive vertex pairs, then the core fanned out from vertex 0.
    public static boolean isPointInStarShape(ArrayList points, PointF point) {
        // Each pass builds the triangle from vertex 2i, 2i+1 and 2i+2, so the list must hold at
        // least ten points; the first hit returns true at once.
        for (int i = 0; i < 5; i++) {
            int index = i * 2;
            PointF start = (PointF) points.get(index);
            PointF middle = (PointF) points.get(index + 1);
            // On the last pass (i = 4) the third vertex wraps to index 0, so that triangle is
            // points 8, 9 and 0 rather than reading index 10.
            PointF end = (PointF) points.get(i == 4 ? 0 : index + 2);
            if (IconFactory.isPointInTriangle(point, start, middle, end)) {
                return true;
            }
        }
        // The core is covered by three triangles, (0,2,4), (0,4,6) and (0,6,8), all using the
        // even-indexed points; a point outside all three returns false.
        PointF first = (PointF) points.get(0);
        PointF third = (PointF) points.get(2);
        PointF fifth = (PointF) points.get(4);
        if (!IconFactory.isPointInTriangle(point, first, third, fifth)) {
            PointF first2 = (PointF) points.get(0);
            PointF fifth2 = (PointF) points.get(4);
            PointF seventh = (PointF) points.get(6);
            if (!IconFactory.isPointInTriangle(point, first2, fifth2, seventh)) {
                PointF first3 = (PointF) points.get(0);
                PointF seventh2 = (PointF) points.get(6);
                PointF ninth = (PointF) points.get(8);
                if (!IconFactory.isPointInTriangle(point, first3, seventh2, ninth)) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Calls m0_2.x once per side, passing the side's two endpoints, the point and the tolerance,
     * in the order top, right, bottom, left; the first call that returns true ends the chain with
     * true.
     */
    public static boolean isNearRectEdge(RectF rect, PointF point, float tolerance) {
        if (!m0_2.x(rect.left, rect.top, rect.right, rect.top, point.x, point.y, tolerance)) {
            if (!m0_2.x(rect.right, rect.top, rect.right, rect.bottom, point.x, point.y, tolerance)) {
                if (!m0_2.x(rect.right, rect.bottom, rect.left, rect.bottom, point.x, point.y, tolerance)) {
                    if (!m0_2.x(rect.left, rect.bottom, rect.left, rect.top, point.x, point.y, tolerance)) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    /**
     * Collects the four corners clockwise from top-left and passes them to m0_2.y with the closing
     * flag set to true; containsPoint uses it for shapeType 4.
     */
    public static boolean isNearRectangleHandle(RectF rect, PointF point, float tolerance) {
        ArrayList<PointF> corners = new ArrayList<>();
        corners.add(new PointF(rect.left, rect.top));
        corners.add(new PointF(rect.right, rect.top));
        corners.add(new PointF(rect.right, rect.bottom));
        corners.add(new PointF(rect.left, rect.bottom));
        return m0_2.y(corners, point, tolerance, true);
    }

    /**
     * Builds the same four clockwise corners and m0_2.y call as isNearRectangleHandle;
     * containsPoint uses this one for shapeType 5.
     */
    public static boolean isNearRectangleOutline(RectF rect, PointF point, float tolerance) {
        ArrayList<PointF> corners = new ArrayList<>();
        corners.add(new PointF(rect.left, rect.top));
        corners.add(new PointF(rect.right, rect.top));
        corners.add(new PointF(rect.right, rect.bottom));
        corners.add(new PointF(rect.left, rect.bottom));
        return m0_2.y(corners, point, tolerance, true);
    }

    @Override
    public boolean canFlipX() {
        // Types 0, 1, 2, 3 and 5 refuse horizontal flips; 4 and every value beyond 5 defer to the
        // superclass.
        switch (this.shapeType) {
            case 0:
                return false;
            case 1:
                return false;
            case 2:
                return false;
            case 3:
                return false;
            case 5:
                return false;
            case 6:
                return false;
            default:
                return super.canFlipX();
        }
    }

    @Override
    public boolean canFlipY() {
        // Only types 0, 2 and 5 refuse vertical flips, so 1 and 3 can flip vertically but not
        // horizontally.
        switch (this.shapeType) {
            case 0:
                return false;
            case 2:
                return false;
            case 5:
                return false;
            default:
                return super.canFlipY();
        }
    }

    @Override
    public boolean canScale() {
        // Types 4 and 5 refuse scaling; every other type defers to the superclass.
        switch (this.shapeType) {
            case 4:
                return false;
            case 5:
                return false;
            default:
                return super.canScale();
        }
    }

    // componentState 0 tests the filled area, 1 a band along the outline, 2 the area plus a tolerance margin.
    @Override
    public final boolean containsPoint(PointF point, float tolerance) {
        // Each case either sets this and breaks, or returns false directly for an unrecognised
        // componentState; the value is returned after the switch.
        boolean inQuadrilateralRect;
        switch (this.shapeType) {
            case 0: {
                // Type 0 does not undo flips here, because the test depends only on distance from
                // the local origin.
                PointF local = toLocal(point);
                // The radius is half the scaled width; height is ignored. For example, a width of
                // 108 at scale 1 gives a radius of 54.
                float radius = (this.size2.width * 0.5f) * getScale();
                float x = local.x;
                float y = local.y;
                float distanceSq = (y * y) + (x * x);
                int mode = this.componentState;
                if (mode == 0) {
                    inQuadrilateralRect = distanceSq <= radius * radius;
                    break;
                } else {
                    if (mode != 1) {
                        if (mode == 2) {
                            // The margin is the square root of tolerance added to the radius, not
                            // tolerance itself; a tolerance of 16 turns radius 54 into 58.
                            inQuadrilateralRect = distanceSq <= (radius + ((float) Math.sqrt(tolerance))) * (radius + ((float) Math.sqrt(tolerance)));
                            break;
                        } else {
                            // An unknown componentState returns false rather than testing anything.
                            return false;
                        }
                    }
                    // Mode 1 accepts a ring: points within 45% of the radius are rejected, and the
                    // rest are tested against the same enlarged radius as mode 2. With radius 54
                    // and tolerance 16, distances between 24.3 and 58 hit.
                    float inner = 0.45f * radius;
                    if (distanceSq <= inner * inner) {
                        inQuadrilateralRect = false;
                        break;
                    } else {
                        inQuadrilateralRect = distanceSq <= (radius + ((float) Math.sqrt(tolerance))) * (radius + ((float) Math.sqrt(tolerance)));
                    }
                }
                break;
            }
            case 1: {
                // Negating the local coordinates when flipped lets the unflipped point list serve
                // every flip state.
                PointF local = toLocal(point);
                local.x *= this.flippedX ? -1 : 1;
                local.y *= this.flippedY ? -1 : 1;
                float scale = getScale();
                float width = this.size2.width * scale;
                float height = this.size2.height * scale;
                ArrayList<PointF> points = new ArrayList<>();
                // The five points are built from the scaled size, centred on the origin, because
                // size2 stays in unscaled units.
                float left = width * (-0.5f);
                IconFactory.addPentagonPoints(points, width, height, left, (-0.5f) * height);
                if (this.componentState == 0) {
                    inQuadrilateralRect = isInsideQuadrilateral(points, local);
                    break;
                } else {
                    int mode = this.componentState;
                    if (mode != 1) {
                        if (mode == 2) {
                            if (isInsideQuadrilateral(points, local)) {
                                inQuadrilateralRect = true;
                                break;
                            } else {
                                // Mode 2 falls back to m0_2.y on the outline points only when the
                                // fill test fails, so the result covers the filled area plus
                                // whatever m0_2.y accepts.
                                inQuadrilateralRect = m0_2.y(points, local, tolerance, true);
                                break;
                            }
                        } else {
                            return false;
                        }
                    } else {
                        // Mode 1 builds an inner outline from points 0, 1 and 2, then rejects
                        // points inside it before asking m0_2.y about the outer outline, which
                        // leaves only a band.
                        PointF first = points.get(0);
                        PointF third = points.get(2);
                        // The inset is 10% of the vertical span from point 0 to point 2, applied
                        // downward at the apex and upward at the lower edge.
                        float inset = 0.1f * (third.y - first.y);
                        float topY = first.y + inset;
                        float bottomY = third.y - inset;
                        PointF apex = new PointF(first.x, topY);
                        PointF second = points.get(1);
                        float upperSlope = (second.y - first.y) / (second.x - first.x);
                        // Solves the line through the inset apex with the slope of edge 0→1 for y
                        // = second.y, so the inner upper edge runs parallel to the outer one.
                        PointF upperRight = new PointF((second.y - (topY - (first.x * upperSlope))) / upperSlope, second.y);
                        float lowerSlope = (third.y - second.y) / (third.x - second.x);
                        // Repeats the construction for the lower edge: a line through upperRight
                        // with the slope of edge 1→2, solved at the inset bottom.
                        PointF lowerRight = new PointF((bottomY - (upperRight.y - (upperRight.x * lowerSlope))) / lowerSlope, bottomY);
                        // The left inner points mirror the right ones by negating x, which relies
                        // on the point list being symmetric about x = 0.
                        PointF lowerLeft = new PointF((-1) * lowerRight.x, lowerRight.y);
                        PointF upperLeft = new PointF((-1) * upperRight.x, upperRight.y);
                        inQuadrilateralRect = (IconFactory.isPointInTriangle(local, apex, upperRight, lowerRight) || IconFactory.isPointInTriangle(local, apex, lowerRight, lowerLeft) || IconFactory.isPointInTriangle(local, apex, lowerLeft, upperLeft)) ? false : m0_2.y(points, local, tolerance, true);
                        break;
                    }
                }
            }
            case 2: {
                PointF local = toLocal(point);
                // Unlike the other polygon cases, type 2 tests against getBounds() and does not
                // undo flips or apply getScale itself.
                RectF bounds = getBounds();
                int mode = this.componentState;
                if (mode == 0) {
                    inQuadrilateralRect = bounds.contains(local.x, local.y);
                } else if (mode != 1) {
                    if (mode == 2) {
                        inQuadrilateralRect = bounds.contains(local.x, local.y) || isNearRectEdge(bounds, local, tolerance);
                        break;
                    }
                    return false;
                } else {
                    // The inner rectangle is shrunk by 10% of each dimension on every side. For
                    // bounds of 200 by 100, the hole spans 160 by 80, and a hit also needs
                    // isNearRectEdge to be true.
                    float insetX = bounds.width() * 0.1f;
                    float insetY = bounds.height() * 0.1f;
                    inQuadrilateralRect = !new RectF(bounds.left + insetX, bounds.top + insetY, bounds.right - insetX, bounds.bottom - insetY).contains(local.x, local.y) && isNearRectEdge(bounds, local, tolerance);
                }
                break;
            }
            case 3: {
                PointF local = toLocal(point);
                local.x *= this.flippedX ? -1 : 1;
                local.y *= this.flippedY ? -1 : 1;
                float scale = getScale();
                float width = this.size2.width * scale;
                float height = this.size2.height * scale;
                ArrayList<PointF> points = new ArrayList<>();
                // Only the width is passed to addStarPoints; height is used only to offset the top
                // edge.
                IconFactory.addStarPoints(points, width, width * (-0.5f), height * (-0.5f));
                int mode = this.componentState;
                // Mode 1 passes the star's ten outline points to m0_2.y without first excluding an
                // interior region, unlike the other types' mode 1.
                if (mode != 0) {
                    if (mode != 1) {
                        if (mode != 2) {
                            return false;
                        }
                        if (isPointInStarShape(points, local)) {
                            inQuadrilateralRect = true;
                            break;
                        } else {
                            inQuadrilateralRect = m0_2.y(points, local, tolerance, true);
                            break;
                        }
                    } else {
                        inQuadrilateralRect = m0_2.y(points, local, tolerance, true);
                        break;
                    }
                } else {
                    inQuadrilateralRect = isPointInStarShape(points, local);
                    break;
                }
            }
            case 4: {
                PointF local = toLocal(point);
                local.x *= this.flippedX ? -1 : 1;
                local.y *= this.flippedY ? -1 : 1;
                float scale = getScale();
                float width = this.size2.width * scale;
                float height = this.size2.height * scale;
                // The rectangle is centred on the origin in scaled units; flips are undone above,
                // although canFlipY may still allow type 4 to flip.
                RectF rect = new RectF((-0.5f) * width, (-0.5f) * height, 0.5f * width, 0.5f * height);
                int mode = this.componentState;
                if (mode == 0) {
                    inQuadrilateralRect = rect.contains(local.x, local.y);
                } else if (mode != 1) {
                    if (mode == 2) {
                        inQuadrilateralRect = rect.contains(local.x, local.y) || isNearRectangleHandle(rect, local, tolerance);
                        break;
                    }
                    return false;
                } else {
                    // Both insets derive from the height: for a 300 by 100 rectangle, the hole is
                    // shrunk by 25 horizontally and 10 vertically before isNearRectangleHandle is
                    // consulted.
                    float insetY = rect.height() * 0.1f;
                    float insetX = rect.height() * 0.25f;
                    inQuadrilateralRect = !new RectF(rect.left + insetX, rect.top + insetY, rect.right - insetX, rect.bottom - insetY).contains(local.x, local.y) && isNearRectangleHandle(rect, local, tolerance);
                }
                break;
            }
            case 5: {
                PointF local = toLocal(point);
                local.x *= this.flippedX ? -1 : 1;
                local.y *= this.flippedY ? -1 : 1;
                float scale = getScale();
                float width = this.size2.width * scale;
                float height = this.size2.height * scale;
                RectF rect = new RectF((-0.5f) * width, (-0.5f) * height, 0.5f * width, 0.5f * height);
                int mode = this.componentState;
                if (mode == 0) {
                    inQuadrilateralRect = rect.contains(local.x, local.y);
                } else if (mode != 1) {
                    if (mode == 2) {
                        inQuadrilateralRect = rect.contains(local.x, local.y) || isNearRectangleOutline(rect, local, tolerance);
                        break;
                    }
                    return false;
                } else {
                    // Same scheme as type 4 but with a horizontal inset of 22.5% of the height; a
                    // height of 100 gives 22.5.
                    float insetY = rect.height() * 0.1f;
                    float insetX = rect.height() * 0.225f;
                    inQuadrilateralRect = !new RectF(rect.left + insetX, rect.top + insetY, rect.right - insetX, rect.bottom - insetY).contains(local.x, local.y) && isNearRectangleOutline(rect, local, tolerance);
                }
                break;
            }
            default: {
                PointF local = toLocal(point);
                local.x *= this.flippedX ? -1 : 1;
                local.y *= this.flippedY ? -1 : 1;
                float scale = getScale();
                float width = this.size2.width * scale;
                float height = this.size2.height * scale;
                // The default triangle has its apex at top-centre and its base along the bottom
                // edge, matching the outline onRelease draws for the same branch.
                ArrayList<PointF> points = new ArrayList<>();
                float left = width * (-0.5f);
                float top = (-0.5f) * height;
                points.add(new PointF(left + (0.5f * width) + 0.0f, top + 0.0f));
                points.add(new PointF(left + width, top + height));
                points.add(new PointF(left + 0.0f, top + height));
                if (this.componentState == 0) {
                    PointF first = points.get(0);
                    PointF second = points.get(1);
                    PointF third = points.get(2);
                    inQuadrilateralRect = IconFactory.isPointInTriangle(local, first, second, third);
                    break;
                } else {
                    int mode = this.componentState;
                    if (mode != 1) {
                        if (mode == 2) {
                            PointF first = points.get(0);
                            PointF second = points.get(1);
                            PointF third = points.get(2);
                            inQuadrilateralRect = IconFactory.isPointInTriangle(local, first, second, third) || m0_2.y(points, local, tolerance, true);
                            break;
                        } else {
                            return false;
                        }
                    } else {
                        // Mode 1 builds an inner triangle inset by 10% of the height at top and
                        // bottom, with sides parallel to the outer ones, and treats its interior
                        // as a hole.
                        ArrayList<PointF> innerPoints = new ArrayList<>();
                        float right = left + width;
                        float bottom = top + height;
                        float centerX = 0.5f * (right + left);
                        float innerTop = top + (0.1f * height);
                        float innerBottom = bottom - (0.1f * height);
                        // Each slope runs from the top-centre to a base corner. For width 150 and
                        // height 100, rightSlope is 100/75 and the inner right corner lands at
                        // (60, 40).
                        float leftSlope = (bottom - top) / (left - centerX);
                        float rightSlope = (bottom - top) / (right - centerX);
                        innerPoints.add(new PointF(centerX, innerTop));
                        innerPoints.add(new PointF((innerBottom - (innerTop - (centerX * rightSlope))) / rightSlope, innerBottom));
                        innerPoints.add(new PointF((innerBottom - (innerTop - (centerX * leftSlope))) / leftSlope, innerBottom));
                        PointF innerFirst = innerPoints.get(0);
                        PointF innerSecond = innerPoints.get(1);
                        PointF innerThird = innerPoints.get(2);
                        // A hit needs the point to be outside the inner triangle and accepted by
                        // m0_2.y against the outer three points.
                        inQuadrilateralRect = !IconFactory.isPointInTriangle(local, innerFirst, innerSecond, innerThird) && m0_2.y(points, local, tolerance, true);
                        break;
                    }
                }
            }
        }
        return inQuadrilateralRect;
    }

    /**
     * Despite the name, it fans three triangles from point 0, (0,1,2), (0,2,3) and (0,3,4), so it
     * needs at least five points.
     */
    public boolean isInsideQuadrilateral(ArrayList points, PointF point) {
        // The bounds check comes first and returns false early, so a point outside getBounds() is
        // rejected even if it lies inside the triangles.
        if (!getBounds().contains(point.x, point.y)) {
            return false;
        }
        PointF first = (PointF) points.get(0);
        PointF second = (PointF) points.get(1);
        PointF third = (PointF) points.get(2);
        if (!IconFactory.isPointInTriangle(point, first, second, third)) {
            PointF first2 = (PointF) points.get(0);
            PointF third2 = (PointF) points.get(2);
            PointF fourth = (PointF) points.get(3);
            if (!IconFactory.isPointInTriangle(point, first2, third2, fourth)) {
                PointF first3 = (PointF) points.get(0);
                PointF fourth2 = (PointF) points.get(3);
                PointF fifth = (PointF) points.get(4);
                if (!IconFactory.isPointInTriangle(point, first3, fourth2, fifth)) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public final void onAttach() {
        switch (this.shapeType) {
            case 0: {
                // Every side below is baseSize times the same factor getSpacingFactor returns for
                // that type, with type 0 further multiplied by 1.8; a baseSize of 500 gives a side
                // of 108.
                float side = this.baseSize * 0.12f * 1.8f;
                this.size2.width = side;
                this.size2.height = side;
                return;
            }
            case 1: {
                // A baseSize of 500 gives a 100 by 95.2 box, and type 3 uses the same proportions.
                float side = this.baseSize * 0.2f;
                this.size2.width = side;
                this.size2.height = 0.952f * side;
                return;
            }
            case 2: {
                float side = this.baseSize * 0.12f;
                // The main size is 2:1, while minSize is a square of one side and sets the corner
                // radius in onRelease.
                this.size2.width = 2 * side;
                this.size2.height = side;
                this.minSize.width = side;
                this.minSize.height = side;
                return;
            }
            case 3: {
                float side = this.baseSize * 0.2f;
                this.size2.width = side;
                this.size2.height = 0.952f * side;
                return;
            }
            case 4:
            case 5: {
                // With a baseSize of 500, types 4 and 5 become 180 by 60 with a minSize.width of
                // 120.
                float side = this.baseSize * 0.12f;
                // Types 4 and 5 are 3:1. minSize.height is left as it was, and only minSize.width is
                // set.
                this.size2.width = 3 * side;
                this.size2.height = side;
                this.minSize.width = side * 2;
                return;
            }
            default: {
                // With a baseSize of 500, the side is 75, giving a 112.5 by 75 size, a 75 by 75
                // minSize and a maxSize.width of 300.
                float side = this.baseSize * 0.15f;
                this.size2.width = 1.5f * side;
                this.size2.height = side;
                this.minSize.width = side;
                this.minSize.height = side;
                // Only maxSize.width is written here.
                this.maxSize.width = side * 4.0f;
                return;
            }
        }
    }

    @Override
    public final void onDetach() {
        // Each branch clears the list before adding to it, so repeated calls never accumulate
        // entries; every branch adds 0 last.
        switch (this.shapeType) {
            case 0:
                // Types 0, 1 and 3 get the ids 1, 2 and 0; type 2 gets 1 through 5 and then 0; all
                // other types get 1 through 4 and then 0.
                this.handles.clear();
                this.handles.add(1);
                this.handles.add(2);
                this.handles.add(0);
                return;
            case 1:
                this.handles.clear();
                this.handles.add(1);
                this.handles.add(2);
                this.handles.add(0);
                return;
            case 2:
                this.handles.clear();
                this.handles.add(1);
                this.handles.add(2);
                this.handles.add(3);
                this.handles.add(4);
                this.handles.add(5);
                this.handles.add(0);
                return;
            case 3:
                this.handles.clear();
                this.handles.add(1);
                this.handles.add(2);
                this.handles.add(0);
                return;
            case 4:
                this.handles.clear();
                this.handles.add(1);
                this.handles.add(2);
                this.handles.add(3);
                this.handles.add(4);
                this.handles.add(0);
                return;
            case 5:
                this.handles.clear();
                this.handles.add(1);
                this.handles.add(2);
                this.handles.add(3);
                this.handles.add(4);
                this.handles.add(0);
                return;
            default:
                this.handles.clear();
                this.handles.add(1);
                this.handles.add(2);
                this.handles.add(3);
                this.handles.add(4);
                this.handles.add(0);
                return;
        }
    }

    @Override
    public final void onRelease() {
        // Every branch resets the path before drawing, so each call fully replaces the previous
        // outline.
        switch (this.shapeType) {
            case 0: {
                // Type 0 passes both the full half-extents and half-extents reduced by 35% of the
                // half-height to addArcSamplesPath; for a 108 by 108 size, those are 54 and 35.1.
                float halfWidth = this.size2.width * 0.5f;
                float halfHeight = this.size2.height * 0.5f;
                getPath().reset();
                float inset = 0.35f * halfHeight;
                IconFactory.addArcSamplesPath(getPath(), 0, this.roundCap, 0.0f, 0.0f, halfWidth - inset, halfHeight - inset, halfWidth, halfHeight);
                return;
            }
            case 1: {
                ArrayList<PointF> points = new ArrayList<>();
                float width = this.size2.width;
                float height = this.size2.height;
                IconFactory.addPentagonPoints(points, width, height, width * (-0.5f), (-0.5f) * height);
                getPath().reset();
                if (this.roundCap) {
                    Path path = getPath();
                    // The corner radius is 5% of the smaller side; a 100 by 95.2 size gives 4.76.
                    float smallerSide = this.size2.width > this.size2.height ? this.size2.height : this.size2.width;
                    IconFactory.addSmoothClosedPath(path, points, smallerSide * 0.05f, true);
                    return;
                }
                // Without roundCap, the points are joined with straight segments in list order and
                // the last one is closed back to the first.
                Path path = getPath();
                int count = points.size();
                for (int i = 0; i < count; i++) {
                    PointF vertex = points.get(i);
                    if (i == 0) {
                        path.moveTo(vertex.x, vertex.y);
                    } else {
                        path.lineTo(vertex.x, vertex.y);
                    }
                }
                path.close();
                return;
            }
            case 2: {
                ArrayList<PointF> points = new ArrayList<>();
                float width = this.size2.width;
                float height = this.size2.height;
                // The origin term is zero, so the rectangle is centred on (0, 0) like every other
                // outline.
                float origin = 0;
                float left = width * (-0.5f) + origin;
                float top = origin + (-0.5f) * height;
                float right = width + left;
                float bottom = height + top;
                points.add(new PointF(left, top));
                points.add(new PointF(right, top));
                points.add(new PointF(right, bottom));
                points.add(new PointF(left, bottom));
                getPath().reset();
                if (this.roundCap) {
                    // The rounding comes from minSize.width, not from the main size. For example, a
                    // side of 60 gives a radius of 9.
                    float cornerRadius = this.minSize.width * 0.15f;
                    IconFactory.addSmoothClosedPath(getPath(), points, cornerRadius, true);
                    return;
                }
                Path path = getPath();
                int count = points.size();
                for (int i = 0; i < count; i++) {
                    PointF vertex = points.get(i);
                    if (i == 0) {
                        path.moveTo(vertex.x, vertex.y);
                    } else {
                        path.lineTo(vertex.x, vertex.y);
                    }
                }
                path.close();
                return;
            }
            case 3: {
                if (this.roundCap) {
                    float left = this.size2.width * (-0.5f);
                    float top = this.size2.height * (-0.5f);
                    ArrayList<PointF> points = new ArrayList<>();
                    IconFactory.addStarPoints(points, this.size2.width, left, top);
                    getPath().reset();
                    Path path = getPath();
                    float width = this.size2.width;
                    float height = this.size2.height;
                    // The star's rounding is 6% of the smaller side; a 100 by 95.2 size gives
                    // about 5.71.
                    float smallerSide = width > height ? height : width;
                    IconFactory.addSmoothClosedPath(path, points, smallerSide * 0.06f, true);
                    return;
                } else {
                    float left = this.size2.width * (-0.5f);
                    float top = this.size2.height * (-0.5f);
                    ArrayList<PointF> points = new ArrayList<>();
                    IconFactory.addStarPoints(points, this.size2.width, left, top);
                    getPath().reset();
                    int count = points.size();
                    for (int i = 0; i < count; i++) {
                        PointF vertex = points.get(i);
                        if (i == 0) {
                            getPath().moveTo(vertex.x, vertex.y);
                        } else {
                            getPath().lineTo(vertex.x, vertex.y);
                        }
                    }
                    getPath().close();
                    return;
                }
            }
            case 4: {
                // Outline made of straight and cubic segments; all offsets scale with the height.
                float width = this.size2.width;
                float left = width * (-0.5f);
                float right = width + left;
                float height = this.size2.height;
                float top = (-0.5f) * height;
                // Each offset is a fraction of the height divided by 0.5, that is, twice that
                // fraction of the height. A height of 60 makes offset1 −3.6; horizontal positions
                // are anchored to left and right, so widening stretches only the straight middle.
                float offset1 = ((-0.030000001f) * height) / 0.5f;
                float offset2 = ((-0.045f) * height) / 0.5f;
                float offset3 = (0.015000001f * height) / 0.5f;
                float offset4 = (0.07000001f * height) / 0.5f;
                float offset5 = (0.075f * height) / 0.5f;
                float offset6 = ((-0.13f) * height) / 0.5f;
                float offset7 = (0.10000001f * height) / 0.5f;
                float offset8 = (0.26999998f * height) / 0.5f;
                float offset9 = (0.019999996f * height) / 0.5f;
                float offset10 = (0.39500004f * height) / 0.5f;
                float offset11 = ((-0.095000006f) * height) / 0.5f;
                float offset12 = (0.445f * height) / 0.5f;
                float offset13 = ((-0.07000001f) * height) / 0.5f;
                float offset14 = (height * 0.5f) / 0.5f;
                float offset15 = (0.060000002f * height) / 0.5f;
                float offset16 = (0.07499999f * height) / 0.5f;
                float offset17 = (0.485f * height) / 0.5f;
                float offset18 = ((-0.060000002f) * height) / 0.5f;
                float offset19 = (0.40500003f * height) / 0.5f;
                float offset20 = (0.120000005f * height) / 0.5f;
                float offset21 = (0.35000002f * height) / 0.5f;
                float offset22 = (0.06999999f * height) / 0.5f;
                float offset23 = (0.23f * height) / 0.5f;
                float offset24 = (0.014999986f * height) / 0.5f;
                float offset25 = (0.114999995f * height) / 0.5f;
                float offset26 = (0.099999964f * height) / 0.5f;
                float offset27 = (0.08499998f * height) / 0.5f;
                getPath().reset();
                // This evaluates to zero for any height, so the final lineTo returns to the top
                // edge at rightNotchX before closing.
                float zeroOffset = (height * 0.0f) / 0.5f;
                getPath().moveTo(offset1 + left, top + 0.0f);
                float leftNotchX = offset2 + left;
                float notchY = offset3 + top;
                getPath().lineTo(leftNotchX, notchY);
                getPath().cubicTo(left + offset4, top + offset5, left + offset6, top + offset7, leftNotchX, top + offset8);
                float bottomY = top + offset14;
                getPath().cubicTo(left + offset9, top + offset10, left + offset11, top + offset12, left + offset13, bottomY);
                getPath().lineTo(right + offset15, bottomY);
                getPath().lineTo(right + offset16, top + offset17);
                float rightNotchX = right + offset22;
                getPath().cubicTo(right + offset18, top + offset19, right + offset20, top + offset21, rightNotchX, top + offset23);
                getPath().cubicTo(right + offset24, top + offset25, right + offset26, top + offset4, right + offset27, notchY);
                getPath().lineTo(rightNotchX, top + zeroOffset);
                getPath().close();
                return;
            }
            case 5: {
                // Zigzag edges on the left and right sides, four teeth each.
                float height = this.size2.height;
                // Eight steps span the full height, one down and one back out per tooth. A height
                // of 80 gives steps of 10 and walks y from −40 to 40.
                float step = height / 8.0f;
                float halfWidth = this.size2.width * 0.5f;
                float leftX = -halfWidth;
                float rightX = 0 + halfWidth;
                float y = height * (-0.5f);
                getPath().reset();
                // The teeth stick out by one step beyond the half-width, so the drawn outline is
                // wider than size2 by twice the step.
                float outerLeftX = leftX - step;
                getPath().moveTo(outerLeftX, y);
                for (int i = 0; i < 4; i++) {
                    y += step;
                    getPath().lineTo(leftX, y);
                    y += step;
                    getPath().lineTo(outerLeftX, y);
                }
                float outerRightX = rightX + step;
                // After the left side, y sits at the bottom; this segment crosses to the right
                // side, and the second loop climbs back to the top before close joins the start.
                getPath().lineTo(outerRightX, y);
                for (int i = 0; i < 4; i++) {
                    y -= step;
                    getPath().lineTo(rightX, y);
                    y -= step;
                    getPath().lineTo(outerRightX, y);
                }
                getPath().close();
                return;
            }
            default: {
                ArrayList<PointF> points = new ArrayList<>();
                float width = this.size2.width;
                float height = this.size2.height;
                float left = width * (-0.5f);
                float top = (-0.5f) * height;
                points.add(new PointF(left + (0.5f * width), top + 0));
                float bottom = height + top;
                points.add(new PointF(left + width, bottom));
                points.add(new PointF(left + 0, bottom));
                getPath().reset();
                if (this.roundCap) {
                    // The rounding uses 10% of minSize.height.
                    float cornerRadius = this.minSize.height * 0.1f;
                    IconFactory.addSmoothClosedPath(getPath(), points, cornerRadius, true);
                    return;
                }
                Path path = getPath();
                int count = points.size();
                for (int i = 0; i < count; i++) {
                    PointF vertex = points.get(i);
                    if (i == 0) {
                        path.moveTo(vertex.x, vertex.y);
                    } else {
                        path.lineTo(vertex.x, vertex.y);
                    }
                }
                path.close();
                return;
            }
        }
    }

    @Override
    public final float getSpacingFactor() {
        // Each value matches the factor onAttach multiplies baseSize by for the same type; type 0
        // omits the extra 1.8.
        switch (this.shapeType) {
            case 0:
                return 0.12f;
            case 1:
                return 0.2f;
            case 2:
                return 0.12f;
            case 3:
                return 0.2f;
            case 4:
                return 0.12f;
            case 5:
                return 0.12f;
            default:
                return 0.15f;
        }
    }
}
