package app.coroutine.impl;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.brimenia.CornerClip;
import app.brimenia.ListPair;
import app.brimenia.SideBound;
import app.crop.PointListShape;
import app.freeline.ControlPoint;
import app.freeline.Quad;
import app.grid.freepoint.AnchorMode;
import app.grid.freepoint.AnchorPoint;
import app.grid.freepoint.OutlineShape;
import app.tiling.AdUtils;
import app.tiling.CompatUtils;

import chain.ChainBuilder;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;

import android.view.View;

import app.color.AppUtils;
import com.fenleza.photofancie.lite.R;
import app.icon2.IconDrawable3;
import app.icon2.IconStateDrawable;
import app.icon2.PaletteIcon;
import buttons.ArrowIcon;
import buttons.CheckIcon;
import buttons.FlipIcon;
import buttons.LineWidthIcon;
import buttons.MoveIcon;
import buttons.RotateIcon;
import buttons.TypedIcon;
import com.fenleza.common.widget.ImgLabelBtnBarKt;
import shapeicons.CornerIcon;

import surface.SurfacePatch;

/**
 * Helpers of the grid layouts. Points of the free-line grids (ControlPoint) and of the free-point
 * grids (AnchorPoint) are created on the unit square and appended to the point list they are
 * given; cells (Quad, OutlineShape) are appended to the cell list. The layout families that have
 * no hand-built presets get the band layouts of their cell count (layout), preset by preset.
 * Besides: the preset colours of the colour bars, runtime permissions, and cutting a clip out of a
 * bitmap.
 */
public class VertexFactory {

    public VertexFactory() {
    }

    // ---- points of the free-line grids

    @SuppressWarnings("unchecked")
    public static ControlPoint addPoint(ArrayList points, float x, float y) {
        ControlPoint point = new ControlPoint(x, y, false);
        points.add(point);
        return point;
    }

    public static ControlPoint createVertex(ArrayList points, float x, float y) {
        return addPoint(points, x, y);
    }

    public static ControlPoint addControlPoint(ArrayList points, float x, float y) {
        return addPoint(points, x, y);
    }

    /**
     * A second point where the layout needs one more point object, often at the place of another
     * one; it is marked fixed.
     */
    @SuppressWarnings("unchecked")
    public static ControlPoint addSecondaryPoint(ArrayList points, float x, float y) {
        ControlPoint point = new ControlPoint(x, y, true);
        points.add(point);
        return point;
    }

    @SuppressWarnings("unchecked")
    public static void addQuad(ArrayList cells, ControlPoint topLeft, ControlPoint topRight, ControlPoint bottomRight, ControlPoint bottomLeft) {
        cells.add(new Quad(topLeft, topRight, bottomRight, bottomLeft));
    }

    /**
     * A fixed edge; see ChainBuilder.
     */
    public static ArrayList<Object> addEdge(ArrayList lines, ControlPoint start, ControlPoint end, ArrayList between) {
        return ChainBuilder.addLine(lines, start, end, between, 0);
    }

    public static ArrayList<Object> addLink(ArrayList lines, ControlPoint start, ControlPoint end, ArrayList between) {
        return ChainBuilder.addLine(lines, start, end, between, 0);
    }

    // ---- points of the free-point grids: corners FIXED, points on the top or bottom side
    // HORIZONTAL, on the left or right side VERTICAL, inner points ARBITRARY

    @SuppressWarnings("unchecked")
    public static AnchorPoint addPoint(ArrayList points, AnchorMode mode, float x, float y) {
        AnchorPoint point = new AnchorPoint(mode, x, y);
        points.add(point);
        return point;
    }

    public static AnchorPoint addAnchor(ArrayList points, AnchorMode mode, float x, float y) {
        return addPoint(points, mode, x, y);
    }

    public static AnchorPoint addFixedPoint(ArrayList points, float x, float y) {
        return addPoint(points, AnchorMode.FIXED, x, y);
    }

    public static AnchorPoint fixedPoint(ArrayList points, float x, float y) {
        return addPoint(points, AnchorMode.FIXED, x, y);
    }

