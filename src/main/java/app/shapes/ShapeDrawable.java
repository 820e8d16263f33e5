/*
 * Sizes, draws and hit-tests a shape whose form is picked by the final int kind, and each override
 * here switches on it. onAttach derives size2 and the size limits from baseSize, and onDetach
 * lists the handle ids. onRelease rebuilds the path, centred on the origin, from point lists made
 * by ShapeFactory, Geometry and IconFactory; for kinds 3 and 5 it fills firstPath and secondPath
 * instead. containsPoint rebuilds the same outline at size2 times getScale() in local coordinates
 * and tests it in the mode that componentState selects. The static hitTest helpers read vertices
 * by fixed index, so they depend on each factory's point order and count.
 */
package app.shapes;

import app.colorbar.IntSize;
import app.annotation.shapes.LineSpacing;
import app.path2.IconFactory;
import app.clip.store.ShapeFactory;
import app.geometry.Geometry;

import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import com.google.android.gms.internal.play_billing.m0_2;

import java.util.ArrayList;

/**
 * [ShapeDrawable] 按 kind 决定图形的尺寸、路径和触摸命中检测.
 */
public final class ShapeDrawable extends HandleShape {

    /**
     * Selects the branch that every override below takes. It is final, so a shape's size rules,
     * handles, path and hit test are fixed at construction. containsPoint has explicit cases for 0
     * to 19 and 21 to 29. Kind 20 and any value above 29 fall to the superclass hit test. In
     * onAttach, onDetach and onRelease, values above 28 take the default branches, which behave
     * like kinds 27 and 28 except for the arc count and inset passed to IconFactory.
     */
    public final int kind;

    /**
     * dect, min, max and ref are only forwarded to HandleShape. onRelease is not called here, so
     * this constructor sets sizes and handles but does not build the path.
     */
    public ShapeDrawable(IntSize dect, float min, float max, PointF ref, int kind) {
        super(dect, min, max, ref);
        this.kind = kind;
        // HandleShape ran onDetach and onAttach while kind was still 0, so they run again for it.
        onDetach();
        onAttach();
    }

    /**
     * Returns, for kinds 0 to 26, the same fraction of baseSize that onAttach multiplies to get
     * that kind's edge; for example kind 2 returns 0.15, and onAttach sets edge = baseSize * 0.15.
     * Kinds 27, 28 and everything above return 0.12, while onAttach multiplies those by a further
     * 1.8, so for them the factor is not the full edge multiplier.
     */
    @Override
    public final float getSpacingFactor() {
        switch (kind) {
            case 0: return 0.12F;
            case 1: return 0.12F;
            case 2: return 0.15F;
            case 3: return 0.14F;
            case 4: return 0.14F;
            case 5: return 0.14F;
            case 6: return 0.10F;
            case 7: return 0.12F;
            case 8: return 0.12F;
            case 9: return 0.11F;
            case 10: return 0.11F;
            case 11: return 0.11F;
            case 12: return 0.11F;
            case 13: return 0.11F;
            case 14: return 0.11F;
            case 15: return 0.11F;
            case 16: return 0.10F;
            case 17: return 0.15F;
            case 18: return 0.18F;
            case 19: return 0.18F;
            case 20: return 0.24F;
            case 21: return 0.11F;
            case 22: return 0.11F;
            case 23: return 0.20F;
            case 24: return 0.20F;
            case 25: return 0.20F;
            case 26: return 0.20F;
            case 27: return 0.12F;
            case 28: return 0.12F;
            default: return 0.12F;
        }
    }

    /**
     * Refuses a horizontal flip for kinds 7, 8, 10, 15, 20, 22 and 23 to 29. Every other kind,
     * including values above 29, keeps whatever HandleShape allows. Kinds 7, 8 and 26 to 29 are
     * also refused in canFlipY, and containsPoint never undoes flippedX or flippedY for those
     * kinds.
     */
    @Override
    public boolean canFlipX() {
        switch (kind) {
            case 7: return false;
            case 8: return false;
            case 10: return false;
            case 15: return false;
            case 20: return false;
            case 22: return false;
            case 23: return false;
            case 24: return false;
            case 25: return false;
            case 26: return false;
            case 27: return false;
            case 28: return false;
            case 29: return false;
            default: return super.canFlipX();
        }
    }

    /**
     * Vertical flipping is left to HandleShape only for kinds 4, 5, 13, 16, 17, 18 and values
     * above 29; every other kind up to 29 returns false. For those kinds the hit tests multiply
     * local.y by -1 when flippedY is set, so the touch is mirrored back onto the unflipped outline
     * before testing.
     */
    @Override
    public boolean canFlipY() {
        switch (kind) {
            case 0: return false;
            case 1: return false;
            case 2: return false;
            case 3: return false;
            case 6: return false;
            case 7: return false;
            case 8: return false;
            case 9: return false;
            case 10: return false;
            case 11: return false;
            case 12: return false;
            case 14: return false;
            case 15: return false;
            case 19: return false;
            case 20: return false;
            case 21: return false;
            case 22: return false;
            case 23: return false;
            case 24: return false;
            case 25: return false;
            case 26: return false;
            case 27: return false;
            case 28: return false;
            case 29: return false;
            default: return super.canFlipY();
        }
    }

    /**
     * Computes edge = baseSize times the kind's fraction and derives size2 from it. It also sets
     * minSize, and for some kinds maxSize, from the same edge. For most kinds the height is edge
     * and the width a multiple of it. Example for kind 0 with baseSize 1000: edge 120, size2 360 x
     * 120, minSize 180 x 120. Kinds 20, 23, 24, 25, 27, 28 and the default never touch minSize,
     * and kind 17 sets only minSize.width, so those fields keep whatever HandleShape already
     * holds.
     */
    @Override
    public final void onAttach() {
        switch (kind) {
            case 0: {
                float edge = baseSize * 0.12F;
                size2.width = edge * 3;
                size2.height = edge;
                minSize.width = edge * 1.5F;
                minSize.height = edge;
                break;
            }
            case 1: {
                float edge = baseSize * 0.12F;
                size2.width = edge * 3.5F;
                size2.height = edge;
                minSize.width = edge * 2.0F;
                minSize.height = edge;
                break;
            }
            case 2: {
                float edge = baseSize * 0.15F;
                float twice = edge * 2;
                size2.width = twice;
                size2.height = edge;
                minSize.width = twice;
                minSize.height = edge;
                // maxSize.height becomes 2 * edge, equal to size2.width; with baseSize 1000 the
                // height runs from minSize 150 up to 300.
                maxSize.height = twice;
                break;
            }
            case 3: {
                float edge = baseSize * 0.14F;
                size2.width = edge * 2.5F;
                size2.height = edge;
                minSize.width = edge * 2;
                minSize.height = edge;
                break;
            }
            case 4: {
                float edge = baseSize * 0.14F;
                size2.width = edge * 2.5F;
                size2.height = edge;
                minSize.width = edge * 2;
                minSize.height = edge;
                break;
            }
            case 5: {
                float edge = baseSize * 0.14F;
                size2.width = edge * 2.5F;
                size2.height = edge;
                minSize.width = edge * 2;
                minSize.height = edge;
                break;
            }
            case 6: {
                float edge = baseSize * 0.1F;
                float twice = edge * 2;
                size2.width = twice;
                size2.height = edge;
                minSize.width = twice;
                minSize.height = edge;
                break;
            }
            case 7: {
                float edge = baseSize * 0.12F;
                size2.width = edge * 2;
                size2.height = edge;
                // minSize.width, set to edge here, also feeds kind 7's geometry: onRelease uses
                // 0.2 * minSize.width, which is 24 for baseSize 1000, and containsPoint uses the
                // same value times getScale().
                minSize.width = edge;
                minSize.height = edge;
                break;
            }
            case 8: {
                float edge = baseSize * 0.12F;
                size2.width = edge * 2;
                size2.height = edge;
                // For kind 8, onRelease passes 0.2 * minSize.width to appendDoubleArrowPoints and
                // rounds corners by 0.05 * minSize.width. With baseSize 1000 these are 24 and 6.
                // containsPoint scales the first value by getScale().
                minSize.width = edge;
                minSize.height = edge;
                break;
            }
            case 9: {
                float edge = baseSize * 0.11F;
                size2.width = edge * 3.5F;
                size2.height = edge;
                minSize.width = edge * 2.5F;
                minSize.height = edge;
                break;
            }
            case 10: {
                float edge = baseSize * 0.11F;
                size2.width = edge * 3.5F;
                size2.height = edge;
                minSize.width = edge * 2.5F;
                minSize.height = edge;
                break;
            }
            case 11: {
                float edge = baseSize * 0.11F;
                size2.width = edge * 3.0F;
                size2.height = edge;
                minSize.width = edge * 1.5F;
                minSize.height = edge;
                break;
            }
            case 12: {
                float edge = baseSize * 0.11F;
                size2.width = edge * 3.7F;
                size2.height = edge;
                minSize.width = edge * 2.7F;
                minSize.height = edge;
                // minSize.height, here edge (110 for baseSize 1000), is also passed to
                // Geometry.appendBannerPoints by onRelease and, times getScale(), by
                // containsPoint. Changing it therefore changes both outlines as well as the size
                // limit.
                maxSize.height = edge * 1.5F;
                break;
            }
            case 13: {
                float edge = baseSize * 0.11F;
                size2.width = edge * 3.5F;
                size2.height = edge;
                minSize.width = edge * 2.5F;
                minSize.height = edge;
                maxSize.height = edge * 1.5F;
                break;
            }
            case 14: {
                float edge = baseSize * 0.11F;
                size2.width = edge * 3.5F;
                size2.height = edge;
                minSize.width = edge * 2.5F;
                minSize.height = edge;
                break;
            }
            case 15: {
                float edge = baseSize * 0.11F;
                size2.width = edge * 3.5F;
                size2.height = edge;
                minSize.width = edge * 2.5F;
                minSize.height = edge;
                break;
            }
            case 16: {
                float edge = baseSize * 0.1F;
                float twice = edge * 2;
                size2.width = twice;
                size2.height = edge;
                minSize.width = twice;
                minSize.height = edge;
                break;
            }
            // Only minSize.width and maxSize.width are set, so the width limits are 2 and 4 times
            // edge. For baseSize 1000 that is 300 to 600, and size2.width starts at 450.
            // minSize.height keeps the superclass value.
            case 17: {
                float edge = baseSize * 0.15F;
                size2.width = edge * 3.0F;
                size2.height = edge;
                minSize.width = edge * 2;
                maxSize.width = edge * 4.0F;
                break;
            }
            // With baseSize 1000: edge 180, size2 288 x 180, minSize 180 x 180, and maxSize.width
            // 720. onRelease's rounding weights for this kind come from size2.height.
            case 18: {
                float edge = baseSize * 0.18F;
                size2.width = edge * 1.6F;
                size2.height = edge;
                minSize.width = edge;
                minSize.height = edge;
                maxSize.width = edge * 4;
                break;
            }
            // With baseSize 1000: edge 180, size2 216 x 180, minSize 162 x 180, and maxSize.height
            // 234. minSize.height also sets the measure that onRelease passes to addArrowPoints:
            // 180 * 0.5 * 1.125 = 101.25.
            case 19: {
                float edge = baseSize * 0.18F;
                size2.width = edge * 1.2F;
                size2.height = edge;
                minSize.width = edge * 0.9F;
                minSize.height = edge;
                maxSize.height = edge * 1.3F;
                break;
            }
            // Kind 20 is the only kind whose width is edge and height a fraction of it. With
            // baseSize 1000 that gives 240 x 177.6. No minSize is set.
            case 20: {
                float edge = baseSize * 0.24F;
                size2.width = edge;
                size2.height = edge * 0.74F;
                break;
            }
            case 21: {
                float edge = baseSize * 0.11F;
                size2.width = edge * 2.5F;
                size2.height = edge;
                minSize.width = edge * 1.5F;
                minSize.height = edge;
                break;
            }
            case 22: {
                float edge = baseSize * 0.11F;
                size2.width = edge * 3;
                size2.height = edge;
                minSize.width = edge * 2;
                minSize.height = edge;
                break;
            }
            case 23: {
                float edge = baseSize * 0.2F;
                size2.width = edge;
                size2.height = edge * 0.88F;
                break;
            }
            // Width is 0.866 of the height here, so baseSize 1000 gives 173.2 x 200. onRelease's
            // rounding weight for this kind uses the smaller side, 173.2.
            case 24: {
                float edge = baseSize * 0.2F;
                size2.width = edge * 0.866F;
                size2.height = edge;
                break;
            }
            case 25: {
                float edge = baseSize * 0.2F;
                size2.width = edge;
                size2.height = edge;
                break;
            }
            // Unlike kind 25, kind 26 also sets minSize equal to size2. For baseSize 1000 both are
            // 200 x 200.
            case 26: {
                float edge = baseSize * 0.2F;
                size2.width = edge;
                size2.height = edge;
                minSize.width = edge;
                minSize.height = edge;
                break;
            }
            // edge is baseSize * 0.216, so 216 x 216 for baseSize 1000. The disc hit tests for
            // kinds 27 to 29 take their radius from size2.width / 2, which is 108 here.
            case 27: {
                float edge = baseSize * 0.12F * 1.8F;
                size2.width = edge;
                size2.height = edge;
                break;
            }
            case 28: {
                float edge = baseSize * 0.12F * 1.8F;
                size2.width = edge;
                size2.height = edge;
                break;
            }
            default: {
                float edge = baseSize * 0.12F * 1.8F;
                size2.width = edge;
                size2.height = edge;
                break;
            }
        }
    }

    /**
     * Rebuilds handles as 1 up to n-1 followed by 0. n is 5 for most kinds, 6 for 7, 8, 12, 13, 19
     * and 26, and 3 for 20, 23, 24, 25 and everything from 27 up. The list is cleared first so
     * repeated calls do not keep adding entries.
     */
    @Override
    public final void onDetach() {
        switch (kind) {
            case 0: {
                handles.clear();
                handles.add(1);
                handles.add(2);
                handles.add(3);
                handles.add(4);
                handles.add(0);
                break;
            }
            case 1: {
                handles.clear();
                handles.add(1);
                handles.add(2);
                handles.add(3);
                handles.add(4);
                handles.add(0);
                break;
            }
            case 2: {
                handles.clear();
                handles.add(1);
                handles.add(2);
                handles.add(3);
                handles.add(4);
                handles.add(0);
                break;
            }
            case 3: {
                handles.clear();
                handles.add(1);
                handles.add(2);
                handles.add(3);
                handles.add(4);
                handles.add(0);
                break;
            }
            case 4: {
                handles.clear();
                handles.add(1);
                handles.add(2);
                handles.add(3);
                handles.add(4);
                handles.add(0);
                break;
            }
            case 5: {
                handles.clear();
                handles.add(1);
                handles.add(2);
                handles.add(3);
                handles.add(4);
                handles.add(0);
                break;
            }
            case 6: {
                handles.clear();
                handles.add(1);
                handles.add(2);
                handles.add(3);
                handles.add(4);
                handles.add(0);
                break;
            }
            case 7: {
                handles.clear();
                handles.add(1);
                handles.add(2);
                handles.add(3);
                handles.add(4);
                handles.add(5);
                handles.add(0);
                break;
            }
            case 8: {
                handles.clear();
                handles.add(1);
                handles.add(2);
                handles.add(3);
                handles.add(4);
                handles.add(5);
                handles.add(0);
                break;
            }
            case 9: {
                handles.clear();
                handles.add(1);
                handles.add(2);
                handles.add(3);
                handles.add(4);
                handles.add(0);
                break;
            }
            case 10: {
                handles.clear();
                handles.add(1);
                handles.add(2);
                handles.add(3);
                handles.add(4);
                handles.add(0);
                break;
            }
            case 11: {
                handles.clear();
                handles.add(1);
                handles.add(2);
                handles.add(3);
                handles.add(4);
                handles.add(0);
                break;
            }
            case 12: {
                handles.clear();
                handles.add(1);
                handles.add(2);
                handles.add(3);
                handles.add(4);
                handles.add(5);
                handles.add(0);
                break;
            }
            case 13: {
                handles.clear();
                handles.add(1);
                handles.add(2);
                handles.add(3);
                handles.add(4);
                handles.add(5);
                handles.add(0);
                break;
            }
            case 14: {
                handles.clear();
                handles.add(1);
                handles.add(2);
                handles.add(3);
                handles.add(4);
                handles.add(0);
                break;
            }
            case 15: {
                handles.clear();
                handles.add(1);
                handles.add(2);
                handles.add(3);
                handles.add(4);
                handles.add(0);
                break;
            }
            case 16: {
                handles.clear();
                handles.add(1);
                handles.add(2);
                handles.add(3);
                handles.add(4);
                handles.add(0);
                break;
            }
            case 17: {
                handles.clear();
                handles.add(1);
                handles.add(2);
                handles.add(3);
                handles.add(4);
                handles.add(0);
                break;
            }
            case 18: {
                handles.clear();
                handles.add(1);
                handles.add(2);
                handles.add(3);
                handles.add(4);
                handles.add(0);
                break;
            }
            case 19: {
                handles.clear();
                handles.add(1);
                handles.add(2);
                handles.add(3);
                handles.add(4);
                handles.add(5);
                handles.add(0);
                break;
            }
            // The kinds that get only three handles (20, 23, 24, 25, 27, 28 and the default) are
            // the same kinds for which onAttach sets no minSize.
            case 20: {
                handles.clear();
                handles.add(1);
                handles.add(2);
                handles.add(0);
                break;
            }
            case 21: {
                handles.clear();
                handles.add(1);
                handles.add(2);
                handles.add(3);
                handles.add(4);
                handles.add(0);
                break;
            }
            case 22: {
                handles.clear();
                handles.add(1);
                handles.add(2);
                handles.add(3);
                handles.add(4);
                handles.add(0);
                break;
            }
            case 23: {
                handles.clear();
                handles.add(1);
                handles.add(2);
                handles.add(0);
                break;
            }
            case 24: {
                handles.clear();
                handles.add(1);
                handles.add(2);
                handles.add(0);
                break;
            }
            case 25: {
                handles.clear();
                handles.add(1);
                handles.add(2);
                handles.add(0);
                break;
            }
            case 26: {
                handles.clear();
                handles.add(1);
                handles.add(2);
                handles.add(3);
                handles.add(4);
                handles.add(5);
                handles.add(0);
                break;
            }
            case 27: {
                handles.clear();
                handles.add(1);
                handles.add(2);
                handles.add(0);
                break;
            }
            case 28: {
                handles.clear();
                handles.add(1);
                handles.add(2);
                handles.add(0);
                break;
            }
            default: {
                handles.clear();
                handles.add(1);
                handles.add(2);
                handles.add(0);
                break;
            }
        }
    }

