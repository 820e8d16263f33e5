/*
 * Draws one of seven square composite icons, chosen by the variant number fixed at construction.
 * The constructor builds the main shape (a Path for variants 0 to 2, an ArPage for 3 to 6) and
 * four child drawables in the base, left, right and bottom slots. updateLayout sizes each child
 * from size and stores its offset; drawContent then draws the main shape and each child translated
 * to that offset. Every method switches on the same variant, so each branch assumes the child
 * types the constructor made for that number. Only the Path-based variants get a fill colour and
 * the inherited paint styles.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.color.AppUtils;
import app.geometry.GraphicsUtils;
import app.path2.IconFactory;
import app.tiling.MathUtil;
import app.util.Preconditions;

public final class VariantIcon extends BasePaintDrawable {
  /**
   * Declared as the common base type so each variant can store different child classes; each
   * method casts them back to the concrete type for its variant.
   */
  public final BasePaintDrawable baseShape, leftShape, rightShape, bottomShape;
  /**
   * Offsets pair with slots per variant, not by name. In variants 1, 5 and 6, leftShape is drawn
   * at bottomX/bottomY, rightShape at leftX/leftY and bottomShape at rightX/rightY.
   */
  public float baseX, baseY;
  public float leftX, leftY;
  public float rightX, rightY;
  public float bottomX, bottomY;
  // Either a Path or a ArPage, depending on the variant.
  public final Object path;
  /**
   * Set once in the constructor; it selects the branch in every method.
   */
  public final int variant;

  @Override
  public final void drawContent(Canvas output) {
    // Variants 0 to 2 share the same steps: fill the crown path, stroke it, then draw the four
    // children.
    switch (variant) {
      case 0: {
        Path p = (Path) path;
        Paint fp = fillPaint;
        Preconditions.checkNotNull(fp);

        // Fill first so the stroke from drawPathAndSave lies on top.
        output.drawPath(p, fp);

        Paint sp = strokePaint;
        GraphicsUtils.drawPathAndSave(sp, output, p, sp);

        {
          output.translate(baseX, baseY);
          ((PairIconDrawable) baseShape).draw(output);
          output.restore();
        }

        {
          output.save();
          output.translate(bottomX, bottomY);
          ((StarIcon) bottomShape).draw(output);
          output.restore();
        }

        {
          output.save();
          output.translate(leftX, leftY);
          ((IconVariant) leftShape).draw(output);
          output.restore();
        }

        {
          output.save();
          output.translate(rightX, rightY);
          ((IconVariant) rightShape).draw(output);
          output.restore();
        }

        break;
      }
      // Uses the same steps as variant 0, but with the swapped slot-to-offset pairing described at
      // the fields.
      case 1: {
        Path p = (Path) path;
        Paint fp = fillPaint;
        Preconditions.checkNotNull(fp);

        output.drawPath(p, fp);

        Paint sp = strokePaint;
        GraphicsUtils.drawPathAndSave(sp, output, p, sp);

        {
          output.translate(baseX, baseY);
          ((PairIconDrawable) baseShape).draw(output);
          output.restore();
        }

        {
          output.save();
          output.translate(bottomX, bottomY);
          ((CloudIcon) leftShape).draw(output);
          output.restore();
        }

        {
          output.save();
          output.translate(leftX, leftY);
          ((MarkIcon) rightShape).draw(output);
          output.restore();
        }

        {
          output.save();
          output.translate(rightX, rightY);
          ((LoaderShape) bottomShape).draw(output);
          output.restore();
        }

        break;
      }
      // Variant 2 pairs each slot with its own offset fields, as variant 0 does.
      case 2: {
        Path p = (Path) path;
        Paint fp = fillPaint;
        Preconditions.checkNotNull(fp);

        output.drawPath(p, fp);

        Paint sp = strokePaint;
        GraphicsUtils.drawPathAndSave(sp, output, p, sp);

        {
          output.translate(baseX, baseY);
          ((PairIconDrawable) baseShape).draw(output);
          output.restore();
        }

        {
          output.save();
          output.translate(bottomX, bottomY);
          ((IconDrawable) bottomShape).draw(output);
          output.restore();
        }

        {
          output.save();
          output.translate(leftX, leftY);
          ((FaceIcon) leftShape).draw(output);
          output.restore();
        }

        {
          output.save();
          output.translate(rightX, rightY);
          ((PathIcon) rightShape).draw(output);
          output.restore();
        }

        break;
      }
      // From variant 3 on, the main shape is a ArPage that draws itself instead of a filled
      // Path, so fillPaint and strokePaint are not used here.
      case 3: {
        ((ArPage) path).draw(output);
        {
          output.save();
          output.translate(baseX, baseY);
          ((GearIcon) baseShape).draw(output);
          output.restore();
        }

        {
          output.save();
          output.translate(bottomX, bottomY);
          ((IconDrawable) bottomShape).draw(output);
          output.restore();
        }

        {
          output.save();
          output.translate(leftX, leftY);
          ((PathIcon) leftShape).draw(output);
          output.restore();
        }

        {
          output.save();
          output.translate(rightX, rightY);
          ((StarIcon) rightShape).draw(output);
          output.restore();
        }

        break;
      }
      // The page draws first, then the three faces and the path icon on top of it.
      case 4: {
        ((ArPage) path).draw(output);
        {
          output.save();
          output.translate(baseX, baseY);
          ((FaceIcon) baseShape).draw(output);
          output.restore();
        }

        {
          output.save();
          output.translate(leftX, leftY);
          ((PathIcon) leftShape).draw(output);
          output.restore();
        }

        {
          output.save();
          output.translate(rightX, rightY);
          ((FaceIcon) rightShape).draw(output);
          output.restore();
        }

        {
          output.save();
          output.translate(bottomX, bottomY);
          ((FaceIcon) bottomShape).draw(output);
          output.restore();
        }

        break;
      }
      // The page draws first, then the eye and the two VariantIcon2 children.
      case 5: {
        ((ArPage) path).draw(output);
        {
          output.save();
          output.translate(baseX, baseY);
          ((IconDrawable2) baseShape).draw(output);
          output.restore();
        }

        {
          output.save();
          output.translate(bottomX, bottomY);
          ((EyeIcon) leftShape).draw(output);
          output.restore();
        }

        {
          output.save();
          output.translate(rightX, rightY);
          ((VariantIcon2) bottomShape).draw(output);
          output.restore();
        }

        {
          output.save();
          output.translate(leftX, leftY);
          ((VariantIcon2) rightShape).draw(output);
          output.restore();
        }

        break;
      }
      // This branch draws variant 6's children and casts path to ArPage, so it depends on the
      // constructor's variant 6 set.
      default: {
        ((ArPage) path).draw(output);
        {
          output.save();
          output.translate(baseX, baseY);
          ((PathIcon) baseShape).draw(output);
          output.restore();
        }

        {
          output.save();
          output.translate(bottomX, bottomY);
          ((MarkIcon) leftShape).draw(output);
          output.restore();
        }

        {
          output.save();
          output.translate(rightX, rightY);
          ((LeafIcon2) bottomShape).draw(output);
          output.restore();
        }

        {
          output.save();
          output.translate(leftX, leftY);
          ((LeafIcon2) rightShape).draw(output);
          output.restore();
        }

        break;
      }
    }
  }

  /**
   * Builds the main shape and children for the variant. Rotations set here are never changed by
   * the other methods in this class.
   */
  public VariantIcon(int variant) {
    this.variant = variant;
    switch (variant) {
      // This branch builds the variant 0 set and also handles any number outside 1 to 6.
      default: {
        path = new Path();

        baseShape = new PairIconDrawable(0xffff0000L);

        leftShape = new IconVariant(1, 2);

        rightShape = new IconVariant(0, 2);

        bottomShape = new StarIcon(2, (byte) 0);

        // Rotation is set through the base type, so it works for any child class. Slots not set
        // here keep whatever rotation their constructor gave them.
        leftShape.rotation = -10;
        rightShape.rotation = 8;
        bottomShape.rotation = 40;

        break;
      }
      case 1: {
        path = new Path();

        baseShape = new PairIconDrawable(0xffff0000L);

        leftShape = new CloudIcon(1);

        rightShape = new MarkIcon(0);

        bottomShape = new LoaderShape(0);

        bottomShape.rotation = -35;

        break;
      }
      case 2: {
        path = new Path();

        baseShape = new PairIconDrawable(0xffff0000L);

        leftShape = new FaceIcon(1, 1);

        rightShape = new PathIcon(25, false, (byte) 0);

        bottomShape = new IconDrawable(5, false);

        leftShape.rotation = 75;
        rightShape.rotation = 10;

        break;
      }
      case 3: {
        // Variants 3 to 6 all build their page with the same arguments, (3, true).
        path = new ArPage(3, true);

        baseShape = new GearIcon(2, (byte) 0);

        leftShape = new PathIcon(8, false, (byte) 0);

        rightShape = new StarIcon(0);

        bottomShape = new IconDrawable(5, false);

        bottomShape.rotation = 5;
        rightShape.rotation = 8;

        break;
      }
      case 4: {
        path = new ArPage(3, true);

        baseShape = new FaceIcon(1, 0);

        leftShape = new PathIcon(7, false, (byte) 0);

        rightShape = new FaceIcon(1, 1);

        bottomShape = new FaceIcon(0, 1);

        rightShape.rotation = -10;
        bottomShape.rotation = 10;

        break;
      }
      case 5: {
        path = new ArPage(3, true);

        baseShape = new IconDrawable2(16);

        leftShape = new EyeIcon();

        rightShape = new VariantIcon2(1, 2);

        bottomShape = new VariantIcon2(0, 2);

        leftShape.rotation = -10;
        rightShape.rotation = -10;
        bottomShape.rotation = 20;

        break;
      }
      case 6: {
        path = new ArPage(3, true);

        baseShape = new PathIcon(23, false, (byte) 0);

        leftShape = new MarkIcon(0);

        rightShape = new LeafIcon2(1, true);

        bottomShape = new LeafIcon2(0, true);

        rightShape.rotation = 10;
        bottomShape.rotation = -10;

        break;
      }
    }
  }

  private final void noOp() {
  }

  private final void doNothing() {
  }

  private final void skip() {
  }

  private final void pass() {
  }

  @Override
  public final void updateLayout() {
    // Each branch matches the constructor's child types. Path variants rebuild the crown path;
    // page variants resize the page to the drawable's width and height.
    switch (variant) {
      case 0: {
        Path p = (Path) path;
        // Reset before adding, so a resize does not append a second crown.
        p.reset();
        IconFactory.addCrownShape(p, size);

        Paint sp = strokePaint;
        Preconditions.checkNotNull(sp);
        // Stroke width is 2.5% of size, for example 2.5 at size 100.
        sp.setStrokeWidth(size * 0.025f);

        // At size 100, w1 rounds to 76 and baseX is (100 - 76) * 0.5 = 12, which centres the base.
        int w1 = MathUtil.roundToInt(size * 0.76f);
        ((PairIconDrawable) baseShape).setBounds(0, 0, w1, w1);
        baseX = (size - w1) * 0.5f;
        baseY = size * 0.11f;

        int w2 = MathUtil.roundToInt(size * 0.33f);
        ((StarIcon) bottomShape).setBounds(0, 0, w2, w2);
        bottomX = size * 0.13f;
        bottomY = size * 0.55f;

        // The left and right children share width w3 and the same y, near the two sides.
        int w3 = MathUtil.roundToInt(size * 0.35f);
        ((IconVariant) leftShape).setBounds(0, 0, w3, w3);
        leftX = size * 0.08f;
        leftY = size * 0.24f;
        ((IconVariant) rightShape).setBounds(0, 0, w3, w3);
        rightX = size * 0.57f;
        rightY = size * 0.24f;

        break;
      }
      case 1: {
        Path p = (Path) path;
        p.reset();
        IconFactory.addCrownShape(p, size);

        Paint sp = strokePaint;
        Preconditions.checkNotNull(sp);
        sp.setStrokeWidth(size * 0.025f);

        // Variant 1 uses a smaller base: at size 100, w1 is 70, and baseX and baseY are both 15.
        int w1 = MathUtil.roundToInt(size * 0.7f);
        ((PairIconDrawable) baseShape).setBounds(0, 0, w1, w1);
        baseX = (size - w1) * 0.5f;
        baseY = size * 0.15f;

        int w2 = MathUtil.roundToInt(size * 0.36f);
        ((CloudIcon) leftShape).setBounds(0, 0, w2, w2);
        // Negative fractions such as -0.01 here and -0.03 below put these children slightly left
        // of the origin.
        bottomX = size * -0.01f;
        bottomY = size * 0.55f;

        int w3 = MathUtil.roundToInt(size * 0.3f);
        ((MarkIcon) rightShape).setBounds(0, 0, w3, w3);
        leftX = size * 0.7f;
        leftY = size * 0.4f;

        int w4 = MathUtil.roundToInt(size * 0.3f);
        ((LoaderShape) bottomShape).setBounds(0, 0, w4, w4);
        rightX = size * -0.03f;
        rightY = size * 0.175f;

        break;
      }
      case 2: {
        Path p = (Path) path;
        p.reset();
        IconFactory.addCrownShape(p, size);

        Paint sp = strokePaint;
        Preconditions.checkNotNull(sp);
        sp.setStrokeWidth(size * 0.025f);

        int w1 = MathUtil.roundToInt(size * 0.76f);
        ((PairIconDrawable) baseShape).setBounds(0, 0, w1, w1);
        baseX = (size - w1) * 0.5f;
        baseY = size * 0.11f;

        int w2 = MathUtil.roundToInt(size * 0.35f);
        ((IconDrawable) bottomShape).setBounds(0, 0, w2, w2);
        bottomX = size * 0.7f;
        bottomY = size * 0.28f;

        int w3 = MathUtil.roundToInt(size * 0.4f);
        ((FaceIcon) leftShape).setBounds(0, 0, w3, w3);
        leftX = size * 0.0f;
        leftY = size * 0.28f;

        int w4 = MathUtil.roundToInt(size * 0.35f);
        ((PathIcon) rightShape).setBounds(0, 0, w4, w4);
        rightX = size * 0.65f;
        // rightY reuses rightX, so this child sits on the diagonal at 0.65 of size.
        rightY = rightX;

        break;
      }
      case 3: {
        ((ArPage) path).setBounds(0, 0, width, height);

        // At size 100 the gear is 66 wide at x 17, ending at 83 and leaving 17 to the right edge.
        int w1 = MathUtil.roundToInt(size * 0.66f);
        ((GearIcon) baseShape).setBounds(0, 0, w1, w1);
        baseX = size * 0.17f;
        baseY = size * 0.03f;

        int w2 = MathUtil.roundToInt(size * 0.8f);
        ((PathIcon) leftShape).setBounds(0, 0, w2, w2);
        leftX = size * 0.1f;
        leftY = size * 0.05f;

        int w3 = MathUtil.roundToInt(size * 0.5f);
        ((StarIcon) rightShape).setBounds(0, 0, w3, w3);
        rightX = size * 0.22f;
        rightY = size * 0.5f;

        int w4 = MathUtil.roundToInt(size * 0.4f);
        ((IconDrawable) bottomShape).setBounds(0, 0, w4, w4);
        bottomX = size * 0.71f;
        bottomY = size * 0.16f;

        break;
      }
      case 4: {
        ((ArPage) path).setBounds(0, 0, width, height);

        int w1 = MathUtil.roundToInt(size * 0.56f);
        ((FaceIcon) baseShape).setBounds(0, 0, w1, w1);
        // The base and left children both take 0.56 of size and are centred: at size 100 each is
        // 56 wide at x 22.
        baseX = (size - w1) * 0.5f;
        baseY = size * 0.1f;

        int w2 = MathUtil.roundToInt(size * 0.56f);
        ((PathIcon) leftShape).setBounds(0, 0, w2, w2);
        leftX = (size - w2) * 0.5f;
        leftY = size * 0.21f;

        int w3 = MathUtil.roundToInt(size * 0.4f);
        ((FaceIcon) rightShape).setBounds(0, 0, w3, w3);
        rightX = size * -0.05f;
        rightY = size * 0.35f;

        ((FaceIcon) bottomShape).setBounds(0, 0, w3, w3);
        bottomX = size * 0.65f;
        bottomY = size * 0.35f;

        break;
      }
      case 5: {
        ((ArPage) path).setBounds(0, 0, width, height);

        int w1 = MathUtil.roundToInt(size * 0.58f);
        ((IconDrawable2) baseShape).setBounds(0, 0, w1, w1);
        baseX = size * 0.2f;
        baseY = size * 0.12f;

        int w2 = MathUtil.roundToInt(size * 0.4f);
        ((EyeIcon) leftShape).setBounds(0, 0, w2, w2);
        // leftShape gets the bottom offset because drawContent draws it at bottomX/bottomY; at
        // size 100 that is (31, 46).
        bottomX = size * 0.31f;
        bottomY = size * 0.46f;

        // Both VariantIcon2 children share w3, which is 30 at size 100.
        int w3 = MathUtil.roundToInt(size * 0.3f);
        ((VariantIcon2) rightShape).setBounds(0, 0, w3, w3);
        ((VariantIcon2) bottomShape).setBounds(0, 0, w3, w3);
        leftX = size * 0.0f;
        leftY = size * 0.45f;
        rightX = size * 0.7f;
        rightY = size * 0.35f;

        break;
      }
      default: {
        ((ArPage) path).setBounds(0, 0, width, height);

        // At size 100, w1 is 60 and baseX is 20, which centres the base; baseY is 25.
        int w1 = MathUtil.roundToInt(size * 0.6f);
        ((PathIcon) baseShape).setBounds(0, 0, w1, w1);
        baseX = (size - w1) * 0.5f;
        baseY = size * 0.25f;

        int w2 = MathUtil.roundToInt(size * 0.3f);
        ((MarkIcon) leftShape).setBounds(0, 0, w2, w2);
        bottomX = size * 0.27f;
        // bottomY reuses bottomX, placing this child at 0.27 of size on both axes.
        bottomY = bottomX;

        int w3 = MathUtil.roundToInt(size * 0.3f);
        ((LeafIcon2) rightShape).setBounds(0, 0, w3, w3);
        ((LeafIcon2) bottomShape).setBounds(0, 0, w3, w3);
        leftX = size * 0.0f;
        leftY = size * 0.5f;
        rightX = size * 0.5f;
        rightY = size * 0.62f;

        break;
      }
    }
  }

  @Override
  public final void updateBounds() {
    // Every branch sets the same size-by-size square, so the bounds do not depend on the variant.
    switch (variant) {
      case 0: {
        RectF r = obtainRect();
        r.set(0, 0, size, size);
        break;
      }
      case 1: {
        RectF r = obtainRect();
        r.set(0, 0, size, size);
        break;
      }
      case 2: {
        RectF r = obtainRect();
        r.set(0, 0, size, size);
        break;
      }
      case 3: {
        RectF r = obtainRect();
        r.set(0, 0, size, size);
        break;
      }
      case 4: {
        RectF r = obtainRect();
        r.set(0, 0, size, size);
        break;
      }
      case 5: {
        RectF r = obtainRect();
        r.set(0, 0, size, size);
        break;
      }
      default: {
        RectF r = obtainRect();
        r.set(0, 0, size, size);
        break;
      }
    }
  }

  @Override
  public final void updatePaint() {
    // Only variants 0 to 2 set a fill colour. Any other variant leaves fillPaint as it is.
    switch (variant) {
      case 0: {
        Paint p = fillPaint;
        Preconditions.checkNotNull(p);
        AppUtils.setPaintColor(p, 0xfff2c600L);
        break;
      }
      case 1: {
        Paint p = fillPaint;
        Preconditions.checkNotNull(p);
        AppUtils.setPaintColor(p, 0xfff2c600L);
        break;
      }
      case 2: {
        Paint p = fillPaint;
        Preconditions.checkNotNull(p);
        AppUtils.setPaintColor(p, 0xfff2c600L);
        break;
      }
    }
  }

  @Override
  public PaintStyle[] createPaintStyles() {
    // Variants 3 to 6 get no paint styles because their main shape is a ArPage drawing itself.
    // The Path-based variants keep the inherited styles.
    switch (variant) {
      case 3:
      case 4:
      case 5:
      case 6: {
        // An empty array, not null, so iterating over the styles does nothing for these variants.
        return new PaintStyle[0];
      }
      default: {
        return super.createPaintStyles();
      }
    }
  }
}
