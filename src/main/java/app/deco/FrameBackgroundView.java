/*
 * Paints the selected background, either a color (solid or gradient) or a tiled bitmap, inside a
 * frame shape with a grid path cut out of it. setFrame builds frameShapePath from the frame at the
 * current view size. setClipPath combines that shape, or the whole view rectangle before any frame
 * is set, with the grid path into clipResultPath. onDraw reads the background stored under
 * getMSelectedBkgStyle and draws it through clipResultPath. Color backgrounds are put in slot 0
 * and tiles in slot 1, and the getters return null when the selected slot holds the other kind.
 * mapIndex and mapPosition replace a picker index with a value taken from the selected color
 * background.
 */
package app.deco;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Path;

import java.util.ArrayList;

import app.path2.IconFactory;
import app.picker.LgSelectListener;
import app.picker.MonoListener;
import app.picker.PageMapper;
import app.picker.PositionMapper;
import app.tiling.AdUtils;
import app.tiling.MathUtil;
import background.Background;
import background.BackgroundView;
import background.ColorBackground;
import background.TileBackground;
import checks.Preconditions;
import app.bounds.BoundsChangeEvent;
import app.frame.FrameContainer;
import listeners.BoundsListener;
import fill.GradientShape;
import fill.SolidShape;

public final class FrameBackgroundView extends BackgroundView implements FrameContainer, PageMapper, PositionMapper, MonoListener, LgSelectListener, BoundsListener {
    public static final int DEFAULT_STYLE = 0;

    public BoundsChangeEvent frame;
    /**
     * Null until setFrame runs, and then sized to the view at that moment. setClipPath falls back
     * to the view rectangle while it is null.
     */
    public Path frameShapePath;
    /**
     * Reused rather than reallocated: setClipPath and the grid seek bar reset and refill it, and
     * onDraw clips with it.
     */
    public final Path clipResultPath = new Path();

    public final Path spareShapePath = new Path();

    /**
     * The background shows in the frame's shape (the whole view before a frame is set) less the
     * grid's clip path: both paths filled under the even-odd rule.
     */
    public final void setClipPath(Path gridPath) {
        // Reset first so that repeated calls do not pile up contours from earlier frames or grids.
        clipResultPath.reset();
        if (frameShapePath != null) {
            clipResultPath.addPath(frameShapePath);
        } else {
            clipResultPath.addRect(0f, 0f, getMViewSize().width, getMViewSize().height, Path.Direction.CW);
        }
        clipResultPath.addPath(gridPath);
        // Under even-odd, a point inside both the shape and the grid contour lies in two contours,
        // so it stays unfilled; that is what removes the grid region.
        clipResultPath.setFillType(Path.FillType.EVEN_ODD);
    }

    @Override
    public BoundsChangeEvent getFrame() {
        return frame;
    }

    //setter and getter
    public final BoundsChangeEvent getMFrame() {
        return frame;
    }

    /**
     * Unlike setMFrame, this also rebuilds frameShapePath from the new frame using the current
     * width and height.
     */
    private void setFrame(BoundsChangeEvent frame) {
        this.frame = frame;
        Preconditions.checkNotNull(frame);
        frameShapePath = frame.createPath(getMViewSize().width, getMViewSize().height);
    }

    /**
     * Sets only the field, so frameShapePath keeps the shape of the previous frame.
     */
    public final void setMFrame(BoundsChangeEvent frame) {
        this.frame = frame;
    }

    public final Path getMFrameShapePath() {
        return frameShapePath;
    }

    public final void setMFrameShapePath(Path path) {
        this.frameShapePath = path;
    }

    /**
     * Needs a frame to be set already. It compares width ratios by exact float equality, applies
     * the new frame, and returns true when the ratio differs, for example 0.05 versus 0.06.
     */
    public final boolean setFrameAndCheckChange(BoundsChangeEvent frame) {
        BoundsChangeEvent previousFrame = this.frame;
        Preconditions.checkNotNull(previousFrame);
        boolean frameRatioChanged;
        frameRatioChanged = !(previousFrame.getWidthRatio() == frame.getWidthRatio());
        setFrame(frame);
        return frameRatioChanged;
    }

    /**
     * Example: a shorter side of 1080 with ratio 0.05 gives (int)54.0 = 54, and the method returns
     * 55. A zero ratio returns 0 rather than 1.
     */
    public final int getFrameShapeWidth() {
        BoundsChangeEvent frame = this.frame;
        Preconditions.checkNotNull(frame);
        float ratio = frame.getWidthRatio();
        if (ratio == 0f) {
            return 0;
        } else {
            int diameter = (int) (getMViewSize().getMin() * ratio);
            return diameter + 1;
        }
    }


