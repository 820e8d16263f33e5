/*
 * Fills a LinearLayout with one ImageView per entry of clipIndices. Each view is tagged with its
 * shape index, drawn with a ShapeIcon state drawable and stored in viewsByIndex.
 */
package app.ar.actionbar;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.icon2.IconStateDrawable;
import app.icon2.ShapeIcon;

import com.fenleza.photofancie.lite.R;

/**
 * Pre-populates the horizontal strip with one view for each of the 12 clip shapes.
 */
public final class ClipShapeStrip {
    //
    public final int[] clipIndices = new int[]{0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11};
    /**
     * Maps a shape index to its ImageView, so callers can find a view from the index stored in its
     * tag.
     */
    public final SparseArray viewsByIndex = new SparseArray();
    //
    public ClipShapeStrip(LinearLayout strip) {
        Context context = strip.getContext();
        Resources resources = strip.getResources();
        int itemWidth = resources.getDimensionPixelSize(R.dimen.ar_action_bar_shape_pick_item_width);
        DisplayMetrics metrics = resources.getDisplayMetrics();
        //
        int width = itemWidth;
        int screenWidth = metrics.widthPixels;
        // Items are widened only when twelve at the default width would not fill the screen. With
        // itemWidth 80 on a 1080 px screen, 960 < 1080, so width becomes 91 and twelve items span
        // 1092 px. With itemWidth 100 the 1200 px row is kept, wider than the screen.
        if (width * 12 < screenWidth) {
            width = (screenWidth / 12) + 1;
        }
        //
        for (int i = 0; i < 12; i++) {
            int shapeIndex = clipIndices[i];
            ImageView shapeView = new ImageView(context);
            shapeView.setBackgroundResource(R.drawable.item_ripple_bg_simple_one);

            int pickWidth = width;
            int fillParent = -1; // MATCH_PARENT
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(pickWidth, fillParent);
            shapeView.setTag(shapeIndex);

            Drawable normal = new IconStateDrawable(
                    new ShapeIcon(shapeIndex, 3, (byte) 0),
                    new ShapeIcon(shapeIndex, 3, (byte) 0),
                    new ShapeIcon(shapeIndex, 3, (byte) 0),
                    1.0f,
                    0.85f,
                    1.0f
            );
            shapeView.setImageDrawable(normal);
            strip.addView(shapeView, params);
            viewsByIndex.put(shapeIndex, shapeView);
        }
    }
}