    public static AnchorPoint addFixed(ArrayList points, float x, float y) {
        return addPoint(points, AnchorMode.FIXED, x, y);
    }

    public static AnchorPoint addHorizontalPoint(ArrayList points, float x, float y) {
        return addPoint(points, AnchorMode.HORIZONTAL, x, y);
    }

    public static AnchorPoint horizontalPoint(ArrayList points, float x, float y) {
        return addPoint(points, AnchorMode.HORIZONTAL, x, y);
    }

    public static AnchorPoint addHorizontal(ArrayList points, float x, float y) {
        return addPoint(points, AnchorMode.HORIZONTAL, x, y);
    }

    public static AnchorPoint addVerticalPoint(ArrayList points, float x, float y) {
        return addPoint(points, AnchorMode.VERTICAL, x, y);
    }

    public static AnchorPoint verticalPoint(ArrayList points, float x, float y) {
        return addPoint(points, AnchorMode.VERTICAL, x, y);
    }

    public static AnchorPoint addVertical(ArrayList points, float x, float y) {
        return addPoint(points, AnchorMode.VERTICAL, x, y);
    }

    public static AnchorPoint addFreePoint(ArrayList points, float x, float y) {
        return addPoint(points, AnchorMode.ARBITRARY, x, y);
    }

    public static AnchorPoint freePoint(ArrayList points, float x, float y) {
        return addPoint(points, AnchorMode.ARBITRARY, x, y);
    }

    public static AnchorPoint addArbitrary(ArrayList points, float x, float y) {
        return addPoint(points, AnchorMode.ARBITRARY, x, y);
    }

    /**
     * Appends the polygon through the points, in their order, as one cell.
     */
    @SuppressWarnings("unchecked")
    public static void addFace(ArrayList cells, AnchorPoint[] points) {
        cells.add(new OutlineShape(points));
    }

    public static void addPolygon(ArrayList cells, AnchorPoint[] points) {
        addFace(cells, points);
    }

    public static void addPatch(ArrayList cells, AnchorPoint[] points) {
        addFace(cells, points);
    }

    // ---- layout families

    /**
     * The three-cell free-line layout that type 3 falls back to.
     */
    public static SurfacePatch createDefaultPatch() {
        return createEvenPatch(3, 0);
    }

    /**
     * Free-line layouts of seven cells.
     */
    public static SurfacePatch buildLayout(int style) {
        return createEvenPatch(7, style);
    }

    /**
     * Free-point layouts of three cells.
     */
    public static ListPair createKindThreeShape(int preset) {
        return createEvenShape(3, preset);
    }

    /**
     * Free-point layouts of seven cells.
     */
    public static ListPair createKindSevenShape(int preset) {
        return createEvenShape(7, preset);
    }

    /**
     * The clip-cell layout of the given cell count and preset. Five cells have presets of their
     * own; for one, four, eight and nine cells preset 0 is the count's own layout; every other
     * layout comes from createEvenClips.
     */
    public static ListPair createCornerClips(int count, int preset) {
        switch (count) {
            case 0:
                return new ListPair(null, null);
            case 1:
                return preset == 0 ? AdUtils.createSimpleQuad() : createEvenClips(count, preset);
            case 4:
                return preset == 0 ? CompatUtils.buildTriangleShape() : createEvenClips(count, preset);
            case 5:
                return AdUtils.preset(preset);
            case 8:
                return preset == 0 ? CompatUtils.buildEightTriangleShape() : createEvenClips(count, preset);
            case 9:
                return preset == 0 ? AdUtils.createDividedTriangles() : createEvenClips(count, preset);
            default:
                return createEvenClips(count, preset);
        }
    }

    public static ListPair createListPair(int count, int preset) {
        return createCornerClips(count, preset);
    }

    /**
     * How many cells each row of an even layout holds, top row first: about as many rows as
     * columns, the longer rows at the bottom. 7 gives 2, 2, 3.
     */
    public static int[] rowLengths(int count) {
        int rows = Math.max(1, Math.round((float) Math.sqrt(count)));
        int[] lengths = new int[rows];
        for (int i = 0; i < rows; i++) {
            lengths[i] = count / rows + (i >= rows - count % rows ? 1 : 0);
        }
        return lengths;
    }