    /**
     * Only kind 20 replaces the state list, with 0 followed by 2. Clearing it first means a
     * repeated reset does not grow the list. Every other kind, including values above 29, uses
     * HandleShape's list.
     */
    @Override
    public void resetStates() {
        switch (kind) {
            case 20: {
                states.clear();
                states.add(0);
                states.add(2);
                break;
            }
            default: {
                super.resetStates();
                break;
            }
        }
    }

    /**
     * Scaling is refused for kinds 7, 20, 21, 22, 23 and 26 and left to HandleShape for the rest.
     * The hit tests for these kinds still multiply size2 by getScale(), so they use whatever value
     * getScale() returns while scaling is off.
     */
    @Override
    public boolean canScale() {
        switch (kind) {
            case 7: return false;
            case 20: return false;
            case 21: return false;
            case 22: return false;
            case 23: return false;
            case 26: return false;
            default: return super.canScale();
        }
    }

    @Override
    public void setLineLevel(int level) {
        switch (kind) {
            // Kinds 3, 5 and 7 are the only ones whose onRelease geometry reads
            // lineState.spacing, so they rebuild right after the level changes. onRelease
            // runs after super.setLineLevel, so it sees whatever state that call left.
            case 3: {
                super.setLineLevel(level);
                onRelease();
                break;
            }
            case 5: {
                super.setLineLevel(level);
                onRelease();
                break;
            }
            case 7: {
                super.setLineLevel(level);
                onRelease();
                break;
            }
            // Every other kind only passes the level to HandleShape. Its path is left as it was
            // until onRelease next runs.
            default: {
                super.setLineLevel(level);
                break;
            }
        }
    }

