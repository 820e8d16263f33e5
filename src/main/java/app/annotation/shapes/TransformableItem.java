/*
 * Keeps an item's placement: a center both in pixels (centerPt) and as a fraction of the container
 * (centerRef), a rotation in whole degrees, flip flags, and a scale made of baseScale, derived
 * from the container, times userScale. Each method here that changes one form of the center then
 * syncs the other, so the two agree across container resizes. The Matrix from a LazyValue is reset
 * before each coordinate conversion.
 */
package app.annotation.shapes;

import app.colorbar.IntSize;
import app.icon2.ShapeProvider;
import lazy.LazyValue;
import app.shape.CircleHandleShape;

import android.graphics.Matrix;
import android.graphics.PointF;

public abstract class TransformableItem extends CanvasItem {

    public final float baseSize;
    public float baseScale;
    public boolean flippedX;
    public boolean flippedY;
    /**
     * Held in whole degrees. The fractions left over from rotate drags wait in rotationRemainder.
     */
    public int rotation;
    public float padding;
    public final LazyValue matrix;
    public final PointF centerPt;
    public final PointF centerRef;
    public float userScale;
    /** Part of a degree turned by a rotate drag and not yet added to rotation. */
    private float rotationRemainder;

    public TransformableItem(float baseSize) {
        PointF centerRef = new PointF();
        this.centerRef = centerRef;
        PointF centerPt = new PointF();
        this.centerPt = centerPt;
        this.baseSize = baseSize;
        this.baseScale = 1.0f;
        this.userScale = 1.0f;
        this.matrix = new LazyValue(new ShapeProvider(26));
    }

    /**
     * Adds a rotate drag's turn to rotation in whole degrees and carries the fraction not yet
     * added to the next call, so a slow drag, under one degree an event, still turns the item.
     */
    protected final void addRotation(float degrees) {
        // For example, three calls of 0.4 add 0, 0 and then 1 degree, leaving 0.2. The int cast
        // truncates toward zero, so a turn of -1.5 adds -1 and keeps -0.5.
        float turned = rotationRemainder + degrees;
        rotation += (int) turned;
        rotationRemainder = turned - (int) turned;
    }

    public void flipX() {
        flippedX = !flippedX;
    }

    public void flipY() {
        flippedY = !flippedY;
    }

    public boolean isFlippedX() {
        return flippedX;
    }

    public boolean canFlipX() {
        return !(this instanceof CircleHandleShape);
    }

    public boolean isFlippedY() {
        return flippedY;
    }

    public boolean canFlipY() {
        return !(this instanceof CircleHandleShape);
    }

    public final PointF toLocal(PointF pt) {
        // Example: with rotation 90, center (100, 100) and point (100, 150), the offset (0, 50)
        // turned by -90 degrees gives local (50, 0).
        float[] local = {pt.x - this.centerPt.x, pt.y - this.centerPt.y};
        float[] result = new float[2];
        getMatrix().reset();
        getMatrix().setRotate(-rotation);
        getMatrix().mapPoints(result, local);
        return new PointF(result[0], result[1]);
    }

    public final void initCenter(PointF newCenter) {
        // newCenter is a fraction of the container and becomes pixels through the current
        // containerSize.
        this.centerRef.set(newCenter.x, newCenter.y);
        syncPtFromRef();
    }

    public final void translate(float dx, float dy) {
        this.centerPt.offset(dx, dy);
        syncRefFromPt();
    }

    public abstract void onScaleChanged();

    public final void rotateBy(int deltaDegrees) {
        this.rotation += deltaDegrees;
    }

    public final void updateSize(IntSize newSize, float newMinDimension) {
        this.containerSize.set(newSize);
        this.scale = newMinDimension;
        // With newMinDimension 1080 and baseSize 360, baseScale is 3 and padding is 27.
        this.baseScale = newMinDimension / this.baseSize;
        this.padding = newMinDimension * 0.025f;
    }

    public final float getScale() {
        // userScale starts at 1, so until setScale2 is called the scale is baseScale alone.
        return this.baseScale * this.userScale;
    }

    public final void setScale2(float newScale) {
        userScale = newScale;
        onScaleChanged();
    }

    public final Matrix getMatrix() {
        return (Matrix) matrix.getValue();
    }

    public final void setCenterXY(float x, float y) {
        centerPt.set(x, y);
        syncRefFromPt();
    }

    public final void syncRefFromPt() {
        // Needs a non-zero container width and height. With a zero one, the float division gives
        // an infinite or NaN fraction.
        centerRef.set(centerPt.x / containerSize.width, centerPt.y / containerSize.height);
    }

    public final void syncPtFromRef() {
        centerPt.set(centerRef.x * containerSize.width, centerRef.y * containerSize.height);
    }
}