    /**
     * The free-line grid of layout preset for count cells, its bands written as rows (see
     * bandPoint). The four sides are fixed edges, the lines between rows run across the whole
     * square and move up and down, and the lines between the cells of a row move left and right.
     */
    @SuppressWarnings("unchecked")
    public static SurfacePatch createEvenPatch(int count, int preset) {
        Object[] layout = layout(count, preset);
        int[] lengths = (int[]) layout[0];
        float[] edges = (float[]) layout[1];
        boolean down = (Boolean) layout[2];
        int rows = lengths.length;
        ArrayList points = new ArrayList();
        ArrayList lines = new ArrayList();
        ArrayList cells = new ArrayList();
        ControlPoint[] left = new ControlPoint[rows + 1];
        ControlPoint[] right = new ControlPoint[rows + 1];
        for (int r = 0; r <= rows; r++) {
            left[r] = bandPoint(points, 0.0F, edges[r], down);
            right[r] = bandPoint(points, 1.0F, edges[r], down);
        }
        // top[r][j] and bottom[r][j] are the upper and lower ends of the j-th cut of row r.
        ControlPoint[][] top = new ControlPoint[rows][];
        ControlPoint[][] bottom = new ControlPoint[rows][];
        for (int r = 0; r < rows; r++) {
            top[r] = new ControlPoint[lengths[r] - 1];
            bottom[r] = new ControlPoint[lengths[r] - 1];
            for (int j = 1; j < lengths[r]; j++) {
                float x = (float) j / lengths[r];
                top[r][j - 1] = bandPoint(points, x, edges[r], down);
                bottom[r][j - 1] = bandPoint(points, x, edges[r + 1], down);
            }
        }
        ArrayList between = new ArrayList();
        for (int r = 1; r < rows; r++) {
            between.add(left[r]);
        }
        ChainBuilder.addLine(lines, left[0], left[rows], between, 0);
        between = new ArrayList();
        for (int r = 1; r < rows; r++) {
            between.add(right[r]);
        }
        ChainBuilder.addLine(lines, right[0], right[rows], between, 0);
        between = new ArrayList();
        for (ControlPoint p : top[0]) {
            between.add(p);
        }
        ChainBuilder.addLine(lines, left[0], right[0], between, 0);
        between = new ArrayList();
        for (ControlPoint p : bottom[rows - 1]) {
            between.add(p);
        }
        ChainBuilder.addLine(lines, left[rows], right[rows], between, 0);
        for (int r = 1; r < rows; r++) {
            between = new ArrayList();
            for (ControlPoint p : bottom[r - 1]) {
                between.add(p);
            }
            for (ControlPoint p : top[r]) {
                between.add(p);
            }
            ChainBuilder.addLine(lines, left[r], right[r], between, down ? 2 : 1);
        }
        for (int r = 0; r < rows; r++) {
            for (int j = 0; j < top[r].length; j++) {
                ChainBuilder.addLine(lines, top[r][j], bottom[r][j], new ArrayList(), down ? 1 : 2);
            }
        }
        for (int r = 0; r < rows; r++) {
            for (int j = 0; j < lengths[r]; j++) {
                ControlPoint topLeft = j == 0 ? left[r] : top[r][j - 1];
                ControlPoint bottomLeft = j == 0 ? left[r + 1] : bottom[r][j - 1];
                ControlPoint topRight = j == lengths[r] - 1 ? right[r] : top[r][j];
                ControlPoint bottomRight = j == lengths[r] - 1 ? right[r + 1] : bottom[r][j];
                addQuad(cells, topLeft, down ? bottomLeft : topRight, bottomRight, down ? topRight : bottomLeft);
            }
        }
        return new SurfacePatch(cells, points, lines);
    }

    /**
     * A point at along a row and across the rows; with down the rows are columns, so along is y
     * and across x.
     */
    private static ControlPoint bandPoint(ArrayList points, float along, float across, boolean down) {
        return down ? addPoint(points, across, along) : addPoint(points, along, across);
    }

