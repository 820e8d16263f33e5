/*
 * Paints the selected background (color, tile pattern or image) of a collage inside a frame shape
 * path. Backgrounds are stored in getMBkgMap() and looked up by getMSelectedBkgStyle(); type 0 is
 * ColorBackground, 1 TileBackground and 2 ImageBackground, the same keys used by the setters and
 * by onDraw. setFrame rebuilds frameShapePath from a BoundsChangeEvent, and refreshBkg does that
 * again and resizes the selected background; both read getMViewSize(), so the path and background
 * match the view size at the time they run. mapPosition and mapIndex let pickers show the current
 * gradient start index or solid color kind.
 */
package app.collage.bounds;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;

import background.BackgroundView;
import background.ColorBackground;
import background.ImageBackground;
import background.TileBackground;
import app.frame.FrameContainer;
import app.path2.IconFactory;
import app.bounds.BoundsChangeEvent;
import app.picker.LgSelectListener;
import app.picker.MonoListener;
import app.picker.PageMapper;
import app.picker.PositionMapper;
import fill.GradientShape;
import fill.SolidShape;
import app.tiling.AdUtils;
import app.tiling.CompatUtils;
import app.tiling.MathUtil;

import java.util.Objects;

public final class FrameView extends BackgroundView implements PageMapper, PositionMapper, FrameContainer,
        MonoListener, LgSelectListener {

    static {
        defaultStyle = 0;
    }
    public static final int defaultStyle;

    /**
     * setFrame also rebuilds frameShapePath, while setMFrame only stores the frame.
     */
    public BoundsChangeEvent frame;
    public Path frameShapePath;
    /**
     * The vignette bitmap and its source rect are passed only when drawing an image background.
     */
    public Bitmap vignetteBitmap;
    public final Rect vignetteSrc = new Rect();

    public FrameView(Context context) {
        super(context);
    }

    /**
     * Rebuilds frameShapePath at the current view size so the stored frame and its path stay
     * paired.
     */
    private void setFrame(BoundsChangeEvent value) {
        frame = value;
        setMFrameShapePath(value.createPath(getMViewSize().width, getMViewSize().height));
    }

    @Override
    public final int mapPosition(int position) {
        var fv = this;
        var result = position;
        if (fv.isGradientBkg()) {
            var colorBkg = fv.getColorBkg();
            // isGradientBkg returned true only for a non-null color background, so this check does
            // not fire here.
            Objects.requireNonNull(colorBkg);
            result = ((GradientShape) colorBkg.getColor()).startIndex;
        }
        return result;
    }

    @Override
    public final int mapIndex(int index) {
        var fv = this;
        var result = index;
        if (fv.isSolidColorBkg()) {
            var colorBkg = fv.getColorBkg();
            Objects.requireNonNull(colorBkg);
            result = ((SolidShape) colorBkg.getColor()).kind;
        }
        return result;
    }

    /**
     * Gives null both when no background is stored for the selected style and when it is not a
     * ColorBackground.
     */
    public ColorBackground getColorBkg() {
        final var v = getMBkgMap().get(getMSelectedBkgStyle());
        if (v instanceof ColorBackground) return (ColorBackground) v;
        else return null;
    }

    @Override
    public BoundsChangeEvent getFrame() {
        return frame;
    }

    /**
     * Needs a non-null frame; a zero ratio yields 0, otherwise the smaller view side times the
     * ratio is truncated and 1 is added, so 1000 and 0.05 give 50 + 1 = 51.
     */
    public final int getFrameShapeWidth() {
        var frame = this.frame;
        Objects.requireNonNull(frame);
        var ratio = frame.getRatio();
        if (ratio == 0) return 0;

        var width = (int) (getMViewSize().getMin() * ratio) + 1;
        return width;
    }

    public ImageBackground getImgBkg() {
        final var v = getMBkgMap().get(getMSelectedBkgStyle());
        if (v instanceof ImageBackground) return (ImageBackground) v;
        else return null;
    }

    public final BoundsChangeEvent getMFrame() {
        return frame;
    }

    public final Path getMFrameShapePath() {
        return frameShapePath;
    }

    public final Bitmap getMVignetteBitmap() {
        return vignetteBitmap;
    }

    public final Rect getMVignetteSrc() {
        return vignetteSrc;
    }

    public TileBackground getTileImgBkg() {
        final var v = getMBkgMap().get(getMSelectedBkgStyle());
        if (v instanceof TileBackground) return (TileBackground) v;
        else return null;
    }

    /**
     * Gives the tile's row only when a tile background is selected and its col equals index; every
     * other case gives -1.
     */
    public final int getTileColorForIndex(int index) {
        final var tb = getTileImgBkg();
        if (tb != null && tb.col == index) {
            return tb.row;
        }
        return -1;
    }

    public final boolean isImgBkg() {
        final var v = getMBkgMap().get(getMSelectedBkgStyle());
        return v instanceof ImageBackground;
    }

    public final boolean isGradientBkg() {
        ColorBackground colorBkg = getColorBkg();
        var color = colorBkg != null ? colorBkg.getColor() : null;
        // Shape type 2 is the case mapPosition casts to GradientShape, and type 0 the case
        // mapIndex casts to SolidShape.
        return color != null && color.getShapeType() == 2;
    }

    public final boolean isSolidColorBkg() {
        ColorBackground colorBkg = getColorBkg();
        var color = colorBkg != null ? colorBkg.getColor() : null;
        return color != null && color.getShapeType() == 0;
    }

    /**
     * The frame path is rebuilt first, then the selected background is resized to the current
     * view.
     */
    public final void refreshBkg() {
        if (frame != null) {
            setFrame(frame);
        }

        final var b = getMBkgMap().get(getMSelectedBkgStyle());
        if (b != null) {
            switch (b.getType()){
                case 0:{
                    final var bg = (ColorBackground)b;
                    final var color = bg.getColor();
                    if (color instanceof GradientShape){
                        final var s = (GradientShape)color;

                        s.updateGradient(getMViewSize().width, getMViewSize().height);
                        s.createGradient();
                    }
                    break;
                }

                case 1:{
                    final var bg = (TileBackground)b;
                    // The pattern is regenerated at the smaller view side; the old bitmap is
                    // recycled only after the field points at the new one, and only if not already
                    // recycled.
                    final var newBmp = IconFactory.createIcon(bg.col, bg.row, getMViewSize().getMin());
                    final var oldPatternBitmap = bg.patternBitmap;
                    bg.patternBitmap = newBmp;
                    if (oldPatternBitmap != null && !oldPatternBitmap.isRecycled()) {
                        oldPatternBitmap.recycle();
                    }
                    break;
                }

                case 2:{
                    final var bg = (ImageBackground)b;
                    final var viewSize = getMViewSize();
                    // take the part of the bitmap around the crop rect that has the view's aspect ratio
                    float cropRatio = bg.getDstRect().width() * 1.0F / bg.getDstRect().height();
                    float viewRatio = viewSize.width * 1.0F / viewSize.height;
                    int left = bg.getDstRect().left;
                    int right = bg.getDstRect().right;
                    int top = bg.getDstRect().top;
                    int bottom = bg.getDstRect().bottom;
                    int width = Objects.requireNonNull(bg.bitmap).getWidth();
                    int height = Objects.requireNonNull(bg.bitmap).getHeight();
                    int start = 0;
                    // Crop at least as wide as the view ratio: keep the crop's width and derive a
                    // source height; e.g. dst (100,100,500,300) in a 1000x1000 view gives
                    // srcHeight 400, centeredTop 0, and with a 600-tall bitmap the source becomes
                    // (100,0,500,400).
                    if (cropRatio >= viewRatio) {
                        int srcHeight = MathUtil.round(bg.getDstRect().width() / viewRatio);
                        // When the needed height exceeds the bitmap, the full bitmap height is
                        // used and the width is narrowed around the crop's center instead.
                        if (srcHeight > height) {
                            int srcWidth = MathUtil.round(height * viewRatio);
                            left = bg.getDstRect().centerX() - srcWidth / 2;
                            right = left + srcWidth;
                        } else {
                            int centeredTop = bg.getDstRect().centerY() - srcHeight / 2;
                            // A negative centered top leaves start at 0; a bottom past the bitmap
                            // shifts the window up to end at the bitmap height.
                            if (centeredTop >= 0) {
                                start = centeredTop;
                            }
                            int end = start + srcHeight;
                            if (end > height) {
                                start = height - srcHeight;
                            } else {
                                height = end;
                            }
                        }
                        // Here height holds the bottom edge: either the bitmap height or start +
                        // srcHeight.
                        bg.getSrcRect().set(left, start, right, height);
                        break;
                    }
                    // Narrower crop: the mirror case, keeping the crop's height and fitting a
                    // source width centered horizontally and kept inside the bitmap.
                    int srcWidth = MathUtil.round(bg.getDstRect().height() * viewRatio);
                    if (srcWidth >= width) {
                        int srcHeight = MathUtil.round(width / viewRatio);
                        top = bg.getDstRect().centerY() - srcHeight / 2;
                        bottom = top + srcHeight;
                    } else {
                        int centeredLeft = bg.getDstRect().centerX() - srcWidth / 2;
                        if (centeredLeft >= 0) {
                            start = centeredLeft;
                        }
                        int end = start + srcWidth;
                        if (end > width) {
                            start = width - srcWidth;
                        } else {
                            width = end;
                        }
                    }
                    // Here width holds the right edge: either the bitmap width or start +
                    // srcWidth.
                    bg.getSrcRect().set(start, top, width, bottom);
                    break;
                }
            }
        }
    }

    //return whether change ratio
    public final boolean replaceFrame(BoundsChangeEvent newFrame) {
        // The ratios are compared before the swap, so frame must already be non-null.
        var ratioChanged = frame.getRatio() != newFrame.getRatio();
        setFrame(newFrame);
        return ratioChanged;
    }

    @Override
    public final void onDraw(Canvas canvas) {

        // The base view draws first; the selected background is then drawn by type, passing
        // frameShapePath as its shape.
        super.onDraw(canvas);

        final var b = getMBkgMap().get(getMSelectedBkgStyle());
        if (b != null) {
            switch (b.getType()) {
                case 0: MathUtil.drawBackground(canvas, (ColorBackground) b, getMBkgPaint(), frameShapePath, null);
                    break;

                case 1: AdUtils.drawBackground(canvas, (TileBackground) b, getMBkgPaint(), frameShapePath, null);
                    break;

                case 2: CompatUtils.drawBitmapWithBackground(canvas, (ImageBackground) b, getMBkgPaint(), frameShapePath, vignetteBitmap, vignetteSrc,getMViewBounds());
                    break;
            }
        }
    }

    /**
     * Each setter stores under the type key that onDraw and refreshBkg switch on.
     */
    public void setColorBkg(ColorBackground bkg) {
        putBackground(0, bkg);
    }

    public void setImgBkg(ImageBackground bkg) {
        putBackground(2, bkg);
    }

    /**
     * Unlike setFrame, this leaves frameShapePath untouched.
     */
    public final void setMFrame(BoundsChangeEvent bce) {
        this.frame = bce;
    }

    public final void setMFrameShapePath(Path path) {
        this.frameShapePath = path;
    }

    public final void setMVignetteBitmap(final Bitmap bitmap) {
        this.vignetteBitmap = bitmap;
    }

    public void setTileImgBkg(TileBackground bkg) {
        putBackground(1, bkg);
    }
}