    /**
     * Each factory call receives offsets of minus half the width and height, so the outline is
     * centred on (0, 0) in unscaled size2 units. Most kinds build a vertex list, reset the path,
     * and then either join the vertices with straight lines and close them, or, when roundCap is
     * set, pass them to IconFactory with corner weights. Kinds 7, 20, 21, 22, 23 and 26 ignore
     * roundCap. Kinds 27 and up pass roundCap on to addArcSamplesPath.
     */
    @Override
    public final void onRelease() {
        switch (kind) {
            case 0: {
                // With roundCap the vertices go to addSmoothClosedPath with weight 0.1 *
                // size2.height, which is 12 for a height of 120. Without it they are traced with
                // moveTo and lineTo. Both branches reset the path before adding the new outline,
                // so the previous outline is discarded.
                if (roundCap) {
                    ArrayList<PointF> pts = new ArrayList<>();
                    ShapeFactory.appendArrowLeftPoints(pts, size2.width, size2.height, -0.5F * size2.width, -0.5F * size2.height);
                    getPath().reset();
                    float weight = size2.height * 0.1F;
                    IconFactory.addSmoothClosedPath(getPath(), pts, weight, true);
                    break;
                } else {
                    ArrayList<PointF> pts = new ArrayList<>();
                    ShapeFactory.appendArrowLeftPoints(pts, size2.width, size2.height, -0.5F * size2.width, -0.5F * size2.height);
                    getPath().reset();
                    // The first vertex starts the contour and each later vertex adds a straight
                    // edge. close() then adds the final edge back to the first vertex, so the list
                    // does not need to repeat its start point.
                    for (int i = 0, count = pts.size(); i < count; i++) {
                        PointF pt = pts.get(i);
                        if (i == 0) {
                            getPath().moveTo(pt.x, pt.y);
                        } else {
                            getPath().lineTo(pt.x, pt.y);
                        }
                    }
                    getPath().close();
                    break;
                }
            }
            case 1: {
                if (roundCap) {
                    ArrayList<PointF> pts = new ArrayList<>();
                    Geometry.appendNotchedArrowPoints(pts, size2.width, size2.height, -0.5F * size2.width, -0.5F * size2.height);
                    getPath().reset();
                    float weight = size2.height * 0.1F;
                    IconFactory.addSmoothClosedPath(getPath(), pts, weight, true);
                    break;
                } else {
                    ArrayList<PointF> pts = new ArrayList<>();
                    Geometry.appendNotchedArrowPoints(pts, size2.width, size2.height, -0.5F * size2.width, -0.5F * size2.height);
                    getPath().reset();
                    for (int i = 0, count = pts.size(); i < count; i++) {
                        PointF pt = pts.get(i);
                        if (i == 0) {
                            getPath().moveTo(pt.x, pt.y);
                        } else {
                            getPath().lineTo(pt.x, pt.y);
                        }
                    }
                    getPath().close();
                    break;
                }
            }
            // The vertex list is built and the path reset before the roundCap choice, so both
            // branches draw the same points.
            case 2: {
                ArrayList<PointF> pts = new ArrayList<>();
                ShapeFactory.appendChamferedRectPoints(pts, size2.width, size2.height, -0.5F * size2.width, -0.5F * size2.height);
                getPath().reset();
                if (roundCap) {
                    // Vertices 1 and 4 get the larger weight 0.08 * height and every other vertex
                    // 0.056 * height; for a height of 150 that is 12 and 8.4. The ratio list gets
                    // one entry per vertex in vertex order, and addWeightedSmoothPath receives it
                    // together with the points.
                    float weight = size2.height * 0.08F;
                    float alt = size2.height * 0.056F;
                    ArrayList<Float> ratios = new ArrayList<>();
                    for (int i = 0, count = pts.size(); i < count; i++) {
                        ratios.add((i == 1 || i == 4) ? weight : alt);
                    }
                    IconFactory.addWeightedSmoothPath(getPath(), pts, ratios);
                    break;
                } else {
                    for (int i = 0, count = pts.size(); i < count; i++) {
                        PointF pt = pts.get(i);
                        if (i == 0) {
                            getPath().moveTo(pt.x, pt.y);
                        } else {
                            getPath().lineTo(pt.x, pt.y);
                        }
                    }
                    getPath().close();
                    break;
                }
            }
            // Kind 3 fills two paths, firstPath built with margin0 and secondPath with margin1,
            // and leaves getPath() untouched. Each Path is created only when its field is null and
            // is reset on every rebuild, so the same objects are reused. Example: height 140 and a
            // spacing height of 10 give margin0 = 7 and margin1 = 7 + 10 * 0.6 = 13.
            case 3: {
                if (roundCap) {
                    Path path1 = firstPath;
                    if (path1 == null) {
                        path1 = new Path();
                    }
                    firstPath = path1;
                    path1.reset();
                    float margin0 = size2.height * 0.1F * 0.5F;
                    // roundCap only chooses the helper, appendDoubleOutline here and appendOutline
                    // in the other branch. The two margins are computed the same way in both
                    // branches.
                    appendDoubleOutline(firstPath, margin0);
                    Path path2 = secondPath;
                    if (path2 == null) {
                        path2 = new Path();
                    }
                    secondPath = path2;
                    path2.reset();
                    // lineState.spacing must be a LineSpacing, or the cast throws.
                    float margin1 = margin0 + ((LineSpacing) lineState.spacing).height * 0.5F * 1.2F;
                    appendDoubleOutline(secondPath, margin1);
                    break;
                } else {
                    Path path1 = firstPath;
                    if (path1 == null) {
                        path1 = new Path();
                    }
                    firstPath = path1;
                    path1.reset();
                    float margin0 = size2.height * 0.1F * 0.5F;
                    appendOutline(firstPath, margin0);
                    Path path2 = secondPath;
                    if (path2 == null) {
                        path2 = new Path();
                    }
                    secondPath = path2;
                    path2.reset();
                    float margin1 = margin0 + ((LineSpacing) lineState.spacing).height * 0.5F * 1.2F;
                    appendOutline(secondPath, margin1);
                    break;
                }
            }
            case 4: {
                if (roundCap) {
                    ArrayList<PointF> pts = new ArrayList<>();
                    getPath().reset();
                    ShapeFactory.appendNotchPoints(pts, size2.width, size2.height, -0.5F * size2.width, -0.5F * size2.height);
                    IconFactory.addSmoothClosedPath(getPath(), pts, size2.height * 0.1F, true);
                    break;
                } else {
                    ArrayList<PointF> pts = new ArrayList<>();
                    ShapeFactory.appendNotchPoints(pts, size2.width, size2.height, -0.5F * size2.width, -0.5F * size2.height);
                    getPath().reset();
                    for (int i = 0, count = pts.size(); i < count; i++) {
                        PointF pt = pts.get(i);
                        if (i == 0) {
                            getPath().moveTo(pt.x, pt.y);
                        } else {
                            getPath().lineTo(pt.x, pt.y);
                        }
                    }
                    getPath().close();
                    break;
                }
            }
            // Same two-path scheme and margins as kind 3. The paths are filled by
            // appendSimpleDoubleOutlineHelper or appendOutlineSimple, which each build from two
            // point lists rather than the three that kind 3's helpers use.
            case 5: {
                if (roundCap) {
                    Path path1 = firstPath;
                    if (path1 == null) {
                        path1 = new Path();
                    }
                    firstPath = path1;
                    path1.reset();
                    float margin0 = size2.height * 0.1F * 0.5F;
                    appendSimpleDoubleOutlineHelper(firstPath, margin0);
                    Path path2 = secondPath;
                    if (path2 == null) {
                        path2 = new Path();
                    }
                    secondPath = path2;
                    path2.reset();
                    float margin1 = margin0 + ((LineSpacing) lineState.spacing).height * 0.5F * 1.2F;
                    appendSimpleDoubleOutlineHelper(secondPath, margin1);
                    break;
                } else {
                    float margin0 = size2.height * 0.1F * 0.5F;
                    Path path1 = firstPath;
                    if (path1 == null) {
                        path1 = new Path();
                    }
                    firstPath = path1;
                    path1.reset();
                    appendOutlineSimple(firstPath, margin0);
                    Path path2 = secondPath;
                    if (path2 == null) {
                        path2 = new Path();
                    }
                    secondPath = path2;
                    path2.reset();
                    float margin1 = margin0 + ((LineSpacing) lineState.spacing).height * 0.5F * 1.2F;
                    appendOutlineSimple(secondPath, margin1);
                    break;
                }
            }
            // The rounding weight here is 0.15 * height, larger than most kinds' 0.1; a height of
            // 100 gives 15. Kind 16 below uses the same weight with Geometry.appendWedgePoints.
            case 6: {
                ArrayList<PointF> pts = new ArrayList<>();
                ShapeFactory.appendTrapezoidPoints(pts, size2.width, size2.height, -0.5F * size2.width, -0.5F * size2.height);
                getPath().reset();
                if (roundCap) {
                    float weight = size2.height * 0.15F;
                    IconFactory.addSmoothClosedPath(getPath(), pts, weight, true);
                    break;
                } else {
                    Path path = getPath();
                    for (int i = 0, count = pts.size(); i < count; i++) {
                        PointF pt = pts.get(i);
                        if (i == 0) {
                            path.moveTo(pt.x, pt.y);
                        } else {
                            path.lineTo(pt.x, pt.y);
                        }
                    }
                    path.close();
                    break;
                }
            }
            case 7: {
                // weight grows with the line spacing. For minSize.width 120 and a spacing height
                // of 10 it is 24 + 5 = 29. The loop below reads indices 0 to 11, so
                // appendCrossPoints must supply at least twelve points.
                float weight = minSize.width * 0.2F + ((LineSpacing) lineState.spacing).height * 0.5F;
                ArrayList<PointF> pts = new ArrayList<>();
                ShapeFactory.appendCrossPoints(pts, size2.width, size2.height, -0.5F * size2.width, -0.5F * size2.height, weight);
                getPath().reset();
                // 每段三个点: 起点和二次曲线的控制点、终点
                for (int i = 0; i < 4; i++) {
                    // Between segments a straight lineTo joins the previous curve's end to the
                    // next start. close() joins the fourth curve's end back to point 0. roundCap
                    // is not consulted for this kind.
                    int from = i * 3;
                    PointF start = pts.get(from);
                    PointF c0 = pts.get(from + 1);
                    PointF c1 = pts.get(from + 2);
                    if (i == 0) {
                        getPath().moveTo(start.x, start.y);
                    } else {
                        getPath().lineTo(start.x, start.y);
                    }
                    getPath().quadTo(c0.x, c0.y, c1.x, c1.y);
                }
                getPath().close();
                break;
            }
            case 8: {
                ArrayList<PointF> pts = new ArrayList<>();
                // The last argument, 0.2 * minSize.width, is passed into appendDoubleArrowPoints.
                // The roundCap branch rounds by 0.05 * minSize.width rather than by a fraction of
                // the height.
                Geometry.appendDoubleArrowPoints(pts, size2.width, size2.height, -0.5F * size2.width, -0.5F * size2.height, minSize.width * 0.2F);
                getPath().reset();
                if (roundCap) {
                    IconFactory.addSmoothClosedPath(getPath(), pts, minSize.width * 0.05F, true);
                    break;
                } else {
                    for (int i = 0, count = pts.size(); i < count; i++) {
                        PointF pt = pts.get(i);
                        if (i == 0) {
                            getPath().moveTo(pt.x, pt.y);
                        } else {
                            getPath().lineTo(pt.x, pt.y);
                        }
                    }
                    getPath().close();
                    break;
                }
            }
            case 9: {
                if (roundCap) {
                    ArrayList<PointF> pts = new ArrayList<>();
                    ShapeFactory.appendChevronPoints(pts, size2.width, size2.height, -0.5F * size2.width, -0.5F * size2.height);
                    getPath().reset();
                    float weight = size2.height * 0.1F;
                    IconFactory.addSmoothClosedPath(getPath(), pts, weight, true);
                    break;
                } else {
                    ArrayList<PointF> pts = new ArrayList<>();
                    ShapeFactory.appendChevronPoints(pts, size2.width, size2.height, -0.5F * size2.width, -0.5F * size2.height);
                    getPath().reset();
                    for (int i = 0, count = pts.size(); i < count; i++) {
                        PointF pt = pts.get(i);
                        if (i == 0) {
                            getPath().moveTo(pt.x, pt.y);
                        } else {
                            getPath().lineTo(pt.x, pt.y);
                        }
                    }
                    getPath().close();
                    break;
                }
            }
            case 10: {
                if (roundCap) {
                    ArrayList<PointF> pts = new ArrayList<>();
                    Geometry.appendRibbonPoints(pts, size2.width, size2.height, -0.5F * size2.width, -0.5F * size2.height);
                    getPath().reset();
                    float weight = size2.height * 0.1F;
                    IconFactory.addSmoothClosedPath(getPath(), pts, weight, true);
                    break;
                } else {
                    ArrayList<PointF> pts = new ArrayList<>();
                    Geometry.appendRibbonPoints(pts, size2.width, size2.height, -0.5F * size2.width, -0.5F * size2.height);
                    getPath().reset();
                    for (int i = 0, count = pts.size(); i < count; i++) {
                        PointF pt = pts.get(i);
                        if (i == 0) {
                            getPath().moveTo(pt.x, pt.y);
                        } else {
                            getPath().lineTo(pt.x, pt.y);
                        }
                    }
                    getPath().close();
                    break;
                }
            }
            case 11: {
                if (roundCap) {
                    ArrayList<PointF> pts = new ArrayList<>();
                    ShapeFactory.appendPentagonPoints(pts, size2.width, size2.height, -0.5F * size2.width, -0.5F * size2.height);
                    getPath().reset();
                    float weight = size2.height * 0.1F;
                    IconFactory.addSmoothClosedPath(getPath(), pts, weight, true);
                    break;
                } else {
                    ArrayList<PointF> pts = new ArrayList<>();
                    ShapeFactory.appendPentagonPoints(pts, size2.width, size2.height, -0.5F * size2.width, -0.5F * size2.height);
                    getPath().reset();
                    for (int i = 0, count = pts.size(); i < count; i++) {
                        PointF pt = pts.get(i);
                        if (i == 0) {
                            getPath().moveTo(pt.x, pt.y);
                        } else {
                            getPath().lineTo(pt.x, pt.y);
                        }
                    }
                    getPath().close();
                    break;
                }
            }
            case 12: {
                if (roundCap) {
                    ArrayList<PointF> pts = new ArrayList<>();
                    // Both branches pass minSize.height as an extra measure, so the outline
                    // depends on the minimum height as well as on size2.
                    Geometry.appendBannerPoints(pts, size2.width, size2.height, minSize.height, -0.5F * size2.width, -0.5F * size2.height);
                    getPath().reset();
                    // With roundCap only vertices 1 and 4 are rounded, by 0.1 * minSize.height (11
                    // for baseSize 1000). Every other vertex gets weight 0 and stays a sharp
                    // corner.
                    float weight = minSize.height * 0.1F;
                    ArrayList<Float> ratios = new ArrayList<>();
                    for (int i = 0, count = pts.size(); i < count; i++) {
                        ratios.add((i == 1 || i == 4) ? weight : 0.0F);
                    }
                    IconFactory.addWeightedSmoothPath(getPath(), pts, ratios);
                    break;
                } else {
                    ArrayList<PointF> pts = new ArrayList<>();
                    Geometry.appendBannerPoints(pts, size2.width, size2.height, minSize.height, -0.5F * size2.width, -0.5F * size2.height);
                    getPath().reset();
                    for (int i = 0, count = pts.size(); i < count; i++) {
                        PointF pt = pts.get(i);
                        if (i == 0) {
                            getPath().moveTo(pt.x, pt.y);
                        } else {
                            getPath().lineTo(pt.x, pt.y);
                        }
                    }
                    getPath().close();
                    break;
                }
            }
            case 13: {
                if (roundCap) {
                    ArrayList<PointF> pts = new ArrayList<>();
                    ShapeFactory.appendTagPoints(pts, size2.width, size2.height, minSize.height, -0.5F * size2.width, -0.5F * size2.height);
                    getPath().reset();
                    // The first and last vertices get weight 0 and every vertex between them 0.1 *
                    // minSize.height; five vertices give 0, w, w, w, 0. The list length equals the
                    // vertex count whenever appendTagPoints returns at least two points.
                    float weight = minSize.height * 0.1F;
                    ArrayList<Float> ratios = new ArrayList<>();
                    ratios.add(0.0F);
                    for (int i = 1, count = pts.size() - 1; i < count; i++) {
                        ratios.add(weight);
                    }
                    ratios.add(0.0F);
                    IconFactory.addWeightedSmoothPath(getPath(), pts, ratios);
                    break;
                } else {
                    ArrayList<PointF> pts = new ArrayList<>();
                    ShapeFactory.appendTagPoints(pts, size2.width, size2.height, minSize.height, -0.5F * size2.width, -0.5F * size2.height);
                    getPath().reset();
                    for (int i = 0, count = pts.size(); i < count; i++) {
                        PointF pt = pts.get(i);
                        if (i == 0) {
                            getPath().moveTo(pt.x, pt.y);
                        } else {
                            getPath().lineTo(pt.x, pt.y);
                        }
                    }
                    getPath().close();
                    break;
                }
            }
            case 14: {
                if (roundCap) {
                    ArrayList<PointF> pts = new ArrayList<>();
                    Geometry.appendHexagonPoints(pts, size2.width, size2.height, -0.5F * size2.width, -0.5F * size2.height);
                    getPath().reset();
                    float weight = size2.height * 0.1F;
                    IconFactory.addSmoothClosedPath(getPath(), pts, weight, true);
                    break;
                } else {
                    ArrayList<PointF> pts = new ArrayList<>();
                    Geometry.appendHexagonPoints(pts, size2.width, size2.height, -0.5F * size2.width, -0.5F * size2.height);
                    getPath().reset();
                    for (int i = 0, count = pts.size(); i < count; i++) {
                        PointF pt = pts.get(i);
                        if (i == 0) {
                            getPath().moveTo(pt.x, pt.y);
                        } else {
                            getPath().lineTo(pt.x, pt.y);
                        }
                    }
                    getPath().close();
                    break;
                }
            }
            case 15: {
                if (roundCap) {
                    ArrayList<PointF> pts = new ArrayList<>();
                    ShapeFactory.appendArrowRightPoints(pts, size2.width, size2.height, -0.5F * size2.width, -0.5F * size2.height);
                    getPath().reset();
                    float weight = size2.height * 0.1F;
                    IconFactory.addSmoothClosedPath(getPath(), pts, weight, true);
                    break;
                } else {
                    ArrayList<PointF> pts = new ArrayList<>();
                    ShapeFactory.appendArrowRightPoints(pts, size2.width, size2.height, -0.5F * size2.width, -0.5F * size2.height);
                    getPath().reset();
                    for (int i = 0, count = pts.size(); i < count; i++) {
                        PointF pt = pts.get(i);
                        if (i == 0) {
                            getPath().moveTo(pt.x, pt.y);
                        } else {
                            getPath().lineTo(pt.x, pt.y);
                        }
                    }
                    getPath().close();
                    break;
                }
            }
            case 16: {
                ArrayList<PointF> pts = new ArrayList<>();
                Geometry.appendWedgePoints(pts, size2.width, size2.height, -0.5F * size2.width, -0.5F * size2.height);
                getPath().reset();
                if (roundCap) {
                    float weight = size2.height * 0.15F;
                    IconFactory.addSmoothClosedPath(getPath(), pts, weight, true);
                    break;
                } else {
                    Path path = getPath();
                    for (int i = 0, count = pts.size(); i < count; i++) {
                        PointF pt = pts.get(i);
                        if (i == 0) {
                            path.moveTo(pt.x, pt.y);
                        } else {
                            path.lineTo(pt.x, pt.y);
                        }
                    }
                    path.close();
                    break;
                }
            }
            case 17: {
                ArrayList<PointF> pts = new ArrayList<>();
                ShapeFactory.appendTrianglePoints(pts, size2.width, size2.height, -0.5F * size2.width, -0.5F * size2.height);
                getPath().reset();
                if (roundCap) {
                    // Vertices 0, 1 and 2 get 0.1, 0.2 and 0.4 of the height in turn; a height of
                    // 150 gives 15, 30 and 60. The list has exactly three entries, matching the
                    // three vertices that hitTestArrowHead reads from appendTrianglePoints.
                    float weight = size2.height * 0.1F;
                    ArrayList<Float> ratios = new ArrayList<>();
                    ratios.add(weight);
                    ratios.add(weight * 2.0F);
                    ratios.add(weight * 4);
                    IconFactory.addWeightedSmoothPath(getPath(), pts, ratios);
                    break;
                } else {
                    Path path = getPath();
                    for (int i = 0, count = pts.size(); i < count; i++) {
                        PointF pt = pts.get(i);
                        if (i == 0) {
                            path.moveTo(pt.x, pt.y);
                        } else {
                            path.lineTo(pt.x, pt.y);
                        }
                    }
                    path.close();
                    break;
                }
            }
            case 18: {
                ArrayList<PointF> pts = new ArrayList<>();
                Geometry.appendRightTrianglePoints(pts, size2.width, size2.height, -0.5F * size2.width, -0.5F * size2.height);
                getPath().reset();
                if (roundCap) {
                    // Vertex 0 gets 0.1 of the height and vertices 1 and 2 get 0.15; a height of
                    // 180 gives 18, 27 and 27.
                    float weight = size2.height * 0.1F;
                    ArrayList<Float> ratios = new ArrayList<>();
                    ratios.add(weight);
                    ratios.add(weight * 1.5F);
                    ratios.add(weight * 1.5F);
                    IconFactory.addWeightedSmoothPath(getPath(), pts, ratios);
                    break;
                } else {
                    Path path = getPath();
                    for (int i = 0, count = pts.size(); i < count; i++) {
                        PointF pt = pts.get(i);
                        if (i == 0) {
                            path.moveTo(pt.x, pt.y);
                        } else {
                            path.lineTo(pt.x, pt.y);
                        }
                    }
                    path.close();
                    break;
                }
            }
            case 19: {
                if (roundCap) {
                    // The measure passed to addArrowPoints is minSize.height * 0.5625, and
                    // hitTestPolygonA passes the same value times getScale(). With roundCap,
                    // vertices 0 and 4 stay sharp, 5 and 6 get 0.8 of the weight, and all others
                    // get the full 0.1 * size2.height.
                    float weight = size2.height * 0.1F;
                    ArrayList<PointF> pts = new ArrayList<>();
                    IconFactory.addArrowPoints(pts, size2.width, size2.height, minSize.height * 0.5F * 1.125F, -0.5F * size2.width, -0.5F * size2.height);
                    getPath().reset();
                    ArrayList<Float> ratios = new ArrayList<>();
                    for (int i = 0, count = pts.size(); i < count; i++) {
                        if (i == 0 || i == 4) {
                            ratios.add(0.0F);
                        } else if (i == 5 || i == 6) {
                            ratios.add(0.8F * weight);
                        } else {
                            ratios.add(weight);
                        }
                    }
                    IconFactory.addWeightedSmoothPath(getPath(), pts, ratios);
                    break;
                } else {
                    ArrayList<PointF> pts = new ArrayList<>();
                    IconFactory.addArrowPoints(pts, size2.width, size2.height, minSize.height * 0.5F * 1.125F, -0.5F * size2.width, -0.5F * size2.height);
                    getPath().reset();
                    for (int i = 0, count = pts.size(); i < count; i++) {
                        PointF pt = pts.get(i);
                        if (i == 0) {
                            getPath().moveTo(pt.x, pt.y);
                        } else {
                            getPath().lineTo(pt.x, pt.y);
                        }
                    }
                    getPath().close();
                    break;
                }
            }
            case 20: {
                getPath().reset();
                // Only size2.width is passed, plus the offsets, so size2.height affects this curve
                // only through the top offset. roundCap is not consulted.
                IconFactory.addLeafCurve(getPath(), size2.width, -0.5F * size2.width, -0.5F * size2.height);
                break;
            }
            case 21: {
                // Traced for 275 x 110: left -137.5, top -55, bottom 55, offset 11. The path
                // starts at (-82.5, 55), the bottom of the circle in the leftmost 110 x 110
                // square. arcTo sweeps clockwise from 90 through 180 degrees to the top of that
                // circle at (-82.5, -55). The path then runs right along the top. quadTo rounds
                // the two right corners with radius 11, and close() returns along the bottom.
                float left = -0.5F * size2.width;
                float top = -0.5F * size2.height;
                float right = left + size2.width;
                float bottom = top + size2.height;
                float offset = size2.height * 0.1F;
                getPath().reset();
                getPath().moveTo(left + size2.height * 0.5F, bottom);
                getPath().arcTo(new RectF(left, top, left + size2.height, bottom), 90.0F, 180.0F);
                getPath().lineTo(right - offset, top);
                getPath().quadTo(right, top, right, top + offset);
                getPath().lineTo(right, bottom - offset);
                getPath().quadTo(right, bottom, right - offset, bottom);
                getPath().close();
                break;
            }
            case 22: {
                float left = -0.5F * size2.width;
                float top = -0.5F * size2.height;
                float right = left + size2.width;
                float bottom = top + size2.height;
                getPath().reset();
                getPath().moveTo(left + size2.height * 0.5F, bottom);
                getPath().arcTo(new RectF(left, top, left + size2.height, bottom), 90.0F, 180.0F);
                // The same left half-circle is followed by a second 180-degree arc in the
                // rightmost height-sized square, from 270 (top) through 0 to 90 (bottom), so both
                // ends are round. At onAttach's 330 x 110 the straight middle is 220 long.
                getPath().lineTo(right - size2.height * 0.5F, top);
                getPath().arcTo(new RectF(right - size2.height, top, right, bottom), 270.0F, 180.0F);
                getPath().close();
                break;
            }
            case 23: {
                float left = -0.5F * size2.width;
                float top = -0.5F * size2.height;
                getPath().reset();
                IconFactory.addSwirlShape(getPath(), size2.width, left, top);
                break;
            }
            case 24: {
                ArrayList<PointF> pts = new ArrayList<>();
                IconFactory.addHexagonPoints(pts, size2.width, size2.height, -0.5F * size2.width, -0.5F * size2.height);
                getPath().reset();
                if (roundCap) {
                    // The weight uses the smaller side: 173.2 x 200 gives 0.06 * 173.2 = 10.392.
                    // Kind 25 below uses 0.05 of the smaller side.
                    float weight = 0.06F * (size2.width > size2.height ? size2.height : size2.width);
                    IconFactory.addSmoothClosedPath(getPath(), pts, weight, true);
                    break;
                } else {
                    Path path = getPath();
                    for (int i = 0, count = pts.size(); i < count; i++) {
                        PointF pt = pts.get(i);
                        if (i == 0) {
                            path.moveTo(pt.x, pt.y);
                        } else {
                            path.lineTo(pt.x, pt.y);
                        }
                    }
                    path.close();
                    break;
                }
            }
            case 25: {
                ArrayList<PointF> pts = new ArrayList<>();
                IconFactory.addOctagonPoints(pts, size2.width, size2.height, -0.5F * size2.width, -0.5F * size2.height);
                getPath().reset();
                if (roundCap) {
                    float weight = 0.05F * (size2.width > size2.height ? size2.height : size2.width);
                    IconFactory.addSmoothClosedPath(getPath(), pts, weight, true);
                    break;
                } else {
                    Path path = getPath();
                    for (int i = 0, count = pts.size(); i < count; i++) {
                        PointF pt = pts.get(i);
                        if (i == 0) {
                            path.moveTo(pt.x, pt.y);
                        } else {
                            path.lineTo(pt.x, pt.y);
                        }
                    }
                    path.close();
                    break;
                }
            }
            case 26: {
                // Draws an ellipse that fills the size2 box, clockwise. roundCap is not consulted.
                // hitTestEllipse tests the same ellipse.
                float halfW = size2.width * 0.5F;
                float halfH = size2.height * 0.5F;
                getPath().reset();
                getPath().addOval(new RectF(-halfW, -halfH, halfW, halfH), Path.Direction.CW);
                break;
            }
            case 27: {
                // Kinds 27, 28 and the default differ only in the integer passed after the path
                // (1, 2 or 3) and in delta, which is 0.21, 0.17 or 0.14 of the half height. For a
                // 216 x 216 shape, kind 27 gets inner radii 108 - 22.68 = 85.32 and outer radii
                // 108. Both inner radii are reduced by the same height-based delta.
                float halfW = size2.width * 0.5F;
                float halfH = size2.height * 0.5F;
                getPath().reset();
                float delta = 0.21F * halfH;
                IconFactory.addArcSamplesPath(getPath(), 1, roundCap, 0.0F, 0.0F, halfW - delta, halfH - delta, halfW, halfH);
                break;
            }
            case 28: {
                float halfW = size2.width * 0.5F;
                float halfH = size2.height * 0.5F;
                getPath().reset();
                float delta = 0.17F * halfH;
                IconFactory.addArcSamplesPath(getPath(), 2, roundCap, 0.0F, 0.0F, halfW - delta, halfH - delta, halfW, halfH);
                break;
            }
            default: {
                float halfW = size2.width * 0.5F;
                float halfH = size2.height * 0.5F;
                getPath().reset();
                float delta = 0.14F * halfH;
                IconFactory.addArcSamplesPath(getPath(), 3, roundCap, 0.0F, 0.0F, halfW - delta, halfH - delta, halfW, halfH);
                break;
            }
        }
    }