    /**
     * The free-point grid of layout preset for count cells, its bands written as rows (see
     * bandPoint; with down, a point moving along a row moves down), each cell a rectangle through
     * its corners and through the ends of the cuts that meet its upper and lower sides.
     */
    @SuppressWarnings("unchecked")
    public static ListPair createEvenShape(int count, int preset) {
        Object[] layout = layout(count, preset);
        int[] lengths = (int[]) layout[0];
        float[] edges = (float[]) layout[1];
        boolean down = (Boolean) layout[2];
        AnchorMode endMode = down ? AnchorMode.HORIZONTAL : AnchorMode.VERTICAL;
        AnchorMode sideMode = down ? AnchorMode.VERTICAL : AnchorMode.HORIZONTAL;
        int rows = lengths.length;
        ArrayList points = new ArrayList();
        ArrayList cells = new ArrayList();
        // row r's upper side is line r, its lower side line r + 1; each line holds its points from
        // left to right with their x
        ArrayList<ArrayList<AnchorPoint>> linePoints = new ArrayList<>();
        for (int k = 0; k <= rows; k++) {
            float y = edges[k];
            boolean side = k == 0 || k == rows;
            ArrayList<AnchorPoint> line = new ArrayList<>();
            line.add(bandPoint(points, side ? AnchorMode.FIXED : endMode, 0.0F, y, down));
            ArrayList<Float> cuts = new ArrayList<>();
            if (k > 0) {
                for (int j = 1; j < lengths[k - 1]; j++) {
                    cuts.add((float) j / lengths[k - 1]);
                }
            }
            if (k < rows) {
                for (int j = 1; j < lengths[k]; j++) {
                    float x = (float) j / lengths[k];
                    if (!cuts.contains(x)) {
                        cuts.add(x);
                    }
                }
            }
            java.util.Collections.sort(cuts);
            for (float x : cuts) {
                line.add(bandPoint(points, side ? sideMode : AnchorMode.ARBITRARY, x, y, down));
            }
            line.add(bandPoint(points, side ? AnchorMode.FIXED : endMode, 1.0F, y, down));
            linePoints.add(line);
        }
        for (int r = 0; r < rows; r++) {
            for (int j = 0; j < lengths[r]; j++) {
                float x0 = (float) j / lengths[r];
                float x1 = (float) (j + 1) / lengths[r];
                ArrayList<AnchorPoint> outline = new ArrayList<>();
                for (AnchorPoint p : linePoints.get(r)) {
                    float at = down ? p.point.y : p.point.x;
                    if (at >= x0 && at <= x1) {
                        outline.add(p);
                    }
                }
                ArrayList<AnchorPoint> lower = new ArrayList<>();
                for (AnchorPoint p : linePoints.get(r + 1)) {
                    float at = down ? p.point.y : p.point.x;
                    if (at >= x0 && at <= x1) {
                        lower.add(0, p);
                    }
                }
                outline.addAll(lower);
                addFace(cells, outline.toArray(new AnchorPoint[0]));
            }
        }
        return new ListPair(cells, points);
    }

    private static AnchorPoint bandPoint(ArrayList points, AnchorMode mode, float along, float across, boolean down) {
        return down ? addPoint(points, mode, across, along) : addPoint(points, mode, along, across);
    }

    /**
     * Layout preset for count cells: its band lengths, band edges and whether the bands run down.
     * The cells lie in bands across the square (rows) or down it (columns), each band split evenly
     * among its cells. Preset 0 is rowLengths' even rows; the others follow every split of count
     * into bands, with the bands even, the first or the last one twice as deep, or inside margins
     * (a single cell as a band across or down), across before down; a layout an earlier preset
     * gave is skipped, and the presets start over past the last. Each count's list is made once.
     */
    private static Object[] layout(int count, int preset) {
        ArrayList<Object[]> layouts = layoutsByCount.computeIfAbsent(count, VertexFactory::listLayouts);
        return layouts.get(preset % layouts.size());
    }

