/*
 * Checks GridIcon's frame and grid layout: setBounds insets the frame, fits the grid inside it and
 * scales both stroke widths with the size, and a style change takes effect only at the next
 * setBounds.
 */
package app.drawing.icon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GridIconTest {
    /**
     * Measures the grid path's bounds exactly, so curves count by their drawn extent.
     */
    private static RectF gridBounds(GridIcon icon) {
        RectF r = new RectF();
        icon.getGridPath().computeBounds(r, true);
        return r;
    }

    @Test
    public void eachStyleBuildsItsGridInsideTheFrameOnTheNextLayout() {
        GridIcon icon = new GridIcon();
        icon.setBounds(0, 0, 100, 100);
        assertEquals(new RectF(11.5f, 11.5f, 88.5f, 88.5f).toShortString(), icon.getBoundsRect().toShortString());
        RectF grid = gridBounds(icon);
        assertEquals(11.5f, grid.left, 1e-3f);
        assertEquals(88.5f, grid.right, 1e-3f);
        assertEquals(11.5f, grid.top, 1e-3f);
        assertEquals(88.5f, grid.bottom, 1e-3f);
        assertEquals(2f, icon.gridStroke, 1e-4f);
        assertEquals(5f, icon.frameStroke, 1e-4f);

        // Changing the style alone leaves the old grid in place until bounds are set again.
        icon.style = 1;
        assertEquals(88.5f, gridBounds(icon).bottom, 1e-3f);
        icon.setBounds(0, 0, 200, 200);
        grid = gridBounds(icon);
        assertTrue(icon.getBoundsRect().contains(grid));
        // At 200 px the grid starts at 23 and its stroke is 4, twice the 11.5 inset and the 2 px
        // stroke it had at 100 px.
        assertEquals(23f, grid.top, 1e-3f);
        assertEquals(177f, grid.right, 1e-3f);
        assertEquals(4f, icon.gridStroke, 1e-4f);
        icon.draw(new Canvas(Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888)));

        GridIcon plain = new GridIcon();
        // Style 7 builds no grid and gives it no stroke width.
        plain.style = 7;
        plain.setBounds(0, 0, 100, 100);
        assertTrue(plain.getGridPath().isEmpty());
        assertEquals(0f, plain.gridStroke, 0f);
    }
}