    /**
     * Appends three closed polygons to path, from appendFramePoints, appendSideBarPoints and
     * appendCornerPoints, all built with the same margin and centred offsets. Nothing here resets
     * path, which is why kind 3's onRelease resets it before calling. One point list is reused and
     * cleared between polygons.
     */
    public void appendOutline(Path path, float margin) {
        ArrayList<PointF> pts = new ArrayList<>();
        Geometry.appendFramePoints(pts, size2.width, size2.height, margin, size2.width * -0.5F, size2.height * -0.5F);
        for (int i = 0, count = pts.size(); i < count; i++) {
            PointF pt = pts.get(i);
            if (i == 0) {
                path.moveTo(pt.x, pt.y);
            } else {
                path.lineTo(pt.x, pt.y);
            }
        }
        path.close();
        pts.clear();
        // appendSideBarPoints gets no width, so this polygon depends only on the height, the
        // margin and the offsets.
        Geometry.appendSideBarPoints(pts, size2.height, margin, size2.width * -0.5F, size2.height * -0.5F);
        for (int i = 0, count = pts.size(); i < count; i++) {
            PointF pt = pts.get(i);
            if (i == 0) {
                path.moveTo(pt.x, pt.y);
            } else {
                path.lineTo(pt.x, pt.y);
            }
        }
        path.close();
        pts.clear();
        Geometry.appendCornerPoints(pts, size2.width, size2.height, margin, size2.width * -0.5F, size2.height * -0.5F);
        for (int i = 0, count = pts.size(); i < count; i++) {
            PointF pt = pts.get(i);
            if (i == 0) {
                path.moveTo(pt.x, pt.y);
            } else {
                path.lineTo(pt.x, pt.y);
            }
        }
        path.close();
    }

    /**
     * Same pattern as appendOutline with two closed polygons instead of three: one from
     * appendOpenFramePoints and one from appendEdgePoints. Kind 5 uses it when roundCap is off.
     */
    public void appendOutlineSimple(Path path, float margin) {
        ArrayList<PointF> pts = new ArrayList<>();
        Geometry.appendOpenFramePoints(pts, size2.width, size2.height, margin, size2.width * -0.5F, size2.height * -0.5F);
        for (int i = 0, count = pts.size(); i < count; i++) {
            PointF pt = pts.get(i);
            if (i == 0) {
                path.moveTo(pt.x, pt.y);
            } else {
                path.lineTo(pt.x, pt.y);
            }
        }
        path.close();
        pts.clear();
        Geometry.appendEdgePoints(pts, size2.width, size2.height, margin, size2.width * -0.5F, size2.height * -0.5F);
        for (int i = 0, count = pts.size(); i < count; i++) {
            PointF pt = pts.get(i);
            if (i == 0) {
                path.moveTo(pt.x, pt.y);
            } else {
                path.lineTo(pt.x, pt.y);
            }
        }
        path.close();
    }

    /**
     * Rounded counterpart of appendOutline for kind 3: the same three point lists go through
     * IconFactory.addWeightedSmoothPath with per-vertex weights. A single boxed zero is reused for
     * every sharp entry.
     */
    public void appendDoubleOutline(Path path, float margin) {
        Float zero = 0.0F;
        float weight = size2.height * 0.1F;
        ArrayList<PointF> pts = new ArrayList<>();
        Geometry.appendFramePoints(pts, size2.width, size2.height, margin, size2.width * -0.5F, size2.height * -0.5F);
        ArrayList<Float> ratios = new ArrayList<>();
        for (int i = 0, count = pts.size(); i < count; i++) {
            // Frame vertices 0, 2, 3 and 5 stay sharp and every other vertex gets 0.1 *
            // size2.height; a height of 140 gives those vertices 14.
            if (i != 0 && i != 5 && i != 2 && i != 3) {
                ratios.add(weight);
            } else {
                ratios.add(zero);
            }
        }
        IconFactory.addWeightedSmoothPath(path, pts, ratios);
        // The side-bar and corner lists share one three-entry weight list, 0, w, 0, which rounds
        // only their middle vertex.
        ratios.clear();
        ratios.add(zero);
        ratios.add(weight);
        ratios.add(zero);
        pts.clear();
        Geometry.appendSideBarPoints(pts, size2.height, margin, size2.width * -0.5F, size2.height * -0.5F);
        IconFactory.addWeightedSmoothPath(path, pts, ratios);
        pts.clear();
        Geometry.appendCornerPoints(pts, size2.width, size2.height, margin, size2.width * -0.5F, size2.height * -0.5F);
        IconFactory.addWeightedSmoothPath(path, pts, ratios);
    }

    /**
     * Rounded counterpart of appendOutlineSimple for kind 5. Every open-frame vertex except 2 and
     * 3 gets 0.1 * size2.height, and the edge list gets 0, w, 0.
     */
    public void appendSimpleDoubleOutlineHelper(Path path, float margin) {
        Float zero = 0.0F;
        float weight = size2.height * 0.1F;
        ArrayList<PointF> pts = new ArrayList<>();
        Geometry.appendOpenFramePoints(pts, size2.width, size2.height, margin, size2.width * -0.5F, size2.height * -0.5F);
        ArrayList<Float> ratios = new ArrayList<>();
        for (int i = 0, count = pts.size(); i < count; i++) {
            if (i != 2 && i != 3) {
                ratios.add(weight);
            } else {
                ratios.add(zero);
            }
        }
        IconFactory.addWeightedSmoothPath(path, pts, ratios);
        pts.clear();
        Geometry.appendEdgePoints(pts, size2.width, size2.height, margin, size2.width * -0.5F, size2.height * -0.5F);
        ratios.clear();
        ratios.add(zero);
        ratios.add(weight);
        ratios.add(zero);
        IconFactory.addWeightedSmoothPath(path, pts, ratios);
    }