    /** The layouts of each cell count, in preset order (see layout). */
    private static final ConcurrentHashMap<Integer, ArrayList<Object[]>> layoutsByCount = new ConcurrentHashMap<>();

    private static ArrayList<Object[]> listLayouts(int count) {
        ArrayList<Object[]> layouts = new ArrayList<>();
        HashSet<String> seen = new HashSet<>();
        addLayout(layouts, seen, rowLengths(count), 0, false);
        for (int mode = 0; mode < 4; mode++) {
            for (int down = 0; down < 2; down++) {
                for (int cuts = 0; count > 0 && cuts < 1 << (count - 1); cuts++) {
                    ArrayList<Integer> split = new ArrayList<>();
                    for (int i = 1, run = 1; i <= count; i++, run++) {
                        if (i == count || (cuts >> (i - 1) & 1) == 1) {
                            split.add(run);
                            run = 0;
                        }
                    }
                    addLayout(layouts, seen, split.stream().mapToInt(Integer::intValue).toArray(), mode, down == 1);
                }
            }
        }
        return layouts;
    }

    /**
     * The clip cells of layout preset for count cells (see layout). Each cell is held by the
     * bounds on its four sides: the sides of the square, the bounds between bands and the bounds
     * between the cells of a band.
     */
    @SuppressWarnings("unchecked")
    public static ListPair createEvenClips(int count, int preset) {
        Object[] layout = layout(count, preset);
        int[] lengths = (int[]) layout[0];
        float[] edges = (float[]) layout[1];
        boolean down = (Boolean) layout[2];
        int rows = lengths.length;
        ArrayList bounds = new ArrayList();
        ArrayList cells = new ArrayList();
        SideBound leftSide = addBound(bounds, 0, 0.0F, -1.0F);
        SideBound topSide = addBound(bounds, 0, -1.0F, 0.0F);
        SideBound rightSide = addBound(bounds, 0, 1.0F, -1.0F);
        SideBound bottomSide = addBound(bounds, 0, -1.0F, 1.0F);
        SideBound[] across = new SideBound[rows + 1];
        for (int r = 0; r <= rows; r++) {
            across[r] = edges[r] == 0 ? (down ? leftSide : topSide) : edges[r] == 1 ? (down ? rightSide : bottomSide)
                    : addCut(bounds, !down, edges[r], 0.5F);
        }
        for (int r = 0; r < rows; r++) {
            float middle = (edges[r] + edges[r + 1]) / 2;
            SideBound previous = down ? topSide : leftSide;
            for (int j = 0; j < lengths[r]; j++) {
                SideBound next = j == lengths[r] - 1 ? (down ? bottomSide : rightSide) : addCut(bounds, down, (float) (j + 1) / lengths[r], middle);
                cells.add(down ? new CornerClip(across[r], previous, across[r + 1], next) : new CornerClip(previous, across[r], next, across[r + 1]));
                previous = next;
            }
        }
        return new ListPair(cells, bounds);
    }

    /**
     * Adds the layout of the band lengths to layouts unless seen holds its cells: its band edges
     * (mode 0 even, 1 the first band twice as deep, 2 the last, 3 even between margins of 0.15)
     * and whether the bands run down.
     */
    private static void addLayout(ArrayList<Object[]> layouts, HashSet<String> seen, int[] lengths, int mode, boolean down) {
        int rows = lengths.length;
        int shares = mode == 1 || mode == 2 ? rows + 1 : rows;
        float[] edges = new float[rows + 1];
        TreeSet<String> rects = new TreeSet<>();
        for (int r = 0; r <= rows; r++) {
            int share = r + (mode == 1 && r > 0 || mode == 2 && r == rows ? 1 : 0);
            edges[r] = mode == 3 ? 0.15F + 0.7F * r / rows : (float) share / shares;
        }
        for (int r = 0; r < rows; r++) {
            for (int j = 0; j < lengths[r]; j++) {
                String along = Math.round(1000.0 * j / lengths[r]) + "," + Math.round(1000.0 * (j + 1) / lengths[r]);
                String across = Math.round(1000.0 * edges[r]) + "," + Math.round(1000.0 * edges[r + 1]);
                rects.add(down ? across + "," + along : along + "," + across);
            }
        }
        if (seen.add(rects.toString())) {
            layouts.add(new Object[]{lengths, edges, down});
        }
    }

