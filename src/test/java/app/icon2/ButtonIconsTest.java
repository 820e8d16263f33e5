/*
 * Exercises the button icon drawables: each must lay out and draw at 48 px without throwing,
 * rebuild its paths on every setBounds so they stay inside the icon square, and, for kinds whose
 * paints depend on the kind, leave at least one pixel painted. The last test gathers every failure
 * into a list before asserting, so one run reports all broken kinds at once.
 */
package app.icon2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ButtonIconsTest {
    /**
     * Only an exception can fail here; nothing checks what was painted.
     */
    private static void layOutAndDraw(Drawable icon) {
        icon.setBounds(0, 0, 48, 48);
        icon.draw(new Canvas(Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888)));
    }

    /**
     * A path counts as non-empty when either side is positive, so a straight horizontal or
     * vertical line passes; the 0.01 margin absorbs float rounding at the edges.
     */
    private static void assertInsideSquare(Path path, float size) {
        RectF bounds = new RectF();
        path.computeBounds(bounds, true);
        assertTrue("path " + bounds + " is empty", bounds.width() > 0 || bounds.height() > 0);
        assertTrue("path " + bounds + " leaves the icon", new RectF(-0.01f, -0.01f, size + 0.01f, size + 0.01f).contains(bounds));
    }

    @Test
    public void everyButtonIconLaysOutAndDrawsWithTheHoldersItCasts() {
        Drawable[] icons = {
                new BoxIcon(), new CrosshairIcon(), new ConcentricCirclesIcon(), new PathIcon5(),
                new LinesIcon(-1, 0), new LinesIcon(-1, 1), new LinesIcon2(-1, 0), new LinesIcon2(-1, 1),
                new TwoLineIcon(0), new TwoLineIcon(1), new ToolIcon(0), new ToolIcon(1), new ToolIcon(2),
                new CartIcon(0xffffffffL), new PowerIcon(true, "A"), new PowerIcon(false, "B"),
        };
        // Each icon gets its bounds and is drawn once; an exception fails the test at that icon.
        for (Drawable icon : icons) {
            layOutAndDraw(icon);
        }
    }

    @Test
    public void shapesAreRebuiltNotAppendedAndStayInsideTheSquare() {
        BoxIcon box = new BoxIcon();
        box.setBounds(0, 0, 100, 100);
        // Bounds are set twice, the smaller last: if the path were appended rather than rebuilt,
        // the 100 px shape would push its bounds past 48.
        box.setBounds(0, 0, 48, 48);
        assertInsideSquare(box.getBoxPath(), 48f);
        RectF bounds = new RectF();
        box.getBoxPath().computeBounds(bounds, true);
        // The box bottom sits at 0.91 of the side, 43.68 px here.
        assertEquals(0.91f * 48, bounds.bottom, 1e-3f);

        ToolIcon tool = new ToolIcon(1);
        tool.setBounds(0, 0, 48, 48);
        assertInsideSquare(tool.getHeadPath(), 48f);
        assertInsideSquare(tool.getBasePath(), 48f);
        // The tool's frame runs 0.08 to 0.78 across and 0.15 to 0.85 down: 3.84, 7.2, 37.44 and
        // 40.8 px at 48.
        assertEquals(new RectF(0.08f * 48, 0.15f * 48, 0.78f * 48, 0.85f * 48), tool.boundsRect.get());

        PowerIcon power = new PowerIcon(false, "P");
        power.setBounds(0, 0, 100, 100);
        assertInsideSquare(power.getPath(), 100f);
        PowerIcon mirror = new PowerIcon(true, "P");
        mirror.setBounds(0, 0, 100, 100);
        RectF left = new RectF();
        RectF right = new RectF();
        power.getPath().computeBounds(left, true);
        mirror.getPath().computeBounds(right, true);
        // The first flag mirrors the shape across the vertical centre line: the left edge of one
        // equals 100 minus the right edge of the other, within half a pixel, with the bottoms
        // unchanged.
        assertEquals(100f - left.right, right.left, 0.5f);
        assertEquals(100f - left.left, right.right, 0.5f);
        assertEquals(left.bottom, right.bottom, 0.5f);

        LinesIcon2 lines = new LinesIcon2(-1, 0);
        lines.setBounds(0, 0, 100, 100);
        // At 100 px the rectangle's top is at 30 and its right at 78, with a line stroke of 6.
        RectF rect = (RectF) lines.rectHolder.getValue();
        assertEquals(30f, rect.top, 1e-4f);
        assertEquals(78f, rect.right, 1e-4f);
        assertEquals(6f, lines.lineStrokeWidth, 1e-4f);
    }

    /**
     * Each kind the program builds of the icons whose paints depend on their kind; the base
     * constructors pick the paints before the kind is set.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void everyKindTheProgramBuildsDrawsSomething() {
        List<Drawable> icons = new ArrayList<>();
        for (int t = 0; t <= 6; t++) {
            icons.add(new app.shapes.ShapeIcon(t, false, ' '));
        }
        icons.add(new app.shapes.ShapeIcon(-1, 1));
        icons.add(new app.shapes.ShapeIcon(-1, 5));
        icons.add(new app.icons.ShapeIcon(0));
        icons.add(new app.icons.ShapeIcon(1));
        icons.add(new app.icons.ShapeIcon(4289331200L));
        icons.add(new DualPathIcon(-1, 0));
        icons.add(new DualPathIcon(-1, 4));
        icons.add(new MultiShapeDrawable(0, (byte) 0));
        icons.add(new MultiShapeDrawable(4, (byte) 0));
        MultiShapeDrawable corner = new MultiShapeDrawable(-1, 1);
        corner.extra = "1";
        icons.add(corner);
        icons.add(new AxisIcon(0));
        icons.add(new AxisIcon(1));
        for (int k : new int[]{0, 7, 8, 9, 13, 14, 15, 18, 19}) {
            icons.add(new CurveDrawable(k, 0, false));
        }
        for (int k : new int[]{4, 5, 10, 11, 12, 28, 29}) {
            icons.add(new CurveDrawable(-1, k));
        }
        for (int k : new int[]{1, 4, 5, 7, 10, 14}) {
            icons.add(new IconDrawable2(k, false, false));
        }
        for (int k : new int[]{3, 6, 11, 12, 13}) {
            icons.add(new IconDrawable2(-1, k));
        }
        icons.add(new IconDrawable(-1));
        for (int t : new int[]{0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 20, 21, 22, 23,
                27, 28, 29, 30, 32, 33, 34, 35, 39, 100, 101, 102, 103, 104, 105, 106, 107}) {
            icons.add(new app.shapes.IconShapeDrawable(t));
        }
        for (int v = 0; v <= 3; v++) {
            icons.add(new app.icons.IconVariant(v, true));
            icons.add(new app.icons.IconVariant(v, false));
        }
        icons.add(new app.icons.IconVariant(1, 2));
        List<String> faults = new ArrayList<>();
        // Each icon draws into its own fresh bitmap, so pixels left by another icon cannot hide an
        // empty drawing.
        for (Drawable icon : icons) {
            // The label names the class and, where one exists, its public kind-like field, so
            // entries of the same class can be told apart.
            String name = icon.getClass().getName() + " " + kindOf(icon);
            try {
                // The native graphics mode on this test makes the drawing reach real pixels, which
                // the blank-bitmap check needs.
                Bitmap bitmap = Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888);
                icon.setBounds(0, 0, 48, 48);
                icon.draw(new Canvas(bitmap));
                if (!paintsSomething(bitmap)) {
                    faults.add(name + " draws nothing");
                }
            } catch (RuntimeException e) {
                faults.add(name + " throws " + e);
            }
        }
        // The message lists every fault and is empty when all icons passed.
        assertTrue(faults.toString(), faults.isEmpty());
    }

    /**
     * A new ARGB_8888 bitmap is all zero, so any non-zero pixel counts as drawn; the scan stops at
     * the first one found.
     */
    private static boolean paintsSomething(Bitmap bitmap) {
        for (int y = 0; y < bitmap.getHeight(); y++) {
            for (int x = 0; x < bitmap.getWidth(); x++) {
                if (bitmap.getPixel(x, y) != 0) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Tries the public field names in order through getField, which also finds inherited public
     * fields, and returns the first as name=value; a missing or inaccessible field moves on to the
     * next, and an icon with none gives an empty string.
     */
    private static String kindOf(Drawable icon) {
        for (String field : new String[]{"kind", "type", "mode", "iconType", "variant"}) {
            try {
                return field + "=" + icon.getClass().getField(field).get(icon);
            } catch (ReflectiveOperationException ignored) {
            }
        }
        return "";
    }
}