    /**
     * componentState: 0 只判断图形内部, 1 只判断描边区域, 2 两者都判断.
     */
    @Override
    public boolean containsPoint(PointF pt, float tolerance) {
        // Kinds 0 to 14 are tested inline and 15 to 29 in private helpers, using one recipe.
        // toLocal maps the touch into shape coordinates. Every kind except 7, 8 and 26 to 29
        // negates x or y when flipped. The outline or box is rebuilt at size2 times getScale(),
        // and the code branches on componentState. The geometry is rebuilt on every call and
        // roundCap is never read, so the test follows the unrounded outline. RectF.contains treats
        // right and bottom edges as outside.
        switch (kind) {
            case 0: {
                PointF local = toLocal(pt);
                local.x *= (flippedX ? -1 : 1);
                local.y *= (flippedY ? -1 : 1);
                float scale = getScale();
                float tw = size2.width * scale;
                float th = size2.height * scale;
                ArrayList<PointF> pts = new ArrayList<>();
                ShapeFactory.appendArrowLeftPoints(pts, tw, th, -0.5F * tw, -0.5F * th);
                // Mode 1 misses inside two inner regions. One is the box from point 1 to point 3,
                // shrunk by 10% of its extent on the right, top and bottom. The other is the
                // triangle of points 0, 1 and 4, pulled in by the same amounts. Everything else is
                // decided by m0_2.y with the tolerance. Example: points 1 and 3 at (-40, -30) and
                // (120, 30) give dx 16, dy 6 and an excluded box from (-40, -24) to (104, 24).
                switch (componentState) {
                    case 0: {
                        return hitTestPolyA(pts, local);
                    }
                    case 1: {
                        PointF inner0 = pts.get(1);
                        PointF inner1 = pts.get(3);
                        float dx = (inner1.x - inner0.x) * 0.1F;
                        float dy = (inner1.y - inner0.y) * 0.1F;
                        RectF innerRect = new RectF(inner0.x, inner0.y + dy, inner1.x - dx, inner1.y - dy);
                        if (innerRect.contains(local.x, local.y)) {
                            return false;
                        }
                        PointF vertex0 = new PointF(pts.get(0).x + dx, pts.get(0).y);
                        PointF vertex1 = new PointF(pts.get(1).x, pts.get(1).y + dy);
                        PointF vertex2 = new PointF(pts.get(4).x, pts.get(4).y - dy);
                        if (IconFactory.isPointInTriangle(local, vertex0, vertex1, vertex2)) {
                            return false;
                        }
                        return m0_2.y(pts, local, tolerance, true);
                    }
                    // Mode 2 returns true for any point in the fill before m0_2.y is consulted.
                    // The other inline kinds use the same order.
                    case 2: {
                        if (hitTestPolyA(pts, local)) {
                            return true;
                        }
                        return m0_2.y(pts, local, tolerance, true);
                    }
                    default: {
                        // Any componentState other than 0, 1 or 2 never hits. Every hit test below has
                        // the same default.
                        return false;
                    }
                }
            }
            case 1: {
                PointF local = toLocal(pt);
                local.x *= (flippedX ? -1 : 1);
                local.y *= (flippedY ? -1 : 1);
                float scale = getScale();
                float tw = size2.width * scale;
                float th = size2.height * scale;
                ArrayList<PointF> pts = new ArrayList<>();
                Geometry.appendNotchedArrowPoints(pts, tw, th, -0.5F * tw, -0.5F * th);
                switch (componentState) {
                    case 0: {
                        return hitTestPolyJ(pts, local);
                    }
                    // Points outside the box from point 0 to point 2's x and point 3's y, shrunk
                    // by 10% of its width and height, go straight to m0_2.y. Inside it, a point
                    // misses only between two slanted lines. Above point 5's y, the lines have the
                    // slopes of edges 0-5 and 1-2 and pass through tips moved inward by dx. Below
                    // it, the left line has edge 4-5's slope through the left tip, and the right
                    // line joins point 3 to the shifted right tip.
                    case 1: {
                        PointF p0 = pts.get(0);
                        PointF p5 = pts.get(5);
                        PointF p4 = pts.get(4);
                        PointF p1 = pts.get(1);
                        PointF p2 = pts.get(2);
                        PointF p3 = pts.get(3);
                        float dx = (p2.x - p5.x) * 0.1F;
                        float dy = (p4.y - p0.y) * 0.1F;
                        RectF innerRect = new RectF(p0.x + dx, p0.y + dy, p2.x - dx, p3.y - dy);
                        if (!innerRect.contains(local.x, local.y)) {
                            return m0_2.y(pts, local, tolerance, true);
                        }
                        PointF leftTip = new PointF(p5.x + dx, p5.y);
                        PointF rightTip = new PointF(p2.x - dx, p5.y);
                        if (local.y <= p5.y) {
                            float slope0 = (p5.y - p0.y) / (p5.x - p0.x);
                            float coef0 = leftTip.y - leftTip.x * slope0;
                            float slope1 = (p2.y - p1.y) / (p2.x - p1.x);
                            float coef1 = rightTip.y - rightTip.x * slope1;
                            float minX = (local.y - coef0) / slope0;
                            float maxX = (local.y - coef1) / slope1;
                            if (!(minX <= local.x) || !(local.x <= maxX)) {
                                return m0_2.y(pts, local, tolerance, true);
                            }
                        } else {
                            float slope0 = (p5.y - p4.y) / (p5.x - p4.x);
                            float coef0 = leftTip.y - leftTip.x * slope0;
                            float slope1 = (rightTip.y - p3.y) / (rightTip.x - p3.x);
                            float minX = (local.y - coef0) / slope0;
                            float maxX = (local.y - (rightTip.y - rightTip.x * slope1)) / slope1;
                            if (!(minX <= local.x) || !(local.x <= maxX)) {
                                return m0_2.y(pts, local, tolerance, true);
                            }
                        }
                        return false;
                    }
                    case 2: {
                        if (hitTestPolyJ(pts, local)) {
                            return true;
                        }
                        return m0_2.y(pts, local, tolerance, true);
                    }
                    default: {
                        return false;
                    }
                }
            }
            case 2: {
                PointF local = toLocal(pt);
                local.x *= (flippedX ? -1 : 1);
                local.y *= (flippedY ? -1 : 1);
                float scale = getScale();
                float tw = size2.width * scale;
                float th = size2.height * scale;
                ArrayList<PointF> pts = new ArrayList<>();
                ShapeFactory.appendChamferedRectPoints(pts, tw, th, -0.5F * tw, -0.5F * th);
                switch (componentState) {
                    case 0: {
                        return hitTestPolyM(pts, local);
                    }
                    // Mode 1 excludes only the box from point 0 to point 3, with 10% of its height
                    // taken off the top and bottom. Points left of point 0 or right of point 3, in
                    // the chamfered ends, are never excluded and go to m0_2.y.
                    case 1: {
                        PointF p0 = pts.get(0);
                        PointF p1 = pts.get(3);
                        float dy = (p1.y - p0.y) * 0.1F;
                        RectF rc = new RectF(p0.x, p0.y + dy, p1.x, p1.y - dy);
                        if (!rc.contains(local.x, local.y)) {
                            return m0_2.y(pts, local, tolerance, true);
                        }
                        return false;
                    }
                    case 2: {
                        if (hitTestPolyM(pts, local)) {
                            return true;
                        }
                        return m0_2.y(pts, local, tolerance, true);
                    }
                    default: {
                        return false;
                    }
                }
            }
            case 3: {
                PointF local = toLocal(pt);
                local.x *= (flippedX ? -1 : 1);
                local.y *= (flippedY ? -1 : 1);
                float scale = getScale();
                float tw = size2.width * scale;
                float th = size2.height * scale;
                RectF rc = new RectF(-0.5F * tw, -0.5F * th, 0.5F * tw, 0.5F * th);
                switch (componentState) {
                    // Mode 0 tests the plain size2 box at the current scale, so the margins used
                    // by the drawn outlines play no part.
                    case 0: {
                        return rc.contains(local.x, local.y);
                    }
                    case 1: {
                        // margin1 is recomputed exactly as onRelease does and then scaled, so the
                        // hit frame follows the outer drawn frame. lineState.spacing must be
                        // a LineSpacing, or the cast throws.
                        float margin0 = size2.height * 0.1F * 0.5F;
                        float margin1 = margin0 + ((LineSpacing) lineState.spacing).height * 0.5F * 1.2F;
                        float offset = margin1 * scale;
                        ArrayList<PointF> pts = new ArrayList<>();
                        Geometry.appendFramePoints(pts, tw, th, offset, -0.5F * tw, -0.5F * th);
                        PointF p0 = pts.get(0);
                        PointF p3 = pts.get(3);
                        float dx = (p3.x - p0.x) * 0.1F;
                        float dy = (p3.y - p0.y) * 0.1F;
                        // A point inside this middle band, between point 0's x and point 3's x and
                        // inset by 10% of their height, misses. Outside it, two slanted corner
                        // regions also miss. On the right, x runs from point 3 to point 2 less dx,
                        // with y between the inset top and the line from (p3.x, p3.y - dy) to
                        // (p2.x - dx, p2.y). On the left is the mirror region below the line from
                        // (p0.x, p0.y + dy) to (p5.x + dx, p5.y). What remains is tested against
                        // rc's sides and both corner diagonals.
                        RectF mid = new RectF(p0.x, p0.y + dy, p3.x, p3.y - dy);
                        if (!mid.contains(local.x, local.y)) {
                            PointF p2 = pts.get(2);
                            if (p3.x <= local.x && local.x < p2.x - dx) {
                                PointF right0 = new PointF(p3.x, p3.y - dy);
                                PointF right1 = new PointF(p2.x - dx, p2.y);
                                float slope = (right1.y - right0.y) / (right1.x - right0.x);
                                float intercept = right1.y - right1.x * slope;
                                if (p0.y + dy < local.y && local.y < slope * local.x + intercept) {
                                    return false;
                                }
                            }
                            PointF p5 = pts.get(5);
                            if (p5.x + dx < local.x && local.x <= p0.x) {
                                PointF left0 = new PointF(p0.x, p0.y + dy);
                                PointF left1 = new PointF(p5.x + dx, p5.y);
                                float slope = (left1.y - left0.y) / (left1.x - left0.x);
                                float intercept = left1.y - left1.x * slope;
                                if (slope * local.x + intercept < local.y && local.y < p3.y - dy) {
                                    return false;
                                }
                            }
                            return hitTestRectEdges(rc, local, tolerance);
                        }
                        return false;
                    }
                    case 2: {
                        if (rc.contains(local.x, local.y)) {
                            return true;
                        }
                        return hitTestRectEdges(rc, local, tolerance);
                    }
                    default: {
                        return false;
                    }
                }
            }
            case 4: {
                PointF local = toLocal(pt);
                local.x *= (flippedX ? -1 : 1);
                local.y *= (flippedY ? -1 : 1);
                float scale = getScale();
                float tw = size2.width * scale;
                float th = size2.height * scale;
                ArrayList<PointF> pts = new ArrayList<>();
                ShapeFactory.appendNotchPoints(pts, tw, th, -0.5F * tw, -0.5F * th);
                switch (componentState) {
                    case 0: {
                        return hitTestPolyP(pts, local);
                    }
                    // Mode 1 excludes the box from point 0, inset by 10% on the left and top, to
                    // point 1's x and point 3's y less 10%. Outside it, points with x from point 1
                    // up to point 2 less the inset also miss when they lie below the line from
                    // (p1.x, p1.y + inset1) to (p2.x - inset0, p2.y) and above bottomEdge. The
                    // local pxEdge holds point 1, p1 holds point 2, and p2y is point 3's y.
                    case 1: {
                        PointF p0 = pts.get(0);
                        PointF pxEdge = pts.get(1);
                        float p2y = pts.get(3).y;
                        float inset0 = (pxEdge.x - p0.x) * 0.1F;
                        float inset1 = (p2y - p0.y) * 0.1F;
                        float bottomEdge = p2y - inset1;
                        RectF mid = new RectF(p0.x + inset0, p0.y + inset1, pxEdge.x, bottomEdge);
                        if (!mid.contains(local.x, local.y)) {
                            PointF p1 = pts.get(2);
                            if (!(pxEdge.x <= local.x) || !(local.x < p1.x - inset0)) {
                                return m0_2.y(pts, local, tolerance, true);
                            }
                            PointF left0 = new PointF(pxEdge.x, pxEdge.y + inset1);
                            PointF left1 = new PointF(p1.x - inset0, p1.y);
                            float slope = (left1.y - left0.y) / (left1.x - left0.x);
                            float intercept = left1.y - left1.x * slope;
                            if (!(slope * local.x + intercept < local.y) || !(local.y < bottomEdge)) {
                                return m0_2.y(pts, local, tolerance, true);
                            }
                        }
                        return false;
                    }
                    case 2: {
                        if (hitTestPolyP(pts, local)) {
                            return true;
                        }
                        return m0_2.y(pts, local, tolerance, true);
                    }
                    default: {
                        return false;
                    }
                }
            }
            case 5: {
                PointF local = toLocal(pt);
                local.x *= (flippedX ? -1 : 1);
                local.y *= (flippedY ? -1 : 1);
                float scale = getScale();
                float tw = size2.width * scale;
                float th = size2.height * scale;
                RectF rc = new RectF(-0.5F * tw, -0.5F * th, 0.5F * tw, 0.5F * th);
                switch (componentState) {
                    case 0: {
                        return rc.contains(local.x, local.y);
                    }
                    // Like kind 3, with three differences. The middle band is also inset on the
                    // left by dx. Only the right corner region is treated as interior. The
                    // remaining edges go to hitTestRectEdgesInset, which leaves out kind 3's
                    // top-left diagonal.
                    case 1: {
                        float margin0 = size2.height * 0.1F * 0.5F;
                        float margin1 = margin0 + ((LineSpacing) lineState.spacing).height * 0.5F * 1.2F;
                        float offset = margin1 * scale;
                        ArrayList<PointF> pts = new ArrayList<>();
                        Geometry.appendOpenFramePoints(pts, tw, th, offset, -0.5F * tw, -0.5F * th);
                        PointF p0 = pts.get(0);
                        PointF p3 = pts.get(3);
                        float dx = (p3.x - p0.x) * 0.1F;
                        float dy = (p3.y - p0.y) * 0.1F;
                        RectF mid = new RectF(p0.x + dx, p0.y + dy, p3.x, p3.y - dy);
                        if (!mid.contains(local.x, local.y)) {
                            PointF p2 = pts.get(2);
                            if (p3.x <= local.x && local.x < p2.x - dx) {
                                PointF right0 = new PointF(p3.x, p3.y - dy);
                                PointF right1 = new PointF(p2.x - dx, p2.y);
                                float slope = (right1.y - right0.y) / (right1.x - right0.x);
                                float intercept = right1.y - right1.x * slope;
                                if (p0.y + dy < local.y && local.y < slope * local.x + intercept) {
                                    return false;
                                }
                            }
                            return hitTestRectEdgesInset(rc, local, tolerance);
                        }
                        return false;
                    }
                    case 2: {
                        if (rc.contains(local.x, local.y)) {
                            return true;
                        }
                        return hitTestRectEdgesInset(rc, local, tolerance);
                    }
                    default: {
                        return false;
                    }
                }
            }
            case 6: {
                PointF local = toLocal(pt);
                local.x *= (flippedX ? -1 : 1);
                local.y *= (flippedY ? -1 : 1);
                float scale = getScale();
                float tw = size2.width * scale;
                float th = size2.height * scale;
                ArrayList<PointF> pts = new ArrayList<>();
                ShapeFactory.appendTrapezoidPoints(pts, tw, th, -0.5F * tw, -0.5F * th);
                switch (componentState) {
                    case 0: {
                        return hitTestWedgeB(pts, local);
                    }
                    // Mode 1 excludes the box from point 0 to point 2, with 10% of its height
                    // taken off the top and bottom. The slanted sides are not excluded and go to
                    // m0_2.y.
                    case 1: {
                        PointF p0 = pts.get(0);
                        PointF p1 = pts.get(2);
                        float dy = (p1.y - p0.y) * 0.1F;
                        RectF rc = new RectF(p0.x, p0.y + dy, p1.x, p1.y - dy);
                        if (!rc.contains(local.x, local.y)) {
                            return m0_2.y(pts, local, tolerance, true);
                        }
                        return false;
                    }
                    case 2: {
                        if (hitTestWedgeB(pts, local)) {
                            return true;
                        }
                        return m0_2.y(pts, local, tolerance, true);
                    }
                    default: {
                        return false;
                    }
                }
            }
            case 7: {
                // Kinds 7 and 8 skip the flip negation; both are refused by canFlipX and canFlipY.
                // The weight passed to the factory is 0.2 * minSize.width scaled by getScale().
                PointF local = toLocal(pt);
                float scale = getScale();
                float tw = size2.width * scale;
                float th = size2.height * scale;
                float weight = minSize.width * 0.2F * scale;
                ArrayList<PointF> pts = new ArrayList<>();
                ShapeFactory.appendCrossPoints(pts, tw, th, -0.5F * tw, -0.5F * th, weight);
                switch (componentState) {
                    case 0: {
                        return hitTestPolyB(pts, local);
                    }
                    case 1: {
                        // Mode 1 excludes the central column from point 11's x to point 0's x,
                        // between point 0's y and point 5's y, each inset by 10% of that height.
                        // The locals p0 and p1 hold points 11 and 0.
                        PointF p0 = pts.get(11);
                        PointF p1 = pts.get(0);
                        PointF p5 = pts.get(5);
                        float dy = 0.1F * (p5.y - p1.y);
                        RectF mid = new RectF(p0.x, p1.y + dy, p1.x, p5.y - dy);
                        return !mid.contains(local.x, local.y) && m0_2.y(pts, local, tolerance, true);
                    }
                    case 2: {
                        return hitTestPolyB(pts, local) || m0_2.y(pts, local, tolerance, true);
                    }
                    default: {
                        return false;
                    }
                }
            }
            case 8: {
                PointF local = toLocal(pt);
                float scale = getScale();
                float tw = size2.width * scale;
                float th = size2.height * scale;
                float weight = minSize.width * 0.2F * scale;
                ArrayList<PointF> pts = new ArrayList<>();
                Geometry.appendDoubleArrowPoints(pts, tw, th, -0.5F * tw, -0.5F * th, weight);
                switch (componentState) {
                    case 0: {
                        return hitTestPolyC(pts, local);
                    }
                    case 1: {
                        // p5 is point 0 again. The excluded box therefore runs from point 0's x to
                        // point 1's x, inset at top and bottom by 10% of the distance from point
                        // 0's y to point 4's y.
                        PointF p0 = pts.get(0);
                        PointF p1 = pts.get(1);
                        PointF p4 = pts.get(4);
                        PointF p5 = pts.get(0);
                        float dy = 0.1F * (p4.y - p5.y);
                        RectF mid = new RectF(p0.x, p5.y + dy, p1.x, p4.y - dy);
                        return !mid.contains(local.x, local.y) && m0_2.y(pts, local, tolerance, true);
                    }
                    case 2: {
                        if (hitTestPolyC(pts, local)) {
                            return true;
                        }
                        return m0_2.y(pts, local, tolerance, true);
                    }
                    default: {
                        return false;
                    }
                }
            }
            case 9: {
                PointF local = toLocal(pt);
                local.x *= (flippedX ? -1 : 1);
                local.y *= (flippedY ? -1 : 1);
                float scale = getScale();
                float tw = size2.width * scale;
                float th = size2.height * scale;
                ArrayList<PointF> pts = new ArrayList<>();
                ShapeFactory.appendChevronPoints(pts, tw, th, -0.5F * tw, -0.5F * th);
                switch (componentState) {
                    case 0: {
                        return hitTestPolyD(pts, local);
                    }
                    case 1: {
                        // Mode 1 excludes a box between point 5's x and point 2's x and between
                        // point 0's y and point 3's y, each side inset by 10% of its span. The
                        // locals p0 to p3 hold points 5, 0, 2 and 3. Kinds 10 and 12 use the same
                        // indices.
                        PointF p0 = pts.get(5);
                        PointF p1 = pts.get(0);
                        PointF p2 = pts.get(2);
                        PointF p3 = pts.get(3);
                        float dx = 0.1F * (p2.x - p0.x);
                        float dy = 0.1F * (p3.y - p1.y);
                        RectF mid = new RectF(p0.x + dx, p1.y + dy, p2.x - dx, p3.y - dy);
                        return !mid.contains(local.x, local.y) && m0_2.y(pts, local, tolerance, true);
                    }
                    case 2: {
                        if (hitTestPolyD(pts, local)) {
                            return true;
                        }
                        return m0_2.y(pts, local, tolerance, true);
                    }
                    default: {
                        return false;
                    }
                }
            }
            case 10: {
                PointF local = toLocal(pt);
                local.x *= (flippedX ? -1 : 1);
                local.y *= (flippedY ? -1 : 1);
                float scale = getScale();
                float tw = size2.width * scale;
                float th = size2.height * scale;
                ArrayList<PointF> pts = new ArrayList<>();
                Geometry.appendRibbonPoints(pts, tw, th, -0.5F * tw, -0.5F * th);
                switch (componentState) {
                    case 0: {
                        return hitTestPolyE(pts, local);
                    }
                    case 1: {
                        PointF p0 = pts.get(5);
                        PointF p1 = pts.get(0);
                        PointF p2 = pts.get(2);
                        PointF p3 = pts.get(3);
                        float dx = (p2.x - p0.x) * 0.1F;
                        float dy = (p3.y - p1.y) * 0.1F;
                        RectF mid = new RectF(p0.x + dx, p1.y + dy, p2.x - dx, p3.y - dy);
                        return !mid.contains(local.x, local.y) && m0_2.y(pts, local, tolerance, true);
                    }
                    case 2: {
                        if (hitTestPolyE(pts, local)) {
                            return true;
                        }
                        return m0_2.y(pts, local, tolerance, true);
                    }
                    default: {
                        return false;
                    }
                }
            }
            case 11: {
                PointF local = toLocal(pt);
                local.x *= (flippedX ? -1 : 1);
                local.y *= (flippedY ? -1 : 1);
                float scale = getScale();
                float tw = size2.width * scale;
                float th = size2.height * scale;
                ArrayList<PointF> pts = new ArrayList<>();
                ShapeFactory.appendPentagonPoints(pts, tw, th, -0.5F * tw, -0.5F * th);
                switch (componentState) {
                    case 0: {
                        return hitTestPolyF(pts, local);
                    }
                    case 1: {
                        // The excluded box runs from point 4's x to point 2's x and from point 0's
                        // y to point 2's y, each inset by 10%. The locals p0, p1 and p2 hold
                        // points 4, 0 and 2. Kind 13 uses the same indices.
                        PointF p0 = pts.get(4);
                        PointF p1 = pts.get(0);
                        PointF p2 = pts.get(2);
                        float dx = (p2.x - p0.x) * 0.1F;
                        float dy = (p2.y - p1.y) * 0.1F;
                        RectF mid = new RectF(p0.x + dx, p1.y + dy, p2.x - dx, p2.y - dy);
                        return !mid.contains(local.x, local.y) && m0_2.y(pts, local, tolerance, true);
                    }
                    case 2: {
                        if (hitTestPolyF(pts, local)) {
                            return true;
                        }
                        return m0_2.y(pts, local, tolerance, true);
                    }
                    default: {
                        return false;
                    }
                }
            }
            case 12: {
                PointF local = toLocal(pt);
                local.x *= (flippedX ? -1 : 1);
                local.y *= (flippedY ? -1 : 1);
                float scale = getScale();
                float tw = size2.width * scale;
                float th = size2.height * scale;
                ArrayList<PointF> pts = new ArrayList<>();
                // The extra measure is minSize.height times getScale(), so the hit outline matches
                // onRelease's outline scaled up.
                Geometry.appendBannerPoints(pts, tw, th, minSize.height * scale, -0.5F * tw, -0.5F * th);
                switch (componentState) {
                    case 0: {
                        return hitTestPolyG(pts, local);
                    }
                    case 1: {
                        PointF p0 = pts.get(5);
                        PointF p1 = pts.get(0);
                        PointF p2 = pts.get(2);
                        PointF p3 = pts.get(3);
                        float dx = (p2.x - p0.x) * 0.1F;
                        float dy = (p3.y - p1.y) * 0.1F;
                        RectF mid = new RectF(p0.x + dx, p1.y + dy, p2.x - dx, p3.y - dy);
                        return !mid.contains(local.x, local.y) && m0_2.y(pts, local, tolerance, true);
                    }
                    case 2: {
                        if (hitTestPolyG(pts, local)) {
                            return true;
                        }
                        return m0_2.y(pts, local, tolerance, true);
                    }
                    default: {
                        return false;
                    }
                }
            }
            case 13: {
                PointF local = toLocal(pt);
                local.x *= (flippedX ? -1 : 1);
                local.y *= (flippedY ? -1 : 1);
                float scale = getScale();
                float tw = size2.width * scale;
                float th = size2.height * scale;
                ArrayList<PointF> pts = new ArrayList<>();
                ShapeFactory.appendTagPoints(pts, tw, th, minSize.height * scale, -0.5F * tw, -0.5F * th);
                switch (componentState) {
                    case 0: {
                        return hitTestPolyH(pts, local);
                    }
                    case 1: {
                        PointF p0 = pts.get(4);
                        PointF p1 = pts.get(0);
                        PointF p2 = pts.get(2);
                        float dx = (p2.x - p0.x) * 0.1F;
                        float dy = (p2.y - p1.y) * 0.1F;
                        RectF mid = new RectF(p0.x + dx, p1.y + dy, p2.x - dx, p2.y - dy);
                        return !mid.contains(local.x, local.y) && m0_2.y(pts, local, tolerance, true);
                    }
                    case 2: {
                        if (hitTestPolyH(pts, local)) {
                            return true;
                        }
                        return m0_2.y(pts, local, tolerance, true);
                    }
                    default: {
                        return false;
                    }
                }
            }
            case 14: {
                PointF local = toLocal(pt);
                local.x *= (flippedX ? -1 : 1);
                local.y *= (flippedY ? -1 : 1);
                float scale = getScale();
                float tw = size2.width * scale;
                float th = size2.height * scale;
                ArrayList<PointF> pts = new ArrayList<>();
                Geometry.appendHexagonPoints(pts, tw, th, -0.5F * tw, -0.5F * th);
                switch (componentState) {
                    case 0: {
                        return hitTestPolyI(pts, local);
                    }
                    case 1: {
                        // dx, 10% of the x distance from point 0 to point 3, insets all four
                        // sides, top and bottom included; for points 0 and 3 at x -20 and 20 that
                        // is 4 on every side.
                        PointF p0 = pts.get(0);
                        PointF p1 = pts.get(3);
                        float dx = (p1.x - p0.x) * 0.1F;
                        RectF mid = new RectF(p0.x + dx, p0.y + dx, p1.x - dx, p1.y - dx);
                        return !mid.contains(local.x, local.y) && m0_2.y(pts, local, tolerance, true);
                    }
                    case 2: {
                        if (hitTestPolyI(pts, local)) {
                            return true;
                        }
                        return m0_2.y(pts, local, tolerance, true);
                    }
                    default: {
                        return false;
                    }
                }
            }
            case 15: {
                return hitTestParallelogram(pt, tolerance);
            }
            case 16: {
                return hitTestTrapezoid(pt, tolerance);
            }
            case 17: {
                return hitTestArrowHead(pt, tolerance);
            }
            case 18: {
                return hitTestArrowHeadB(pt, tolerance);
            }
            case 19: {
                return hitTestPolygonA(pt, tolerance);
            }
            case 21: {
                return hitTestCircleA(pt, tolerance);
            }
            case 22: {
                return hitTestCircleB(pt, tolerance);
            }
            case 23: {
                return hitTestRoundedStrip(pt, tolerance);
            }
            case 24: {
                return hitTestTriangleA(pt, tolerance);
            }
            case 25: {
                return hitTestTriangleB(pt, tolerance);
            }
            case 26: {
                return hitTestEllipse(pt, tolerance);
            }
            case 27: {
                return hitTestDisc(pt, tolerance);
            }
            case 28: {
                return hitTestDiscWide(pt, tolerance);
            }
            case 29: {
                return hitTestDiscNarrow(pt, tolerance);
            }
            default: {
                return super.containsPoint(pt, tolerance);
            }
        }
    }