    /** A bound across the square (horizontal) at y, or down it at x, its handle at middle. */
    private static SideBound addCut(ArrayList bounds, boolean horizontal, float at, float middle) {
        return horizontal ? addBound(bounds, 1, middle, at) : addBound(bounds, 2, at, middle);
    }

    @SuppressWarnings("unchecked")
    private static SideBound addBound(ArrayList bounds, int mode, float x, float y) {
        SideBound bound = new SideBound(mode, x, y);
        bounds.add(bound);
        return bound;
    }

    // ---- preset colours

    private static final int[] PRESET_COLORS = {
            0xFFFFFFFF, 0xFFC0C0C0, 0xFF808080, 0xFF404040, 0xFF000000,
            0xFFFF0000, 0xFFFF8000, 0xFFFFFF00, 0xFF80FF00, 0xFF00FF00, 0xFF00FF80,
            0xFF00FFFF, 0xFF0080FF, 0xFF0000FF, 0xFF8000FF, 0xFFFF00FF, 0xFFFF0080
    };

    /**
     * A new list of the preset colours; with withTransparent the transparent colour 0 comes first.
     */
    public static ArrayList<Integer> getPresetColors(boolean withTransparent) {
        ArrayList<Integer> colors = new ArrayList<>();
        if (withTransparent) {
            colors.add(0);
        }
        for (int color : PRESET_COLORS) {
            colors.add(color);
        }
        return colors;
    }

    public static ArrayList<Integer> createList(boolean withTransparent) {
        return getPresetColors(withTransparent);
    }

    public static ArrayList<Integer> createVertexList(boolean withTransparent) {
        return getPresetColors(withTransparent);
    }

    // ---- runtime permissions

