/*
 * Kotlin Function0 that builds one object chosen by the index fixed at construction: empty paths,
 * sparse arrays, a state adapter, a zero size or icon state drawables. Each invoke call builds a
 * fresh object and nothing is cached, so callers that need one shared instance must keep the
 * result.
 */
package app.shapes;

import app.colorbar.ImageStateAdapter;
import app.colorbar.IntSize;
import app.icon2.ClipLinesIcon;
import app.icon2.IconStateDrawable;
import app.icon2.PathIcon3;

import android.graphics.Path;
import android.util.SparseArray;

import com.fenleza.common.widget.ImgLabelBtnBarKt;

import kotlin.jvm.functions.Function0;

public final class PathFactory implements Function0 {
    @Override
    public final Object invoke() {
        // Index 0 to 20 gives an empty Path and 21 to 22 an empty SparseArray. 23 to 24 give state
        // drawables over ClipLinesIcon 1 and 2, 25 an adapter and 26 an IntSize(0, 0). 27 to 28
        // give PathIcon3 13 and 14. Any other index, negatives included, falls to default.
        switch (index) {
            // Every index from 0 to 20 builds its own new, empty Path; these cases differ only in
            // their index.
            case 0:
                return new Path();
            case 1:
                return new Path();
            case 2:
                return new Path();
            case 3:
                return new Path();
            case 4:
                return new Path();
            case 5:
                return new Path();
            case 6:
                return new Path();
            case 7:
                return new Path();
            case 8:
                return new Path();
            case 9:
                return new Path();
            case 10:
                return new Path();
            case 11:
                return new Path();
            case 12:
                return new Path();
            case 13:
                return new Path();
            case 14:
                return new Path();
            case 15:
                return new Path();
            case 16:
                return new Path();
            case 17:
                return new Path();
            case 18:
                return new Path();
            case 19:
                return new Path();
            case 20:
                return new Path();
            case 21:
                return new SparseArray();
            case 22:
                return new SparseArray();
            case 23:
                // Three identical ClipLinesIcon instances with factors 0.7, 0.595 and 0.7, where
                // the middle factor equals 0.7 times 0.85.
                return new IconStateDrawable(new ClipLinesIcon(1), new ClipLinesIcon(1), new ClipLinesIcon(1), 0.7f, 0.595f
                        , 0.7f);
            case 24:
                return new IconStateDrawable(new ClipLinesIcon(2), new ClipLinesIcon(2), new ClipLinesIcon(2), 0.7f, 0.595f
                        , 0.7f);
            case 25:
                return new ImageStateAdapter();
            case 26: {
                int defaultValue = ImgLabelBtnBarKt.DEFAULT_INDEX;
                return new IntSize(0, 0);
            }
            case 27:
                // Same pattern with PathIcon3 and base 0.85: the middle factor 0.7225 is 0.85
                // times 0.85.
                return new IconStateDrawable(new PathIcon3(13, false, false), new PathIcon3(13, false, false), new PathIcon3(13, false, 
                        false), 0.85f, 0.7225f, 0.85f);
            case 28:
                return new IconStateDrawable(new PathIcon3(14, false, false), new PathIcon3(14, false, false), new PathIcon3(14, false, 
                        false), 0.85f, 0.7225f, 0.85f);
            default:
                // Builds the index 28 drawable again and passes 180 to setRotation, so every index
                // above 28 or below 0 yields that turned icon.
                IconStateDrawable drawable = new IconStateDrawable(new PathIcon3(14, false, false), new PathIcon3(14, false, false), new PathIcon3(
                        14, false, false), 0.85f, 0.7225f, 0.85f);
                drawable.setRotation(180);
                return drawable;
        }
    }


    /**
     * The index cannot change afterwards, so one factory always yields the same kind of object.
     */
    public PathFactory(int n) {
        index = n;
    }

    public final int index;
}