    /**
     * Kind 19's test on the addArrowPoints outline. The extra measure is scaled by getScale() like
     * the width and height, so at scale 1 it equals onRelease's value.
     */
    private boolean hitTestPolygonA(PointF pt, float tolerance) {
        PointF local = toLocal(pt);
        local.x *= (flippedX ? -1 : 1);
        local.y *= (flippedY ? -1 : 1);
        float scale = getScale();
        float tw = size2.width * scale;
        float th = size2.height * scale;
        float where = minSize.height * 0.5F * 1.125F * scale;
        ArrayList<PointF> pts = new ArrayList<>();
        IconFactory.addArrowPoints(pts, tw, th, where, -0.5F * tw, -0.5F * th);
        switch (componentState) {
            case 0: {
                return hitTestPolyL(pts, local);
            }
            case 1: {
                // Mode 1 excludes the box between point 6 and point 4, with dx and dy equal to 10%
                // of its spans. Its left and right edges both move right by dx and its top and
                // bottom move in by dy. It also excludes the region from that right edge to point
                // 2's x less dx that lies between two lines through (p2.x - dx, p2.y) with the
                // slopes of edges 1-2 and 3-2. Everything else goes to m0_2.y. The locals top0 to
                // top2 hold points 1 to 3.
                PointF outerLeft = pts.get(6);
                PointF outerRight = pts.get(4);
                float dx = (outerRight.x - outerLeft.x) * 0.1F;
                float dy = (outerRight.y - outerLeft.y) * 0.1F;
                RectF mid = new RectF(outerLeft.x + dx, outerLeft.y + dy, outerRight.x + dx, outerRight.y - dy);
                if (mid.contains(local.x, local.y)) {
                    return false;
                }
                PointF top0 = pts.get(1);
                PointF top1 = pts.get(2);
                PointF top2 = pts.get(3);
                PointF bottomMid = new PointF(top1.x - dx, top1.y);
                if (outerRight.x + dx <= local.x && local.x <= bottomMid.x) {
                    float slope0 = (top1.y - top0.y) / (top1.x - top0.x);
                    float slope1 = (top1.y - top2.y) / (top1.x - top2.x);
                    float upper = slope0 * local.x + (bottomMid.y - slope0 * bottomMid.x);
                    float lower = slope1 * local.x + (bottomMid.y - bottomMid.x * slope1);
                    if (upper < local.y && local.y < lower) {
                        return false;
                    }
                }
                return m0_2.y(pts, local, tolerance, true);
            }
            case 2: {
                if (hitTestPolyL(pts, local)) {
                    return true;
                }
                return m0_2.y(pts, local, tolerance, true);
            }
            default: {
                return false;
            }
        }
    }

    /**
     * Kind 21's test. The fill is the box with a round left end, so the 0.1-height corner rounding
     * that onRelease draws on the right is not cut away. The band comes from
     * hitTestHalfCapsuleOutline.
     */
    private boolean hitTestCircleA(PointF pt, float tolerance) {
        PointF local = toLocal(pt);
        local.x *= (flippedX ? -1 : 1);
        local.y *= (flippedY ? -1 : 1);
        float scale = getScale();
        float tw = size2.width * scale;
        float th = size2.height * scale;
        switch (componentState) {
            case 0: {
                return hitTestHalfCapsuleLeft(tw, th, local);
            }
            case 1: {
                return hitTestHalfCapsuleOutline(tw, th, local, tolerance);
            }
            case 2: {
                if (hitTestHalfCapsuleLeft(tw, th, local)) {
                    return true;
                }
                return hitTestHalfCapsuleOutline(tw, th, local, tolerance);
            }
            default: {
                return false;
            }
        }
    }

    /**
     * Kind 22's test. The fill has both ends round, matching onRelease's two arcs, and the band
     * comes from hitTestCapsuleOutline.
     */
    private boolean hitTestCircleB(PointF pt, float tolerance) {
        PointF local = toLocal(pt);
        local.x *= (flippedX ? -1 : 1);
        local.y *= (flippedY ? -1 : 1);
        float scale = getScale();
        float tw = size2.width * scale;
        float th = size2.height * scale;
        switch (componentState) {
            case 0: {
                return hitTestHalfCapsuleRight(tw, th, local);
            }
            case 1: {
                return hitTestCapsuleOutline(tw, th, local, tolerance);
            }
            case 2: {
                if (hitTestHalfCapsuleRight(tw, th, local)) {
                    return true;
                }
                return hitTestCapsuleOutline(tw, th, local, tolerance);
            }
            default: {
                return false;
            }
        }
    }

    /**
     * Tolerance and componentState are never read here, so every mode tests the filled shape only. The
     * shape is the bounding box minus five triangles. All their sizes are fractions of the width,
     * because onAttach makes the height 0.88 of the width.
     */
    private boolean hitTestRoundedStrip(PointF pt, float tolerance) {
        PointF local = toLocal(pt);
        local.x *= (flippedX ? -1 : 1);
        local.y *= (flippedY ? -1 : 1);
        float scale = getScale();
        float tw = size2.width * scale;
        float th = size2.height * scale;
        RectF rc = new RectF(-0.5F * tw, -0.5F * th, 0.5F * tw, 0.5F * th);
        if (rc.contains(local.x, local.y)) {
            // For a 200 x 176 box (top -88, bottom 88), the first triangle cuts the bottom-right
            // corner with vertices (27, 88), (100, 4) and (100, 88). The second mirrors it on the
            // left.
            PointF corner0 = new PointF(0.135F * tw, rc.bottom);
            PointF corner1 = new PointF(rc.right, rc.top + 0.46F * tw);
            PointF corner2 = new PointF(rc.right, rc.bottom);
            if (IconFactory.isPointInTriangle(local, corner0, corner1, corner2)) {
                return false;
            }
            corner0.set(-0.135F * tw, rc.bottom);
            corner1.set(rc.left, rc.top + 0.46F * tw);
            corner2.set(rc.left, rc.bottom);
            if (IconFactory.isPointInTriangle(local, corner0, corner1, corner2)) {
                return false;
            }
            // The next two cut the top corners, from (73, -88) and (-73, -88) on the top edge down
            // to y -54 on each side, for the same box.
            corner0.set(0.365F * tw, rc.top);
            corner2.set(rc.right, rc.top);
            corner1.set(rc.right, rc.top + 0.17F * tw);
            if (IconFactory.isPointInTriangle(local, corner0, corner1, corner2)) {
                return false;
            }
            corner0.set(-0.365F * tw, rc.top);
            corner2.set(rc.left, rc.top);
            corner1.set(rc.left, rc.top + 0.17F * tw);
            if (IconFactory.isPointInTriangle(local, corner0, corner1, corner2)) {
                return false;
            }
            // The last cuts a notch in the top middle, from x -33 to 33 down to (0, -60) for the
            // same box. A point inside the box and outside all five triangles is a hit.
            corner0.set(-0.165F * tw, rc.top);
            corner1.set(0.165F * tw, rc.top);
            corner2.set(rc.centerX(), tw * 0.14F + rc.top);
            return !IconFactory.isPointInTriangle(local, corner0, corner1, corner2);
        }
        return false;
    }

    /**
     * Kind 24's test on IconFactory.addHexagonPoints. hitTestPolyN bounds the shape by point 5's
     * x, point 0's y, point 1's x and point 3's y, so it needs that vertex layout.
     */
    private boolean hitTestTriangleA(PointF pt, float tolerance) {
        PointF local = toLocal(pt);
        local.x *= (flippedX ? -1 : 1);
        local.y *= (flippedY ? -1 : 1);
        float scale = getScale();
        float tw = size2.width * scale;
        float th = size2.height * scale;
        ArrayList<PointF> pts = new ArrayList<>();
        IconFactory.addHexagonPoints(pts, tw, th, -0.5F * tw, -0.5F * th);
        switch (componentState) {
            case 0: {
                return hitTestPolyN(pts, local);
            }
            case 1: {
                // Mode 1 builds a smaller six-point copy. Points 0 and 3 move inward by 10% of the
                // height. The side points keep their y and move to 10% of the width in from the
                // left and right. A touch inside the copy misses; the rest goes to m0_2.y.
                PointF p0 = pts.get(0);
                PointF p1 = pts.get(3);
                float left = pts.get(5).x;
                float right = pts.get(1).x;
                float gap = (right - left) * 0.1F;
                float dy = (p1.y - p0.y) * 0.1F;
                float innerLeft = left + gap;
                float innerRight = right - gap;
                ArrayList<PointF> pts2 = new ArrayList<>();
                pts2.add(new PointF(p0.x, p0.y + dy));
                pts2.add(new PointF(innerRight, pts.get(1).y));
                pts2.add(new PointF(innerRight, pts.get(2).y));
                pts2.add(new PointF(p0.x, p1.y - dy));
                pts2.add(new PointF(innerLeft, pts.get(4).y));
                pts2.add(new PointF(innerLeft, pts.get(5).y));
                return !hitTestPolyN(pts2, local) && m0_2.y(pts, local, tolerance, true);
            }
            case 2: {
                if (hitTestPolyN(pts, local)) {
                    return true;
                }
                return m0_2.y(pts, local, tolerance, true);
            }
            default: {
                return false;
            }
        }
    }

    /**
     * Kind 25's test on IconFactory.addOctagonPoints, with hitTestPolyO as the fill test.
     */
    private boolean hitTestTriangleB(PointF pt, float tolerance) {
        PointF local = toLocal(pt);
        local.x *= (flippedX ? -1 : 1);
        local.y *= (flippedY ? -1 : 1);
        float scale = getScale();
        float tw = size2.width * scale;
        float th = size2.height * scale;
        ArrayList<PointF> pts = new ArrayList<>();
        IconFactory.addOctagonPoints(pts, tw, th, -0.5F * tw, -0.5F * th);
        switch (componentState) {
            case 0: {
                return hitTestPolyO(pts, local);
            }
            case 1: {
                // Mode 1 carves out a disc. Its centre is midway between points 1 and 6
                // horizontally and between points 0 and 3 vertically. Its radius is 0.4 times
                // point 1's x, so point 1 at x 40 gives 16. Touches inside the disc miss and the
                // rest go to m0_2.y.
                PointF topRight = pts.get(1);
                PointF topLeft = pts.get(6);
                PointF rightMid = pts.get(0);
                PointF leftMid = pts.get(3);
                float center0 = 0.5F * (topRight.x + topLeft.x);
                float center1 = 0.5F * (rightMid.y + leftMid.y);
                float radius = pts.get(1).x * 0.4F;
                float delta0 = local.x - center0;
                float delta1 = local.y - center1;
                return !((delta1 * delta1) + (delta0 * delta0) < (radius * radius)) && m0_2.y(pts, local, tolerance, true);
            }
            case 2: {
                if (hitTestPolyO(pts, local)) {
                    return true;
                }
                return m0_2.y(pts, local, tolerance, true);
            }
            default: {
                return false;
            }
        }
    }

    /**
     * Kind 26's test, with no flip negation and no use of tolerance. The circle's radius is
     * getScale() * size2.height / 2. Example: a 200 x 100 shape at scale 1 has radius 50, and a
     * touch at (80, 20) maps to (40, 20), squared distance 2000, inside 2500. Mode 1 accepts
     * squared distances from (0.8 r)^2 to (1.2 r)^2, and mode 2 anything up to 1.2 r.
     */
    private boolean hitTestEllipse(PointF pt, float tolerance) {
        PointF local = toLocal(pt);
        float shrink = size2.height * 0.5F;
        float dist = getScale() * shrink;
        // 横向按宽高比压缩, 把椭圆变成圆来判断
        float dx = local.x / size2.width * size2.height;
        local.x = dx;
        switch (componentState) {
            case 0: {
                return local.y * local.y + dx * dx <= dist * dist;
            }
            case 1: {
                float inner = 0.8F * dist;
                float d2 = local.y * local.y + dx * dx;
                if (d2 < inner * inner) {
                    return false;
                }
                float outer = dist * 1.2F;
                return d2 <= outer * outer;
            }
            case 2: {
                float ty = dist * 1.2F;
                return local.y * local.y + dx * dx <= ty * ty;
            }
            default: {
                return false;
            }
        }
    }

    /**
     * Kind 27's test on a circle of radius getScale() * size2.width / 2, ignoring size2.height and
     * flips. tolerance enters as its square root. With radius 108 and tolerance 16 the outer limit
     * is 112, and mode 1 also requires more than 0.55 * 108 = 59.4 from the centre. Mode 0 ignores
     * tolerance.
     */
    private boolean hitTestDisc(PointF pt, float tolerance) {
        PointF local = toLocal(pt);
        float radius = size2.width * 0.5F;
        float dist = getScale() * radius;
        float d2 = local.y * local.y + local.x * local.x;
        switch (componentState) {
            case 0: {
                return d2 <= dist * dist;
            }
            case 1: {
                float ty = 0.55F * dist;
                return d2 > ty * ty && d2 <= (dist + (float) Math.sqrt(tolerance)) * (dist + (float) Math.sqrt(tolerance));
            }
            case 2: {
                float ty = dist + (float) Math.sqrt(tolerance);
                return d2 <= ty * ty;
            }
            default: {
                return false;
            }
        }
    }

    /**
     * Kind 28's variant. It is identical to hitTestDisc except that mode 1's hole is 0.6 of the
     * radius.
     */
    private boolean hitTestDiscWide(PointF pt, float tolerance) {
        PointF local = toLocal(pt);
        float radius = size2.width * 0.5F;
        float dist = getScale() * radius;
        float d2 = local.y * local.y + local.x * local.x;
        switch (componentState) {
            case 0: {
                return d2 <= dist * dist;
            }
            case 1: {
                float ty = 0.6F * dist;
                return d2 > ty * ty && d2 <= (dist + (float) Math.sqrt(tolerance)) * (dist + (float) Math.sqrt(tolerance));
            }
            case 2: {
                float ty = dist + (float) Math.sqrt(tolerance);
                return d2 <= ty * ty;
            }
            default: {
                return false;
            }
        }
    }

    /**
     * Kind 29's variant. Mode 1's hole is 0.65 of the radius, so the accepted ring is the thinnest
     * of the three disc tests.
     */
    private boolean hitTestDiscNarrow(PointF pt, float tolerance) {
        PointF local = toLocal(pt);
        float radius = size2.width * 0.5F;
        float dist = getScale() * radius;
        float d2 = local.y * local.y + local.x * local.x;
        switch (componentState) {
            case 0: {
                return d2 <= dist * dist;
            }
            case 1: {
                float ty = 0.65F * dist;
                return d2 > ty * ty && d2 <= (dist + (float) Math.sqrt(tolerance)) * (dist + (float) Math.sqrt(tolerance));
            }
            case 2: {
                float ty = dist + (float) Math.sqrt(tolerance);
                return d2 <= ty * ty;
            }
            default: {
                return false;
            }
        }
    }

    /**
     * Kind 15's test, with hitTestPolyK as the fill. In mode 1, dx is 10% of the x distance from
     * point 0 to point 3 and insets every side of the excluded box.
     */
    private boolean hitTestParallelogram(PointF pt, float tolerance) {
        PointF local = toLocal(pt);
        local.x *= (flippedX ? -1 : 1);
        local.y *= (flippedY ? -1 : 1);
        float scale = getScale();
        float tw = size2.width * scale;
        float th = size2.height * scale;
        ArrayList<PointF> pts = new ArrayList<>();
        ShapeFactory.appendArrowRightPoints(pts, tw, th, -0.5F * tw, -0.5F * th);
        switch (componentState) {
            case 0: {
                return hitTestPolyK(pts, local);
            }
            case 1: {
                PointF p0 = pts.get(0);
                PointF p1 = pts.get(3);
                float dx = (p1.x - p0.x) * 0.1F;
                RectF mid = new RectF(p0.x + dx, p0.y + dx, p1.x - dx, p1.y - dx);
                return !mid.contains(local.x, local.y) && m0_2.y(pts, local, tolerance, true);
            }
            case 2: {
                if (hitTestPolyK(pts, local)) {
                    return true;
                }
                return m0_2.y(pts, local, tolerance, true);
            }
            default: {
                return false;
            }
        }
    }