    public static int checkSelfPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    public static int checkPermission(Context context, String permission) {
        return checkSelfPermission(context, permission);
    }

    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }

    public static void requestPermission(Activity activity, String[] permissions, int requestCode) {
        requestPermissions(activity, permissions, requestCode);
    }

    // ---- clips

    /**
     * The part of bitmap inside the clip outline (points as fractions of the bitmap size), cut to
     * the outline's bounds and scaled down so that its longer side is at most maxSize.
     */
    public static Bitmap clipBitmap(Bitmap bitmap, PointListShape shape, int maxSize) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Path path = new Path();
        ArrayList<PointF> points = shape.getPoints();
        for (int i = 0; i < points.size(); i++) {
            PointF point = points.get(i);
            if (i == 0) {
                path.moveTo(point.x * width, point.y * height);
            } else {
                path.lineTo(point.x * width, point.y * height);
            }
        }
        path.close();
        Rect bounds = shape.bounds;
        int longer = Math.max(bounds.width(), bounds.height());
        float scale = longer > maxSize ? (float) maxSize / longer : 1.0F;
        Bitmap result = Bitmap.createBitmap(Math.max(1, Math.round(bounds.width() * scale)),
                Math.max(1, Math.round(bounds.height() * scale)), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.scale(scale, scale);
        canvas.translate(-bounds.left, -bounds.top);
        canvas.clipPath(path);
        canvas.drawBitmap(bitmap, 0.0F, 0.0F, new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
        return result;
    }

    // ---- footer bars of the grid screen

    /** The grid point menu's labels by action id, as GridNudgeListener acts: moves, then the x and y locks. */
    private static final int[] pointLabels = {R.string.label_point_up, R.string.label_point_down, R.string.label_point_left,
            R.string.label_point_right, R.string.label_point_lock_x, R.string.label_point_lock_y,
            R.string.label_point_unlock_x, R.string.label_point_unlock_y};

    /** Fills the grid point menu: the icons of the given ids as AppUtils.initFooterBar draws them, with the point's labels. */
    public static void bindFooterDivider(ImgLabelBtnBarKt footerBar, ArrayList footerIds, View.OnClickListener listener) {
        AppUtils.initFooterBar(footerBar, footerIds, listener);
        for (int i = 0; i < footerIds.size(); i++) {
            footerBar.getBtns().get(i).getLabel().setText(pointLabels[(Integer) footerIds.get(i)]);
        }
    }

    public static void refresh(ImgLabelBtnBarKt footerBar, ArrayList footerIds, View.OnClickListener listener) {
        bindFooterDivider(footerBar, footerIds, listener);
    }

    private interface IconSource {
        IconDrawable3 create();
    }

    private static final IconStateDrawable[] gridIcons = new IconStateDrawable[12];
    private static final IconStateDrawable[] toolIcons = new IconStateDrawable[14];

    /** Icons are built once and cached, so every footer bar shares the same instances. */
    private static IconStateDrawable cached(IconStateDrawable[] cache, int index, IconSource source, float scale) {
        IconStateDrawable icon = cache[index];
        if (icon == null) {
            icon = new IconStateDrawable(source.create(), source.create(), source.create(), scale, scale * 0.85F, scale);
            cache[index] = icon;
        }
        return icon;
    }

    private static IconStateDrawable presetsIcon(IconStateDrawable[] cache, int index) {
        return cached(cache, index, () -> new TypedIcon(1, 0, false), 1.0F);
    }

    public static IconStateDrawable getGridIconCache0() { return presetsIcon(gridIcons, 0); }
    public static IconStateDrawable getGridIconCache1() { return presetsIcon(gridIcons, 1); }
    public static IconStateDrawable getGridIconCache2() { return presetsIcon(gridIcons, 2); }
    public static IconStateDrawable getGridIconCache3() { return cached(gridIcons, 3, () -> new ArrowIcon(1), 1.0F); }
    public static IconStateDrawable getGridIconCache4() { return cached(gridIcons, 4, () -> new MoveIcon(0), 1.0F); }
    public static IconStateDrawable getGridIconCache5() { return cached(gridIcons, 5, () -> new TypedIcon(17, 0, false), 1.0F); }
    public static IconStateDrawable getGridIconCache6() { return presetsIcon(gridIcons, 6); }
    public static IconStateDrawable getGridIconCache7() { return cached(gridIcons, 7, () -> new TypedIcon(3, 0, false), 1.0F); }
    public static IconStateDrawable getGridIconCache8() { return cached(gridIcons, 8, PaletteIcon::new, 1.0F); }
    public static IconStateDrawable getGridIconCache9() { return presetsIcon(gridIcons, 9); }
    public static IconStateDrawable getGridIconCache10() { return presetsIcon(gridIcons, 10); }
    public static IconStateDrawable getGridIconCache11() { return presetsIcon(gridIcons, 11); }

    public static IconStateDrawable getIconCache01() { return presetsIcon(toolIcons, 0); }
    public static IconStateDrawable getIconCache2() { return presetsIcon(toolIcons, 2); }
    public static IconStateDrawable getIconCache34() { return cached(toolIcons, 3, () -> new LineWidthIcon(0), 0.9F); }
    public static IconStateDrawable getIconCache5() { return cached(toolIcons, 5, () -> new CornerIcon(3, false, false), 1.0F); }
    public static IconStateDrawable getIconCache6() { return cached(toolIcons, 6, () -> new FlipIcon(-1, 0), 1.0F); }
    public static IconStateDrawable getIconCache7() { return presetsIcon(toolIcons, 7); }
    public static IconStateDrawable getIconCache8() { return cached(toolIcons, 8, () -> new CheckIcon(0, false, false), 1.0F); }
    public static IconStateDrawable getIconCache9() { return presetsIcon(toolIcons, 9); }
    public static IconStateDrawable getIconCache10() { return presetsIcon(toolIcons, 10); }
    public static IconStateDrawable getIconCache11() { return cached(toolIcons, 11, RotateIcon::new, 1.0F); }
    public static IconStateDrawable getIconCache12() { return presetsIcon(toolIcons, 12); }
    public static IconStateDrawable getIconCache13() { return presetsIcon(toolIcons, 13); }
}
