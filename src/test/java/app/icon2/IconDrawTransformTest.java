/*
 * Checks the transform IconDrawable3.draw applies: the icon square is centred in wider bounds,
 * rotation and scale pivot on its centre, and the canvas save count is the same after drawing.
 */
package app.icon2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class IconDrawTransformTest {
    /** Draws a white BoxIcon into 160x100 bounds: the 100-px square sits at x 30..130. */
    private static Bitmap draw(IconDrawable3 icon) {
        Bitmap bitmap = Bitmap.createBitmap(160, 100, Bitmap.Config.ARGB_8888);
        icon.setBounds(0, 0, 160, 100);
        icon.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Maps a fraction of the square to a pixel and returns its alpha; (0.2, 0.85) is pixel (50,
     * 85).
     */
    private static int alpha(Bitmap b, float fx, float fy) {
        return b.getPixel(30 + Math.round(fx * 100), Math.round(fy * 100)) >>> 24;
    }

    @Test
    public void drawMovesTheSquareToTheMiddleThenRotatesAndScalesAboutItsCentre() {
        Bitmap plain = draw(new BoxIcon());
        assertNotEquals(0, alpha(plain, 0.2f, 0.85f));
        assertEquals(0, alpha(plain, 0.8f, 0.15f));
        // x 10 lies left of the square, so nothing is drawn there.
        assertEquals(0, plain.getPixel(10, 85) >>> 24);

        BoxIcon turned = new BoxIcon();
        turned.rotation = 180;
        Bitmap rotated = draw(turned);
        assertEquals(0, alpha(rotated, 0.2f, 0.85f));
        assertNotEquals(0, alpha(rotated, 0.8f, 0.15f));

        BoxIcon small = new BoxIcon();
        small.scale = 0.5f;
        Bitmap scaled = draw(small);
        assertEquals(0, alpha(scaled, 0.2f, 0.85f));
        // Scaling by 0.5 about the centre maps 0.2 to 0.5 - 0.3 / 2 = 0.35 and 0.85 to 0.675, so
        // the painted point moves there.
        assertNotEquals(0, alpha(scaled, 0.35f, 0.675f));

        Canvas canvas = new Canvas(Bitmap.createBitmap(160, 100, Bitmap.Config.ARGB_8888));
        int saves = canvas.getSaveCount();
        turned.draw(canvas);
        // A matching save count shows that every save in draw is restored.
        assertEquals(saves, canvas.getSaveCount());
    }
}