    /**
     * Kind 16's test, with hitTestWedge as the fill. Mode 1 excludes the box from point 0 to point
     * 2, inset by 10% on the right, top and bottom but not on the left.
     */
    private boolean hitTestTrapezoid(PointF pt, float tolerance) {
        PointF local = toLocal(pt);
        local.x *= (flippedX ? -1 : 1);
        local.y *= (flippedY ? -1 : 1);
        float scale = getScale();
        float tw = size2.width * scale;
        float th = size2.height * scale;
        ArrayList<PointF> pts = new ArrayList<>();
        Geometry.appendWedgePoints(pts, tw, th, -0.5F * tw, -0.5F * th);
        switch (componentState) {
            case 0: {
                return hitTestWedge(pts, local);
            }
            case 1: {
                PointF p0 = pts.get(0);
                PointF p1 = pts.get(2);
                float dx = 0.1F * (p1.x - p0.x);
                float dy = 0.1F * (p1.y - p0.y);
                RectF mid = new RectF(p0.x, p0.y + dy, p1.x - dx, p1.y - dy);
                return !mid.contains(local.x, local.y) && m0_2.y(pts, local, tolerance, true);
            }
            case 2: {
                if (hitTestWedge(pts, local)) {
                    return true;
                }
                return m0_2.y(pts, local, tolerance, true);
            }
            default: {
                return false;
            }
        }
    }

    private boolean hitTestArrowHead(PointF pt, float tolerance) {
        PointF local = toLocal(pt);
        local.x *= (flippedX ? -1 : 1);
        local.y *= (flippedY ? -1 : 1);
        float scale = getScale();
        float tw = size2.width * scale;
        float th = size2.height * scale;
        ArrayList<PointF> pts = new ArrayList<>();
        ShapeFactory.appendTrianglePoints(pts, tw, th, -0.5F * tw, -0.5F * th);
        switch (componentState) {
            case 0: {
                PointF p0 = pts.get(0);
                PointF p1 = pts.get(1);
                PointF p2 = pts.get(2);
                return IconFactory.isPointInTriangle(local, p0, p1, p2);
            }
            case 1: {
                // Mode 1 builds an inner triangle. Its apex is (right, top1), three quarters
                // across and 10% down. Its two sides run parallel to the lines from (right, top0)
                // to the bottom corners and are cut at bottom1. Traced for 200 x 100: apex (50,
                // -40), slopes 2 and -0.667, base points (90, 40) and (-70, 40). Touches inside it
                // miss.
                ArrayList<PointF> pts2 = new ArrayList<>();
                float left0 = -0.5F * tw + 0.0F;
                float top0 = -0.5F * th + 0.0F;
                float bottom = top0 + th;
                float right = left0 + tw * 0.75F;
                float inset = th * 0.1F;
                float top1 = top0 + inset;
                float bottom1 = bottom - inset;
                float height = bottom - top0;
                float slopeRight = height / (left0 - right);
                float slopeLeft = height / (left0 + tw - right);
                float offsetTop = top1 - slopeLeft * right;
                float offsetBottom = top1 - slopeRight * right;
                pts2.add(new PointF(right, top1));
                pts2.add(new PointF(((bottom1 - offsetTop) / slopeLeft), bottom1));
                pts2.add(new PointF(((bottom1 - offsetBottom) / slopeRight), bottom1));
                PointF p0 = pts2.get(0);
                PointF p1 = pts2.get(1);
                PointF p2 = pts2.get(2);
                return !IconFactory.isPointInTriangle(local, p0, p1, p2) && m0_2.y(pts, local, tolerance, true);
            }
            case 2: {
                PointF p0 = pts.get(0);
                PointF p1 = pts.get(1);
                PointF p2 = pts.get(2);
                if (IconFactory.isPointInTriangle(local, p0, p1, p2)) {
                    return true;
                }
                return m0_2.y(pts, local, tolerance, true);
            }
            default: {
                return false;
            }
        }
    }

    private boolean hitTestArrowHeadB(PointF pt, float tolerance) {
        PointF local = toLocal(pt);
        local.x *= (flippedX ? -1 : 1);
        local.y *= (flippedY ? -1 : 1);
        float scale = getScale();
        float tw = size2.width * scale;
        float th = size2.height * scale;
        ArrayList<PointF> pts = new ArrayList<>();
        Geometry.appendRightTrianglePoints(pts, tw, th, -0.5F * tw, -0.5F * th);
        switch (componentState) {
            case 0: {
                PointF p0 = pts.get(0);
                PointF p1 = pts.get(1);
                PointF p2 = pts.get(2);
                return IconFactory.isPointInTriangle(local, p0, p1, p2);
            }
            case 1: {
                // Mode 1 builds an inner right triangle. Its corner is (left1, top1), 10% in from
                // the left and top. Its hypotenuse is parallel to the box diagonal from
                // bottom-left to top-right, moved left by inset. Traced for 180 x 100: slope
                // -0.556, offset -10, vertices (-72, -40), (54, -40) and (-72, 30). Touches inside
                // it miss.
                ArrayList<PointF> pts2 = new ArrayList<>();
                float left0 = -0.5F * tw + 0.0F;
                float top0 = -0.5F * th + 0.0F;
                float right = left0 + tw;
                float inset = tw * 0.1F;
                float left1 = left0 + inset;
                float inset2 = th * 0.1F;
                float top1 = top0 + inset2;
                float height = (top0 + th) - top0;
                float slope = height / (left0 - right);
                float offset = top0 - slope * (right - inset);
                pts2.add(new PointF(left1, top1));
                pts2.add(new PointF(((top1 - offset) / slope), top1));
                pts2.add(new PointF(left1, slope * left1 + offset));
                PointF p0 = pts2.get(0);
                PointF p1 = pts2.get(1);
                PointF p2 = pts2.get(2);
                return !IconFactory.isPointInTriangle(local, p0, p1, p2) && m0_2.y(pts, local, tolerance, true);
            }
            case 2: {
                PointF p0 = pts.get(0);
                PointF p1 = pts.get(1);
                PointF p2 = pts.get(2);
                if (IconFactory.isPointInTriangle(local, p0, p1, p2)) {
                    return true;
                }
                return m0_2.y(pts, local, tolerance, true);
            }
            default: {
                return false;
            }
        }
    }

