/*
 * Static drawing toolkit. createIcon turns a category and variant into one repeating pattern tile,
 * an RGB_565 bitmap whose edge is a fraction of sizePx, drawn here or by AndroidUtils,
 * PatternPainter, ConsentHost or AppUtils, with the two paints held in fillPaints and
 * strokePaints. The add and build methods append figures to a caller's Path, mostly as fractions
 * of a size by size box, through the private helpers addPolygon, addPolyline, addOval, addStar and
 * addPoints. Each populate method hands populateFooter one table from id to icon kind and one from
 * id to label, and populateFooter fills the bar from the footerIcons cache, which every footer
 * shares.
 */
package app.path2;

import app.path2.PatternPainter;

import app.textstyle.ShapeFactory;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import androidx.core.content.res.ResourcesCompat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import android.view.View;

import app.annotation.shapes.StrokedShape;
import app.icon2.IconDrawable3;
import app.icon2.LabelIcon;
import app.icon2.IconStateDrawable;
import app.icon2.PaletteIcon;
import buttons.ArrowIcon;
import buttons.CheckIcon;
import buttons.FlipIcon;
import buttons.LineWidthIcon;
import buttons.RotateIcon;
import buttons.StyleIcon;
import buttons.TypedIcon;
import shapeicons.CornerIcon;
import shapeicons.StrokeIcon;

import com.fenleza.common.widget.ImgLabelBtnBarKt;
import com.fenleza.photofancie.lite.R;
import app.shapes.IconShapeDrawable;
import kotlin.coroutines.CoroutineContext;

import app.startup.AndroidUtils;

import app.color.AppUtils;

import app.geometry.GraphicsUtils;

import app.tiling.MathUtil;

import lazy.LazyValue;

import com.google.android.gms.internal.play_billing.m0_2;

import render.PathRenderer;

/**
 * Declared abstract, but every member is static, so it is only ever used through the class name.
 */
public abstract class IconFactory {
    /**
     * The flip footer's item ids [0, 1, 2, 3], built by its first user and then shared.
     */
    public static ArrayList<Integer> cachedTypeList;

    /**
     * The share picker's priority packages, filled by the first saving screen that lists them and
     * then shared.
     */
    public static String[] itemLabels;

    /**
     * Read by obtainFillPaint, which casts the value to Paint, so the ShapeFactory given here has
     * to yield a Paint or every createIcon branch that fetches a paint fails with
     * ClassCastException.
     */
    public static final LazyValue fillPaints = new LazyValue(new ShapeFactory(26));
    /**
     * The stroke counterpart of fillPaints, read by obtainStrokePaint with the same cast to Paint.
     */
    public static final LazyValue strokePaints = new LazyValue(new ShapeFactory(27));

