/*
 * Checks where CenteredText puts its text. In 200 x 100 bounds the size is 50, half the height,
 * the text's middle sits at x 175 and its bottom near 85. In tight 40 x 40 bounds it is centred
 * across, with its bottom about 6 px above the edge.
 */
package app.icon2;

import static org.junit.Assert.assertEquals;

import android.graphics.PointF;
import android.graphics.Rect;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CenteredTextTest {
    /**
     * Measures the text with the icon's own fill paint, so the bounds match what it draws.
     */
    private static Rect textBounds(CenteredText icon) {
        Rect r = new Rect();
        icon.getFillPaint().getTextBounds(icon.text, 0, icon.text.length(), r);
        return r;
    }

    @Test
    public void textSitsInTheLowerRightCornerOfWideBoundsAndCentredInTightOnes() {
        CenteredText wide = new CenteredText("A", 0xffffffffL);
        wide.setBounds(0, 0, 200, 100);
        assertEquals(50f, wide.getFillPaint().getTextSize(), 0f);
        Rect r = textBounds(wide);
        PointF pos = (PointF) wide.textPos.get();
        assertEquals(175f, pos.x + r.width() * 0.5f, 0.01f);
        assertEquals(85f, pos.y + r.bottom, 1f);

        CenteredText tight = new CenteredText("WWWW", 0xffffffffL);
        tight.setBounds(0, 0, 40, 40);
        r = textBounds(tight);
        pos = (PointF) tight.textPos.get();
        assertEquals(20f, pos.x, 0.01f);
        assertEquals(40f - 6f - r.height() * 0.5f, pos.y + r.exactCenterY(), 1f);
    }
}