    public FrameBackgroundView(Context context) {
        super(context);
    }

    /**
     * Static entry point to the private setFrame, so the shape path gets rebuilt too.
     */
    public static final void applyFrame(FrameBackgroundView view, BoundsChangeEvent frame) {
        view.setFrame(frame);
    }

    //PositionMapper
    @Override
    public final int mapPosition(int index) {
        if (isGradientBkgStyle()) {
            ColorBackground bg = getColorBkg();
            Preconditions.checkNotNull(bg);
            return ((GradientShape) bg.getColor()).startIndex;
        } else
            return index;
    }

    //background image and color
    public TileBackground getTileImgBkg() {
        Object bkg = getMBkgMap().get(getMSelectedBkgStyle());
        if (bkg instanceof TileBackground) {
            return (TileBackground) bkg;
        } else {
            return null;
        }
    }

    /**
     * Returns the tile's row only when its col equals bkgSize, and -1 when they differ or there is
     * no tile.
     */
    public final int getTileImgBkgColor(int bkgSize) {
        TileBackground imgBkg = getTileImgBkg();
        if (imgBkg != null) {
            int size = imgBkg.col;
            if (size == bkgSize) {
                return imgBkg.row;
            }
        }
        return -1;
    }

    public void setTileImgBkg(TileBackground bkg) {
        Preconditions.checkParameterNotNull(bkg, "bkg");
        putBackground(1, bkg);
    }

    //PageMapper
    @Override
    public final int mapIndex(int page) {
        if (isColorBkgStyle()) {
            ColorBackground bg = getColorBkg();
            Preconditions.checkNotNull(bg);
            return ((SolidShape) bg.getColor()).kind;
        } else
            return page;
    }

    @Override
    public final void setTileImgBkgSize(int width, int height) {
        int oldBitmapSize;
        TileBackground imgBkg = getTileImgBkg();
        if (imgBkg != null) {
            oldBitmapSize = imgBkg.col;
        } else {
            oldBitmapSize = -1;
        }
        int previousColor;
        previousColor = getTileImgBkgColor(oldBitmapSize);
        if (oldBitmapSize == width && previousColor == height) {
            return;
        }
        Bitmap bitmap = IconFactory.createIcon(width, height, getMViewSize().getMin());
        setTileImgBkg(new TileBackground(width, height, bitmap));
        // Redraws so the replaced tile shows at once.
        invalidate();
    }

    public ColorBackground getColorBkg() {
        Object bkg = getMBkgMap().get(getMSelectedBkgStyle());
        if (bkg instanceof ColorBackground) {
            return (ColorBackground) bkg;
        } else {
            return null;
        }
    }

    public void setColorBkg(ColorBackground bkg) {
        Preconditions.checkParameterNotNull(bkg, "bkg");
        putBackground(0, bkg);
    }

    /**
     * Shape type 0 counts as solid and type 2 as gradient; no selected color background gives
     * false in both checks.
     */
    public final boolean isColorBkgStyle() {
        ColorBackground bg = getColorBkg();
        MathUtil shape = null;
        if (bg != null) {
            shape = bg.getColor();
        }
        if (shape != null) {
            return shape.getShapeType() == 0;
        } else {
            return false;
        }
    }

    public final boolean isGradientBkgStyle() {
        ColorBackground bg = getColorBkg();
        MathUtil shape = null;
        if (bg != null) {
            shape = bg.getColor();
        }
        if (shape != null) {
            return shape.getShapeType() == 2;
        } else {
            return false;
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Preconditions.checkParameterNotNull(canvas, "canvas");
        // The parent draws first, so the background is painted over whatever super draws.
        super.onDraw(canvas);
        Object bkg = getMBkgMap().get(getMSelectedBkgStyle());
        // A background must be stored for the selected style, or this check fails during drawing.
        Preconditions.checkNotNull(bkg);
        Background background = (Background) bkg;
        // Type 0 draws as a color and type 1 as a tile. Any other type draws nothing beyond super.
        switch (background.getType()) {
            case 0: {
                MathUtil.drawColorBackground(canvas, (ColorBackground) background, getMBkgPaint(), clipResultPath, null);
                break;
            }
            case 1: {
                AdUtils.drawBackground(canvas, (TileBackground) background, getMBkgPaint(), clipResultPath, null);
            }
        }
    }
}
