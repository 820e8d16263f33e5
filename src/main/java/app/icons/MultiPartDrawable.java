/*
 * Composes one icon from a background page and five child drawables, each placed at its own offset
 * inside the square whose side is size. The constructor picks the children by variant: 1 gets its
 * own set and any other value gets the default set. On each bounds change the base class calls
 * updateLayout, which sizes every child with setBounds and stores its offset, and then
 * updateBounds. drawContent draws the background, then translates each child by its stored offset
 * inside a save/restore pair. This drawable creates no paints of its own.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.RectF;
import app.tiling.MathUtil;

public final class MultiPartDrawable extends BasePaintDrawable {

    public final ArPage background;

    public final BasePaintDrawable firstPart;
    public final BasePaintDrawable secondPart;
    public final BasePaintDrawable thirdPart;
    public final BasePaintDrawable fourthPart;

    public final MarkIcon overlayPart;

    /**
     * Selects both the children and their layout, but the constructor and updateLayout group the
     * values differently. Variant 1 has its own children and uses the default layout. Variant 0
     * has the default children and its own layout. Any other value uses the default of both.
     */
    public final int variant;

    /**
     * Offsets written by updateLayout and read by drawContent; each pair is the top-left corner of
     * one child in the square's coordinates.
     */
    public float firstX;
    public float firstY;
    public float secondX;
    public float secondY;
    public float thirdX;
    public float thirdY;
    public float fourthX;
    public float fourthY;
    public float overlayX;
    public float overlayY;

    public MultiPartDrawable(int variant) {
        this.variant = variant;
        switch (variant) {
            default:
                background = new ArPage(3, true);
                firstPart = new FaceIcon(2, 0);
                secondPart = new PathIcon(7, false, (byte) 0);
                thirdPart = new CloudIcon(1);
                fourthPart = new IconDrawable2(1);
                overlayPart = new MarkIcon(0);
                break;
            case 1:
                background = new ArPage(3, true);
                firstPart = new PathIcon(23, false, (byte) 0);
                secondPart = new LeafIcon(1);
                thirdPart = new MirroredShapeIcon(1, 1);
                fourthPart = new MirroredShapeIcon(0, 1);
                overlayPart = new MarkIcon(0);
                // fourthPart is a BasePaintDrawable, so its final draw() rotates it 160 degrees
                // about its pivot, which its own onBoundsChange sets to the centre of its bounds.
                fourthPart.rotation = 160;
                break;
        }
    }

    @Override
    public PaintStyle[] createPaintStyles() {
        // This runs from the base initializer before variant is assigned, so it sees 0 there.
        // Every branch returns an empty array, so fillPaint and strokePaint stay null.
        switch (variant) {
            default:
                return new PaintStyle[0];
        }
    }

    @Override
    public final void updatePaint() {
        // There is no paint to colour, because createPaintStyles lists no styles.
        switch (variant) {
        }
    }

    @Override
    public final void updateBounds() {
        // Both branches give the same square, for example 0,0 to 48,48 for a size of 48.
        switch (variant) {
            case 0: {
                RectF bounds = obtainRect();
                bounds.set(0f, 0f, size, size);
                break;
            }
            default: {
                RectF bounds = obtainRect();
                bounds.set(0f, 0f, size, size);
            }
        }
    }

    @Override
    public final void updateLayout() {
        switch (variant) {
            case 0: {
                // Only the background takes the full width and height rather than the size square.
                int backgroundWidth = width;
                int backgroundHeight = height;
                background.setBounds(0, 0, backgroundWidth, backgroundHeight);

                // At size 100 the first part is 56 square at (24, 7) and the second part is 56
                // square at (26, 18).
                int firstPartSize = MathUtil.roundToInt(size * 0.56f);
                firstPart.setBounds(0, 0, firstPartSize, firstPartSize);
                firstX = (size * 0.24f);
                firstY = (size * 0.07f);

                int secondPartSize = MathUtil.roundToInt(size * 0.56f);
                secondPart.setBounds(0, 0, secondPartSize, secondPartSize);
                secondX = size * 0.26f;
                secondY = size * 0.18f;

                // In this variant the 0.56 size goes to the fourth part and the 0.39 size to the
                // third part. At size 100 the fourth part is 56 square at (26, 10), and the third
                // part is 39 square at (-2, 40), just past the left edge.
                int thirdPartSize = MathUtil.roundToInt(size * 0.56f);
                fourthPart.setBounds(0, 0, thirdPartSize, thirdPartSize);
                fourthX = size * 0.26f;
                fourthY = size * 0.10f;

                int fourthPartWidth = MathUtil.roundToInt(size * 0.39f);
                thirdPart.setBounds(0, 0, fourthPartWidth, fourthPartWidth);
                thirdX = -size * 0.02f;
                thirdY = size * 0.40f;

                // At size 100 the overlay is 40 square at (-5, 5).
                int overlayPartWidth = MathUtil.roundToInt(size * 0.40f);
                overlayPart.setBounds(0, 0, overlayPartWidth, overlayPartWidth);
                overlayX = -size * 0.05f;
                overlayY = size * 0.05f;
                break;
            }
            default: {
                int backgroundWidth = width;
                int backgroundHeight = height;
                background.setBounds(0, 0, backgroundWidth, backgroundHeight);

                int firstPartSize = MathUtil.roundToInt(size * 0.50f);
                firstPart.setBounds(0, 0, firstPartSize, firstPartSize);
                // This centres the part horizontally using its rounded pixel width: at size 100 it
                // is 50 wide, so firstX = (100 - 50) * 0.5 = 25.
                firstX = (size - firstPartSize) * 0.5f;
                firstY = size * 0.10f;

                int secondPartSize = MathUtil.roundToInt(size * 0.50f);
                secondPart.setBounds(0, 0, secondPartSize, secondPartSize);
                secondX = (size - secondPartSize) * 0.5f;
                secondY = size * 0.37f;

                // At size 100 the third part hangs slightly left at x = -3, while the fourth part
                // and the overlay sit to the right at 67 and 65.
                int thirdPartSize = MathUtil.roundToInt(size * 0.40f);
                thirdPart.setBounds(0, 0, thirdPartSize, thirdPartSize);
                thirdX = -size * 0.03f;
                thirdY = size * 0.42f;

                int fourthPartWidth = MathUtil.roundToInt(size * 0.30f);
                fourthPart.setBounds(0, 0, fourthPartWidth, fourthPartWidth);
                fourthX = size * 0.67f;
                fourthY = size * 0.50f;

                int overlayPartWidth = MathUtil.roundToInt(size * 0.40f);
                overlayPart.setBounds(0, 0, overlayPartWidth, overlayPartWidth);
                overlayX = size * 0.65f;
                overlayY = size * 0.20f;
            }
        }
    }

    @Override
    public final void drawContent(Canvas canvas) {
        // Later parts paint over earlier ones. Variant 0 draws the fourth part before the third,
        // so the third part and the overlay cover it. Other variants draw the third part and then
        // the fourth.
        switch (variant) {
            case 0:
                // The background is drawn in the canvas already translated, rotated and scaled by
                // draw(), before any child offset is applied.
                background.draw(canvas);

                // Draw first part.
                canvas.save();
                // Each save/restore pair limits its translate to one child, so every offset is
                // measured from the square's origin and not from the previous child.
                canvas.translate(firstX, firstY);
                firstPart.draw(canvas);
                canvas.restore();

                // Draw second part.
                canvas.save();
                canvas.translate(secondX, secondY);
                secondPart.draw(canvas);
                canvas.restore();

                // Draw fourth part.
                canvas.save();
                canvas.translate(fourthX, fourthY);
                fourthPart.draw(canvas);
                canvas.restore();

                // Draw third part.
                canvas.save();
                canvas.translate(thirdX, thirdY);
                thirdPart.draw(canvas);
                canvas.restore();

                // Draw overlay part.
                canvas.save();
                canvas.translate(overlayX, overlayY);
                overlayPart.draw(canvas);
                canvas.restore();
                break;
            default:
                background.draw(canvas);

                // Draw first part.
                canvas.save();
                canvas.translate(firstX, firstY);
                firstPart.draw(canvas);
                canvas.restore();

                // Draw second part.
                canvas.save();
                canvas.translate(secondX, secondY);
                secondPart.draw(canvas);
                canvas.restore();

                // Draw third part.
                canvas.save();
                canvas.translate(thirdX, thirdY);
                thirdPart.draw(canvas);
                canvas.restore();

                // Draw fourth part.
                canvas.save();
                canvas.translate(fourthX, fourthY);
                fourthPart.draw(canvas);
                canvas.restore();

                // Draw overlay part.
                canvas.save();
                canvas.translate(overlayX, overlayY);
                overlayPart.draw(canvas);
                canvas.restore();
        }
    }

    private void resetFrame() {
    }

    private void clearFrame() {
    }
}