    /**
     * Outline band for kind 21. The box is grown by sqrt(tolerance). Left of the half-circle's
     * centre, a hit needs distance from (centerX, 0) between 0.4 th and the padded half height.
     * Elsewhere, a hit must avoid the inner box from centerX to 0.4 tw. Example 250 x 100,
     * tolerance 25: centre -75, inner radius 40, outer 55. (-120, 0) hits at distance 45, (-110,
     * 0) misses at 35.
     */
    public static boolean hitTestHalfCapsuleOutline(float tw, float th, PointF local, float tolerance) {
        float pad = (float) Math.sqrt(tolerance);
        float halfW = tw * 0.5F + pad;
        float halfH = th * 0.5F + pad;
        if (new RectF(-halfW, -halfH, halfW, halfH).contains(local.x, local.y)) {
            float inner = th * 0.4F;
            float centerX = -((tw - th) * 0.5F);
            if (local.x < centerX) {
                float dx = local.x - centerX;
                float dy = local.y;
                float d2 = dy * dy + dx * dx;
                if (!(d2 < halfH * halfH) || !(d2 > inner * inner)) {
                    return false;
                }
            } else if (new RectF(centerX, -inner, tw * 0.4F, inner).contains(local.x, local.y)) {
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * Returns true as soon as any of six m0_2.x calls does; each call gets one segment's
     * endpoints, the touch and the tolerance. The segments are rc's four sides plus two corner
     * diagonals. One runs from (right, bottom - cut) to (right - cut, bottom), the other from
     * (left, top + cut) to (left + cut, top), with cut = 0.4 * height, which is 40 for a 100-high
     * box.
     */
    public static boolean hitTestRectEdges(RectF rc, PointF local, float tolerance) {
        if (m0_2.x(rc.left, rc.top, rc.right, rc.top, local.x, local.y, tolerance)) {
            return true;
        }
        if (m0_2.x(rc.right, rc.top, rc.right, rc.bottom, local.x, local.y, tolerance)) {
            return true;
        }
        if (m0_2.x(rc.right, rc.bottom, rc.left, rc.bottom, local.x, local.y, tolerance)) {
            return true;
        }
        if (m0_2.x(rc.left, rc.bottom, rc.left, rc.top, local.x, local.y, tolerance)) {
            return true;
        }
        float cut = rc.height() * 0.4F;
        if (m0_2.x(rc.right, rc.bottom - cut, rc.right - cut, rc.bottom, local.x, local.y, tolerance)) {
            return true;
        }
        return m0_2.x(rc.left, rc.top + cut, rc.left + cut, rc.top, local.x, local.y, tolerance);
    }

    /**
     * Outline band for kind 22, using the same rules as hitTestHalfCapsuleOutline at both ends.
     * Beyond either half-circle centre, a hit needs a distance from that centre between 0.4 th and
     * the padded half height. Between the centres, a hit must lie outside the inner box of half
     * height 0.4 th. Example 330 x 110, tolerance 25: centres ±110, radii 44 and 60. (160, 0) is
     * 50 away and hits.
     */
    public static boolean hitTestCapsuleOutline(float tw, float th, PointF local, float tolerance) {
        float pad = (float) Math.sqrt(tolerance);
        float halfW = tw * 0.5F + pad;
        float halfH = th * 0.5F + pad;
        if (new RectF(-halfW, -halfH, halfW, halfH).contains(local.x, local.y)) {
            float centerX = (tw - th) * 0.5F;
            float inner = th * 0.4F;
            if (local.x < -centerX) {
                float dx = local.x + centerX;
                float dy = local.y;
                float d2 = dy * dy + dx * dx;
                if (!(d2 < halfH * halfH) || !(d2 > inner * inner)) {
                    return false;
                }
            } else {
                if (!(local.x > centerX)) {
                    return !new RectF(-centerX, -inner, centerX, inner).contains(local.x, local.y);
                }
                float dx = local.x - centerX;
                float dy = local.y;
                float d2 = dy * dy + dx * dx;
                if (!(d2 < halfH * halfH) || !(d2 > inner * inner)) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Same as hitTestRectEdges without the top-left diagonal. It serves kind 5, whose mode 1
     * treats only the right corner region as interior.
     */
    public static boolean hitTestRectEdgesInset(RectF rc, PointF local, float tolerance) {
        if (m0_2.x(rc.left, rc.top, rc.right, rc.top, local.x, local.y, tolerance)) {
            return true;
        }
        if (m0_2.x(rc.right, rc.top, rc.right, rc.bottom, local.x, local.y, tolerance)) {
            return true;
        }
        if (m0_2.x(rc.right, rc.bottom, rc.left, rc.bottom, local.x, local.y, tolerance)) {
            return true;
        }
        if (m0_2.x(rc.left, rc.bottom, rc.left, rc.top, local.x, local.y, tolerance)) {
            return true;
        }
        float cut = rc.height() * 0.4F;
        return m0_2.x(rc.right, rc.bottom - cut, rc.right - cut, rc.bottom, local.x, local.y, tolerance);
    }

    /**
     * Fill for a box whose left end is a half-circle of radius th / 2 centred at x = -(tw - th) /
     * 2. Points right of that centre hit anywhere inside the box. Example 275 x 110: centre -82.5,
     * radius 55. (-120, 20) is at squared distance 1806.25 < 3025 and hits, while (-130, 40) at
     * 3856.25 misses.
     */
    public static boolean hitTestHalfCapsuleLeft(float tw, float th, PointF local) {
        float radius = th * 0.5F;
        RectF rc = new RectF(-0.5F * tw, -radius, 0.5F * tw, radius);
        if (rc.contains(local.x, local.y)) {
            float block = (tw - th) * -0.5F;
            return local.x >= block || (local.y - 0.0F) * (local.y - 0.0F) + (local.x - block) * (local.x - block) < radius * radius;
        }
        return false;
    }

    /**
     * Fill for a box whose left and right ends are half-circles of radius th / 2 centred at x =
     * ±(tw - th) / 2. Points in the straight middle hit, and points beyond it hit only within the
     * radius of the nearer centre. Example 330 x 110: centres ±110, radius 55. (150, 30) gives
     * 1600 + 900 = 2500 < 3025, a hit.
     */
    public static boolean hitTestHalfCapsuleRight(float tw, float th, PointF local) {
        float radius = th * 0.5F;
        RectF rc = new RectF(-0.5F * tw, -radius, 0.5F * tw, radius);
        if (rc.contains(local.x, local.y)) {
            float block = (tw - th) * 0.5F;
            rc = new RectF(-block, -radius, block, radius);
            if (!rc.contains(local.x, local.y)) {
                if (local.x < rc.left) {
                    return (local.y - 0.0F) * (local.y - 0.0F) + (local.x - (-block)) * (local.x - (-block)) < radius * radius;
                }
                return (local.x > rc.right) && (local.y - 0.0F) * (local.y - 0.0F) + (local.x - block) * (local.x - block) < radius * radius;
            }
            return true;
        }
        return false;
    }

    public static boolean hitTestPolyA(ArrayList<PointF> pts, PointF local) {
        // The fill is the body box from point 1 to point 3 plus the head triangle formed by points
        // 0, 1 and 4.
        RectF rect = new RectF(pts.get(1).x, pts.get(1).y, pts.get(3).x, pts.get(3).y);
        if (rect.contains(local.x, local.y)) {
            return true;
        }
        return IconFactory.isPointInTriangle(local, pts.get(0), pts.get(1), pts.get(4));
    }

    /**
     * Fill test for kind 7's twelve points. A hit must first lie inside the overall box from point
     * 9's x and point 0's y to point 2's x and point 5's y. Within it, the column between point
     * 11's x and point 0's x always hits. Left of the column a hit needs the block from point 9 to
     * point 7, and right of it the block from point 1 to point 3.
     */
    public static boolean hitTestPolyB(ArrayList<PointF> pts, PointF local) {
        RectF rect = new RectF(pts.get(9).x, pts.get(0).y, pts.get(2).x, pts.get(5).y);
        if (!rect.contains(local.x, local.y)) {
            return false;
        }
        if (local.x < pts.get(11).x) {
            RectF block = new RectF(pts.get(9).x, pts.get(9).y, pts.get(7).x, pts.get(7).y);
            return block.contains(local.x, local.y);
        } else if (local.x > pts.get(0).x) {
            RectF block = new RectF(pts.get(1).x, pts.get(1).y, pts.get(3).x, pts.get(3).y);
            return block.contains(local.x, local.y);
        }
        return true;
    }

    /**
     * Fill test for kind 8. Inside the box from point 7's x and point 0's y to point 2's x and
     * point 4's y, the middle between points 0 and 1 always hits. The left part is covered by
     * triangles (0, 5, 6) and (0, 6, 7), and the right part by (1, 3, 4) and (1, 2, 3).
     */
    public static boolean hitTestPolyC(ArrayList<PointF> pts, PointF local) {
        RectF rect = new RectF(pts.get(7).x, pts.get(0).y, pts.get(2).x, pts.get(4).y);
        if (!rect.contains(local.x, local.y)) {
            return false;
        }
        if (local.x < pts.get(0).x) {
            boolean r0 = IconFactory.isPointInTriangle(local, pts.get(0), pts.get(5), pts.get(6));
            return r0 || IconFactory.isPointInTriangle(local, pts.get(0), pts.get(6), pts.get(7));
        } else if (local.x > pts.get(1).x) {
            boolean r0 = IconFactory.isPointInTriangle(local, pts.get(1), pts.get(3), pts.get(4));
            return r0 || IconFactory.isPointInTriangle(local, pts.get(1), pts.get(2), pts.get(3));
        }
        return true;
    }

    /**
     * Fill test for kind 9 inside the box from point 0 to point 3. Strictly between point 5's x
     * and point 2's x it always hits. On either side, a point between the two lines meeting at
     * point 5, or at point 2 on the right, misses. A point exactly at point 5's x is tested with
     * the right-hand lines through point 2.
     */
    public static boolean hitTestPolyD(ArrayList<PointF> pts, PointF local) {
        RectF rect = new RectF(pts.get(0).x, pts.get(0).y, pts.get(3).x, pts.get(3).y);
        if (!rect.contains(local.x, local.y)) {
            return false;
        }
        if (pts.get(5).x < local.x && local.x < pts.get(2).x) {
            return true;
        } else if (local.x < pts.get(5).x) {
            float slope0 = (pts.get(0).y - pts.get(5).y) / (pts.get(0).x - pts.get(5).x);
            float slope1 = (pts.get(4).y - pts.get(5).y) / (pts.get(4).x - pts.get(5).x);
            float upper = pts.get(5).y - (pts.get(5).x * slope0) + (slope0 * local.x);
            float lower = pts.get(5).y - (pts.get(5).x * slope1) + (slope1 * local.x);
            return local.y <= upper || local.y >= lower;
        }
        float slope0 = (pts.get(1).y - pts.get(2).y) / (pts.get(1).x - pts.get(2).x);
        float slope1 = (pts.get(3).y - pts.get(2).y) / (pts.get(3).x - pts.get(2).x);
        float upper = pts.get(2).y - (pts.get(2).x * slope0) + (slope0 * local.x);
        float lower = pts.get(2).y - (pts.get(2).x * slope1) + (slope1 * local.x);
        return local.y <= upper || local.y >= lower;
    }

    /**
     * Fill test for kind 10. The edge logic is the same as in hitTestPolyJ and hitTestPolyK, and
     * only the bounding box corners differ. Above point 5's y the allowed x range lies between the
     * line through point 0 along edge 0-5 and the line through point 1 along edge 1-2. Below it,
     * the lines follow edges 5-4 and 2-3.
     */
    public static boolean hitTestPolyE(ArrayList<PointF> pts, PointF local) {
        RectF rect = new RectF(pts.get(0).x, pts.get(0).y, pts.get(3).x, pts.get(3).y);
        if (!rect.contains(local.x, local.y)) {
            return false;
        }
        float slope0;
        float slope1;
        float minX;
        float maxX;
        if (local.y <= pts.get(5).y) {
            slope0 = (pts.get(5).y - pts.get(0).y) / (pts.get(5).x - pts.get(0).x);
            slope1 = (pts.get(2).y - pts.get(1).y) / (pts.get(2).x - pts.get(1).x);
            minX = (local.y - (pts.get(0).y - pts.get(0).x * slope0)) / slope0;
            maxX = (local.y - (pts.get(1).y - pts.get(1).x * slope1)) / slope1;
            return minX <= local.x && local.x <= maxX;
        }
        slope0 = (pts.get(4).y - pts.get(5).y) / (pts.get(4).x - pts.get(5).x);
        slope1 = (pts.get(3).y - pts.get(2).y) / (pts.get(3).x - pts.get(2).x);
        minX = (local.y - (pts.get(5).y - pts.get(5).x * slope0)) / slope0;
        maxX = (local.y - (pts.get(2).y - pts.get(2).x * slope1)) / slope1;
        return minX <= local.x && local.x <= maxX;
    }

    /**
     * Fill test for kind 11 inside the box from point 0 to point 2. From point 4's x rightwards it
     * always hits. Further left, points between the lines from point 4 toward points 0 and 3 miss,
     * and points above or below them hit.
     */
    public static boolean hitTestPolyF(ArrayList<PointF> pts, PointF local) {
        RectF rect = new RectF(pts.get(0).x, pts.get(0).y, pts.get(2).x, pts.get(2).y);
        if (!rect.contains(local.x, local.y)) {
            return false;
        }
        if (local.x >= pts.get(4).x) {
            return true;
        }
        float slope0 = (pts.get(0).y - pts.get(4).y) / (pts.get(0).x - pts.get(4).x);
        float slope1 = (pts.get(3).y - pts.get(4).y) / (pts.get(3).x - pts.get(4).x);
        float upper = pts.get(4).y - (pts.get(4).x * slope0) + slope0 * local.x;
        float lower = pts.get(4).y - (pts.get(4).x * slope1) + slope1 * local.x;
        return local.y <= upper || local.y >= lower;
    }

    /**
     * Fill test for kind 12 inside the box from point 0 to point 3. The band from point 5's x to
     * point 2's x hits. Outside it, a hit must lie either between the top and the line along edge
     * 5-0, or between the line along edge 2-3 and the bottom. Neither check looks at which side
     * the point is on.
     */
    public static boolean hitTestPolyG(ArrayList<PointF> pts, PointF local) {
        RectF rect = new RectF(pts.get(0).x, pts.get(0).y, pts.get(3).x, pts.get(3).y);
        if (!rect.contains(local.x, local.y)) {
            return false;
        }
        if (pts.get(5).x <= local.x && local.x <= pts.get(2).x) {
            return true;
        }
        float slope0 = (pts.get(0).y - pts.get(5).y) / (pts.get(0).x - pts.get(5).x);
        float upper = pts.get(5).y - (pts.get(5).x * slope0) + slope0 * local.x;
        if (pts.get(0).y <= local.y && local.y <= upper) {
            return true;
        }
        float slope1 = (pts.get(3).y - pts.get(2).y) / (pts.get(3).x - pts.get(2).x);
        float lower = pts.get(2).y - (pts.get(2).x * slope1) + slope1 * local.x;
        return lower <= local.y && local.y <= pts.get(3).y;
    }

    /**
     * Fill test for kind 13 inside the box from point 0 to point 2. From point 4's x rightwards it
     * always hits. Further left, a hit must lie between the top and the line along edge 4-0.
     */
    public static boolean hitTestPolyH(ArrayList<PointF> pts, PointF local) {
        RectF rect = new RectF(pts.get(0).x, pts.get(0).y, pts.get(2).x, pts.get(2).y);
        if (!rect.contains(local.x, local.y)) {
            return false;
        }
        if (local.x >= pts.get(4).x) {
            return true;
        }
        float slope = (pts.get(0).y - pts.get(4).y) / (pts.get(0).x - pts.get(4).x);
        float upper = pts.get(4).y - (pts.get(4).x * slope) + slope * local.x;
        return pts.get(0).y <= local.y && local.y <= upper;
    }

    /**
     * Fill test for kind 14. The bounding box spans point 5's x to point 2's x and point 0's y to
     * point 3's y. Strictly between points 0 and 3 in x it hits. Left of point 0, a hit must lie
     * between the lines from the tip at point 5 toward points 0 and 4. Otherwise the tip is point
     * 2 and the lines go toward points 1 and 3.
     */
    public static boolean hitTestPolyI(ArrayList<PointF> pts, PointF local) {
        RectF rect = new RectF(pts.get(5).x, pts.get(0).y, pts.get(2).x, pts.get(3).y);
        if (rect.contains(local.x, local.y)) {
            if (pts.get(0).x < local.x && local.x < pts.get(3).x) {
                return true;
            } else if (local.x < pts.get(0).x) {
                PointF tip = pts.get(5);
                float slope0 = (pts.get(0).y - tip.y) / (pts.get(0).x - tip.x);
                float slope1 = (pts.get(4).y - tip.y) / (pts.get(4).x - tip.x);
                float upper = tip.y - (tip.x * slope0) + slope0 * local.x;
                float lower = tip.y - (tip.x * slope1) + slope1 * local.x;
                return upper <= local.y && local.y <= lower;
            } else {
                PointF tip = pts.get(2);
                float slope0 = (pts.get(1).y - tip.y) / (pts.get(1).x - tip.x);
                float slope1 = (pts.get(3).y - tip.y) / (pts.get(3).x - tip.x);
                float upper = tip.y - (tip.x * slope0) + slope0 * local.x;
                float lower = tip.y - (tip.x * slope1) + slope1 * local.x;
                return upper <= local.y && local.y <= lower;
            }
        }
        return false;
    }

    /**
     * Fill test for kind 1, bounded by point 0's x and y, point 2's x and point 3's y, with the
     * same edge logic as hitTestPolyE. Each slanted edge equation is solved for x at the touch's y
     * to get the allowed range.
     */
    public static boolean hitTestPolyJ(ArrayList<PointF> pts, PointF local) {
        RectF rect = new RectF(pts.get(0).x, pts.get(0).y, pts.get(2).x, pts.get(3).y);
        if (!rect.contains(local.x, local.y)) {
            return false;
        }
        float slope0;
        float slope1;
        float minX;
        float maxX;
        if (local.y <= pts.get(5).y) {
            slope0 = (pts.get(5).y - pts.get(0).y) / (pts.get(5).x - pts.get(0).x);
            slope1 = (pts.get(2).y - pts.get(1).y) / (pts.get(2).x - pts.get(1).x);
            minX = (local.y - (pts.get(0).y - pts.get(0).x * slope0)) / slope0;
            maxX = (local.y - (pts.get(1).y - pts.get(1).x * slope1)) / slope1;
            return minX <= local.x && local.x <= maxX;
        }
        slope0 = (pts.get(4).y - pts.get(5).y) / (pts.get(4).x - pts.get(5).x);
        slope1 = (pts.get(3).y - pts.get(2).y) / (pts.get(3).x - pts.get(2).x);
        minX = (local.y - (pts.get(5).y - pts.get(5).x * slope0)) / slope0;
        maxX = (local.y - (pts.get(2).y - pts.get(2).x * slope1)) / slope1;
        return minX <= local.x && local.x <= maxX;
    }

    /**
     * Fill test for kind 15. It matches hitTestPolyE except that the bounding box starts at point
     * 5's x.
     */
    public static boolean hitTestPolyK(ArrayList<PointF> pts, PointF local) {
        RectF rect = new RectF(pts.get(5).x, pts.get(0).y, pts.get(2).x, pts.get(3).y);
        if (!rect.contains(local.x, local.y)) {
            return false;
        }
        float slope0;
        float slope1;
        float minX;
        float maxX;
        if (local.y <= pts.get(5).y) {
            slope0 = (pts.get(5).y - pts.get(0).y) / (pts.get(5).x - pts.get(0).x);
            slope1 = (pts.get(2).y - pts.get(1).y) / (pts.get(2).x - pts.get(1).x);
            minX = (local.y - (pts.get(0).y - pts.get(0).x * slope0)) / slope0;
            maxX = (local.y - (pts.get(1).y - pts.get(1).x * slope1)) / slope1;
            return minX <= local.x && local.x <= maxX;
        }
        slope0 = (pts.get(4).y - pts.get(5).y) / (pts.get(4).x - pts.get(5).x);
        slope1 = (pts.get(3).y - pts.get(2).y) / (pts.get(3).x - pts.get(2).x);
        minX = (local.y - (pts.get(5).y - pts.get(5).x * slope0)) / slope0;
        maxX = (local.y - (pts.get(2).y - pts.get(2).x * slope1)) / slope1;
        return minX <= local.x && local.x <= maxX;
    }

    /**
     * Fill test for kind 19: the box from point 6 to point 4, plus the triangle of points 1, 2 and
     * 3.
     */
    public static boolean hitTestPolyL(ArrayList<PointF> pts, PointF local) {
        RectF rect = new RectF(pts.get(6).x, pts.get(6).y, pts.get(4).x, pts.get(4).y);
        if (rect.contains(local.x, local.y)) {
            return true;
        }
        return IconFactory.isPointInTriangle(local, pts.get(1), pts.get(2), pts.get(3));
    }

    public static boolean hitTestPolyM(ArrayList<PointF> pts, PointF local) {
        // The chamfers cut the top-left, between points 5 and 0, and the bottom-right, between
        // points 2 and 3.
        if (local.y < pts.get(0).y || local.y > pts.get(3).y) {
            return false;
        } else if (local.x < pts.get(5).x || local.x > pts.get(1).x) {
            // Left of point 0, a hit must lie on or below the chamfer line through points 5 and 0.
            // Right of point 3, it must lie on or above the line through points 2 and 3. The band
            // between them always hits.
            return false;
        } else if (local.x < pts.get(0).x) {
            float slope = (pts.get(5).y - pts.get(0).y) / (pts.get(5).x - pts.get(0).x);
            float lower = pts.get(5).y - (pts.get(5).x * slope) + slope * local.x;
            return lower <= local.y && local.y <= pts.get(3).y;
        } else if (local.x > pts.get(3).x) {
            float slope = (pts.get(2).y - pts.get(3).y) / (pts.get(2).x - pts.get(3).x);
            float upper = pts.get(2).y - (pts.get(2).x * slope) + slope * local.x;
            return pts.get(0).y <= local.y && local.y <= upper;
        } else {
            return true;
        }
    }

    /**
     * Fill test for kind 24. Left of point 0's x, a hit must lie between the line along edge 5-0
     * through point 0 and the line along edge 4-3 through point 3. Elsewhere the lines follow
     * edges 1-0 and 2-3 through the same two points.
     */
    public static boolean hitTestPolyN(ArrayList<PointF> pts, PointF local) {
        RectF rect = new RectF(pts.get(5).x, pts.get(0).y, pts.get(1).x, pts.get(3).y);
        if (!rect.contains(local.x, local.y)) {
            return false;
        }
        float slope0;
        float slope1;
        if (local.x < pts.get(0).x) {
            slope0 = (pts.get(0).y - pts.get(5).y) / (pts.get(0).x - pts.get(5).x);
            slope1 = (pts.get(3).y - pts.get(4).y) / (pts.get(3).x - pts.get(4).x);
            float upper = pts.get(0).y - (pts.get(0).x * slope0) + slope0 * local.x;
            float lower = pts.get(3).y - (pts.get(3).x * slope1) + slope1 * local.x;
            return upper <= local.y && local.y <= lower;
        }
        slope0 = (pts.get(0).y - pts.get(1).y) / (pts.get(0).x - pts.get(1).x);
        slope1 = (pts.get(3).y - pts.get(2).y) / (pts.get(3).x - pts.get(2).x);
        float upper = pts.get(0).y - (pts.get(0).x * slope0) + slope0 * local.x;
        float lower = pts.get(3).y - (pts.get(3).x * slope1) + slope1 * local.x;
        return upper <= local.y && local.y <= lower;
    }

    /**
     * Fill test for kind 25, bounded by point 5's x, point 0's y, point 1's x and point 3's y.
     * Left of point 7, a hit must lie between the lines along edges 7-6 and 5-4. Right of point 0,
     * it must lie between the lines along edges 0-1 and 2-3. The middle always hits.
     */
    public static boolean hitTestPolyO(ArrayList<PointF> pts, PointF local) {
        RectF rect = new RectF(pts.get(5).x, pts.get(0).y, pts.get(1).x, pts.get(3).y);
        if (!rect.contains(local.x, local.y)) {
            return false;
        }
        float slope0;
        float slope1;
        if (local.x < pts.get(7).x) {
            slope0 = (pts.get(7).y - pts.get(6).y) / (pts.get(7).x - pts.get(6).x);
            slope1 = (pts.get(5).y - pts.get(4).y) / (pts.get(5).x - pts.get(4).x);
            float upper = pts.get(7).y - (pts.get(7).x * slope0) + slope0 * local.x;
            float lower = pts.get(5).y - (pts.get(5).x * slope1) + slope1 * local.x;
            return upper <= local.y && local.y <= lower;
        } else if (local.x > pts.get(0).x) {
            slope0 = (pts.get(0).y - pts.get(1).y) / (pts.get(0).x - pts.get(1).x);
            slope1 = (pts.get(2).y - pts.get(3).y) / (pts.get(2).x - pts.get(3).x);
            float upper = pts.get(0).y - (pts.get(0).x * slope0) + slope0 * local.x;
            float lower = pts.get(2).y - (pts.get(2).x * slope1) + slope1 * local.x;
            return upper <= local.y && local.y <= lower;
        }
        return true;
    }

    /**
     * Fill test for kind 4: the box from point 0 to point 3, minus the triangle formed by point 1,
     * the box's top-right corner and point 2.
     */
    public static boolean hitTestPolyP(ArrayList<PointF> pts, PointF local) {
        RectF rect = new RectF(pts.get(0).x, pts.get(0).y, pts.get(3).x, pts.get(3).y);
        if (rect.contains(local.x, local.y)) {
            PointF p0 = pts.get(1);
            PointF p1 = new PointF(rect.right, rect.top);
            PointF p2 = pts.get(2);
            return !IconFactory.isPointInTriangle(local, p0, p1, p2);
        }
        return false;
    }

    /**
     * Fill test for kind 16. The right bound is point 2's x, and the left bound is a line of fixed
     * slope -2 through point 0, whatever the size. Example: point 0 at (-50, -25) gives coef0 =
     * -125, so at y 0 the left bound is x = -62.5, and at y 25 it is -75.
     */
    public static boolean hitTestWedge(ArrayList<PointF> pts, PointF local) {
        if (local.y < pts.get(0).y || local.y > pts.get(2).y) {
            return false;
        }
        float slope0 = -2.0F;
        float coef0 = pts.get(0).y - pts.get(0).x * slope0;
        float lower = (local.y - coef0) / slope0;
        return lower <= local.x && local.x <= pts.get(2).x;
    }

    /**
     * Fill test for kind 6. Both sides are lines of fixed slope -2, through point 0 and point 2.
     * Example: points 0 and 2 at (-50, -25) and (50, 25) give coefficients -125 and 125, so at y 0
     * a touch hits for x from -62.5 to 62.5.
     */
    public static boolean hitTestWedgeB(ArrayList<PointF> pts, PointF local) {
        if (local.y < pts.get(0).y || local.y > pts.get(2).y) {
            return false;
        }
        float slope0 = -2.0F;
        float coef0 = pts.get(0).y - pts.get(0).x * slope0;
        float upper = (local.y - coef0) / slope0;
        float slope1 = -2.0F;
        float coef1 = pts.get(2).y - pts.get(2).x * slope1;
        float lower = (local.y - coef1) / slope1;
        return upper <= local.x && local.x <= lower;
    }
}
