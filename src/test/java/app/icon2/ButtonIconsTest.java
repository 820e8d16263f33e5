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

@RunWith(RobolectricTestRunner.class)
public class ButtonIconsTest {
    private static void layOutAndDraw(Drawable icon) {
        icon.setBounds(0, 0, 48, 48);
        icon.draw(new Canvas(Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888)));
    }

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
        for (Drawable icon : icons) {
            layOutAndDraw(icon);
        }
    }

    @Test
    public void shapesAreRebuiltNotAppendedAndStayInsideTheSquare() {
        BoxIcon box = new BoxIcon();
        box.setBounds(0, 0, 100, 100);
        box.setBounds(0, 0, 48, 48);
        assertInsideSquare(box.getBoxPath(), 48f);
        RectF bounds = new RectF();
        box.getBoxPath().computeBounds(bounds, true);
        assertEquals(0.91f * 48, bounds.bottom, 1e-3f);

        ToolIcon tool = new ToolIcon(1);
        tool.setBounds(0, 0, 48, 48);
        assertInsideSquare(tool.getHeadPath(), 48f);
        assertInsideSquare(tool.getBasePath(), 48f);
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
        assertEquals(100f - left.right, right.left, 0.5f);
        assertEquals(100f - left.left, right.right, 0.5f);
        assertEquals(left.bottom, right.bottom, 0.5f);

        LinesIcon2 lines = new LinesIcon2(-1, 0);
        lines.setBounds(0, 0, 100, 100);
        RectF rect = (RectF) lines.rectHolder.getValue();
        assertEquals(30f, rect.top, 1e-4f);
        assertEquals(78f, rect.right, 1e-4f);
        assertEquals(6f, lines.lineStrokeWidth, 1e-4f);
    }
}