    /**
     * Draws one repeating pattern tile. The category picks the pattern family and the variant
     * the pattern inside it; anything unknown falls back to a plain white tile.
     */
    public static Bitmap createIcon(int category, int variant, int sizePx) {
        // Categories 100 to 102 hand the whole tile to another painter; 103 to 105 draw it here.
        // Each case divides sizePx by its own factor, so two variants of one category can give
        // tiles of different edges: sizePx 1000 gives 100 for a tenth, 143 for a seventh and 50
        // for a twentieth. A sizePx small enough to round to 0 makes Bitmap.createBitmap throw
        // IllegalArgumentException.
        switch (category) {
            // Both paints are fetched before the hand-off; any colour or width the painter sets on
            // them stays on those Paint objects for whoever fetches them next.
            case 100: {
                Paint fillPaint = obtainFillPaint();
                Paint strokePaint = obtainStrokePaint();
                // Same argument order as ConsentHost.createIconBitmap: variant, sizePx, then fill
                // and stroke paint.
                return AndroidUtils.createIconBitmap(variant, sizePx, fillPaint, strokePaint);
            }
            case 101: {
                Paint fillPaint2 = obtainFillPaint();
                Paint strokePaint2 = obtainStrokePaint();
                // PatternPainter is called statically with the same four arguments as the other
                // two painters.
                return PatternPainter.createIconBitmap(variant, sizePx, fillPaint2, strokePaint2);
            }
            case 102: {
                Paint fillPaint3 = obtainFillPaint();
                Paint strokePaint3 = obtainStrokePaint();
                // ConsentHost makes a tile a twentieth of sizePx with the second colour on two
                // diagonal quarters; with sizePx 1000 that is a 50 px tile with 25 px squares.
                return ConsentHost.INSTANCE.createIconBitmap(variant, sizePx, fillPaint3, strokePaint3);
            }
            case 103: {
                Paint fillPaint4 = obtainFillPaint();
                Paint strokePaint4 = obtainStrokePaint();
                // Grid and plaid tiles: variants 0 and 1 are a tenth of sizePx, 2 to 5 a seventh,
                // and anything else takes the default branch.
                switch (variant) {
                    case 0: {
                        // Variants 0 and 1 make the same drawSimpleGridIcon call and differ only
                        // in its three colour values.
                        int size = MathUtil.roundToInt(sizePx * 0.1f);
                        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.RGB_565);
                        PatternPainter.drawSimpleGridIcon(new Canvas(bitmap), size, strokePaint4, 4281676104L, 2297627683L, 4291939000L);
                        return bitmap;
                    }
                    case 1: {
                        int size = MathUtil.roundToInt(sizePx * 0.1f);
                        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.RGB_565);
                        PatternPainter.drawSimpleGridIcon(new Canvas(bitmap), size, strokePaint4, 4280033842L, 2288684155L, 4289967805L);
                        return bitmap;
                    }
                    case 2: {
                        // drawGridIcon takes four colour values where drawSimpleGridIcon takes
                        // three; variants 2 and 3 differ only in those values.
                        int size = MathUtil.roundToInt(sizePx / 7.0f);
                        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.RGB_565);
                        PatternPainter.drawGridIcon(new Canvas(bitmap), size, strokePaint4, 4293387224L, 2853708373L, 2853708373L, 4288820777L);
                        return bitmap;
                    }
                    case 3: {
                        int size = MathUtil.roundToInt(sizePx / 7.0f);
                        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.RGB_565);
                        PatternPainter.drawGridIcon(new Canvas(bitmap), size, strokePaint4, 4290821297L, 2282819857L, 2285056819L, 4283782485L);
                        return bitmap;
                    }
                    case 4: {
                        int size = MathUtil.roundToInt(sizePx / 7.0f);
                        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.RGB_565);
                        Canvas canvas = new Canvas(bitmap);
                        // Colour values kept as ints so the later setColor calls need no cast.
                        int bandColor = (int) 2283803921L;
                        int borderColor = (int) 4280685586L;
                        // drawColor covers every pixel first, so each line drawn after it paints
                        // over the background.
                        canvas.drawColor((int) 4290090867L);
                        strokePaint4.setColor((int) 3431940895L);
                        float tileSize = size;
                        // Stroke widths are fractions of the tile edge: on a 143 px tile the
                        // centre cross is about 5.7 px wide.
                        strokePaint4.setStrokeWidth(0.04f * tileSize);
                        float half = tileSize * 0.5f;
                        // The cross runs along the tile's middle lines, so the repeated tiles show
                        // it through every tile centre.
                        canvas.drawLine(0.0f, half, tileSize, half, strokePaint4);
                        canvas.drawLine(half, 0.0f, half, tileSize, strokePaint4);
                        // A line drawn along the bitmap's own edge is centred on that edge, so
                        // only half its width lands inside; the neighbouring tile supplies the
                        // other half. At 0.2 width each tile holds 0.1 of the edge, and each seam
                        // shows 0.2: 20 px on a 100 px tile.
                        strokePaint4.setStrokeWidth(tileSize * 0.2f);
                        strokePaint4.setColor(1442840575);
                        canvas.drawLine(0.0f, 0.0f, 0.0f, tileSize, strokePaint4);
                        canvas.drawLine(tileSize, 0.0f, tileSize, tileSize, strokePaint4);
                        canvas.drawLine(0.0f, 0.0f, tileSize, 0.0f, strokePaint4);
                        canvas.drawLine(0.0f, tileSize, tileSize, tileSize, strokePaint4);
                        // Bands at 0.15 and 0.85 are mirror images about the tile centre: on a 100
                        // px tile they are 10 px wide and cover 10 to 20 and 80 to 90.
                        strokePaint4.setStrokeWidth(tileSize * 0.1f);
                        strokePaint4.setColor(bandColor);
                        float nearBand = tileSize * 0.15f;
                        canvas.drawLine(nearBand, 0.0f, nearBand, tileSize, strokePaint4);
                        float farBand = tileSize * 0.85f;
                        canvas.drawLine(farBand, 0.0f, farBand, tileSize, strokePaint4);
                        // The band colour is set again here; the horizontal bands use the same
                        // colour as the vertical ones.
                        strokePaint4.setColor(bandColor);
                        canvas.drawLine(0.0f, nearBand, tileSize, nearBand, strokePaint4);
                        canvas.drawLine(0.0f, farBand, tileSize, farBand, strokePaint4);
                        // Thin lines along all four edges go on last, over the bands and the wide
                        // edge strokes; 0.03 of a 100 px tile is 3 px, 1.5 px inside each tile.
                        strokePaint4.setStrokeWidth(tileSize * 0.03f);
                        strokePaint4.setColor(borderColor);
                        canvas.drawLine(0.0f, 0.0f, 0.0f, tileSize, strokePaint4);
                        canvas.drawLine(tileSize, 0.0f, tileSize, tileSize, strokePaint4);
                        canvas.drawLine(0.0f, 0.0f, tileSize, 0.0f, strokePaint4);
                        canvas.drawLine(0.0f, tileSize, tileSize, tileSize, strokePaint4);
                        return bitmap;
                    }
                    case 5: {
                        // Same plan as variant 4 with other positions: a thin centre cross, wide
                        // bands near the edges, then thinner lines further in.
                        int size = MathUtil.roundToInt(sizePx / 7.0f);
                        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.RGB_565);
                        Canvas canvas = new Canvas(bitmap);
                        int thinLineColor = (int) 2285056819L;
                        canvas.drawColor((int) 4290096042L);
                        strokePaint4.setColor((int) 2868832960L);
                        float tileSize = size;
                        strokePaint4.setStrokeWidth(tileSize * 0.03f);
                        float half = tileSize * 0.5f;
                        canvas.drawLine(0.0f, half, tileSize, half, strokePaint4);
                        canvas.drawLine(half, 0.0f, half, tileSize, strokePaint4);
                        strokePaint4.setColor((int) 2283800892L);
                        // A 0.2 wide band centred at 0.12 spans -0.02 to 0.22 of the tile; the
                        // part below 0 lies outside the bitmap and is not drawn. On a 143 px tile
                        // the band is 28.6 px wide, centred at about 17.2.
                        strokePaint4.setStrokeWidth(tileSize * 0.2f);
                        float nearBand = tileSize * 0.12f;
                        canvas.drawLine(nearBand, 0.0f, nearBand, tileSize, strokePaint4);
                        float farBand = tileSize * 0.88f;
                        canvas.drawLine(farBand, 0.0f, farBand, tileSize, strokePaint4);
                        canvas.drawLine(0.0f, nearBand, tileSize, nearBand, strokePaint4);
                        canvas.drawLine(0.0f, farBand, tileSize, farBand, strokePaint4);
                        strokePaint4.setColor(thinLineColor);
                        strokePaint4.setStrokeWidth(tileSize * 0.04f);
                        // Thin lines at 0.27 and 0.73 mirror each other about the centre and are
                        // drawn over the bands: 4 percent of the tile wide, 5.7 px on 143.
                        float nearLine = tileSize * 0.27f;
                        canvas.drawLine(nearLine, 0.0f, nearLine, tileSize, strokePaint4);
                        float farLine = tileSize * 0.73f;
                        canvas.drawLine(farLine, 0.0f, farLine, tileSize, strokePaint4);
                        canvas.drawLine(0.0f, nearLine, tileSize, nearLine, strokePaint4);
                        canvas.drawLine(0.0f, farLine, tileSize, farLine, strokePaint4);
                        return bitmap;
                    }
                    // Fallback of category 103: a tenth of sizePx, filled through the fill paint,
                    // so that paint keeps the colour set here after the call.
                    default: {
                        int size = MathUtil.roundToInt(sizePx * 0.1f);
                        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.RGB_565);
                        Canvas canvas = new Canvas(bitmap);
                        AppUtils.setPaintColor(fillPaint4, 4294967295L);
                        canvas.drawPaint(fillPaint4);
                        return bitmap;
                    }
                }
            }
            case 104: {
                Paint fillPaint5 = obtainFillPaint();
                Paint strokePaint5 = obtainStrokePaint();
                // Motif tiles. Most variants draw a background, one motif on each of the four
                // corners and one in the centre, so the repeated tiles show a motif at every tile
                // corner and every tile centre.
                switch (variant) {
                    case 0: {
                        // A tenth of sizePx: 100 px for sizePx 1000.
                        int size = MathUtil.roundToInt(sizePx / 10.0f);
                        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.RGB_565);
                        Canvas canvas = new Canvas(bitmap);
                        int tileFillColor = (int) 4293627807L;
                        canvas.drawColor((int) 4294967295L);
                        float tileSize = size;
                        // Both cloud paths are laid out against cloudRadius, 0.3 of the tile edge:
                        // 30 px on a 100 px tile.
                        float cloudRadius = 0.3f * tileSize;
                        Path singleCloudPath = new Path();
                        PatternPainter.addCloudShape(singleCloudPath, cloudRadius);
                        // A closed outline of six cubics inside the cloudRadius box, starting and
                        // ending at (0.5, 0.3) of it; its end points come in mirror pairs about
                        // the box's vertical middle (0.855 and 0.145, 0.835 and 0.165), so the
                        // outline is symmetric left to right.
                        Path bigCloudPath = new Path();
                        float at5 = cloudRadius * 0.5f;
                        float at3 = 0.3f * cloudRadius;
                        bigCloudPath.moveTo(at5, at3);
                        float at18 = cloudRadius * 0.18f;
                        float at1 = cloudRadius * 0.1f;
                        float at23 = cloudRadius * 0.23f;
                        bigCloudPath.cubicTo(cloudRadius * 0.535f, at18, cloudRadius * 0.73f, at1, cloudRadius * 0.855f, at23);
                        float at55 = cloudRadius * 0.55f;
                        float at435 = cloudRadius * 0.435f;
                        bigCloudPath.cubicTo(cloudRadius * 0.92f, at3, cloudRadius * 0.935f, at435, cloudRadius * 0.835f, at55);
                        float at675 = cloudRadius * 0.675f;
                        float at75 = cloudRadius * 0.75f;
                        bigCloudPath.cubicTo(cloudRadius * 0.74f, at675, cloudRadius * 0.56f, at75, at5, cloudRadius * 0.85f);
                        bigCloudPath.cubicTo(cloudRadius * 0.44f, at75, cloudRadius * 0.26f, at675, cloudRadius * 0.165f, at55);
                        bigCloudPath.cubicTo(cloudRadius * 0.065f, at435, cloudRadius * 0.08f, at3, cloudRadius * 0.145f, at23);
                        bigCloudPath.cubicTo(cloudRadius * 0.27f, at1, cloudRadius * 0.465f, at18, at5, at3);
                        bigCloudPath.close();
                        // The colour goes on the shared fill paint before both the corner and the
                        // centre copies.
                        fillPaint5.setColor(tileFillColor);
                        // Rows and columns 0 and 1 put a copy on each tile corner, shifted up and
                        // left by at5, half of cloudRadius. Part of each copy falls outside the
                        // bitmap; in the repeated pattern the neighbour's copy at the same corner
                        // draws that part. On a 100 px tile the copies start at (-15, -15), (85,
                        // -15), (-15, 85) and (85, 85).
                        for (int row = 0; row < 2; row++) {
                            for (int col = 0; col < 2; col++) {
                                canvas.save();
                                canvas.translate(size * col - at5, size * row - at5);
                                canvas.drawPath(singleCloudPath, fillPaint5);
                                canvas.restore();
                            }
                        }
                        fillPaint5.setColor(tileFillColor);
                        canvas.save();
                        // Half the tile less at5: 50 - 15 = 35 on a 100 px tile, so the centre
                        // copy's box starts at (35, 35). The centre shows bigCloudPath, the
                        // corners singleCloudPath.
                        float centerOffset = tileSize * 0.5f - at5;
                        canvas.translate(centerOffset, centerOffset);
                        canvas.drawPath(bigCloudPath, fillPaint5);
                        canvas.restore();
                        return bitmap;
                    }
                    case 1: {
                        // A twelfth of sizePx: 83 px for sizePx 1000.
                        int size = MathUtil.roundToInt(sizePx / 12.0f);
                        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.RGB_565);
                        Canvas canvas = new Canvas(bitmap);
                        canvas.drawColor((int) 4294963676L);
                        fillPaint5.setColor((int) 4294427753L);
                        float tileSize = size;
                        float crownRadius = tileSize * 0.32f;
                        Path crownPath = new Path();
                        PatternPainter.addCrownShape(crownPath, crownRadius);
                        // Half the crown box; corner copies move up and left by this much, like
                        // the cloud tile.
                        float halfCrown = crownRadius * 0.5f;
                        for (int row = 0; row < 2; row++) {
                            for (int col = 0; col < 2; col++) {
                                canvas.save();
                                canvas.translate(size * col - halfCrown, size * row - halfCrown);
                                canvas.drawPath(crownPath, fillPaint5);
                                canvas.restore();
                            }
                        }
                        // The centre crown is turned 180 degrees about (halfCrown, halfCrown) of
                        // its shifted frame, which is the tile centre since centerOffset +
                        // halfCrown is tileSize / 2. On a 90 px tile: crownRadius 28.8, halfCrown
                        // 14.4, centerOffset 30.6, pivot at 45.
                        canvas.save();
                        float centerOffset = tileSize * 0.5f - halfCrown;
                        canvas.translate(centerOffset, centerOffset);
                        canvas.rotate(180.0f, halfCrown, halfCrown);
                        canvas.drawPath(crownPath, fillPaint5);
                        canvas.restore();
                        return bitmap;
                    }
                    case 2: {
                        // A tenth of sizePx, like the cloud tile.
                        int size = MathUtil.roundToInt(sizePx / 10.0f);
                        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.RGB_565);
                        Canvas canvas = new Canvas(bitmap);
                        int tileFillColor = (int) 4293777040L;
                        canvas.drawColor((int) 4289838429L);
                        // Leaf and vein are laid out in a box half the tile wide; leafRadius, a
                        // quarter of the tile, is half that box, so the shift puts the box's
                        // middle on each corner and, with centerOffset, on the centre.
                        float half = size * 0.5f;
                        float leafRadius = 0.5f * half;
                        // One closed outline of cubics and two quadratics, every coordinate a
                        // fraction of half; it starts and ends at (0.76, 0.595).
                        Path leafPath = new Path();
                        float at76 = 0.76f * half;
                        float at595 = 0.595f * half;
                        leafPath.moveTo(at76, at595);
                        float at29 = half * 0.29f;
                        float at25 = half * 0.25f;
                        float at07 = half * 0.07f;
                        leafPath.cubicTo(half * 0.785f, at29, half * 0.375f, at25, half * 0.305f, at07);
                        float at185 = half * 0.185f;
                        float at765 = half * 0.765f;
                        leafPath.cubicTo(half * 0.225f, at185, half * 0.145f, at765, half * 0.565f, at76);
                        float at68 = 0.68f * half;
                        float at88 = 0.88f * half;
                        leafPath.quadTo(at68, at76, 0.685f * half, at88);
                        float at925 = half * 0.925f;
                        float at965 = half * 0.965f;
                        float at89 = half * 0.89f;
                        leafPath.cubicTo(half * 0.665f, at925, half * 0.73f, at965, half * 0.725f, at89);
                        float at835 = half * 0.835f;
                        float at69 = half * 0.69f;
                        float at77 = half * 0.77f;
                        float at71 = half * 0.71f;
                        leafPath.cubicTo(half * 0.72f, at835, at69, at77, half * 0.62f, at71);
                        float at545 = half * 0.545f;
                        float at63 = half * 0.63f;
                        float at26 = half * 0.26f;
                        leafPath.cubicTo(at545, at63, half * 0.355f, at595, half * 0.345f, at26);
                        float at46 = half * 0.46f;
                        float at455 = half * 0.455f;
                        float at53 = half * 0.53f;
                        float at6 = half * 0.6f;
                        leafPath.cubicTo(half * 0.385f, at46, at455, at53, half * 0.555f, at6);
                        float at64 = half * 0.64f;
                        float at735 = half * 0.735f;
                        leafPath.cubicTo(at63, at64, half * 0.67f, at68, at71, at735);
                        float at66 = half * 0.66f;
                        leafPath.cubicTo(at71, at69, half * 0.75f, at66, at76, at595);
                        leafPath.close();
                        // veinPath repeats leafPath mirrored left to right inside the half-tile
                        // box: each x is half less the leaf's x (0.76 becomes 0.24, 0.785 becomes
                        // 0.215) and each y is kept, so the centre motif faces the other way from
                        // the corner ones.
                        Path veinPath = new Path();
                        float at24 = half * 0.24f;
                        veinPath.moveTo(at24, at595);
                        veinPath.cubicTo(half * 0.215f, at29, half * 0.625f, at25, half * 0.695f, at07);
                        veinPath.cubicTo(half * 0.775f, at185, half * 0.855f, at765, half * 0.435f, at76);
                        veinPath.quadTo(half * 0.32f, at76, half * 0.315f, at88);
                        veinPath.cubicTo(half * 0.335f, at925, half * 0.27f, at965, half * 0.275f, at89);
                        veinPath.cubicTo(half * 0.28f, at835, half * 0.31f, at77, half * 0.38f, at71);
                        veinPath.cubicTo(at455, at63, half * 0.645f, at595, half * 0.655f, at26);
                        veinPath.cubicTo(half * 0.615f, at46, at545, at53, half * 0.445f, at6);
                        veinPath.cubicTo(half * 0.37f, at64, half * 0.33f, at68, at29, at735);
                        veinPath.cubicTo(at29, at69, at25, at66, at24, at595);
                        veinPath.close();
                        fillPaint5.setColor(tileFillColor);
                        for (int row = 0; row < 2; row++) {
                            for (int col = 0; col < 2; col++) {
                                canvas.save();
                                canvas.translate(size * col - leafRadius, size * row - leafRadius);
                                canvas.drawPath(leafPath, fillPaint5);
                                canvas.restore();
                            }
                        }
                        fillPaint5.setColor(tileFillColor);
                        canvas.save();
                        // half - leafRadius is a quarter of the tile: 25 px on a 100 px tile.
                        float centerOffset = half - leafRadius;
                        canvas.translate(centerOffset, centerOffset);
                        canvas.drawPath(veinPath, fillPaint5);
                        canvas.restore();
                        return bitmap;
                    }
                    case 3: {
                        // A tenth of sizePx; the motifs here are stroked, not filled.
                        int size = MathUtil.roundToInt(sizePx / 10.0f);
                        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.RGB_565);
                        Canvas canvas = new Canvas(bitmap);
                        int tileFillColor = (int) 4293848814L;
                        canvas.drawColor((int) 4286227922L);
                        float tileSize = size;
                        // Stroke widths scale with the motif but are raised to 1 px when smaller:
                        // a 100 px tile gives starSize 42 and a 3.36 px star stroke; a 10 px tile
                        // gives starSize 4.2, a raw 0.336, raised to 1.
                        float starSize = tileSize * 0.42f;
                        float rawStarStroke = 0.08f * starSize;
                        float starStroke = rawStarStroke < 1.0f ? 1.0f : rawStarStroke;
                        float crossSize = tileSize * 0.27f;
                        float rawCrossStroke = 0.1f * crossSize;
                        float crossStroke = rawCrossStroke < 1.0f ? 1.0f : rawCrossStroke;
                        // Both star paths are built around the origin, so they are placed by
                        // translating straight to each corner and the centre, with no half-box
                        // shift.
                        Path outerLineStarPath = new Path();
                        outerLineStarPath.lineTo(0.0f, GraphicsUtils.moveToScaledY(starSize, -0.5f, outerLineStarPath, 0.0f, starSize, 0.5f));
                        float atMinus433 = starSize * -0.433f;
                        float at25 = starSize * 0.25f;
                        // Two spokes through the origin at plus and minus 30 degrees: 0.433 and
                        // 0.25 are 0.5 times cos 30 and sin 30, so each spoke reaches 0.5 of
                        // starSize from the centre.
                        outerLineStarPath.moveTo(atMinus433, at25);
                        float at433 = starSize * 0.433f;
                        float atMinus25 = starSize * -0.25f;
                        outerLineStarPath.lineTo(at433, atMinus25);
                        outerLineStarPath.moveTo(atMinus433, atMinus25);
                        outerLineStarPath.lineTo(at433, at25);
                        // The outline that follows runs round the spokes through corners that come
                        // in plus and minus pairs in x and in y, so it is symmetric about both
                        // axes.
                        float edgeX = GraphicsUtils.moveToScaledY(starSize, 0.33f, outerLineStarPath, 0.0f, starSize, 0.217f);
                        float at455 = starSize * 0.455f;
                        outerLineStarPath.lineTo(edgeX, at455);
                        float at286 = 0.286f * starSize;
                        float at415 = 0.415f * starSize;
                        outerLineStarPath.lineTo(at286, at415);
                        float at165 = starSize * 0.165f;
                        outerLineStarPath.lineTo(at286, at165);
                        float at503 = starSize * 0.503f;
                        float at04 = starSize * 0.04f;
                        outerLineStarPath.lineTo(at503, at04);
                        float atMinus04 = starSize * -0.04f;
                        outerLineStarPath.lineTo(at503, atMinus04);
                        float atMinus165 = -0.165f * starSize;
                        outerLineStarPath.lineTo(at286, atMinus165);
                        float atMinus415 = starSize * -0.415f;
                        outerLineStarPath.lineTo(at286, atMinus415);
                        float atMinus455 = -0.455f * starSize;
                        outerLineStarPath.lineTo(edgeX, atMinus455);
                        float mirroredEdgeX = GraphicsUtils.lineToScaledY(starSize, -0.33f, outerLineStarPath, 0.0f, starSize, -0.217f);
                        outerLineStarPath.lineTo(mirroredEdgeX, atMinus455);
                        float atMinus286 = -0.286f * starSize;
                        outerLineStarPath.lineTo(atMinus286, atMinus415);
                        outerLineStarPath.lineTo(atMinus286, atMinus165);
                        float atMinus503 = -0.503f * starSize;
                        outerLineStarPath.lineTo(atMinus503, atMinus04);
                        outerLineStarPath.lineTo(atMinus503, at04);
                        outerLineStarPath.lineTo(atMinus286, at165);
                        outerLineStarPath.lineTo(atMinus286, at415);
                        outerLineStarPath.lineTo(mirroredEdgeX, at455);
                        outerLineStarPath.close();
                        // The centre motif has the three spokes of the star but no outline, scaled
                        // by crossSize, 0.27 of the tile.
                        Path innerCrossPath = new Path();
                        innerCrossPath.lineTo(0.0f, GraphicsUtils.moveToScaledY(crossSize, -0.5f, innerCrossPath, 0.0f, crossSize, 0.5f));
                        float crossMinus433 = crossSize * -0.433f;
                        float cross25 = crossSize * 0.25f;
                        innerCrossPath.moveTo(crossMinus433, cross25);
                        float cross433 = crossSize * 0.433f;
                        float crossMinus25 = crossSize * -0.25f;
                        innerCrossPath.lineTo(cross433, crossMinus25);
                        innerCrossPath.moveTo(crossMinus433, crossMinus25);
                        innerCrossPath.lineTo(cross433, cross25);
                        // The stroke paint comes from a static holder, so its cap is saved here
                        // and put back before returning; meanwhile the round cap gives the spoke
                        // ends round tips.
                        Paint.Cap savedCap = strokePaint5.getStrokeCap();
                        strokePaint5.setStrokeCap(Paint.Cap.ROUND);
                        strokePaint5.setColor(tileFillColor);
                        strokePaint5.setStrokeWidth(starStroke);
                        // Star copies centred on the four corners; each is cut by the bitmap edge
                        // and completed by the neighbouring tiles.
                        for (int row = 0; row < 2; row++) {
                            for (int col = 0; col < 2; col++) {
                                canvas.save();
                                canvas.translate(size * col, size * row);
                                canvas.drawPath(outerLineStarPath, strokePaint5);
                                canvas.restore();
                            }
                        }
                        // Same colour, thinner stroke: 0.1 of crossSize, 2.7 px on a 100 px tile.
                        strokePaint5.setColor(tileFillColor);
                        strokePaint5.setStrokeWidth(crossStroke);
                        canvas.save();
                        float center = tileSize * 0.5f;
                        canvas.translate(center, center);
                        canvas.drawPath(innerCrossPath, strokePaint5);
                        canvas.restore();
                        // Restored after the last draw, so no other use of this paint sees the
                        // round cap.
                        strokePaint5.setStrokeCap(savedCap);
                        return bitmap;
                    }
                    case 4: {
                        // A tenth of sizePx, with the half-box layout of the leaf tile.
                        int size = MathUtil.roundToInt(sizePx / 10.0f);
                        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.RGB_565);
                        Canvas canvas = new Canvas(bitmap);
                        int tileFillColor = (int) 4291665271L;
                        canvas.drawColor((int) 4289884238L);
                        float half = size * 0.5f;
                        // A quarter of the tile, half of the half-tile box the flower paths are
                        // laid out in; it centres each copy on its corner.
                        float offset = half * 0.5f;
                        // One closed outline of cubics and quadratics in fractions of half,
                        // starting and ending at (0.41, 0.025).
                        Path flowerPath1 = new Path();
                        float at41 = 0.41f * half;
                        float at025 = 0.025f * half;
                        flowerPath1.moveTo(at41, at025);
                        float at37 = half * 0.37f;
                        float at075 = 0.075f * half;
                        float at16 = half * 0.16f;
                        flowerPath1.quadTo(at37, at075, at37, at16);
                        float at21 = half * 0.21f;
                        float at33 = half * 0.33f;
                        float at225 = half * 0.225f;
                        float at18 = half * 0.18f;
                        flowerPath1.cubicTo(at37, at21, at33, at225, half * 0.26f, at18);
                        float at27 = half * 0.27f;
                        float at245 = half * 0.245f;
                        float at385 = half * 0.385f;
                        float at375 = half * 0.375f;
                        float at4 = half * 0.4f;
                        flowerPath1.cubicTo(at27, at245, at385, at375, at375, at4);
                        float at425 = half * 0.425f;
                        float at315 = half * 0.315f;
                        float at42 = half * 0.42f;
                        float at36 = half * 0.36f;
                        float at365 = half * 0.365f;
                        flowerPath1.cubicTo(at365, at425, at315, at42, half * 0.205f, at36);
                        float at445 = half * 0.445f;
                        float at14 = half * 0.14f;
                        float at43 = half * 0.43f;
                        float at39 = half * 0.39f;
                        flowerPath1.cubicTo(at245, at445, at14, at43, half * 0.07f, at39);
                        float at44 = half * 0.44f;
                        float at51 = half * 0.51f;
                        float at535 = half * 0.535f;
                        float at08 = half * 0.08f;
                        flowerPath1.cubicTo(at08, at44, at18, at51, at16, at535);
                        float at56 = half * 0.56f;
                        float at55 = half * 0.55f;
                        flowerPath1.quadTo(at14, at56, at08, at55);
                        float at345 = half * 0.345f;
                        float at66 = half * 0.66f;
                        float at655 = half * 0.655f;
                        float at635 = half * 0.635f;
                        float at275 = half * 0.275f;
                        flowerPath1.cubicTo(at18, at66, at275, at635, at345, at655);
                        float at395 = half * 0.395f;
                        float at68 = half * 0.68f;
                        float at72 = half * 0.72f;
                        float at815 = half * 0.815f;
                        flowerPath1.cubicTo(at395, at68, half * 0.285f, at72, half * 0.31f, at815);
                        float at78 = half * 0.78f;
                        float at75 = half * 0.75f;
                        float at82 = half * 0.82f;
                        flowerPath1.cubicTo(0.355f * half, at78, at385, at75, at395, at82);
                        float at74 = half * 0.74f;
                        float at555 = half * 0.555f;
                        float at485 = half * 0.485f;
                        float at81 = 0.81f * half;
                        flowerPath1.cubicTo(at445, at74, at485, at81, at555, at78);
                        float at615 = half * 0.615f;
                        float at77 = half * 0.77f;
                        float at9 = half * 0.9f;
                        float at925 = half * 0.925f;
                        float at605 = half * 0.605f;
                        flowerPath1.cubicTo(at615, at77, at635, at9, at605, at925);
                        float at595 = half * 0.595f;
                        float at965 = half * 0.965f;
                        float at63 = half * 0.63f;
                        float at1015 = half * 1.015f;
                        float at95 = half * 0.95f;
                        flowerPath1.cubicTo(at595, at965, at63, at1015, half * 0.65f, at95);
                        float at91 = half * 0.91f;
                        float at715 = half * 0.715f;
                        float at545 = half * 0.545f;
                        float at585 = half * 0.585f;
                        flowerPath1.cubicTo(at66, at91, at635, at715, at545, at585);
                        float at465 = half * 0.465f;
                        float at575 = half * 0.575f;
                        flowerPath1.quadTo(at465, at535, at345, at575);
                        float at415 = half * 0.415f;
                        float at515 = half * 0.515f;
                        flowerPath1.quadTo(at415, at515, half * 0.525f, at545);
                        float at45 = half * 0.45f;
                        flowerPath1.quadTo(0.47f * half, at45, half * 0.48f, at375);
                        float at495 = 0.495f * half;
                        float at455 = half * 0.455f;
                        flowerPath1.quadTo(at495, at455, at555, at535);
                        float at71 = half * 0.71f;
                        flowerPath1.quadTo(at635, at465, at71, at485);
                        float at49 = half * 0.49f;
                        float at59 = half * 0.59f;
                        flowerPath1.quadTo(at605, at49, at585, at59);
                        float at695 = half * 0.695f;
                        float at67 = half * 0.67f;
                        flowerPath1.cubicTo(0.61f * half, at66, at66, at695, at67, at77);
                        float at705 = 0.705f * half;
                        float at755 = 0.755f * half;
                        float at665 = half * 0.665f;
                        flowerPath1.cubicTo(at705, at755, at705, at665, half * 0.79f, at71);
                        float at645 = half * 0.645f;
                        float at86 = half * 0.86f;
                        float at825 = 0.825f * half;
                        flowerPath1.cubicTo(at755, at645, at825, at66, at86, at665);
                        float at57 = half * 0.57f;
                        flowerPath1.cubicTo(half * 0.835f, at57, at72, at595, at75, at55);
                        float at305 = half * 0.305f;
                        flowerPath1.cubicTo(at77, at515, half * 0.895f, at485, at925, at305);
                        float at87 = half * 0.87f;
                        flowerPath1.quadTo(at87, at365, half * 0.85f, at345);
                        float at175 = half * 0.175f;
                        float at23 = half * 0.23f;
                        flowerPath1.cubicTo(at825, at315, at87, at23, at86, at175);
                        float at73 = half * 0.73f;
                        float at22 = half * 0.22f;
                        float at725 = half * 0.725f;
                        flowerPath1.cubicTo(at815, at245, at73, at315, at725, at22);
                        float at685 = 0.685f * half;
                        flowerPath1.cubicTo(at685, at275, at635, at365, half * 0.6f, at345);
                        float at325 = half * 0.325f;
                        float at155 = half * 0.155f;
                        float at09 = half * 0.09f;
                        flowerPath1.cubicTo(at575, at325, at615, at155, at585, at09);
                        float at15 = half * 0.15f;
                        float at505 = half * 0.505f;
                        float at195 = half * 0.195f;
                        flowerPath1.cubicTo(half * 0.565f, at15, at505, at195, at49, at16);
                        float at11 = half * 0.11f;
                        flowerPath1.cubicTo(at465, at11, at415, at08, at41, at025);
                        flowerPath1.close();
                        // centerPath mirrors flowerPath1 left to right in the half-tile box, as in
                        // the leaf variant: 0.41 becomes 0.59 and 0.37 becomes 0.63 while each y
                        // stays the same.
                        Path centerPath = new Path();
                        centerPath.moveTo(at59, at025);
                        centerPath.quadTo(at63, at075, at63, at16);
                        centerPath.cubicTo(at63, at21, at67, at225, at74, at18);
                        centerPath.cubicTo(at73, at245, at615, at375, 0.625f * half, at4);
                        centerPath.cubicTo(at635, at425, at685, at42, half * 0.795f, at36);
                        centerPath.cubicTo(at755, at445, at86, at43, 0.93f * half, at39);
                        float at92 = half * 0.92f;
                        centerPath.cubicTo(at92, at44, at82, at51, half * 0.84f, at535);
                        centerPath.quadTo(at86, at56, at92, at55);
                        centerPath.cubicTo(at82, at66, at725, at635, at655, at655);
                        centerPath.cubicTo(at605, at68, at715, at72, half * 0.69f, at815);
                        centerPath.cubicTo(at645, at78, at615, at75, at605, at82);
                        centerPath.cubicTo(at555, at74, at515, at81, at445, at78);
                        centerPath.cubicTo(at385, at77, at365, at9, at395, at925);
                        centerPath.cubicTo(half * 0.405f, at965, at37, at1015, half * 0.35f, at95);
                        float at34 = half * 0.34f;
                        centerPath.cubicTo(at34, at91, at365, at715, at455, at585);
                        centerPath.quadTo(at535, at535, at655, at575);
                        centerPath.quadTo(at585, at515, 0.475f * half, at545);
                        centerPath.quadTo(0.53f * half, at45, 0.52f * half, at375);
                        centerPath.quadTo(at505, at455, at445, at535);
                        centerPath.quadTo(at365, at465, half * 0.29f, at485);
                        centerPath.quadTo(at395, at49, at415, at59);
                        centerPath.cubicTo(at39, at66, at34, at695, at33, at77);
                        float at295 = half * 0.295f;
                        centerPath.cubicTo(at295, at755, at295, at665, at21, at71);
                        centerPath.cubicTo(at245, at645, at175, at66, at14, at665);
                        centerPath.cubicTo(half * 0.165f, at57, half * 0.28f, at595, half * 0.25f, at55);
                        centerPath.cubicTo(at23, at515, half * 0.105f, at485, at075, at305);
                        float at13 = 0.13f * half;
                        centerPath.quadTo(at13, at365, at15, at345);
                        centerPath.cubicTo(at175, at315, at13, at23, at14, at175);
                        centerPath.cubicTo(half * 0.185f, at245, at27, at315, at275, at22);
                        centerPath.cubicTo(at315, at275, at365, at365, at4, at345);
                        centerPath.cubicTo(at425, at325, at385, at155, at415, at09);
                        centerPath.cubicTo(half * 0.435f, at15, at495, at195, at51, at16);
                        centerPath.cubicTo(at535, at11, at585, at08, at59, at025);
                        centerPath.close();
                        fillPaint5.setColor(tileFillColor);
                        for (int row = 0; row < 2; row++) {
                            for (int col = 0; col < 2; col++) {
                                canvas.save();
                                canvas.translate(size * col - offset, size * row - offset);
                                canvas.drawPath(flowerPath1, fillPaint5);
                                canvas.restore();
                            }
                        }
                        fillPaint5.setColor(tileFillColor);
                        canvas.save();
                        // half - offset puts the centre copy's box at a quarter of the tile, so
                        // its middle sits on the tile centre.
                        float centerOffset = half - offset;
                        canvas.translate(centerOffset, centerOffset);
                        canvas.drawPath(centerPath, fillPaint5);
                        canvas.restore();
                        return bitmap;
                    }
                    case 5: {
                        // A tenth of sizePx; the paw paths are placed straight on the corners with
                        // no half-box shift.
                        int size = MathUtil.roundToInt(sizePx / 10.0f);
                        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.RGB_565);
                        Canvas canvas = new Canvas(bitmap);
                        int tileRowColor = (int) 4290423948L;
                        int tileFillColor = (int) 4294371265L;
                        canvas.drawColor(tileRowColor);
                        float tileSize = size;
                        // Two createPawPath results at 0.71 and 0.54 of the tile; the smaller is
                        // painted in the background colour over the larger, so only the part of
                        // the larger outside the smaller keeps tileFillColor.
                        Path bigHeartPath = AppUtils.createPawPath(0.71f * tileSize);
                        Path smallHeartPath = AppUtils.createPawPath(0.54f * tileSize);
                        // The four loop passes cover all four corners; each copy is turned -15
                        // degrees about its corner, and the centre copy below +15 degrees about
                        // the tile centre.
                        for (int row = 0; row < 2; row++) {
                            for (int col = 0; col < 2; col++) {
                                canvas.save();
                                canvas.translate(row * tileSize, col * tileSize);
                                canvas.rotate(-15.0f);
                                fillPaint5.setColor(tileFillColor);
                                canvas.drawPath(bigHeartPath, fillPaint5);
                                fillPaint5.setColor(tileRowColor);
                                canvas.drawPath(smallHeartPath, fillPaint5);
                                canvas.restore();
                            }
                        }
                        canvas.save();
                        float center = tileSize * 0.5f;
                        canvas.translate(center, center);
                        canvas.rotate(15.0f);
                        fillPaint5.setColor(tileFillColor);
                        canvas.drawPath(bigHeartPath, fillPaint5);
                        fillPaint5.setColor(tileRowColor);
                        canvas.drawPath(smallHeartPath, fillPaint5);
                        canvas.restore();
                        return bitmap;
                    }
                    case 6: {
                        // sizePx / 6.5: 154 px for sizePx 1000.
                        int size = MathUtil.roundToInt(sizePx / 6.5f);
                        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.RGB_565);
                        Canvas canvas = new Canvas(bitmap);
                        int tileFillColor = (int) 4293260998L;
                        canvas.drawColor((int) 4289451201L);
                        float tileSize = size;
                        float tileMid = tileSize * 0.5f;
                        // tileInner, 0.16 of the tile (about 24.6 px on 154), is the box for the
                        // cross and circle motifs.
                        float tileInner = 0.16f * tileSize;
                        float circleStrokeWidth = tileInner * 0.15f;
                        float strokeWidth = circleStrokeWidth < 1.0f ? 1.0f : circleStrokeWidth;
                        // Half of tileInner: the cross spans 0.1 to 0.9 of tileInner and the
                        // circle is centred at this point, so shifting by it centres either motif
                        // on its grid spot.
                        float crossLength = tileInner * 0.5f;
                        if (circleStrokeWidth < 1.0f) {
                            circleStrokeWidth = 1.0f;
                        }
                        // Triangle side 0.15 of the tile; its stroke, 0.15 of the side, is raised
                        // to 1 px when smaller.
                        float triangleSize = tileSize * 0.15f;
                        float triangleStrokeWidth = triangleSize * 0.15f;
                        if (triangleStrokeWidth < 1.0f) {
                            triangleStrokeWidth = 1.0f;
                        }
                        Path crossPath = new Path();
                        // The cross is two diagonals from 0.1 to 0.9 of tileInner, corner to
                        // corner.
                        float innerCrossSize = tileInner * 0.1f;
                        crossPath.moveTo(innerCrossSize, innerCrossSize);
                        float innerCrossBig = tileInner * 0.9f;
                        crossPath.lineTo(innerCrossBig, innerCrossBig);
                        crossPath.moveTo(innerCrossBig, innerCrossSize);
                        crossPath.lineTo(innerCrossSize, innerCrossBig);
                        Path circlePath = new Path();
                        circlePath.addCircle(crossLength, crossLength, tileInner * 0.45f, Path.Direction.CW);
                        // A 3 by 3 grid at half-tile steps, at 0, half and the full edge. Cell
                        // index row * 3 + col is even for the four corners and the centre (0, 2,
                        // 4, 6, 8), which get crosses; the edge middles (1, 3, 5, 7) get circles.
                        // Motifs on edges and corners are cut by the bitmap and completed by the
                        // neighbours.
                        for (int row = 0; row < 3; row++) {
                            for (int col = 0; col < 3; col++) {
                                boolean isEven = (row * 3 + col) % 2 == 0;
                                strokePaint5.setColor(tileFillColor);
                                strokePaint5.setStrokeWidth(isEven ? strokeWidth : circleStrokeWidth);
                                Path currentPath = isEven ? crossPath : circlePath;
                                canvas.save();
                                canvas.translate(col * tileMid - crossLength, row * tileMid - crossLength);
                                canvas.drawPath(currentPath, strokePaint5);
                                canvas.restore();
                            }
                        }
                        strokePaint5.setStrokeWidth(triangleStrokeWidth);
                        Path trianglePath = new Path();
                        float leftX = GraphicsUtils.moveToScaledY(triangleSize, -0.577f, trianglePath, 0.0f, triangleSize, -0.5f);
                        // 0.289 of the side is the inradius of an equilateral triangle, so the
                        // base sits that far below the origin.
                        float baseY = 0.289f * triangleSize;
                        trianglePath.lineTo(leftX, baseY);
                        trianglePath.lineTo(triangleSize * 0.5f, baseY);
                        trianglePath.close();
                        // Not wrapped in save and restore: the offset stays on the canvas for the
                        // rest of the method, and nothing after the triangles draws on it.
                        // Triangles land at a quarter and three quarters of the tile: 38.5 and
                        // 115.5 on a 154 px tile.
                        float quarterTile = tileSize * 0.25f;
                        canvas.translate(quarterTile, quarterTile);
                        for (int row = 0; row < 2; row++) {
                            for (int col = 0; col < 2; col++) {
                                strokePaint5.setColor(tileFillColor);
                                canvas.save();
                                canvas.translate(col * tileMid, row * tileMid);
                                canvas.drawPath(trianglePath, strokePaint5);
                                canvas.restore();
                            }
                        }
                        return bitmap;
                    }
                    case 7: {
                        // A twelfth of sizePx; both arrows are centred on the origin and placed
                        // straight on the corners and centre.
                        int size = MathUtil.roundToInt(sizePx / 12.0f);
                        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.RGB_565);
                        Canvas canvas = new Canvas(bitmap);
                        int tileFillColor = (int) 4292597987L;
                        int tileRowColor = (int) 4284241008L;
                        canvas.drawColor((int) 4281675588L);
                        float tileSize = size;
                        // Both arrows reach half of arrowSize from the origin in each direction;
                        // arrowSize is 0.32 of the tile, 28.8 px on a 90 px tile.
                        float arrowSize = 0.32f * tileSize;
                        // Tip at +arrowHalf on the x axis, head back to x 0, shaft on to
                        // -arrowHalf; the shaft is 0.4 of arrowSize thick, from -0.2 to 0.2.
                        Path leftMarkerPath = new Path();
                        float arrowHalf = arrowSize * 0.5f;
                        leftMarkerPath.moveTo(arrowHalf, 0.0f);
                        // arrowSize times 0 is 0 for any finite size; the head's back edge sits on
                        // the y axis.
                        float zeroSize = arrowSize * 0.0f;
                        leftMarkerPath.lineTo(zeroSize, arrowHalf);
                        float smallOffset = arrowSize * 0.2f;
                        leftMarkerPath.lineTo(zeroSize, smallOffset);
                        float negHalf = arrowSize * -0.5f;
                        leftMarkerPath.lineTo(negHalf, smallOffset);
                        float negSmallOffset = -0.2f * arrowSize;
                        leftMarkerPath.lineTo(negHalf, negSmallOffset);
                        leftMarkerPath.lineTo(zeroSize, negSmallOffset);
                        leftMarkerPath.lineTo(zeroSize, negHalf);
                        leftMarkerPath.close();
                        // The same arrow pointing to -x, drawn at the tile centre in tileRowColor.
                        Path rightMarkerPath = new Path();
                        rightMarkerPath.moveTo(negHalf, 0.0f);
                        rightMarkerPath.lineTo(zeroSize, arrowHalf);
                        rightMarkerPath.lineTo(zeroSize, smallOffset);
                        rightMarkerPath.lineTo(arrowHalf, smallOffset);
                        rightMarkerPath.lineTo(arrowHalf, negSmallOffset);
                        // The last two corner coordinates go through
                        // PathRenderer.addLinesAndClose; in leftMarkerPath the same corners are
                        // added with lineTo and then close.
                        PathRenderer.addLinesAndClose(rightMarkerPath, zeroSize, negSmallOffset, zeroSize, negHalf);
                        fillPaint5.setColor(tileFillColor);
                        for (int row = 0; row < 2; row++) {
                            for (int col = 0; col < 2; col++) {
                                canvas.save();
                                canvas.translate(size * col, size * row);
                                canvas.drawPath(leftMarkerPath, fillPaint5);
                                canvas.restore();
                            }
                        }
                        // Corner arrows use tileFillColor, the centre arrow tileRowColor, so the
                        // two directions are told apart by colour.
                        fillPaint5.setColor(tileRowColor);
                        canvas.save();
                        float center = tileSize * 0.5f;
                        canvas.translate(center, center);
                        canvas.drawPath(rightMarkerPath, fillPaint5);
                        canvas.restore();
                        return bitmap;
                    }
                    case 8: {
                        // Variants 8 and 9 make the same drawFlowerTile call with both paints and
                        // differ only in the three colour values; variant 8 passes one value
                        // twice.
                        int size = MathUtil.roundToInt(sizePx / 10.0f);
                        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.RGB_565);
                        AppUtils.drawFlowerTile(new Canvas(bitmap), fillPaint5, strokePaint5, size, 4294957543L, 4294289592L, 4294289592L);
                        return bitmap;
                    }
                    case 9: {
                        int size = MathUtil.roundToInt(sizePx / 10.0f);
                        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.RGB_565);
                        AppUtils.drawFlowerTile(new Canvas(bitmap), fillPaint5, strokePaint5, size, 4294963676L, 4294892730L, 4291932749L);
                        return bitmap;
                    }
                    default: {
                        // Fallback of category 104: a tenth of sizePx, and the shared paints
                        // fetched above go unused.
                        int size = MathUtil.roundToInt(sizePx * 0.1f);
                        Bitmap bitmap12 = Bitmap.createBitmap(size, size, Bitmap.Config.RGB_565);
                        m0_2.l(new Canvas(bitmap12), 4294967295L);
                        return bitmap12;
                    }
                }
            }
            case 105: {
                Paint fillPaint6 = obtainFillPaint();
                Paint strokePaint6 = obtainStrokePaint();
                // Variants 0 to 2 make gradient tiles a tenth of sizePx, 3 to 6 rotated squares a
                // twentieth, and 7 a patchwork of sizePx / 9.5; within a group only the colour
                // pair differs.
                switch (variant) {
                    case 0: {
                        int size = MathUtil.roundToInt(sizePx / 10.0f);
                        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.RGB_565);
                        long color1 = 4286554844L;
                        long color2 = 4285202525L;
                        // drawGradientBackground takes the size first and the canvas and fill
                        // paint last, unlike the PatternPainter calls, which take the canvas
                        // first.
                        AndroidUtils.drawGradientBackground(size, color1, color2, new Canvas(bitmap), fillPaint6);
                        return bitmap;
                    }
                    case 1: {
                        int size = MathUtil.roundToInt(sizePx / 10.0f);
                        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.RGB_565);
                        long color1 = 4292662061L;
                        long color2 = 4286714959L;
                        AndroidUtils.drawGradientBackground(size, color1, color2, new Canvas(bitmap), fillPaint6);
                        return bitmap;
                    }
                    case 2: {
                        int size = MathUtil.roundToInt(sizePx / 10.0f);
                        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.RGB_565);
                        long color1 = 4278217531L;
                        long color2 = 4292663167L;
                        AndroidUtils.drawGradientBackground(size, color1, color2, new Canvas(bitmap), fillPaint6);
                        return bitmap;
                    }
                    case 3: {
                        int size = MathUtil.roundToInt(sizePx / 20.0f);
                        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.RGB_565);
                        long color1 = 4289379276L;
                        long color2 = 4294963676L;
                        // drawRotatedSquares gets the stroke paint, where the gradient variants
                        // pass the fill paint.
                        AndroidUtils.drawRotatedSquares(size, color1, color2, new Canvas(bitmap), strokePaint6);
                        return bitmap;
                    }
                    case 4: {
                        int size = MathUtil.roundToInt(sizePx / 20.0f);
                        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.RGB_565);
                        long color1 = 4291932749L;
                        long color2 = 4294892730L;
                        AndroidUtils.drawRotatedSquares(size, color1, color2, new Canvas(bitmap), strokePaint6);
                        return bitmap;
                    }
                    case 5: {
                        int size = MathUtil.roundToInt(sizePx / 20.0f);
                        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.RGB_565);
                        long color1 = 4281620054L;
                        long color2 = 4288330940L;
                        AndroidUtils.drawRotatedSquares(size, color1, color2, new Canvas(bitmap), strokePaint6);
                        return bitmap;
                    }
                    case 6: {
                        int size = MathUtil.roundToInt(sizePx / 20.0f);
                        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.RGB_565);
                        long color1 = 4281620088L;
                        long color2 = 4288330974L;
                        AndroidUtils.drawRotatedSquares(size, color1, color2, new Canvas(bitmap), strokePaint6);
                        return bitmap;
                    }
                    case 7: {
                        // sizePx / 9.5: about 105 px for sizePx 1000.
                        int size4 = MathUtil.roundToInt(sizePx / 9.5f);
                        Bitmap bitmap4 = Bitmap.createBitmap(size4, size4, Bitmap.Config.RGB_565);
                        Canvas canvas = new Canvas(bitmap4);
                        int bgColor = (int) 4287137928L;
                        int patchGray = (int) 4281545523L;
                        int edgeColor = (int) 4282664004L;
                        float tileSize = size4;
                        // padding is 0.015 of the tile and each gap between patches is twice that:
                        // on a 95 px tile, 1.425 and 2.85 px.
                        float padding = tileSize * 0.015f;
                        float doublePadding = 2 * padding;
                        // Patches are split over two paths so they take two colours: tlPath in
                        // patchGray, brPath in edgeColor.
                        Path tlPath = new Path();
                        Path brPath = new Path();
                        // Plain fractions of tileSize, each used as an x or a y as the addRect
                        // calls need: midwayHorizontal 0.25, midwayVertical 0.45, and
                        // extremeVertical below is the far edge less padding.
                        float midwayHorizontal = tileSize * 0.25f;
                        float midwayVertical = tileSize * 0.45f;
                        tlPath.addRect(padding, padding, midwayHorizontal, midwayVertical, Path.Direction.CW);
                        float topRightExtent = tileSize * 0.24f;
                        float secondGap = midwayHorizontal + doublePadding;
                        float extremeHorizontal = tileSize * 0.75f;
                        tlPath.addRect(secondGap, padding, extremeHorizontal, topRightExtent, Path.Direction.CW);
                        float thirdHorizontalGap = tileSize * 0.55f;
                        float verticalTopAlign = topRightExtent + doublePadding;
                        brPath.addRect(secondGap, verticalTopAlign, thirdHorizontalGap, midwayVertical, Path.Direction.CW);
                        float rightColumnStart = thirdHorizontalGap + doublePadding;
                        tlPath.addRect(rightColumnStart, verticalTopAlign, extremeHorizontal, thirdHorizontalGap, Path.Direction.CW);
                        float extremeVertical = tileSize - padding;
                        float rightBottomBand = tileSize * 0.1f;
                        float rightTopBand = 0.35f * tileSize;
                        float widestHorizontalStart = extremeHorizontal + doublePadding;
                        // This patch starts at y 0, and the bottom-right outline below reaches
                        // tileSize on both axes, so these pieces touch the bitmap edge and meet
                        // pieces of the neighbouring tiles when repeated.
                        brPath.addRect(widestHorizontalStart, 0.0f, extremeVertical, rightBottomBand, Path.Direction.CW);
                        tlPath.addRect(widestHorizontalStart, rightBottomBand + doublePadding, extremeVertical, rightTopBand, Path.Direction.CW);
                        brPath.addRect(widestHorizontalStart, rightTopBand + doublePadding, extremeVertical, thirdHorizontalGap, Path.Direction.CW);
                        float brLongerEdgeStart = tileSize * 0.7f;
                        float bottomRowY = midwayVertical + doublePadding;
                        float midpointHorizontal = tileSize * 0.4f;
                        tlPath.addRect(padding, bottomRowY, midpointHorizontal, brLongerEdgeStart, Path.Direction.CW);
                        float lowerLeftExtent = tileSize * 0.8f;
                        float nextHorizontalPostGap = midpointHorizontal + doublePadding;
                        // An eight-corner outline in tlPath, from (0.4 + gap, 0.45 + gap) across,
                        // down and back, closed to its start; it fills the space the rectangles
                        // leave around it.
                        tlPath.moveTo(nextHorizontalPostGap, bottomRowY);
                        tlPath.lineTo(thirdHorizontalGap, bottomRowY);
                        tlPath.lineTo(thirdHorizontalGap, rightColumnStart);
                        tlPath.lineTo(extremeVertical, rightColumnStart);
                        tlPath.lineTo(extremeVertical, brLongerEdgeStart);
                        tlPath.lineTo(extremeHorizontal, brLongerEdgeStart);
                        tlPath.lineTo(extremeHorizontal, lowerLeftExtent);
                        tlPath.lineTo(nextHorizontalPostGap, lowerLeftExtent);
                        tlPath.close();
                        tlPath.addRect(nextHorizontalPostGap, lowerLeftExtent + doublePadding, extremeHorizontal, extremeVertical, Path.Direction.CW);
                        float bottomExtremeEdge = brLongerEdgeStart + doublePadding;
                        float thirdHorizontalExtreme = tileSize * 0.2f;
                        brPath.addRect(0.0f, bottomExtremeEdge, thirdHorizontalExtreme, extremeVertical, Path.Direction.CW);
                        // An L-shaped patch in brPath touching the right and bottom edges; the
                        // rectangle from x 0 above meets it across the left-right seam.
                        brPath.moveTo(widestHorizontalStart, bottomExtremeEdge);
                        brPath.lineTo(tileSize, bottomExtremeEdge);
                        brPath.lineTo(tileSize, extremeVertical);
                        brPath.lineTo(extremeVertical, extremeVertical);
                        brPath.lineTo(extremeVertical, tileSize);
                        brPath.lineTo(widestHorizontalStart, tileSize);
                        brPath.close();
                        tlPath.addRect(thirdHorizontalExtreme + doublePadding, bottomExtremeEdge, midpointHorizontal, extremeVertical, Path.Direction.CW);
                        // Background first, then the gray patches, then the edge-colour patches,
                        // so where paths overlap the edge colour shows.
                        canvas.drawColor(bgColor);
                        fillPaint6.setColor(patchGray);
                        canvas.drawPath(tlPath, fillPaint6);
                        fillPaint6.setColor(edgeColor);
                        canvas.drawPath(brPath, fillPaint6);
                        return bitmap4;
                    }
                    default: {
                        // Fallback of category 105: a tenth of sizePx.
                        int size = MathUtil.roundToInt(sizePx * 0.1f);
                        Bitmap bitmap_9 = Bitmap.createBitmap(size, size, Bitmap.Config.RGB_565);
                        m0_2.l(new Canvas(bitmap_9), 4294967295L);
                        return bitmap_9;
                    }
                }
            }
            default: {
                // Unknown category: a tenth of sizePx, the only branch that fetches no paint.
                int size = MathUtil.roundToInt(sizePx * 0.1f);
                Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.RGB_565);
                m0_2.l(new Canvas(bitmap), 4294967295L);
                return bitmap;
            }
        }
    }

    /**
     * Every createIcon branch that draws gets its fill paint through here, so all of them share
     * whatever the one static fillPaints holds.
     */
    public static Paint obtainFillPaint() {
        return (Paint) fillPaints.getValue();
    }

    /**
     * Stroke counterpart of obtainFillPaint; the star tile saves and restores its cap because of
     * this sharing.
     */
    public static Paint obtainStrokePaint() {
        return (Paint) strokePaints.getValue();
    }

    // Shared path steps. Every "add" shape below appends one closed figure (or a few) to the path,
    // laid out in a size by size box with its top left corner at the origin.

    /** Adds the polygon whose corners are the given (x, y) pairs, as fractions of size. */
    private static void addPolygon(Path path, float size, float... xy) {
        // Needs at least one (x, y) pair, or xy[0] throws ArrayIndexOutOfBoundsException; an odd
        // last value is skipped by the i + 1 bound. Example: size 100 with 0.1, 0.2, 0.3, 0.4 adds
        // moveTo(10, 20), lineTo(30, 40), then close.
        path.moveTo(xy[0] * size, xy[1] * size);
        for (int i = 2; i + 1 < xy.length; i += 2) {
            path.lineTo(xy[i] * size, xy[i + 1] * size);
        }
        // close joins the last corner back to the first, so callers never repeat the first pair.
        path.close();
    }

    /** Adds the open line through the given (x, y) pairs, as fractions of size. */
    private static void addPolyline(Path path, float size, float... xy) {
        // Same walk as addPolygon without close, so a stroke shows two free ends; it also needs at
        // least one pair.
        path.moveTo(xy[0] * size, xy[1] * size);
        for (int i = 2; i + 1 < xy.length; i += 2) {
            path.lineTo(xy[i] * size, xy[i + 1] * size);
        }
    }

    private static void addOval(Path path, float size, float left, float top, float right, float bottom) {
        // The four fractions are the oval's bounding box: size 100 with 0.2, 0.05, 0.8, 0.75 gives
        // the box from (20, 5) to (80, 75).
        path.addOval(new RectF(left * size, top * size, right * size, bottom * size), Path.Direction.CW);
    }

    /** Adds a star of count points around (cx, cy), alternating between outer and inner radius. */
    private static void addStar(Path path, int count, float cx, float cy, float outer, float inner) {
        // 2 * count corners at steps of pi / count from -pi / 2, which on the y-down canvas points
        // straight up; even steps take outer, odd steps inner. Example count 4: eight corners 45
        // degrees apart, the outer ones up, right, down and left.
        for (int i = 0; i < count * 2; i++) {
            double angle = -Math.PI / 2 + Math.PI * i / count;
            float r = i % 2 == 0 ? outer : inner;
            float x = cx + (float) Math.cos(angle) * r;
            float y = cy + (float) Math.sin(angle) * r;
            if (i == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        path.close();
    }

    private static void addPoints(List<PointF> points, float left, float top, float width, float height, float... xy) {
        // Appends one point per pair, scaled into the width by height box at (left, top); nothing
        // is closed, and an odd last value is skipped.
        for (int i = 0; i + 1 < xy.length; i += 2) {
            points.add(new PointF(left + xy[i] * width, top + xy[i + 1] * height));
        }
    }

    // Geometry.

    /** True when point lies inside the triangle a, b, c or on its edge. */
    public static boolean isPointInTriangle(PointF point, PointF a, PointF b, PointF c) {
        // Each d is the cross product giving the side of one edge the point lies on; 0 means on
        // that edge's line.
        float d1 = (point.x - b.x) * (a.y - b.y) - (a.x - b.x) * (point.y - b.y);
        float d2 = (point.x - c.x) * (b.y - c.y) - (b.x - c.x) * (point.y - c.y);
        float d3 = (point.x - a.x) * (c.y - a.y) - (c.x - a.x) * (point.y - a.y);
        // Inside or on an edge, the non-zero signs all agree whatever the winding of a, b, c; only
        // a mix of both signs means outside. With a (0, 0), b (10, 0), c (0, 10): point (2, 2)
        // gives 20, 60, 20, inside; point (20, 20) gives 200, -300, 200, outside.
        boolean hasNegative = d1 < 0 || d2 < 0 || d3 < 0;
        boolean hasPositive = d1 > 0 || d2 > 0 || d3 > 0;
        return !(hasNegative && hasPositive);
    }

    /**
     * Adds the line through points with every corner rounded by radius; closed joins the last point
     * to the first and rounds those corners too.
     */
    public static void addSmoothClosedPath(Path path, List<PointF> points, float radius, boolean closed) {
        // One radius per point, handed to addRoundedPolygon with the same closed flag.
        ArrayList<Float> radii = new ArrayList<>();
        int count = points.size();
        for (int i = 0; i < count; i++) {
            // An open line gets radius 0 at its first and last point, which have only one
            // neighbour; closed, every point is rounded.
            radii.add(closed || (i != 0 && i != count - 1) ? radius : 0f);
        }
        addRoundedPolygon(path, points, radii, closed);
    }

    /** Adds the closed polygon through points, rounding corner i by radii[i] (0 keeps it sharp). */
    public static void addWeightedSmoothPath(Path path, List<PointF> points, List<Float> radii) {
        // Always closed; a radius list shorter than points leaves the remaining corners sharp.
        addRoundedPolygon(path, points, radii, true);
    }

    private static void addRoundedPolygon(Path path, List<PointF> points, List<Float> radii, boolean closed) {
        int count = points.size();
        // Fewer than two points adds nothing to the path.
        if (count < 2) {
            return;
        }
        for (int i = 0; i < count; i++) {
            PointF corner = points.get(i);
            // A missing radius counts as 0, so that corner stays sharp.
            float radius = i < radii.size() ? radii.get(i) : 0f;
            boolean end = !closed && (i == 0 || i == count - 1);
            // Sharp corners and the two ends of an open line go to the corner itself, with moveTo
            // for the first point and lineTo for the rest.
            if (end || radius <= 0f) {
                if (i == 0) {
                    path.moveTo(corner.x, corner.y);
                } else {
                    path.lineTo(corner.x, corner.y);
                }
                continue;
            }
            // Adding count before the modulo keeps the index from going negative at i = 0; for a
            // closed shape, the first point's previous neighbour is the last point.
            PointF prev = points.get((i + count - 1) % count);
            PointF next = points.get((i + 1) % count);
            // A rounded corner is cut back along both edges: lineTo the cut point on the incoming
            // edge, then quadTo with the corner as control to the cut point on the outgoing edge.
            // Corner (0, 0) between (0, 100) and (100, 0) with radius 20 gives in (0, 20) and out
            // (20, 0).
            PointF in = towards(corner, prev, radius);
            PointF out = towards(corner, next, radius);
            // A rounded first corner starts the contour at its in point, and close later joins the
            // last point back there rather than to the corner.
            if (i == 0) {
                path.moveTo(in.x, in.y);
            } else {
                path.lineTo(in.x, in.y);
            }
            path.quadTo(corner.x, corner.y, out.x, out.y);
        }
        // An open line is left unclosed and ends on its last point itself.
        if (closed) {
            path.close();
        }
    }

    /** The point distance along from to to, at most half way. */
    private static PointF towards(PointF from, PointF to, float distance) {
        // The vector from the corner to its neighbour; the result lies on that edge.
        float dx = to.x - from.x;
        float dy = to.y - from.y;
        float length = (float) Math.sqrt(dx * dx + dy * dy);
        // Two equal points give the corner itself, keeping the division below from producing NaN.
        if (length == 0f) {
            return new PointF(from.x, from.y);
        }
        // The cut is capped at half the edge, so the two corners sharing an edge never cut past
        // its midpoint: radius 80 on a 100 px edge cuts only 50.
        float t = Math.min(distance / length, 0.5f);
        return new PointF(from.x + dx * t, from.y + dy * t);
    }

    /**
     * Adds a badge outline around (cx, cy) sampled between the inner and outer radii: 5 points for
     * kind 0, else 4 (kind + 1) points; smooth rounds it through the outer points.
     */
    public static void addArcSamplesPath(Path path, int kind, boolean smooth, float cx, float cy,
            float innerRx, float innerRy, float outerRx, float outerRy) {
        // kind 0 gives 5 outer points, kind 1 gives 8 and kind 2 gives 12; kind -1 gives 0, and
        // only close is added.
        int count = kind == 0 ? 5 : 4 * (kind + 1);
        for (int i = 0; i < count * 2; i++) {
            // Same angle steps as addStar: starting straight up, pi / count apart, with x and y
            // radii kept apart so the badge can be oval.
            double angle = -Math.PI / 2 + Math.PI * i / count;
            boolean outer = i % 2 == 0;
            float x = cx + (float) Math.cos(angle) * (outer ? outerRx : innerRx);
            float y = cy + (float) Math.sin(angle) * (outer ? outerRy : innerRy);
            if (i == 0) {
                path.moveTo(x, y);
            } else if (smooth && !outer) {
                double nextAngle = -Math.PI / 2 + Math.PI * (i + 1) / count;
                path.quadTo(x, y, cx + (float) Math.cos(nextAngle) * outerRx, cy + (float) Math.sin(nextAngle) * outerRy);
                i++;
            } else {
                path.lineTo(x, y);
            }
        }
        path.close();
    }

    // Corner lists: each adds the corners of a figure in a width by height box at (left, top).

    public static void addArrowPoints(List<PointF> points, float width, float height, float headLength, float left, float top) {
        // head is the x fraction where the head begins: width 100 with headLength 30 gives 0.7. A
        // width of 0 gives 0 instead of dividing by zero.
        float head = width == 0f ? 0f : 1f - headLength / width;
        // Seven corners: the shaft from 0.3 to 0.7 of the height, the head widening to the full
        // height at x head and meeting at the tip (1, 0.5).
        addPoints(points, left, top, width, height, 0f, 0.3f, head, 0.3f, head, 0f, 1f, 0.5f, head, 1f, head, 0.7f, 0f, 0.7f);
    }

    public static void addHexagonPoints(List<PointF> points, float width, float height, float left, float top) {
        // Six corners with flat top and bottom edges from 0.25 to 0.75 of the width and side
        // points at mid height.
        addPoints(points, left, top, width, height, 0.25f, 0f, 0.75f, 0f, 1f, 0.5f, 0.75f, 1f, 0.25f, 1f, 0f, 0.5f);
    }

    public static void addOctagonPoints(List<PointF> points, float width, float height, float left, float top) {
        // Eight corners: each box corner cut at 0.29 and 0.71 along both sides.
        addPoints(points, left, top, width, height, 0.29f, 0f, 0.71f, 0f, 1f, 0.29f, 1f, 0.71f, 0.71f, 1f, 0.29f, 1f, 0f, 0.71f, 0f, 0.29f);
    }

    public static void addPentagonPoints(List<PointF> points, float width, float height, float left, float top) {
        // Five corners from the top middle, clockwise on screen, with the shoulders at 0.38 of the
        // height and the bottom corners at 0.19 and 0.81.
        addPoints(points, left, top, width, height, 0.5f, 0f, 1f, 0.38f, 0.81f, 1f, 0.19f, 1f, 0f, 0.38f);
    }

    /** Top left, top middle and top right first, then the sides down to the point at the bottom. */
    public static void addShieldPoints(List<PointF> points, float width, float height, float left, float top) {
        // Six corners; the sides run straight down to 0.55 of the height before meeting at the
        // bottom point (0.5, 1).
        addPoints(points, left, top, width, height, 0f, 0f, 0.5f, 0f, 1f, 0f, 1f, 0.55f, 0.5f, 1f, 0f, 0.55f);
    }

    /** A five-pointed star filling a size by size box at (left, top). */
    public static void addStarPoints(List<PointF> points, float size, float left, float top) {
        // Ten points alternating between radius r and 0.4 r from the box centre, starting at the
        // top: size 100 at (0, 0) starts at (50, 0).
        float r = size * 0.5f;
        for (int i = 0; i < 10; i++) {
            double angle = -Math.PI / 2 + Math.PI * i / 5;
            float radius = i % 2 == 0 ? r : r * 0.4f;
            points.add(new PointF(left + r + (float) Math.cos(angle) * radius, top + r + (float) Math.sin(angle) * radius));
        }
    }

    /** A folder outline whose tab on the left is tabHeight tall. */
    public static void addTabPoints(List<PointF> points, float width, float height, float tabHeight, float left, float top) {
        // The tab's height as a fraction: height 80 with tabHeight 20 gives 0.25. A height of 0
        // gives 0 instead of dividing by zero.
        float tab = height == 0f ? 0f : tabHeight / height;
        // Six corners: the tab's top edge to 0.4 of the width, a slope down to the body's top at
        // (0.5, tab), then the body's right and bottom edges.
        addPoints(points, left, top, width, height, 0f, 0f, 0.4f, 0f, 0.5f, tab, 1f, tab, 1f, 1f, 0f, 1f);
    }

    // Figures of a given width at (left, top); the callers centre them from their height ratio.

    /** A speech bubble 0.8 width tall with its tail at the lower left. */
    public static void addBubbleShape(Path path, float width, float left, float top) {
        // The body is 0.65 of the width tall with corners rounded by 0.15 of the width: 65 px tall
        // and 15 px radius at width 100.
        RectF body = new RectF(left, top, left + width, top + width * 0.65f);
        path.addRoundRect(body, width * 0.15f, width * 0.15f, Path.Direction.CW);
        // The tail starts 1 px above the body's bottom edge so tail and body overlap; its tip at
        // 0.8 of the width sets the shape's full height.
        path.moveTo(left + width * 0.2f, body.bottom - 1f);
        path.lineTo(left + width * 0.15f, top + width * 0.8f);
        path.lineTo(left + width * 0.4f, body.bottom - 1f);
        path.close();
    }

    /** A feather 0.925 width tall, leaning from lower left to upper right. */
    public static void addFeatherShape(Path path, float width, float left, float top) {
        // Two quadratics from the lower left corner to the upper right one: the first bows toward
        // the upper left, the second toward the lower right.
        float h = width * 0.925f;
        path.moveTo(left, top + h);
        path.quadTo(left + width * 0.1f, top + h * 0.2f, left + width, top);
        path.quadTo(left + width * 0.8f, top + h * 0.8f, left, top + h);
        path.close();
    }

    /** A sheet 0.85 width tall with its top right corner folded. */
    public static void addFoldedShape(Path path, float width, float left, float top) {
        // h is 0.85 of the width and the fold a quarter: 85 and 25 at width 100.
        float h = width * 0.85f;
        float fold = width * 0.25f;
        path.moveTo(left, top);
        path.lineTo(left + width - fold, top);
        path.lineTo(left + width, top + fold);
        path.lineTo(left + width, top + h);
        path.lineTo(left, top + h);
        path.close();
        // The fold's crease lines form a separate open contour after the closed outline.
        path.moveTo(left + width - fold, top);
        path.lineTo(left + width - fold, top + fold);
        path.lineTo(left + width, top + fold);
    }

    /** A leaf 0.74 width tall, pointed at both ends of its horizontal axis. */
    public static void addLeafCurve(Path path, float width, float left, float top) {
        // Both ends sit at mid height; a quadratic reaches only halfway from its chord to its
        // control, so controls at -h/2 and 1.5 h put the curves exactly on the top and bottom:
        // (h/2 - h + h/2) / 4 = 0.
        float h = width * 0.74f;
        path.moveTo(left, top + h * 0.5f);
        path.quadTo(left + width * 0.5f, top - h * 0.5f, left + width, top + h * 0.5f);
        path.quadTo(left + width * 0.5f, top + h * 1.5f, left, top + h * 0.5f);
        path.close();
    }

    /** A swirl 0.88 width tall: a spiral of half turns winding out from the centre. */
    public static void addSwirlShape(Path path, float width, float left, float top) {
        // h is below the width, so step is a tenth of h: width 100 gives h 88 and step 8.8, and
        // the four half turns have radii 8.8 to 35.2, inside the 44 px half-height.
        float h = width * 0.88f;
        float cx = left + width * 0.5f;
        float cy = top + h * 0.5f;
        float step = Math.min(width, h) * 0.1f;
        path.moveTo(cx, cy);
        for (int i = 1; i <= 4; i++) {
            float r = step * i;
            RectF oval = new RectF(cx - r, cy - r, cx + r, cy + r);
            // forceMoveTo false joins each arc to the end of the last with a straight line; the
            // start angle alternates between 180 and 0 so each half turn continues from the side
            // where the last one ended.
            path.arcTo(oval, i % 2 == 0 ? 0f : 180f, 180f, false);
        }
    }

    // Figures in a size by size box.

    public static void addShellShape(Path path, float size) {
        // Outline from the bottom point up to (0.5, 0) and back; the controls at -0.1 and 1.1 lie
        // outside the box, but the curve's widest points are near 0.12 and 0.88.
        path.moveTo(size * 0.5f, size);
        path.cubicTo(size * -0.1f, size * 0.6f, size * 0.1f, 0f, size * 0.5f, 0f);
        path.cubicTo(size * 0.9f, 0f, size * 1.1f, size * 0.6f, size * 0.5f, size);
        path.close();
        // Three open ribs from the bottom point to y 0.1 at x 0.3, 0.5 and 0.7, from 0.2 i + 0.1
        // for i 1 to 3.
        for (int i = 1; i < 4; i++) {
            path.moveTo(size * 0.5f, size);
            path.lineTo(size * (0.2f * i + 0.1f), size * 0.1f);
        }
    }

    public static void addAltWideGlyphFirst(Path path, float size) {
        // The alternate pair spans 0.3 to 0.7 in height where the wide pair spans 0.2 to 0.8; in
        // both, the first half runs 0.05 to 0.45 and the second 0.55 to 0.95, leaving a gap of 0.1
        // of size.
        addPolygon(path, size, 0.05f, 0.3f, 0.45f, 0.3f, 0.45f, 0.7f, 0.05f, 0.7f);
    }

    public static void addAltWideGlyphSecond(Path path, float size) {
        addPolygon(path, size, 0.55f, 0.3f, 0.95f, 0.3f, 0.95f, 0.7f, 0.55f, 0.7f);
    }

    public static void addWideGlyphFirst(Path path, float size) {
        addPolygon(path, size, 0.05f, 0.2f, 0.45f, 0.2f, 0.45f, 0.8f, 0.05f, 0.8f);
    }

    public static void addWideGlyphSecond(Path path, float size) {
        addPolygon(path, size, 0.55f, 0.2f, 0.95f, 0.2f, 0.95f, 0.8f, 0.55f, 0.8f);
    }

    public static void addArrowBlockShape(Path path, float size) {
        // Seven corners: a shaft from y 0.35 to 0.65 and a head from x 0.55 to the tip at (0.9,
        // 0.5).
        addPolygon(path, size, 0.1f, 0.35f, 0.55f, 0.35f, 0.55f, 0.15f, 0.9f, 0.5f, 0.55f, 0.85f, 0.55f, 0.65f, 0.1f, 0.65f);
    }

    public static void addArrowHeadShape(Path path, float size) {
        // A chevron: its back edges meet at the notch (0.5, 0.45) below the tip (0.5, 0.1).
        addPolygon(path, size, 0.5f, 0.1f, 0.9f, 0.6f, 0.5f, 0.45f, 0.1f, 0.6f);
    }

    public static void addArrowLineShape(Path path, float size) {
        // Two open lines: the shaft, and a head whose arms meet at the shaft's right end.
        addPolyline(path, size, 0.1f, 0.5f, 0.9f, 0.5f);
        addPolyline(path, size, 0.65f, 0.25f, 0.9f, 0.5f, 0.65f, 0.75f);
    }

    public static void addBalloonShape(Path path, float size) {
        // Body oval, a small knot triangle just under it at 0.74, and an open string from the knot
        // down to 0.95.
        addOval(path, size, 0.2f, 0.05f, 0.8f, 0.75f);
        addPolygon(path, size, 0.5f, 0.74f, 0.56f, 0.82f, 0.44f, 0.82f);
        addPolyline(path, size, 0.5f, 0.82f, 0.45f, 0.9f, 0.55f, 0.95f);
    }

    public static void addBlobShape(Path path, float size) {
        // Three cubics from and back to (0.5, 0.05); one control at -0.05 lies outside the box.
        path.moveTo(size * 0.5f, size * 0.05f);
        path.cubicTo(size * 0.85f, size * 0.05f, size * 0.98f, size * 0.4f, size * 0.9f, size * 0.65f);
        path.cubicTo(size * 0.8f, size * 0.95f, size * 0.35f, size, size * 0.15f, size * 0.8f);
        path.cubicTo(size * -0.05f, size * 0.55f, size * 0.15f, size * 0.05f, size * 0.5f, size * 0.05f);
        path.close();
    }

    public static void addBody(Path path, float size) {
        // A head oval above a rounded body rectangle, as two separate contours.
        addOval(path, size, 0.35f, 0.05f, 0.65f, 0.35f);
        path.addRoundRect(new RectF(size * 0.2f, size * 0.4f, size * 0.8f, size * 0.95f), size * 0.15f, size * 0.15f, Path.Direction.CW);
    }

    public static void addBoltShape(Path path, float size) {
        // Six corners zigzagging from the top point (0.6, 0.05) down to the bottom point (0.4,
        // 0.95).
        addPolygon(path, size, 0.6f, 0.05f, 0.2f, 0.55f, 0.48f, 0.55f, 0.4f, 0.95f, 0.8f, 0.45f, 0.52f, 0.45f);
    }

    public static void addBorder(Path path, float size) {
        // Outer square clockwise, inner square at 0.1 to 0.9 counter-clockwise; with the default
        // winding fill the inner square is left empty, giving a frame 0.1 of size wide.
        path.addRect(0f, 0f, size, size, Path.Direction.CW);
        path.addRect(size * 0.1f, size * 0.1f, size * 0.9f, size * 0.9f, Path.Direction.CCW);
    }

    public static void addBowShape(Path path, float size) {
        // Two wings meeting the centre oval from left and right, with the knot oval drawn over
        // their inner ends.
        addPolygon(path, size, 0.05f, 0.25f, 0.45f, 0.45f, 0.45f, 0.55f, 0.05f, 0.75f);
        addPolygon(path, size, 0.95f, 0.25f, 0.55f, 0.45f, 0.55f, 0.55f, 0.95f, 0.75f);
        addOval(path, size, 0.42f, 0.42f, 0.58f, 0.58f);
    }

    public static void addBulbShape(Path path, float size) {
        // The glass from (0.38, 0.75) round the top to (0.62, 0.75), closed, and a separate base
        // rectangle from 0.8 to 0.9.
        path.moveTo(size * 0.38f, size * 0.75f);
        path.cubicTo(size * 0.38f, size * 0.6f, size * 0.15f, size * 0.5f, size * 0.15f, size * 0.35f);
        path.cubicTo(size * 0.15f, size * 0.15f, size * 0.32f, size * 0.02f, size * 0.5f, size * 0.02f);
        path.cubicTo(size * 0.68f, size * 0.02f, size * 0.85f, size * 0.15f, size * 0.85f, size * 0.35f);
        path.cubicTo(size * 0.85f, size * 0.5f, size * 0.62f, size * 0.6f, size * 0.62f, size * 0.75f);
        path.close();
        path.addRect(size * 0.4f, size * 0.8f, size * 0.6f, size * 0.9f, Path.Direction.CW);
    }

    public static void addCheckmarkShape(Path path, float size) {
        // Open: the short stroke down to (0.4, 0.75), then the long one up to (0.85, 0.25).
        addPolyline(path, size, 0.15f, 0.5f, 0.4f, 0.75f, 0.85f, 0.25f);
    }

    public static void addCircleShape(Path path, float size) {
        // An oval filling the whole box, so a circle exactly size across.
        addOval(path, size, 0f, 0f, 1f, 1f);
    }

    public static void addCloudOutline(Path path, float size) {
        // Four cubics from (0.25, 0.8) round the lumps and back along the flat base at y 0.8; two
        // controls at 0.02 and 1.02 sit near or past the box edge.
        path.moveTo(size * 0.25f, size * 0.8f);
        path.cubicTo(size * 0.02f, size * 0.8f, size * 0.02f, size * 0.5f, size * 0.22f, size * 0.48f);
        path.cubicTo(size * 0.22f, size * 0.25f, size * 0.5f, size * 0.15f, size * 0.6f, size * 0.32f);
        path.cubicTo(size * 0.75f, size * 0.22f, size * 0.92f, size * 0.35f, size * 0.85f, size * 0.5f);
        path.cubicTo(size * 1.02f, size * 0.55f, size * 0.98f, size * 0.8f, size * 0.78f, size * 0.8f);
        path.close();
    }

    public static void addCloudShape(Path path, float size) {
        // Gives exactly the outline of addCloudOutline.
        addCloudOutline(path, size);
    }

    public static void addCrossHatchShape(Path path, float size) {
        // i from 1 to 3 gives lines at 0.25, 0.5 and 0.75 of size, each running from 0.1 to 0.9
        // across, three vertical and three horizontal.
        for (int i = 1; i < 4; i++) {
            float at = 0.25f * i;
            addPolyline(path, size, at, 0.1f, at, 0.9f);
            addPolyline(path, size, 0.1f, at, 0.9f, at);
        }
    }

    public static void addCrossMark(Path path, float size) {
        // Two open diagonals from 0.2 to 0.8, crossing at the centre.
        addPolyline(path, size, 0.2f, 0.2f, 0.8f, 0.8f);
        addPolyline(path, size, 0.8f, 0.2f, 0.2f, 0.8f);
    }

    public static void addCrownShape(Path path, float size) {
        // Seven corners: the base from (0.1, 0.8) to (0.9, 0.8), three peaks at 0.25, 0.15 and
        // 0.25, and dips to 0.5 between them.
        addPolygon(path, size, 0.1f, 0.8f, 0.05f, 0.25f, 0.3f, 0.5f, 0.5f, 0.15f, 0.7f, 0.5f, 0.95f, 0.25f, 0.9f, 0.8f);
    }

    public static void addCurlShape(Path path, float size) {
        // Open: three cubics winding from the lower left inward to end at (0.6, 0.38).
        path.moveTo(size * 0.1f, size * 0.9f);
        path.cubicTo(size * 0.1f, size * 0.3f, size * 0.5f, size * 0.05f, size * 0.75f, size * 0.2f);
        path.cubicTo(size * 0.95f, size * 0.35f, size * 0.8f, size * 0.65f, size * 0.55f, size * 0.55f);
        path.cubicTo(size * 0.4f, size * 0.5f, size * 0.45f, size * 0.35f, size * 0.6f, size * 0.38f);
    }

    public static void addDoubleLoopShape(Path path, float size) {
        // Two ovals, each half the box wide, touching at x 0.5.
        addOval(path, size, 0.05f, 0.25f, 0.5f, 0.75f);
        addOval(path, size, 0.5f, 0.25f, 0.95f, 0.75f);
    }

    public static void addDropletShape(Path path, float size) {
        // Pointed top at (0.5, 0.05), widest at 0.65 of size where the sides reach 0.15 and 0.85.
        path.moveTo(size * 0.5f, size * 0.05f);
        path.cubicTo(size * 0.6f, size * 0.3f, size * 0.85f, size * 0.45f, size * 0.85f, size * 0.65f);
        path.cubicTo(size * 0.85f, size * 0.85f, size * 0.7f, size * 0.95f, size * 0.5f, size * 0.95f);
        path.cubicTo(size * 0.3f, size * 0.95f, size * 0.15f, size * 0.85f, size * 0.15f, size * 0.65f);
        path.cubicTo(size * 0.15f, size * 0.45f, size * 0.4f, size * 0.3f, size * 0.5f, size * 0.05f);
        path.close();
    }

    public static void addEmblem(Path path, float size) {
        // Six points with inner radius 0.38 against outer 0.5, filling the box; addStarBurstShape
        // uses the same radii with 12 points.
        addStar(path, 6, size * 0.5f, size * 0.5f, size * 0.5f, size * 0.38f);
    }

    public static void addEyeShape(Path path, float size) {
        // An almond from two quadratics; by the quadratic midpoint rule its top and bottom reach
        // 0.275 and 0.725. The pupil oval is added on top as a second contour.
        path.moveTo(size * 0.05f, size * 0.5f);
        path.quadTo(size * 0.5f, size * 0.05f, size * 0.95f, size * 0.5f);
        path.quadTo(size * 0.5f, size * 0.95f, size * 0.05f, size * 0.5f);
        path.close();
        addOval(path, size, 0.38f, 0.38f, 0.62f, 0.62f);
    }

    public static void addFishShape(Path path, float size) {
        // The body runs to x 0.7 and the tail triangle starts at 0.65, so the two overlap.
        path.moveTo(size * 0.05f, size * 0.5f);
        path.quadTo(size * 0.35f, size * 0.15f, size * 0.7f, size * 0.5f);
        path.quadTo(size * 0.35f, size * 0.85f, size * 0.05f, size * 0.5f);
        path.close();
        addPolygon(path, size, 0.65f, 0.5f, 0.95f, 0.3f, 0.95f, 0.7f);
    }

    public static void addFlagShape(Path path, float size) {
        // Seven corners: a pennant with its notch at (0.7, 0.3) and a pole from 0.2 to 0.25 down
        // to 0.95.
        addPolygon(path, size, 0.2f, 0.1f, 0.85f, 0.1f, 0.7f, 0.3f, 0.85f, 0.5f, 0.25f, 0.5f, 0.25f, 0.95f, 0.2f, 0.95f);
    }

    public static void addFlameShape(Path path, float size) {
        // Starts and ends at the bottom (0.5, 0.95), rises to a side tip at (0.3, 0.4) and the
        // main tip at (0.55, 0.05).
        path.moveTo(size * 0.5f, size * 0.95f);
        path.cubicTo(size * 0.15f, size * 0.95f, size * 0.1f, size * 0.6f, size * 0.3f, size * 0.4f);
        path.quadTo(size * 0.35f, size * 0.55f, size * 0.45f, size * 0.55f);
        path.quadTo(size * 0.35f, size * 0.25f, size * 0.55f, size * 0.05f);
        path.cubicTo(size * 0.65f, size * 0.3f, size * 0.9f, size * 0.45f, size * 0.85f, size * 0.7f);
        path.cubicTo(size * 0.82f, size * 0.88f, size * 0.68f, size * 0.95f, size * 0.5f, size * 0.95f);
        path.close();
    }

    public static void addFlowerShape(Path path, float size) {
        // Five petal circles of radius 0.2 centred 0.25 from the middle, the first straight up and
        // the rest 72 degrees apart, plus a 0.12 circle in the middle.
        for (int i = 0; i < 5; i++) {
            double angle = -Math.PI / 2 + 2 * Math.PI * i / 5;
            float cx = size * 0.5f + (float) Math.cos(angle) * size * 0.25f;
            float cy = size * 0.5f + (float) Math.sin(angle) * size * 0.25f;
            path.addCircle(cx, cy, size * 0.2f, Path.Direction.CW);
        }
        path.addCircle(size * 0.5f, size * 0.5f, size * 0.12f, Path.Direction.CCW);
    }

    public static void addFrame(Path path, float size) {
        // A rectangle on the box edges, with no hole; compare addBorder.
        path.addRect(0f, 0f, size, size, Path.Direction.CW);
    }

    public static void addGridCrossShape(Path path, float size) {
        // Two open lines through the centre, from 0.05 to 0.95.
        addPolyline(path, size, 0.5f, 0.05f, 0.5f, 0.95f);
        addPolyline(path, size, 0.05f, 0.5f, 0.95f, 0.5f);
    }

    public static void addHeartShape(Path path, float size) {
        // Starts and ends at the point (0.5, 0.9); the top cleft is at (0.5, 0.25).
        path.moveTo(size * 0.5f, size * 0.9f);
        path.cubicTo(size * 0.1f, size * 0.6f, size * 0.02f, size * 0.4f, size * 0.1f, size * 0.22f);
        path.cubicTo(size * 0.2f, size * 0.05f, size * 0.42f, size * 0.08f, size * 0.5f, size * 0.25f);
        path.cubicTo(size * 0.58f, size * 0.08f, size * 0.8f, size * 0.05f, size * 0.9f, size * 0.22f);
        path.cubicTo(size * 0.98f, size * 0.4f, size * 0.9f, size * 0.6f, size * 0.5f, size * 0.9f);
        path.close();
    }

    public static void addInnerShape(Path path, float size) {
        // Centred half-size square with corner radius 0.1 of size.
        path.addRoundRect(new RectF(size * 0.25f, size * 0.25f, size * 0.75f, size * 0.75f), size * 0.1f, size * 0.1f, Path.Direction.CW);
    }

    public static void addOuterShape(Path path, float size) {
        // Nearly the full box, inset 0.05, with corner radius 0.2 of size, twice that of
        // addInnerShape.
        path.addRoundRect(new RectF(size * 0.05f, size * 0.05f, size * 0.95f, size * 0.95f), size * 0.2f, size * 0.2f, Path.Direction.CW);
    }

    public static void addLeafShape(Path path, float size) {
        // Two cubics from the lower left corner (0.1, 0.9) to the upper right (0.9, 0.1) and back.
        path.moveTo(size * 0.1f, size * 0.9f);
        path.cubicTo(size * 0.05f, size * 0.4f, size * 0.4f, size * 0.1f, size * 0.9f, size * 0.1f);
        path.cubicTo(size * 0.9f, size * 0.6f, size * 0.6f, size * 0.95f, size * 0.1f, size * 0.9f);
        path.close();
    }

    public static void addNotchShape(Path path, float size) {
        // A square from 0.1 to 0.9 whose bottom edge dips to a V at (0.5, 0.7).
        addPolygon(path, size, 0.1f, 0.1f, 0.9f, 0.1f, 0.9f, 0.9f, 0.5f, 0.7f, 0.1f, 0.9f);
    }

    public static void addOutlineShape(Path path, float size) {
        // Corner radius a quarter of size: 25 on a 100 px box.
        path.addRoundRect(new RectF(0f, 0f, size, size), size * 0.25f, size * 0.25f, Path.Direction.CW);
    }

    public static void addPawShape(Path path, float size) {
        // The main pad oval in the lower middle, then four toe ovals from left to right.
        addOval(path, size, 0.28f, 0.45f, 0.72f, 0.9f);
        addOval(path, size, 0.08f, 0.3f, 0.26f, 0.52f);
        addOval(path, size, 0.28f, 0.1f, 0.46f, 0.36f);
        addOval(path, size, 0.54f, 0.1f, 0.72f, 0.36f);
        addOval(path, size, 0.74f, 0.3f, 0.92f, 0.52f);
    }

    public static void addPetalShape(Path path, float size) {
        // Two cubics from the bottom point up to the top (0.5, 0.05) and back.
        path.moveTo(size * 0.5f, size * 0.95f);
        path.cubicTo(size * 0.05f, size * 0.6f, size * 0.25f, size * 0.05f, size * 0.5f, size * 0.05f);
        path.cubicTo(size * 0.75f, size * 0.05f, size * 0.95f, size * 0.6f, size * 0.5f, size * 0.95f);
        path.close();
    }

    public static void addPinShape(Path path, float size) {
        // The teardrop outline runs bottom, left, top, right, clockwise on screen; the hole circle
        // goes counter-clockwise, so with the default winding fill it is left empty.
        path.moveTo(size * 0.5f, size * 0.95f);
        path.cubicTo(size * 0.3f, size * 0.7f, size * 0.15f, size * 0.55f, size * 0.15f, size * 0.4f);
        path.cubicTo(size * 0.15f, size * 0.2f, size * 0.3f, size * 0.05f, size * 0.5f, size * 0.05f);
        path.cubicTo(size * 0.7f, size * 0.05f, size * 0.85f, size * 0.2f, size * 0.85f, size * 0.4f);
        path.cubicTo(size * 0.85f, size * 0.55f, size * 0.7f, size * 0.7f, size * 0.5f, size * 0.95f);
        path.close();
        path.addCircle(size * 0.5f, size * 0.4f, size * 0.13f, Path.Direction.CCW);
    }

    public static void addRingShape(Path path, float size) {
        // Outer radius 0.5 fills the box; the counter-clockwise inner circle of 0.35 is a hole
        // under the default winding fill, so the ring is 0.15 of size wide.
        path.addCircle(size * 0.5f, size * 0.5f, size * 0.5f, Path.Direction.CW);
        path.addCircle(size * 0.5f, size * 0.5f, size * 0.35f, Path.Direction.CCW);
    }

    public static void addRoundedArc(Path path, float size) {
        // A 360 degree arc round the oval inscribed in the box, added as an open contour, unlike
        // addOval.
        path.addArc(new RectF(0f, 0f, size, size), 0f, 360f);
    }

    public static void addShieldShape(Path path, float size) {
        path.moveTo(size * 0.5f, size * 0.05f);
        path.lineTo(size * 0.9f, size * 0.2f);
        path.cubicTo(size * 0.9f, size * 0.6f, size * 0.75f, size * 0.82f, size * 0.5f, size * 0.95f);
        path.cubicTo(size * 0.25f, size * 0.82f, size * 0.1f, size * 0.6f, size * 0.1f, size * 0.2f);
        path.close();
    }

    public static void addSliderIcon(Path path, float size) {
        // Three rails at 0.25, 0.5 and 0.75 of size, each with a knob of radius 0.07, at x 0.35
        // for the outer rails and 0.65 for the middle one.
        for (int i = 0; i < 3; i++) {
            float y = 0.25f + 0.25f * i;
            addPolyline(path, size, 0.1f, y, 0.9f, y);
            float knob = i == 1 ? 0.65f : 0.35f;
            path.addCircle(size * knob, size * y, size * 0.07f, Path.Direction.CW);
        }
    }

    public static void addSparkShape(Path path, float size) {
        // Four long points (outer 0.45) with a narrow waist (inner 0.12), upright like a plus
        // sign.
        addStar(path, 4, size * 0.5f, size * 0.5f, size * 0.45f, size * 0.12f);
    }

    public static void addSpiralShape(Path path, float size) {
        // Width size and top (size - 0.88 size) / 2 centre the 0.88-tall swirl: size 100 gives top
        // 6.
        addSwirlShape(path, size, 0f, (size - size * 0.88f) * 0.5f);
    }

    public static void addSquircleShape(Path path, float size) {
        // Four cubics with controls only 0.05 from each corner, giving a square with strongly
        // rounded corners; every side touches the box at its middle.
        path.moveTo(size * 0.5f, 0f);
        path.cubicTo(size * 0.95f, 0f, size, size * 0.05f, size, size * 0.5f);
        path.cubicTo(size, size * 0.95f, size * 0.95f, size, size * 0.5f, size);
        path.cubicTo(size * 0.05f, size, 0f, size * 0.95f, 0f, size * 0.5f);
        path.cubicTo(0f, size * 0.05f, size * 0.05f, 0f, size * 0.5f, 0f);
        path.close();
    }

    public static void addStarBurstShape(Path path, float size) {
        // Twelve points at outer radius 0.5 and inner 0.38, the emblem's radii with twice the
        // points.
        addStar(path, 12, size * 0.5f, size * 0.5f, size * 0.5f, size * 0.38f);
    }

    public static void addTextureShape(Path path, float size) {
        // Nine parallel open lines, x + y = 0.2, 0.4 and so on up to 1.8 in units of size: four
        // from the first group, four from the second, and the main diagonal at 1.
        for (int i = 1; i < 5; i++) {
            float at = 0.2f * i;
            addPolyline(path, size, at, 0f, 0f, at);
            addPolyline(path, size, 1f, at, at, 1f);
        }
        addPolyline(path, size, 1f, 0f, 0f, 1f);
    }

    public static void addTreeShape(Path path, float size) {
        // Seven corners in two tiers, with shoulders at 0.45, the widest edge at 0.75, and a trunk
        // rectangle from 0.75 to 0.95.
        addPolygon(path, size, 0.5f, 0.05f, 0.85f, 0.45f, 0.68f, 0.45f, 0.9f, 0.75f, 0.1f, 0.75f, 0.32f, 0.45f, 0.15f, 0.45f);
        path.addRect(size * 0.43f, size * 0.75f, size * 0.57f, size * 0.95f, Path.Direction.CW);
    }

    public static void addWaveShape(Path path, float size) {
        // Four quarter-width quadratics; controls alternate 0.3 and 0.7, and a quadratic reaches
        // only halfway to its control, so crests and troughs lie at 0.4 and 0.6 of size.
        path.moveTo(0f, size * 0.5f);
        for (int i = 0; i < 4; i++) {
            float x = size * 0.25f * i;
            path.quadTo(x + size * 0.125f, size * (i % 2 == 0 ? 0.3f : 0.7f), x + size * 0.25f, size * 0.5f);
        }
    }

    public static void addZigzagLine(Path path, float size) {
        // Open: seven points alternating between heights 0.6 and 0.4, 0.15 of size apart.
        addPolyline(path, size, 0.05f, 0.6f, 0.2f, 0.4f, 0.35f, 0.6f, 0.5f, 0.4f, 0.65f, 0.6f, 0.8f, 0.4f, 0.95f, 0.6f);
    }

    public static void buildBodyPath(Path path, float size) {
        // Starts at 0.3 from the top and reaches 0.9, leaving the upper part of the box empty.
        path.addRoundRect(new RectF(size * 0.15f, size * 0.3f, size * 0.85f, size * 0.9f), size * 0.1f, size * 0.1f, Path.Direction.CW);
    }

    public static void buildDefaultPath(Path path, float size) {
        // Inset 0.1 on every side with corner radius 0.1 of size.
        path.addRoundRect(new RectF(size * 0.1f, size * 0.1f, size * 0.9f, size * 0.9f), size * 0.1f, size * 0.1f, Path.Direction.CW);
    }

    public static void buildOverlayPath(Path path, float size) {
        // A centred circle 0.4 of size across.
        addOval(path, size, 0.3f, 0.3f, 0.7f, 0.7f);
    }

    public static void buildSidePath(Path path, float size) {
        // A narrow strip on the right, from x 0.85 to the box edge, taller at the edge (0.2 to
        // 0.8) than its inner side (0.3 to 0.9).
        addPolygon(path, size, 0.85f, 0.3f, 1f, 0.2f, 1f, 0.8f, 0.85f, 0.9f);
    }

    /** A frame with zigzag outer edges around a square hole. */
    public static Path createZigzagPath(float size) {
        Path path = new Path();
        // Eight teeth per side, each size / 8 wide and 0.05 of size deep, pointing inward: size
        // 160 gives step 20 and depth 8, and the top edge runs (0, 0), (10, 8), (20, 0), (30, 8)
        // and on.
        int teeth = 8;
        float step = size / teeth;
        float depth = size * 0.05f;
        path.moveTo(0f, 0f);
        for (int i = 0; i < teeth; i++) {
            path.lineTo(step * i + step * 0.5f, depth);
            path.lineTo(step * (i + 1), 0f);
        }
        // Each side's loop ends on the next corner since step * 8 equals size; the last loop ends
        // back at (0, 0).
        for (int i = 0; i < teeth; i++) {
            path.lineTo(size - depth, step * i + step * 0.5f);
            path.lineTo(size, step * (i + 1));
        }
        for (int i = 0; i < teeth; i++) {
            path.lineTo(size - step * i - step * 0.5f, size - depth);
            path.lineTo(size - step * (i + 1), size);
        }
        for (int i = 0; i < teeth; i++) {
            path.lineTo(depth, size - step * i - step * 0.5f);
            path.lineTo(0f, size - step * (i + 1));
        }
        path.close();
        // The inner square from 0.2 to 0.8 runs counter-clockwise against the clockwise outer
        // edge, so under the default winding fill it is cut out.
        path.addRect(size * 0.2f, size * 0.2f, size * 0.8f, size * 0.8f, Path.Direction.CCW);
        return path;
    }

    /** The four corner brackets of the frame's inner square. */
    public static Path createCornerPath(float size) {
        // Four open L brackets, arms 0.15 of size, on the corners of the same 0.2 to 0.8 square
        // that createZigzagPath cuts out.
        Path path = new Path();
        float lo = size * 0.2f;
        float hi = size * 0.8f;
        float arm = size * 0.15f;
        path.moveTo(lo, lo + arm);
        path.lineTo(lo, lo);
        path.lineTo(lo + arm, lo);
        path.moveTo(hi - arm, lo);
        path.lineTo(hi, lo);
        path.lineTo(hi, lo + arm);
        path.moveTo(hi, hi - arm);
        path.lineTo(hi, hi);
        path.lineTo(hi - arm, hi);
        path.moveTo(lo + arm, hi);
        path.lineTo(lo, hi);
        path.lineTo(lo, hi - arm);
        return path;
    }

    // Resources and lists.

    public static int getColor(Resources res, int id) {
        // Passes a null theme, so theme attributes in the colour are not resolved; an unknown id
        // throws Resources.NotFoundException.
        return ResourcesCompat.getColor(res, id, null);
    }

    public static int getColorCompat(Resources res, int id) {
        // Same call as getColor; the two are interchangeable.
        return ResourcesCompat.getColor(res, id, null);
    }

    public static ColorStateList getColorStateListCompat(Resources res, int id) {
        // Also resolved with no theme; ResourcesCompat may return null when the id gives no colour
        // list.
        return ResourcesCompat.getColorStateList(res, id, null);
    }

    /**
     * Height of the banner panel for this screen: 32 dp up to 400 dp of screen height, 50 dp up to
     * 720 dp, else 90 dp, in pixels.
     */
    public static int getPanelHeightForScreen(Resources res) {
        // heightPixels follows the current orientation, so turning the device can change the band.
        DisplayMetrics metrics = res.getDisplayMetrics();
        float heightDp = metrics.heightPixels / metrics.density;
        // Both limits are inclusive: exactly 400 dp still gets 32. Example: density 2.0 and 1280
        // px tall is 640 dp, so 50 dp, returned as 100 px.
        int dp = heightDp <= 400f ? 32 : heightDp <= 720f ? 50 : 90;
        return Math.round(dp * metrics.density);
    }

    public static List listOf(Object element) {
        // Collections.singletonList has exactly one element: add, remove and set throw
        // UnsupportedOperationException, and a null element is kept.
        return Collections.singletonList(element);
    }

    public static <T> List<T> wrapSingleton(T element) {
        // Typed form of listOf, with the same immutable one-element list.
        return Collections.singletonList(element);
    }

    // The glyphs of the PathIcon types that are built here.

    public static void buildPathForType7(Path path, float size) {
        // Each buildPathForTypeN hands the path on to one add method and, like it, appends without
        // resetting.
        addDropletShape(path, size);
    }

    public static void buildPathForType9(Path path, float size) {
        addLeafShape(path, size);
    }

    public static void buildPathForType12(Path path, float size) {
        addBoltShape(path, size);
    }

    public static void buildPathForType13(Path path, float size) {
        addFlagShape(path, size);
    }

    public static void buildPathForType17(Path path, float size) {
        addShieldShape(path, size);
    }

    public static void buildPathForType18(Path path, float size) {
        addCloudOutline(path, size);
    }

    public static void buildPathForType19(Path path, float size) {
        addEyeShape(path, size);
    }

    public static void buildPathForType20(Path path, float size) {
        addBulbShape(path, size);
    }

    public static void buildPathForType21(Path path, float size) {
        addPinShape(path, size);
    }

    public static void buildPathForType22(Path path, float size) {
        addPetalShape(path, size);
    }

    public static void buildPathForType25(Path path, float size) {
        addTreeShape(path, size);
    }

    public static void buildPathForType26(Path path, float size) {
        addBalloonShape(path, size);
    }

    /**
     * The context holding the elements of left and then of right; an element of right replaces the
     * one of left under the same key.
     */
    public static CoroutineContext mergeContext(CoroutineContext left, CoroutineContext right) {
        // DefaultImpls.plus is the interface's default plus body, called directly: a right that is
        // EmptyCoroutineContext returns left itself, and otherwise any ContinuationInterceptor
        // element is moved to the end of the result.
        return CoroutineContext.DefaultImpls.plus(left, right);
    }

    /**
     * The edge-shape button of the given style (StickerBoardView.addDecoItem's case): the shape that
     * style adds. The shapes stop at 29; a later style (the dialog boxes, 100 on) has no art and
     * shows its number.
     */
    public static IconDrawable3 createFooterButton(int style) {
        // Styles 0 to 6 and 16 get a dedicated drawable; every other style falls through to the
        // line after the switch.
        switch (style) {
            case 0: return new app.icon2.ShapeIcon(2, -1);                    // rectangle
            case 1: return new IconShapeDrawable(17);                        // parallelogram
            case 2: return new app.shapes.ShapeIcon(2, false, ' ');          // right trapezoid
            case 3: return new app.shapes.ShapeIcon(5, false, ' ');          // right triangle
            case 4: return new app.shapes.ShapeIcon(4, false, ' ');          // leaning triangle
            case 5: return new app.shapes.ShapeIcon(3, false, ' ');          // triangle
            case 6: return new app.icon2.ShapeIcon(0, 3, (byte) 0);          // circle
            case 16: return new IconShapeDrawable(3);                        // leaf
        }
        // Styles 7 to 15, 17 to 29 and any negative style become IconShapeDrawable(style); above
        // 29 the number is drawn as text, so style 100 shows "100".
        return style > 29 ? new LabelIcon(String.valueOf(style), 0xA0FFFFFF, 0xFF333333) : new IconShapeDrawable(style);
    }

    // ---- footer bars of the scrapbook items (ListenerBridge and TaggedDelegate.setProgress)

    // The drawables a footer button can show: 0 done, 1 presets, 2 scale, 3 shift and move, 4
    // palette, 5 flip, 6 line width, 7 corner, 8 rotate, 9 stroke, 10 style, 11 arrow.
    private static final IconStateDrawable[] footerIcons = new IconStateDrawable[12];

    private static IconDrawable3 createFooterDrawable(int kind) {
        // Kinds 0 to 10 are listed; 11 and any other kind fall to ArrowIcon, which is why
        // footerIcons has twelve slots.
        switch (kind) {
            case 0: return new CheckIcon(0, false, false);
            case 1: return new TypedIcon(1, 0, false);
            case 2: return new TypedIcon(3, 0, false);
            case 3: return new TypedIcon(17, 0, false);
            case 4: return new PaletteIcon();
            case 5: return new FlipIcon(-1, 0);
            case 6: return new LineWidthIcon(0);
            case 7: return new CornerIcon(3, false, false);
            case 8: return new RotateIcon();
            case 9: return new StrokeIcon(3);
            case 10: return new StyleIcon(2, false, false);
            default: return new ArrowIcon(1);
        }
    }

    /** Icons are built once and cached, so every footer bar shares the same instances. */
    private static IconStateDrawable getFooterIcon(int kind) {
        // The array is read before anything is built, so a kind below 0 or above 11 throws
        // ArrayIndexOutOfBoundsException. A first call builds three separate drawables of that
        // kind, with the factors 1.0, 0.85 and 1.0, for one IconStateDrawable; later calls return
        // the stored one.
        IconStateDrawable icon = footerIcons[kind];
        if (icon == null) {
            icon = new IconStateDrawable(createFooterDrawable(kind), createFooterDrawable(kind), createFooterDrawable(kind),
                    1.0F, 0.85F, 1.0F);
            footerIcons[kind] = icon;
        }
        return icon;
    }

    /**
     * Fills footerBar with one button for each id: id picks the icon kind and the label from the
     * two tables. An id outside the tables gets no icon but still gets the click listener.
     */
    private static void populateFooter(ImgLabelBtnBarKt footerBar, ArrayList<Integer> ids, View.OnClickListener listener,
                                       int[] iconKinds, int[] labels) {
        // Button index follows list position while the tables are read by id, so ids may come in
        // any order or skip values.
        int size = ids.size();
        footerBar.setItemCount(size, false);
        for (int index = 0; index < size; index++) {
            int id = ids.get(index);
            // Only labels.length is checked, so iconKinds needs at least as many entries; each
            // table pair in this file has one entry per id. Example, effect footer ids [0, 13]:
            // button 0 gets kind 0 and footer_close, button 1 kind 1 and footer_duplicate.
            if (id >= 0 && id < labels.length) {
                footerBar.setItemIcon(index, getFooterIcon(iconKinds[id]), labels[id]);
            }
            // The same listener object goes on every button, so it must tell the buttons apart
            // itself.
            footerBar.setItemClickListener(index, listener);
        }
        // One invalidate after all buttons are set, not one per button.
        footerBar.invalidate();
    }

    /**
     * The collage sticker's footer (app.collage.ui.ToolbarActionListener ids 0 to 14): close, to
     * grid, save as clip template, clip, transform, corner, flip, filter, vignette, border, border
     * width, border colour, shadow, duplicate, order.
     */
    public static void populateEffectFooter(ImgLabelBtnBarKt footerBar, ArrayList<Integer> ids, View.OnClickListener listener) {
        // Kinds repeat across ids: filter and border colour share the palette kind 4, vignette and
        // shadow the style kind 10, and to grid and order the rotate kind 8.
        populateFooter(footerBar, ids, listener,
                new int[]{0, 11, 8, 2, 3, 7, 5, 4, 10, 9, 6, 4, 10, 1, 8},
                new int[]{R.string.footer_close, R.string.footer_to_grid, R.string.footer_template, R.string.footer_clip,
                        R.string.footer_actions, R.string.footer_corner, R.string.footer_flip, R.string.footer_filter,
                        R.string.footer_vignette, R.string.footer_border, R.string.footer_width, R.string.footer_color,
                        R.string.footer_shadow, R.string.footer_duplicate, R.string.footer_order});
    }

    /**
     * The text item's footer (app.textstyle.ToolbarActionListener ids 0 to 10): close, transform,
     * edit, colour, outline, shadow, spacing, align, effects, duplicate, order.
     */
    public static void populateTextFooter(ImgLabelBtnBarKt footerBar, ArrayList<Integer> ids, View.OnClickListener listener) {
        // Outline and spacing share kind 6, shadow and duplicate kind 1; order takes kind 8 and
        // close kind 0, as in every footer here that has them.
        populateFooter(footerBar, ids, listener,
                new int[]{0, 3, 10, 4, 6, 1, 6, 11, 9, 1, 8},
                new int[]{R.string.footer_close, R.string.footer_actions, R.string.footer_edit, R.string.footer_color,
                        R.string.footer_outline, R.string.footer_shadow, R.string.footer_spacing, R.string.footer_align,
                        R.string.footer_effects, R.string.footer_duplicate, R.string.footer_order});
    }

    /**
     * The shape's footer (app.fenrotor.BarClickListener ids 0 to 12; AppUtils.getFooterIds lists
     * them): close, transform, style, colour, opacity, width, spacing, dash, flip left-right, flip
     * up-down, flip, cap, order.
     */
    public static void populateFilterFooter(ImgLabelBtnBarKt footerBar, ArrayList<Integer> ids, View.OnClickListener listener) {
        // The three flip ids 8, 9 and 10 all show kind 5 and differ only in label; style, opacity
        // and dash share kind 10.
        populateFooter(footerBar, ids, listener,
                new int[]{0, 3, 10, 4, 10, 6, 11, 10, 5, 5, 5, 9, 8},
                new int[]{R.string.footer_close, R.string.footer_actions, R.string.footer_style, R.string.footer_color,
                        R.string.footer_opacity, R.string.footer_width, R.string.footer_spacing, R.string.footer_dash,
                        R.string.footer_flip_h, R.string.footer_flip_v, R.string.footer_flip, R.string.footer_cap,
                        R.string.footer_order});
    }

    /**
     * The image sticker's footer (app.background.BackgroundBarListener ids 0 to 2): close,
     * transform, order.
     */
    public static void populateLayerFooter(ImgLabelBtnBarKt footerBar, ArrayList<Integer> ids, View.OnClickListener listener) {
        // The shortest footer: only close, transform and order, ids 0 to 2.
        populateFooter(footerBar, ids, listener,
                new int[]{0, 3, 8},
                new int[]{R.string.footer_close, R.string.footer_actions, R.string.footer_order});
    }

    /**
     * The stroked shape's footer (app.strokebar.StrokeBarListener ids 0 to 5): close, transform,
     * fill, cap, flip, order.
     */
    public static void populateTransformFooter(ImgLabelBtnBarKt footerBar, ArrayList<Integer> ids, View.OnClickListener listener) {
        // Fill takes the palette kind 4 and cap the stroke kind 9; collectItemTypes builds the ids
        // this table is read with.
        populateFooter(footerBar, ids, listener,
                new int[]{0, 3, 4, 9, 5, 8},
                new int[]{R.string.footer_close, R.string.footer_actions, R.string.footer_fill, R.string.footer_cap,
                        R.string.footer_flip, R.string.footer_order});
    }

    /**
     * The group's footer (GroupBarClickListener ids 0 to 3): close, transform, ungroup, order.
     */
    public static void populateFlipFooter(ImgLabelBtnBarKt footerBar, ArrayList<Integer> ids, View.OnClickListener listener) {
        // Ungroup takes kind 1, the presets icon; the other three match the other footers.
        populateFooter(footerBar, ids, listener,
                new int[]{0, 3, 1, 8},
                new int[]{R.string.footer_close, R.string.footer_actions, R.string.footer_ungroup, R.string.footer_order});
    }

    /**
     * The polyline's footer (app.pathstyle.ToolbarActionListener ids 0 to 9): close, colour, add
     * point, remove point, width, start cap, end cap, point, dash, order.
     */
    public static void populateAdjustFooter(ImgLabelBtnBarKt footerBar, ArrayList<Integer> ids, View.OnClickListener listener) {
        // Start and end caps (ids 5 and 6) share kind 9, add point takes the arrow kind 11, and
        // remove point the corner kind 7.
        populateFooter(footerBar, ids, listener,
                new int[]{0, 4, 11, 7, 6, 9, 9, 3, 10, 8},
                new int[]{R.string.footer_close, R.string.footer_color, R.string.footer_add_point,
                        R.string.footer_remove_point, R.string.footer_width, R.string.footer_start, R.string.footer_end,
                        R.string.footer_point, R.string.footer_dash, R.string.footer_order});
    }

    /** The free clip's footer (FreeClipFragment, MultiClickListener kind 4 ids 0 and 1): add point, remove point. */
    public static void populateFreeClipFooter(ImgLabelBtnBarKt footerBar, View.OnClickListener listener) {
        // Builds its own ids, so both buttons are shown on every call; add point takes kind 11,
        // remove point kind 7.
        ArrayList<Integer> ids = new ArrayList<>();
        ids.add(0);
        ids.add(1);
        populateFooter(footerBar, ids, listener, new int[]{11, 7},
                new int[]{R.string.footer_add_point, R.string.footer_remove_point});
    }

    /** The collage background's footer (app.collage.BackgroundTileTabListener ids 0 to 2): colours, tiles, image. */
    public static void populateBkgFooter(ImgLabelBtnBarKt footerBar, ArrayList<Integer> ids, View.OnClickListener listener) {
        // No close button here: button 0 is colour (kind 4), then fill tiles (kind 10) and image
        // (kind 1).
        populateFooter(footerBar, ids, listener, new int[]{4, 10, 1},
                new int[]{R.string.footer_color, R.string.footer_fill, R.string.footer_image});
    }

    /**
     * The label overlay's footer (SiaClickListener of kind 1, ids 0 to 4): close, labels, colour,
     * opacity, more.
     */
    public static void populateCropFooter(ImgLabelBtnBarKt footerBar, ArrayList<Integer> ids, View.OnClickListener listener) {
        // Opacity takes the style kind 10 and more the move kind 3.
        populateFooter(footerBar, ids, listener,
                new int[]{0, 1, 4, 10, 3},
                new int[]{R.string.footer_close, R.string.footer_labels, R.string.footer_color, R.string.footer_opacity,
                        R.string.footer_more});
    }

    /**
     * The ids of the stroked shape's footer, in display order; see StrokeBarListener. Lines have no
     * fill, so they get no fill button.
     */
    public static ArrayList<Integer> collectItemTypes(StrokedShape shape) {
        // A line gives [0, 1, 3, 4, 5], five buttons, so cap sits at position 2; populateFooter
        // reads its tables by id, so the labels still match.
        ArrayList<Integer> ids = new ArrayList<>();
        ids.add(0);
        ids.add(1);
        if (!shape.isLine()) {
            ids.add(2);
        }
        ids.add(3);
        ids.add(4);
        ids.add(5);
        return ids;
    }
}
