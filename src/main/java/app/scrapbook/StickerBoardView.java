/*
 * Hosts an editable scrapbook board whose items live in a ScrapbookItemManager. Each add method
 * builds an item, tags it with its bounds (the tag passed to addItem, or "BoundsView" for the
 * other add methods), appends it and selects it, which needs a CropHolder already registered under
 * that tag. Touch helpers pass events to the selected item and hit-test in that item's crop-rect
 * coordinates. onDraw draws every item, then the selected item's overlay shifted to the same
 * origin, and in mode 101 a crop region that initCropRegion sets up and onRegionTouch drags.
 * Property editors reach the board through listener objects that the getters create once and cache
 * in public fields. The selected index and sbMode are shared by these methods, and selectLastItem
 * and clearSelection both reset the mode.
 */
package app.scrapbook;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.internal.ads.No;

import java.util.ArrayList;
import java.util.Iterator;

import app.annotation.shapes.BaseShape;
import app.annotation.shapes.StickerItem;
import app.annotation.shapes.CanvasItem;
import app.annotation.shapes.LineComponent;
import app.annotation.shapes.ImageSticker;
import app.annotation.shapes.LineSpacing;
import app.annotation.shapes.PolylineShape;
import app.annotation.shapes.StrokedShape;
import app.annotation.shapes.TextBody;
import app.annotation.shapes.TextElement;
import app.annotation.shapes.TextFill;
import app.annotation.shapes.TextStroke;
import app.annotation.shapes.TransformableItem;
import app.color.AppUtils;
import app.colorbar.BaseImageInfo;
import app.colorbar.FloatSize;
import app.colorbar.IntSize;
import app.colorbar.OnValueSelectedListener;
import app.colorbar.SeekBarListener;
import app.colorbar.TouchPointRenderer;
import app.colorbar.ValueChangeListener;
import app.canvas.CanvasListener;
import app.crop.AspectRatio;
import app.draw.shape.CalloutShape;
import app.draw.shape.PointedShape;
import app.draw.shape.SimpleShape;
import app.effect.TextEffect;
import app.factory.InitialValueFactory;
import app.fonts.ImageCache;
import app.fonts.RegionTouchHandler;
import app.model.Bound;
import app.pathstyle.PathShape;
import app.pathstyle.PathStyleHandler;
import app.pathstyle.PathStyleListener;
import app.pathstyle.PathStyleOwner;
import app.picker.MonoListener;
import app.shape.ArrowShape;
import app.shape.BaseHandleShape;
import app.shape.BubbleShape;
import app.shape.CircleHandleShape;
import app.shape.LineShape;
import app.shape.PlainShape;
import app.shape.RectShape;
import app.shape.SegmentShape;
import app.shape.ShapeTool;
import app.shape.SplitLineShape;
import app.shape.VariantShape;
import app.fenrotor.FenroTorHost;
import app.fenrotor.FenroTorListener;
import app.shapes.VariantShape2;
import app.shapes.FillableShape;
import app.shapes.ResizableShape;
import app.shapes.RoundedRectShape;
import app.shapes.ShapeDrawable;
import app.shapes.TwoPointShape;
import app.textstyle.InvalidateListener;
import app.textstyle.StyleHolder;
import app.textstyle.StyleProvider;
import app.textstyle.TextStyleListener;
import app.tool.ToolListener;
import app.tool.ToolOwner;
import lazy.LazyValue;
import app.util.Preconditions;

public final class StickerBoardView extends View implements InvalidateListener, PathStyleListener, PathStyleHandler, OnValueSelectedListener, TextStyleListener, StyleHolder, CanvasListener, ToolListener, FenroTorListener, StyleProvider, ToolOwner, FenroTorHost, PathStyleOwner {
    /**
     * Owns the item list, the selected index, the CropHolder map keyed by bounds tag, and the
     * scale values that each add method copies into a new item. Every item edit in this class goes
     * through it.
     */
    public final ScrapbookItemManager sbItemsContainer;
    /**
     * Shared handle renderer: onDraw passes it to the selected item's drawOverlay and also uses
     * its strokePaint and drawDot to paint the crop region.
     */
    public final TouchPointRenderer hinter;
    /**
     * -1 means no special mode. 101 is set by initCropRegion and makes onDraw paint the crop
     * region. clearSelection and selectLastItem put it back to -1, and setSbMode writes any value.
     */
    public int sbMode;
    /**
     * The listener fields that have getters below start as null. On first call, the getter builds
     * the listener with this view and a fixed selector number, stores it here and returns that
     * same instance on later calls, so repeated calls never create a second one.
     */
    public SbStrokeListener textBorderWidthChangeListener;
    /**
     * Holds the crop region, its outer frame, its minimum size and the last finger position, which
     * initCropRegion and onRegionTouch read and write.
     */
    public final RegionTouchHandler regionTouchHandler;
    public static final int initialMode = 0;
    public SbSizeListener textVerticalSpacingChangeListener;
    public SbStrokeListener shapeRectClipCornerRadiusListener;
    public SbSizeListener sbImgBorderWidthChangeListener;
    public SbSizeListener sbImgVignetteSeekBarChangeListener;
    public SbSizeListener shapeBodyTransparencyChangeListener;
    public SbStrokeListener shapeBorderWidthChangeListener;
    public SbSizeListener caiShapeLineSpacingChangeListener;
    public SbSizeListener decoBkgTransparencyChangeListener;
    public SbSizeListener decoStrokeWidthChangeListener;
    public SbStrokeListener decoLineSpacingChangeListener;
    public SbActionClickListener sbItemOrderActionListener;
    public SbActionClickListener sbMixableItemZmrActionListener;
    public SbStrokeListener sbImgBorderColorListener;
    public SbSizeListener sbValueListener;
    public SbIntListener sbIntListener;
    public SbSizeListener sbAltValueListener;
    public SbSizeListener overlayColorChangeListener;
    public SbStrokeListener lineColorEventListener;
    public SbLineStartCapScaleListener sbLineStartCapScaleListener;
    public SbLineEndCapScaleListener sbLineEndCapScaleListener;
    public SbSizeListener sbLineWidthChangeListener;
    public SbStrokeListener sbLinePathEffectItemClickListener;
    public SbStrokeListener sbShapePathEffectItemClickListener;
    public SbSizeListener sbDecoPathEffectItemClickListener;
    public SbStrokeListener overlayTransparencyChangeListener;


    public StickerBoardView(Context context) {
        super(context);
        // Starts outside crop-region mode, the same value that clearSelection restores.
        this.sbMode = -1;
        Resources resources = getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        int widthPixels = displayMetrics.widthPixels;
        int heightPixels = displayMetrics.heightPixels;
        // Shorter screen side in pixels, so the manager gets the same value in portrait and
        // landscape; a 1080 x 2340 display gives 1080.
        int minOf = widthPixels > heightPixels ? heightPixels : widthPixels;
        this.sbItemsContainer = new ScrapbookItemManager(resources, minOf);
        RegionTouchHandler regionTouchHandler = new RegionTouchHandler();
        // Each state is built by its factory on the first getValue call. Elsewhere in this class,
        // minSizeState is read as a FloatSize and pointState as a PointF.
        regionTouchHandler.regionState = new LazyValue(new InitialValueFactory(3));
        regionTouchHandler.maxFrameState = new LazyValue(new InitialValueFactory(4));
        regionTouchHandler.minSizeState = new LazyValue(new InitialValueFactory(5));
        regionTouchHandler.pointState = new LazyValue(new InitialValueFactory(6));
        this.regionTouchHandler = regionTouchHandler;
        this.hinter = new TouchPointRenderer(resources);
    }

    /**
     * Returns the cached end-cap scale listener, creating it on first use. The start-cap getter
     * below does the same for the other end of the line.
     */
    private final SbLineEndCapScaleListener getOnSbLineEndCapScaleChangeListener() {
        SbLineEndCapScaleListener sbLineEndCapScaleListener = this.sbLineEndCapScaleListener;

        if (sbLineEndCapScaleListener == null) {
            sbLineEndCapScaleListener = new SbLineEndCapScaleListener(this);
        }

        this.sbLineEndCapScaleListener = sbLineEndCapScaleListener;

        return sbLineEndCapScaleListener;
    }

    private final SbLineStartCapScaleListener getOnSbLineStartCapScaleChangeListener() {
        SbLineStartCapScaleListener sbLineStartCapScaleListener = this.sbLineStartCapScaleListener;
        if (sbLineStartCapScaleListener == null) {
            sbLineStartCapScaleListener = new SbLineStartCapScaleListener(this);
        }
        this.sbLineStartCapScaleListener = sbLineStartCapScaleListener;
        return sbLineStartCapScaleListener;
    }

    /**
     * With no selected line, nothing happens, not even a redraw. After the type changes,
     * updatePath is called with the line's current stroke width, so the cap is rebuilt for the new
     * type before the redraw.
     */
    private final void setSelectedLineEndCap(int i) {
        PolylineShape selectedLine = this.sbItemsContainer.getSelectedLine();
        if (selectedLine != null) {
            PathShape pathShape = selectedLine.endArrow;
            pathShape.shapeType = i;
            pathShape.updatePath(selectedLine.strokeWidth);
            invalidate();
        }
    }

    /**
     * Mirror of setSelectedLineEndCap, acting on the selected line's startArrow instead of its
     * endArrow.
     */
    private final void setSelectedLineStartCap(int i) {
        PolylineShape selectedLine = this.sbItemsContainer.getSelectedLine();
        if (selectedLine != null) {
            PathShape pathShape = selectedLine.startArrow;
            pathShape.shapeType = i;
            pathShape.updatePath(selectedLine.strokeWidth);
            invalidate();
        }
    }

    /**
     * Adds a shape the caller built, under bounds tag str. A CropHolder must be registered under
     * that tag, because getThumbSize is called on it directly and its thumb size becomes the
     * shape's container size. The tag is stored on the shape so that onTouchItem and onDraw later
     * find the same CropHolder.
     */
    public final void addItem(BaseShape baseShape, String str) {
        ScrapbookItemManager scrapbookItemManager = this.sbItemsContainer;
        CropHolder cropHolder = (CropHolder) scrapbookItemManager.boundsMap.get(str);

        Preconditions.checkNotNull(cropHolder);
        baseShape.setContainerSize(cropHolder.getThumbSize());
        baseShape.boundsTag = str;
        // Appending puts the shape at the end of the list, the same place bringSelectedToFront
        // moves items to.
        scrapbookItemManager.items.add(baseShape);
        // notifySelection runs only after selectedIndex points at the new item.
        selectLastItem();
        scrapbookItemManager.notifySelection();
    }

    @Override
    public final void onValueSelected(int i) {
        TransformableItem selectedShape = this.sbItemsContainer.getSelectedShape();
        if (selectedShape != null) {
            if (i != 0) {
                if (i == 1) {
                    selectedShape.flipY();
                    invalidate();
                }
            } else {
                selectedShape.flipX();
                invalidate();
            }
        }
    }


    /**
     * Builds the preset shape chosen by code i inside the "BoundsView" bounds, using that
     * CropHolder's thumb size and scale plus the manager's scale. Codes 0 to 11, 13 to 17 and 100
     * are handled. Any other code adds nothing, and selectLastItem then reselects whichever item
     * is already last.
     */
    public final void addShapeItem(int i) {
        BaseHandleShape rectShape;
        ScrapbookItemManager scrapbookItemManager = this.sbItemsContainer;
        // A CropHolder must already be registered under "BoundsView", because getThumbSize is
        // called on it directly.
        CropHolder res = (CropHolder) scrapbookItemManager.boundsMap.get("BoundsView");
        Preconditions.checkNotNull(res);
        CropHolder cropHolder = res;
        IntSize intSize = cropHolder.getThumbSize();
        float f = cropHolder.scale;
        float f2 = scrapbookItemManager.scale;
        // Every shape kind gets this same point, whereas addImageItem, addGridItem and addTextItem
        // take their point from the caller.
        PointF pointF = new PointF(0.5f, 0.5f);
        Preconditions.checkNotNullParameter(intSize, "containerSize");
        StrokedShape segmentShape;
        // Case labels are the caller's codes, not the classes' own variant arguments. For
        // VariantShape, code 1 builds variant 1, code 3 variant 2 and code 10 variant 0. For
        // ShapeTool, variants 3, 1 and 0 come from codes 4, 13 and 14.
        switch (i) {
            case 0: {
                LineShape lineShape = new LineShape(intSize, f, f2, pointF);
                lineShape.onRelease();
                // The long literal is larger than Integer.MAX_VALUE, so the int cast keeps only
                // its low 32 bits; the result is the same value that addDecoItem stores in black.
                lineShape.spacingState.state = (int) 4278190080L;
                lineShape.setComponentState(0);
                segmentShape = lineShape;
                break;
            }
            case 1:
                rectShape = new VariantShape(intSize, f, f2, pointF, 1);
                segmentShape = rectShape;
                break;
            case 2: {
                // Cases 2, 7, 9 and 100 share one style: component state 0, the black spacing
                // value, and colorState color -1 with alpha 80. Cases 2 and 7 finish with
                // onRelease, while 9 and 100 call setLevel(30) instead.
                ShapeTool shapeTool = new ShapeTool(intSize, f, f2, pointF, 4, false);
                shapeTool.setComponentState(0);
                shapeTool.spacingState.state = (int) 4278190080L;
                Bound bound = shapeTool.colorState;
                // (int) 4294967295L keeps the low 32 bits, all ones, which is -1 as an int.
                bound.color = (int) 4294967295L;
                bound.alpha = 80;
                shapeTool.onRelease();
                segmentShape = shapeTool;
                break;
            }
            case 3:
                rectShape = new VariantShape(intSize, f, f2, pointF, 2);
                segmentShape = rectShape;
                break;
            case 4:
                rectShape = new ShapeTool(intSize, f, f2, pointF, 3);
                segmentShape = rectShape;
                break;
            case 5: {
                SplitLineShape splitLineShape = new SplitLineShape(intSize, f, f2, pointF);
                splitLineShape.onRelease();
                segmentShape = splitLineShape;
                break;
            }
            case 6:
                segmentShape = new SegmentShape(intSize, f, f2, pointF);
                segmentShape.onRelease();
                break;
            case 7: {
                RectShape rectShape2 = new RectShape(intSize, f, f2, pointF);
                // Only RectShape is detached and reattached before it gets the shared style of
                // case 2.
                rectShape2.onDetach();
                rectShape2.onAttach();
                rectShape2.setComponentState(0);
                rectShape2.spacingState.state = (int) 4278190080L;
                Bound bound2 = rectShape2.colorState;
                bound2.color = (int) 4294967295L;
                bound2.alpha = 80;
                rectShape2.onRelease();
                segmentShape = rectShape2;
                break;
            }
            case 8:
                segmentShape = new PlainShape(intSize, f, f2, pointF);
                break;
            case 9: {
                CircleHandleShape circleHandleShape = new CircleHandleShape(intSize, f, f2, pointF);
                circleHandleShape.setComponentState(0);
                circleHandleShape.spacingState.state = (int) 4278190080L;
                Bound bound3 = circleHandleShape.colorState;
                bound3.color = (int) 4294967295L;
                bound3.alpha = 80;
                circleHandleShape.setLevel(30);
                segmentShape = circleHandleShape;
                break;
            }
            case 10:
                rectShape = new VariantShape(intSize, f, f2, pointF, 0);
                segmentShape = rectShape;
                break;
            case 11: {
                ArrowShape arrowShape = new ArrowShape(intSize, f, f2, pointF);
                // The arrow uses component state 2 and its own spacing and color values rather
                // than the shared style of cases 2, 7, 9 and 100, and its alpha is not set here.
                arrowShape.setComponentState(2);
                arrowShape.spacingState.state = (int) 4294967295L;
                arrowShape.colorState.color = (int) 4294957056L;
                arrowShape.onRelease();
                segmentShape = arrowShape;
                break;
            }
            case 13:
                rectShape = new ShapeTool(intSize, f, f2, pointF, 1);
                segmentShape = rectShape;
                break;
            case 14:
                rectShape = new ShapeTool(intSize, f, f2, pointF, 0);
                segmentShape = rectShape;
                break;
            case 15:
                rectShape = new BubbleShape(intSize, f, f2, pointF, 2);
                segmentShape = rectShape;
                break;
            case 16:
                rectShape = new BubbleShape(intSize, f, f2, pointF, 0);
                segmentShape = rectShape;
                break;
            case 17:
                rectShape = new BubbleShape(intSize, f, f2, pointF, 1);
                segmentShape = rectShape;
                break;
            case 100: {
                ShapeTool shapeTool2 = new ShapeTool(intSize, f, f2, pointF, 2, false);
                shapeTool2.setComponentState(0);
                shapeTool2.spacingState.state = (int) 4278190080L;
                Bound bound4 = shapeTool2.colorState;
                bound4.color = (int) 4294967295L;
                bound4.alpha = 80;
                shapeTool2.setLevel(30);
                segmentShape = shapeTool2;
                break;
            }
            default:
                segmentShape = null;
                break;
        }
        // Only a built shape gets tagged and added. Its tag matches the CropHolder used above, so
        // later lookups by tag resolve to that CropHolder.
        if (segmentShape != null) {
            segmentShape.boundsTag = "BoundsView";
            scrapbookItemManager.items.add((CanvasItem) segmentShape);
        }
        selectLastItem();
        scrapbookItemManager.notifySelection();
    }

    /**
     * Builds the decoration chosen by code i inside the "BoundsView" bounds, the same way
     * addShapeItem builds shapes. Codes 0 to 16, 18 to 43, 48 and 100 to 107 are handled. Codes 17
     * and 44 to 47, like any other code not listed, add nothing.
     */
    public final void addDecoItem(int i) {
        ScrapbookItemManager scrapbookItemManager = this.sbItemsContainer;
        CropHolder cropHolder = (CropHolder) scrapbookItemManager.boundsMap.get("BoundsView");
        Preconditions.checkNotNull(cropHolder);
        CropHolder cropHolder2 = cropHolder;
        IntSize intSize = cropHolder2.getThumbSize();
        float f = cropHolder2.scale;
        float f2 = scrapbookItemManager.scale;
        PointF pointF = new PointF(0.5f, 0.5f);
        Preconditions.checkNotNullParameter(intSize, "containerSize");
        LineComponent decoShape;
        ShapeDrawable shapeDrawable;
        ResizableShape resizableShape;
        // Written with the full name because app.shape.VariantShape is imported under the short
        // name; case 48 likewise writes app.shapes.LineShape to keep it apart from the imported
        // app.shape.LineShape.
        app.draw.shape.VariantShape styledShape;
        // The long literal is larger than Integer.MAX_VALUE, so the cast keeps its low 32 bits.
        // Cases 20 to 23 and 48 write this one value to both lineState and colorState.
        int black = (int) 4278190080L;

        // Codes map to ShapeDrawable variants in no fixed order: code 1 builds variant 6, code 13
        // builds variant 0 and code 34 builds variant 11. Every kind except the two PointedShape
        // codes 18 and 104 calls onRelease right after construction.
        switch (i) {
            case 0:
                resizableShape = new ResizableShape(intSize, f, f2, pointF, 2);
                resizableShape.onRelease();
                // Codes 0 and 34 to 43 set the line level to 30, cases 20 to 23 set it to 40, and
                // case 48 sets it to 35.
                resizableShape.setLineLevel(30);
                decoShape = resizableShape;
                break;
            case 1:
                shapeDrawable = new ShapeDrawable(intSize, f, f2, pointF, 6);
                shapeDrawable.onRelease();
                decoShape = shapeDrawable;
                break;
            case 2:
                shapeDrawable = new ShapeDrawable(intSize, f, f2, pointF, 16);
                shapeDrawable.onRelease();
                decoShape = shapeDrawable;
                break;
            case 3:
                shapeDrawable = new ShapeDrawable(intSize, f, f2, pointF, 18);
                shapeDrawable.onRelease();
                decoShape = shapeDrawable;
                break;
            case 4:
                shapeDrawable = new ShapeDrawable(intSize, f, f2, pointF, 17);
                shapeDrawable.onRelease();
                decoShape = shapeDrawable;
                break;
            case 5:
                resizableShape = new ResizableShape(intSize, f, f2, pointF, 6);
                resizableShape.onRelease();
                decoShape = resizableShape;
                break;
            case 6:
                shapeDrawable = new ShapeDrawable(intSize, f, f2, pointF, 26);
                shapeDrawable.onRelease();
                decoShape = shapeDrawable;
                break;
            case 7:
                resizableShape = new ResizableShape(intSize, f, f2, pointF, 0);
                resizableShape.onRelease();
                decoShape = resizableShape;
                break;
            case 8:
                shapeDrawable = new ShapeDrawable(intSize, f, f2, pointF, 27);
                shapeDrawable.onRelease();
                decoShape = shapeDrawable;
                break;
            case 9:
                shapeDrawable = new ShapeDrawable(intSize, f, f2, pointF, 28);
                shapeDrawable.onRelease();
                decoShape = shapeDrawable;
                break;
            case 10:
                shapeDrawable = new ShapeDrawable(intSize, f, f2, pointF, 29);
                shapeDrawable.onRelease();
                decoShape = shapeDrawable;
                break;
            case 11:
                resizableShape = new ResizableShape(intSize, f, f2, pointF, 4);
                resizableShape.onRelease();
                // Round stroke joins are set only for codes 11, 16, 100, 103, 105 and 107.
                resizableShape.strokePaint.setStrokeJoin(Paint.Join.ROUND);
                decoShape = resizableShape;
                break;
            case 12:
                resizableShape = new ResizableShape(intSize, f, f2, pointF, 5);
                resizableShape.onRelease();
                decoShape = resizableShape;
                break;
            case 13:
                shapeDrawable = new ShapeDrawable(intSize, f, f2, pointF, 0);
                shapeDrawable.onRelease();
                decoShape = shapeDrawable;
                break;
            case 14:
                shapeDrawable = new ShapeDrawable(intSize, f, f2, pointF, 1);
                shapeDrawable.onRelease();
                decoShape = shapeDrawable;
                break;
            case 15:
                shapeDrawable = new ShapeDrawable(intSize, f, f2, pointF, 19);
                shapeDrawable.onRelease();
                decoShape = shapeDrawable;
                break;
            case 16:
                shapeDrawable = new ShapeDrawable(intSize, f, f2, pointF, 20);
                shapeDrawable.onRelease();
                shapeDrawable.strokePaint.setStrokeJoin(Paint.Join.ROUND);
                decoShape = shapeDrawable;
                break;
            case 18:
                // PointedShape is added exactly as constructed, with no onRelease; code 104 builds
                // variant 0 the same way.
                decoShape = new PointedShape(intSize, f, f2, pointF, 1);
                break;
            case 19:
                shapeDrawable = new ShapeDrawable(intSize, f, f2, pointF, 2);
                shapeDrawable.onRelease();
                decoShape = shapeDrawable;
                break;
            case 20: {
                FillableShape fillableShape = new FillableShape(intSize, f, f2, pointF, 0);
                fillableShape.onRelease();
                fillableShape.lineState.state = black;
                fillableShape.colorState.color = black;
                fillableShape.setLineLevel(40);
                decoShape = fillableShape;
                break;
            }
            case 21: {
                TwoPointShape twoPointShape = new TwoPointShape(intSize, f, f2, pointF, 0);
                twoPointShape.onRelease();
                twoPointShape.lineState.state = black;
                twoPointShape.colorState.color = black;
                twoPointShape.setLineLevel(40);
                decoShape = twoPointShape;
                break;
            }
            case 22: {
                VariantShape2 directionalShape = new VariantShape2(intSize, f, f2, pointF, 1);
                directionalShape.onRelease();
                directionalShape.lineState.state = black;
                directionalShape.colorState.color = black;
                directionalShape.setLineLevel(40);
                decoShape = directionalShape;
                break;
            }
            case 23: {
                VariantShape2 directionalShape2 = new VariantShape2(intSize, f, f2, pointF, 0);
                directionalShape2.onRelease();
                directionalShape2.lineState.state = black;
                directionalShape2.colorState.color = black;
                directionalShape2.setLineLevel(40);
                decoShape = directionalShape2;
                break;
            }
            case 24:
                resizableShape = new ResizableShape(intSize, f, f2, pointF, 1);
                resizableShape.onRelease();
                decoShape = resizableShape;
                break;
            case 25:
                shapeDrawable = new ShapeDrawable(intSize, f, f2, pointF, 24);
                shapeDrawable.onRelease();
                decoShape = shapeDrawable;
                break;
            case 26:
                shapeDrawable = new ShapeDrawable(intSize, f, f2, pointF, 25);
                shapeDrawable.onRelease();
                decoShape = shapeDrawable;
                break;
            case 27:
                resizableShape = new ResizableShape(intSize, f, f2, pointF, 3);
                resizableShape.onRelease();
                decoShape = resizableShape;
                break;
            case 28:
                shapeDrawable = new ShapeDrawable(intSize, f, f2, pointF, 23);
                shapeDrawable.onRelease();
                decoShape = shapeDrawable;
                break;
            case 29:
                shapeDrawable = new ShapeDrawable(intSize, f, f2, pointF, 22);
                shapeDrawable.onRelease();
                decoShape = shapeDrawable;
                break;
            case 30:
                shapeDrawable = new ShapeDrawable(intSize, f, f2, pointF, 21);
                shapeDrawable.onRelease();
                decoShape = shapeDrawable;
                break;
            case 31:
                shapeDrawable = new ShapeDrawable(intSize, f, f2, pointF, 4);
                shapeDrawable.onRelease();
                decoShape = shapeDrawable;
                break;
            case 32:
                shapeDrawable = new ShapeDrawable(intSize, f, f2, pointF, 5);
                shapeDrawable.onRelease();
                decoShape = shapeDrawable;
                break;
            case 33:
                shapeDrawable = new ShapeDrawable(intSize, f, f2, pointF, 3);
                shapeDrawable.onRelease();
                decoShape = shapeDrawable;
                break;
            case 34:
                shapeDrawable = new ShapeDrawable(intSize, f, f2, pointF, 11);
                shapeDrawable.onRelease();
                shapeDrawable.setLineLevel(30);
                decoShape = shapeDrawable;
                break;
            case 35:
                shapeDrawable = new ShapeDrawable(intSize, f, f2, pointF, 10);
                shapeDrawable.onRelease();
                shapeDrawable.setLineLevel(30);
                decoShape = shapeDrawable;
                break;
            case 36:
                shapeDrawable = new ShapeDrawable(intSize, f, f2, pointF, 9);
                shapeDrawable.onRelease();
                shapeDrawable.setLineLevel(30);
                decoShape = shapeDrawable;
                break;
            case 37:
                shapeDrawable = new ShapeDrawable(intSize, f, f2, pointF, 13);
                shapeDrawable.onRelease();
                shapeDrawable.setLineLevel(30);
                decoShape = shapeDrawable;
                break;
            case 38:
                shapeDrawable = new ShapeDrawable(intSize, f, f2, pointF, 12);
                shapeDrawable.onRelease();
                shapeDrawable.setLineLevel(30);
                decoShape = shapeDrawable;
                break;
            case 39:
                shapeDrawable = new ShapeDrawable(intSize, f, f2, pointF, 15);
                shapeDrawable.onRelease();
                shapeDrawable.setLineLevel(30);
                decoShape = shapeDrawable;
                break;
            case 40:
                shapeDrawable = new ShapeDrawable(intSize, f, f2, pointF, 14);
                shapeDrawable.onRelease();
                shapeDrawable.setLineLevel(30);
                decoShape = shapeDrawable;
                break;
            case 41:
                shapeDrawable = new ShapeDrawable(intSize, f, f2, pointF, 8);
                shapeDrawable.onRelease();
                shapeDrawable.setLineLevel(30);
                decoShape = shapeDrawable;
                break;
            case 42:
                shapeDrawable = new ShapeDrawable(intSize, f, f2, pointF, 7);
                shapeDrawable.onRelease();
                shapeDrawable.setLineLevel(30);
                decoShape = shapeDrawable;
                break;
            case 43: {
                RoundedRectShape roundedRectShape = new RoundedRectShape(intSize, f, f2, pointF);
                roundedRectShape.onRelease();
                roundedRectShape.setLineLevel(30);
                decoShape = roundedRectShape;
                break;
            }
            case 48: {
                app.shapes.LineShape borderedShape = new app.shapes.LineShape(intSize, f, f2, pointF);
                borderedShape.onRelease();
                borderedShape.lineState.state = black;
                borderedShape.colorState.color = black;
                borderedShape.setLineLevel(35);
                decoShape = borderedShape;
                break;
            }
            case 100:
                styledShape = new app.draw.shape.VariantShape(intSize, f, f2, pointF, 4);
                styledShape.onRelease();
                styledShape.strokePaint.setStrokeJoin(Paint.Join.ROUND);
                decoShape = styledShape;
                break;
            case 101:
                styledShape = new app.draw.shape.VariantShape(intSize, f, f2, pointF, 1);
                styledShape.onRelease();
                decoShape = styledShape;
                break;
            case 102:
                styledShape = new app.draw.shape.VariantShape(intSize, f, f2, pointF, 2);
                styledShape.onRelease();
                decoShape = styledShape;
                break;
            case 103: {
                SimpleShape simpleShape = new SimpleShape(intSize, f, f2, pointF);
                simpleShape.onRelease();
                simpleShape.strokePaint.setStrokeJoin(Paint.Join.ROUND);
                decoShape = simpleShape;
                break;
            }
            case 104:
                decoShape = new PointedShape(intSize, f, f2, pointF, 0);
                break;
            case 105:
                styledShape = new app.draw.shape.VariantShape(intSize, f, f2, pointF, 3);
                styledShape.onRelease();
                styledShape.strokePaint.setStrokeJoin(Paint.Join.ROUND);
                decoShape = styledShape;
                break;
            case 106: {
                CalloutShape calloutShape = new CalloutShape(intSize, f, f2, pointF);
                calloutShape.onRelease();
                decoShape = calloutShape;
                break;
            }
            case 107:
                styledShape = new app.draw.shape.VariantShape(intSize, f, f2, pointF, 0);
                styledShape.onRelease();
                styledShape.strokePaint.setStrokeJoin(Paint.Join.ROUND);
                decoShape = styledShape;
                break;
            default:
                decoShape = null;
                break;
        }
        if (decoShape != null) {
            decoShape.boundsTag = "BoundsView";
            scrapbookItemManager.items.add((CanvasItem) decoShape);
        }
        selectLastItem();
        scrapbookItemManager.notifySelection();
    }

    /**
     * Adds an image sticker for baseImageInfo at pointF, passing i through to StickerItem, and
     * gives the item a reference to the manager. The clip comes from the info's crop rect, or
     * covers the whole image when there is none. Only when z is true does the new item become the
     * selection and notifySelection run; with z false the list grows, but selectedIndex and the
     * listeners are left as they were.
     */
    public final void addImageItem(BaseImageInfo baseImageInfo, PointF pointF, int i, boolean z) {
        ScrapbookItemManager scrapbookItemManager = sbItemsContainer;
        CropHolder cropHolder = (CropHolder) scrapbookItemManager.boundsMap.get("BoundsView");
        Preconditions.checkNotNull(cropHolder);
        CropHolder cropHolder2 = cropHolder;
        Rect rect = new Rect();
        Rect rect2 = baseImageInfo.cropRect;
        if (rect2 != null) {
            // Rect.set copies the four values, so later changes to the info's cropRect do not
            // reach this clip.
            rect.set(rect2);
        } else {
            IntSize intSize = baseImageInfo.imgSize;
            // Without a crop rect, the clip spans the whole image: a 4000 x 3000 image gives (0,
            // 0, 4000, 3000).
            rect.set(0, 0, intSize.width, intSize.height);
        }
        StickerItem bitmapItem = new StickerItem(cropHolder2.getThumbSize(), cropHolder2.scale, scrapbookItemManager.scale, pointF, i, baseImageInfo);
        bitmapItem.manager = scrapbookItemManager;
        bitmapItem.setClip(new AspectRatio(0, rect));
        bitmapItem.boundsTag = "BoundsView";
        scrapbookItemManager.items.add(bitmapItem);
        if (z) {
            selectLastItem();
            scrapbookItemManager.notifySelection();
        }
    }

    /**
     * Adds an empty PolylineShape, built only from the thumb size and crop scale, without the
     * manager scale or a position, and selects it.
     */
    public final void addEmptyItem() {
        ScrapbookItemManager scrapbookItemManager = this.sbItemsContainer;
        CropHolder cropHolder = (CropHolder) scrapbookItemManager.boundsMap.get("BoundsView");
        Preconditions.checkNotNull(cropHolder);
        CropHolder cropHolder2 = cropHolder;
        PolylineShape polylineShape = new PolylineShape(cropHolder2.getThumbSize(), cropHolder2.scale);
        polylineShape.boundsTag = "BoundsView";
        scrapbookItemManager.items.add((CanvasItem) polylineShape);
        selectLastItem();
        scrapbookItemManager.notifySelection();
    }

    /**
     * Adds an ImageSticker built from i, i2, the "BoundsView" thumb size, both scales and the
     * caller's point, then selects it.
     */
    public final void addGridItem(int i, int i2, PointF pointF) {
        ScrapbookItemManager scrapbookItemManager = this.sbItemsContainer;
        CropHolder cropHolder = (CropHolder) scrapbookItemManager.boundsMap.get("BoundsView");
        Preconditions.checkNotNull(cropHolder);
        CropHolder cropHolder2 = cropHolder;
        ImageSticker imageSticker = new ImageSticker(i, i2, cropHolder2.getThumbSize(), cropHolder2.scale, scrapbookItemManager.scale, pointF);
        imageSticker.boundsTag = "BoundsView";
        scrapbookItemManager.items.add((CanvasItem) imageSticker);
        selectLastItem();
        scrapbookItemManager.notifySelection();
    }

    /** Takes up to count bitmap items off the board, in list order, and returns their image infos. */
    public final ArrayList<BaseImageInfo> getImageInfo(int count) {
        ArrayList<BaseImageInfo> infos = new ArrayList<>();
        Iterator it = sbItemsContainer.items.iterator();
        // The loop stops as soon as count infos are taken, so a count of 0 or less removes nothing
        // and returns an empty list. The cast below relies on type 0 meaning StickerItem.
        while (infos.size() < count && it.hasNext()) {
            CanvasItem canvasItem = (CanvasItem) it.next();
            if (canvasItem.getType() == 0) {
                infos.add(((StickerItem) canvasItem).getBaseInfo());
                // Removing through the iterator keeps the loop valid, whereas removing from the
                // list directly would make the next call to next() throw
                // ConcurrentModificationException. Example: [sticker A, text, sticker B, sticker
                // C] with count 2 returns the infos of A and B and leaves [text, sticker C].
                it.remove();
            }
        }
        return infos;
    }

    /**
     * Parses the uri of every type-0 item, in list order, without removing anything. An empty
     * board gives an empty list.
     */
    public final ArrayList<Uri> getImgUris() {
        ScrapbookItemManager scrapbookItemManager = this.sbItemsContainer;
        scrapbookItemManager.getClass();
        ArrayList<Uri> arrayList = new ArrayList<>();
        ArrayList arrayList2 = scrapbookItemManager.items;
        if (!arrayList2.isEmpty()) {
            Iterator it = arrayList2.iterator();
            Preconditions.checkNotNullExpressionValue(it, "iterator(...)");
            while (it.hasNext()) {
                Object next = it.next();
                Preconditions.checkNotNullExpressionValue(next, "next(...)");
                CanvasItem canvasItem = (CanvasItem) next;
                if (canvasItem.getType() == 0) {
                    arrayList.add(Uri.parse(((StickerItem) canvasItem).getBaseInfo().uriString));
                }
            }
        }
        return arrayList;
    }

    /**
     * Uses the same lazy pattern as the other getters, here with SbSizeListener selector 8. In
     * this class, SbSizeListener selectors 0 to 9 and SbStrokeListener selectors 0 to 8 are each
     * used by exactly one getter, so the selector is what tells instances of one class apart.
     */
    public final SeekBarListener getOnCaiShapeLineSpacingChangeListener() {
        SbSizeListener sbSizeListener = caiShapeLineSpacingChangeListener;
        if (sbSizeListener == null) {
            sbSizeListener = new SbSizeListener(this, 8);
        }
        caiShapeLineSpacingChangeListener = sbSizeListener;
        return sbSizeListener;
    }

    public final SeekBarListener getOnDecoBkgTransparencyChangeListener() {
        SbSizeListener sbSizeListener = this.decoBkgTransparencyChangeListener;
        if (sbSizeListener == null) {
            sbSizeListener = new SbSizeListener(this, 0);
        }
        this.decoBkgTransparencyChangeListener = sbSizeListener;
        return sbSizeListener;
    }

    public final SeekBarListener getOnDecoLineSpacingChangeListener() {
        SbStrokeListener sbStrokeListener = this.decoLineSpacingChangeListener;
        if (sbStrokeListener == null) {
            sbStrokeListener = new SbStrokeListener(this, 0);
        }
        this.decoLineSpacingChangeListener = sbStrokeListener;
        return sbStrokeListener;
    }

    public final SeekBarListener getOnDecoStrokeWidthChangeListener() {
        SbSizeListener sbSizeListener = this.decoStrokeWidthChangeListener;
        if (sbSizeListener == null) {
            sbSizeListener = new SbSizeListener(this, 1);
        }
        this.decoStrokeWidthChangeListener = sbSizeListener;
        return sbSizeListener;
    }

    /**
     * The SbStrokeListener class is returned here as a MonoListener, and by other getters as a
     * SeekBarListener or ValueChangeListener. This instance is the one built with selector 1.
     */
    public final MonoListener getOnLineColorEventListener() {
        SbStrokeListener sbStrokeListener = this.lineColorEventListener;
        if (sbStrokeListener == null) {
            sbStrokeListener = new SbStrokeListener(this, 1);
        }
        this.lineColorEventListener = sbStrokeListener;
        return sbStrokeListener;
    }

    public final MonoListener getOnOverlayColorEventListenerKt() {
        SbSizeListener sbSizeListener = this.overlayColorChangeListener;
        if (sbSizeListener == null) {
            sbSizeListener = new SbSizeListener(this, 2);
        }
        this.overlayColorChangeListener = sbSizeListener;
        return sbSizeListener;
    }

    public final SeekBarListener getOnOverlayTransparencyChangeListener() {
        SbStrokeListener sbStrokeListener = this.overlayTransparencyChangeListener;
        if (sbStrokeListener == null) {
            sbStrokeListener = new SbStrokeListener(this, 2);
        }
        this.overlayTransparencyChangeListener = sbStrokeListener;
        return sbStrokeListener;
    }

    public final ValueChangeListener getOnSbDecoPathEffectItemClickListener() {
        SbSizeListener sbSizeListener = this.sbDecoPathEffectItemClickListener;
        if (sbSizeListener == null) {
            sbSizeListener = new SbSizeListener(this, 3);
        }
        this.sbDecoPathEffectItemClickListener = sbSizeListener;
        return sbSizeListener;
    }

    public final MonoListener getOnSbImgBorderColorEventListener() {
        SbStrokeListener sbStrokeListener = this.sbImgBorderColorListener;
        if (sbStrokeListener == null) {
            sbStrokeListener = new SbStrokeListener(this, 3);
        }
        this.sbImgBorderColorListener = sbStrokeListener;
        return sbStrokeListener;
    }

    public final SeekBarListener getOnSbImgBorderWidthChangeListener() {
        SbSizeListener sbSizeListener = this.sbImgBorderWidthChangeListener;
        if (sbSizeListener == null) {
            sbSizeListener = new SbSizeListener(this, 4);
        }
        this.sbImgBorderWidthChangeListener = sbSizeListener;
        return sbSizeListener;
    }

    public final SeekBarListener getOnSbImgRectClipCornerRadiusChangeListener() {
        SbStrokeListener sbStrokeListener = this.shapeRectClipCornerRadiusListener;
        if (sbStrokeListener == null) {
            sbStrokeListener = new SbStrokeListener(this, 4);
        }
        this.shapeRectClipCornerRadiusListener = sbStrokeListener;
        return sbStrokeListener;
    }

    public final SeekBarListener getOnSbImgVignetteSeekBarChangeListener() {
        SbSizeListener sbSizeListener = this.sbImgVignetteSeekBarChangeListener;
        if (sbSizeListener == null) {
            sbSizeListener = new SbSizeListener(this, 5);
        }
        this.sbImgVignetteSeekBarChangeListener = sbSizeListener;
        return sbSizeListener;
    }

    /**
     * The two SbActionClickListener getters use selector 0 for the item-order action and selector
     * 1 for getOnSbMixableItemZmrActionClickListener.
     */
    public final View.OnClickListener getOnSbItemOrderActionClickListener() {
        SbActionClickListener sbActionClickListener = this.sbItemOrderActionListener;
        if (sbActionClickListener == null) {
            sbActionClickListener = new SbActionClickListener(this, 0);
        }
        this.sbItemOrderActionListener = sbActionClickListener;
        return sbActionClickListener;
    }

    public final ValueChangeListener getOnSbLinePathEffectItemClickListener() {
        SbStrokeListener sbStrokeListener = this.sbLinePathEffectItemClickListener;
        if (sbStrokeListener == null) {
            sbStrokeListener = new SbStrokeListener(this, 5);
        }
        this.sbLinePathEffectItemClickListener = sbStrokeListener;
        return sbStrokeListener;
    }

    public final SeekBarListener getOnSbLineWidthChangeListener() {
        SbSizeListener sbSizeListener = this.sbLineWidthChangeListener;
        if (sbSizeListener == null) {
            sbSizeListener = new SbSizeListener(this, 6);
        }
        this.sbLineWidthChangeListener = sbSizeListener;
        return sbSizeListener;
    }

    public final View.OnClickListener getOnSbMixableItemZmrActionClickListener() {
        SbActionClickListener sbActionClickListener = this.sbMixableItemZmrActionListener;
        if (sbActionClickListener == null) {
            sbActionClickListener = new SbActionClickListener(this, 1);
        }
        this.sbMixableItemZmrActionListener = sbActionClickListener;
        return sbActionClickListener;
    }

    public final ValueChangeListener getOnSbShapePathEffectItemClickListener() {
        SbStrokeListener sbStrokeListener = this.sbShapePathEffectItemClickListener;
        if (sbStrokeListener == null) {
            sbStrokeListener = new SbStrokeListener(this, 6);
        }
        this.sbShapePathEffectItemClickListener = sbStrokeListener;
        return sbStrokeListener;
    }

    public final SeekBarListener getOnShapeBodyTransparencyChangeListener() {
        SbSizeListener sbSizeListener = this.shapeBodyTransparencyChangeListener;
        if (sbSizeListener == null) {
            sbSizeListener = new SbSizeListener(this, 7);
        }
        this.shapeBodyTransparencyChangeListener = sbSizeListener;
        return sbSizeListener;
    }

    public final SeekBarListener getOnShapeBorderWidthChangeListener() {
        SbStrokeListener sbStrokeListener = this.shapeBorderWidthChangeListener;
        if (sbStrokeListener == null) {
            sbStrokeListener = new SbStrokeListener(this, 7);
        }
        this.shapeBorderWidthChangeListener = sbStrokeListener;
        return sbStrokeListener;
    }

    public final SeekBarListener getOnTextBorderWidthChangeListener() {
        SbStrokeListener sbStrokeListener = this.textBorderWidthChangeListener;
        if (sbStrokeListener == null) {
            sbStrokeListener = new SbStrokeListener(this, 8);
        }
        this.textBorderWidthChangeListener = sbStrokeListener;
        return sbStrokeListener;
    }

    public final SeekBarListener getOnTextVerticalSpacingChangeListener() {
        SbSizeListener sbSizeListener = this.textVerticalSpacingChangeListener;
        if (sbSizeListener == null) {
            sbSizeListener = new SbSizeListener(this, 9);
        }
        this.textVerticalSpacingChangeListener = sbSizeListener;
        return sbSizeListener;
    }

    public final ScrapbookItemManager getSbItemsContainer() {
        return this.sbItemsContainer;
    }

    /**
     * Adds a text element with content str, code i and the given typeface at pointF, inside the
     * "BoundsView" bounds. The manager's handleSize is passed along with both scales, the
     * remaining constructor arguments are fixed constants, and the new element is then selected.
     */
    public final void addTextItem(String str, int i, Typeface typeface, PointF pointF) {
        Preconditions.checkNotNullParameter(str, "content");
        ScrapbookItemManager scrapbookItemManager = this.sbItemsContainer;
        CropHolder cropHolder = (CropHolder) scrapbookItemManager.boundsMap.get("BoundsView");
        Preconditions.checkNotNull(cropHolder);
        CropHolder cropHolder2 = cropHolder;
        IntSize intSize = cropHolder2.getThumbSize();
        Preconditions.checkNotNullParameter(intSize, "containerSize");
        TextElement textElement = new TextElement(intSize, cropHolder2.scale, scrapbookItemManager.scale, scrapbookItemManager.handleSize, pointF, str, i, typeface, TextBody.defaultColor, TextFill.DEFAULT, TextEffect.DEFAULT, LineSpacing.DEFAULT_LEVEL, TextElement.DEFAULT_STYLE, TextStroke.PRIMARY, TextStroke.SECONDARY, TextStroke.TERTIARY, No.g, No.h);
        textElement.boundsTag = "BoundsView";
        scrapbookItemManager.items.add((CanvasItem) textElement);
        selectLastItem();
        scrapbookItemManager.notifySelection();
    }

    // side 1 is the line start, side 2 the line end
    public final SeekBarListener getCapScaleChangeListener(int side) {
        // Any side other than 1 or 2 returns null, so callers must handle the case where no
        // listener comes back.
        if (side != 1) {
            if (side != 2) {
                return null;
            }
            return getOnSbLineEndCapScaleChangeListener();
        }
        return getOnSbLineStartCapScaleChangeListener();
    }

    /**
     * Redraws the whole view once if at least one item carries tag str, stopping at the first
     * match. If no item matches, nothing is redrawn.
     */
    public final void invalidateItemByTag(String str) {
        ScrapbookItemManager scrapbookItemManager = this.sbItemsContainer;
        scrapbookItemManager.getClass();
        Iterator it = scrapbookItemManager.items.iterator();
        Preconditions.checkNotNullExpressionValue(it, "iterator(...)");
        while (it.hasNext()) {
            Object next = it.next();
            Preconditions.checkNotNullExpressionValue(next, "next(...)");
            if (((CanvasItem) next).getBoundsTag().equals(str)) {
                invalidate();
                return;
            }
        }
    }

    /**
     * Hit-tests the selected item's handles at pointF, given in view coordinates, with tolerance
     * f, and returns false when nothing is selected. The getHandleAt result is stored on the item
     * as touchState, so a miss also resets it to 0. A nonzero result returns true and is reported
     * to the manager's listener, if set, through addLayer.
     */
    public final boolean onTouchItem(PointF pointF, float f) {
        ScrapbookItemManager scrapbookItemManager = this.sbItemsContainer;
        scrapbookItemManager.getClass();
        CanvasItem selectedItem = scrapbookItemManager.getSelectedItem();
        boolean z = false;
        if (selectedItem == null) {
            return false;
        }
        CropHolder cropHolder = (CropHolder) scrapbookItemManager.boundsMap.get(selectedItem.getBoundsTag());
        Preconditions.checkNotNull(cropHolder);
        // Shifts the point into the item's own bounds by subtracting the crop rect origin. A touch
        // at (300, 500) with the crop rect at left 40 and top 120 becomes (260, 380); this is the
        // same origin onDraw translates to before drawOverlay.
        PointF pointF2 = new PointF(pointF.x - cropHolder.getCropRect().left, pointF.y - cropHolder.getCropRect().top);
        Preconditions.checkNotNullParameter("item.getBoundsTag() = " + selectedItem.getBoundsTag() + ", boundsInfo = " + cropHolder, "log");
        Preconditions.checkNotNullParameter("boundsInfo.bounds = " + cropHolder.getCropRect(), "log");
        selectedItem.touchState = selectedItem.getHandleAt(pointF2, f);
        if (selectedItem.touchState != 0) {
            z = true;
        }
        if (z) {
            SbItemsListener sbItemsListener = scrapbookItemManager.listener;
            if (sbItemsListener != null) {
                sbItemsListener.addLayer(selectedItem);
            }
        }
        return z;
    }

    /**
     * Moves the selected item to the end of the list and keeps it selected, because selectLastItem
     * then points at its new index. Items [A, B, C] with index 0 selected become [B, C, A] with
     * index 2 selected. A selection is required, since selectedIndex is passed to remove directly.
     */
    public final void bringSelectedToFront() {
        ScrapbookItemManager scrapbookItemManager = this.sbItemsContainer;
        ArrayList arrayList = scrapbookItemManager.items;
        Object remove = arrayList.remove(scrapbookItemManager.selectedIndex);
        Preconditions.checkNotNullExpressionValue(remove, "removeAt(...)");
        arrayList.add((CanvasItem) remove);
        selectLastItem();
        scrapbookItemManager.notifySelection();
    }

    /**
     * Drives the crop region from raw touch events, with touch tolerance f. Down picks a handle
     * and records the finger position, move applies the finger's change since the last event to
     * the picked edge or to the whole region, and up or cancel drops the handle. Every event,
     * whether handled or not, ends in a redraw.
     */
    public final void onRegionTouch(MotionEvent motionEvent, float f) {
        RegionTouchHandler regionTouchHandler = this.regionTouchHandler;
        regionTouchHandler.getClass();
        LazyValue lazyValue = regionTouchHandler.pointState;
        float x = motionEvent.getX();
        float y = motionEvent.getY();
        int actionMasked = motionEvent.getActionMasked();

        // Action codes follow MotionEvent: 0 is down, 1 up, 2 move and 3 cancel. Other actions
        // change nothing apart from the final redraw.
        if (actionMasked != 0) {
            if (actionMasked == 1 || actionMasked == 3) {
                regionTouchHandler.activeHandle = 0;
            } else if (actionMasked == 2 && regionTouchHandler.activeHandle != 0) {
                // The delta is taken before the stored point is overwritten. The stored point is
                // the raw finger position, not the clamped edge, so movement cut off by a clamp is
                // not carried into later events.
                float dx = x - ((PointF) lazyValue.getValue()).x;
                float dy = y - ((PointF) lazyValue.getValue()).y;
                ((PointF) lazyValue.getValue()).set(x, y);
                RectF region = regionTouchHandler.getRegion();
                RectF maxFrame = regionTouchHandler.getMaxFrame();
                FloatSize minSize = (FloatSize) regionTouchHandler.minSizeState.getValue();
                Preconditions.checkNotNullParameter(region, "region");
                Preconditions.checkNotNullParameter(maxFrame, "maxFrame");
                Preconditions.checkNotNullParameter(minSize, "minSize");
                // 200..203 drag the left, top, right or bottom edge; 204 moves the whole region
                switch (regionTouchHandler.activeHandle) {
                    // The left edge is first kept at or right of maxFrame.left, then at or left of
                    // right minus the minimum width, so the minimum size wins when the two limits
                    // clash. With left 100, right 300, minimum width 50 and frame left 0, a dx of
                    // -120 gives 0 and a dx of 200 gives 250.
                    case 200: {
                        float limit = region.right - minSize.width;
                        float left = maxFrame.left;
                        float oldLeft = region.left;
                        float moved = dx + oldLeft;
                        if (!(moved < left)) {
                            left = moved;
                        }
                        if (!(left > limit)) {
                            limit = left;
                        }
                        if (limit != oldLeft) {
                            region.left = limit;
                        }
                        break;
                    }
                    // Same as the left edge but along y: the frame's top is applied first, then
                    // bottom minus the minimum height.
                    case 201: {
                        float limit = region.bottom - minSize.height;
                        float top = maxFrame.top;
                        float oldTop = region.top;
                        float moved = dy + oldTop;
                        if (!(moved < top)) {
                            top = moved;
                        }
                        if (!(top > limit)) {
                            limit = top;
                        }
                        if (limit != oldTop) {
                            region.top = limit;
                        }
                        break;
                    }
                    // For the right edge the order is reversed: the minimum width is applied first
                    // and the frame last, so maxFrame.right wins a clash. With left 100, right
                    // 300, minimum width 50 and frame right 400, a dx of 150 gives 400 and a dx of
                    // -230 gives 150.
                    case 202: {
                        float limit = region.left + minSize.width;
                        float right = maxFrame.right;
                        float oldRight = region.right;
                        float moved = dx + oldRight;
                        if (!(moved < limit)) {
                            limit = moved;
                        }
                        if (!(limit > right)) {
                            right = limit;
                        }
                        if (right != oldRight) {
                            region.right = right;
                        }
                        break;
                    }
                    // Same as the right edge but along y: top plus the minimum height is applied
                    // first, then maxFrame.bottom.
                    case 203: {
                        float limit = region.top + minSize.height;
                        float bottom = maxFrame.bottom;
                        float oldBottom = region.bottom;
                        float moved = dy + oldBottom;
                        if (!(moved < limit)) {
                            limit = moved;
                        }
                        if (!(limit > bottom)) {
                            bottom = limit;
                        }
                        if (bottom != oldBottom) {
                            region.bottom = bottom;
                        }
                        break;
                    }
                    // Moves the region without resizing it. The new left is kept at or right of
                    // the frame's left, the right edge derived from it is capped at the frame's
                    // right, and left is then recomputed from that cap. With a frame from 0 to
                    // 1000 and a region from 800 to 950, a dx of 100 gives left 850 and right
                    // 1000.
                    case 204: {
                        float width = region.width();
                        float height = region.height();
                        float left = region.left;
                        float movedLeft = dx + left;
                        float frameLeft = maxFrame.left;
                        float newRight = (movedLeft < frameLeft ? frameLeft : movedLeft) + width;
                        float frameRight = maxFrame.right;
                        if (newRight > frameRight) {
                            newRight = frameRight;
                        }
                        float newLeft = newRight - width;
                        float top = region.top;
                        float movedTop = dy + top;
                        float frameTop = maxFrame.top;
                        float newBottom = (movedTop < frameTop ? frameTop : movedTop) + height;
                        float frameBottom = maxFrame.bottom;
                        if (newBottom > frameBottom) {
                            newBottom = frameBottom;
                        }
                        float newTop = newBottom - height;
                        // Each axis is written only when its position changed, and always as a
                        // pair, so width and height stay the same.
                        if (left != newLeft) {
                            region.left = newLeft;
                            region.right = newRight;
                        }
                        if (top != newTop) {
                            region.top = newTop;
                            region.bottom = newBottom;
                        }
                        break;
                    }
                    default:
                        break;
                }
            }
        }
        else {
            // AppUtils.getTouchRegion picks the handle under the finger within tolerance f, using
            // the codes listed on the switch above. A result of 0 means no handle was hit, and
            // move events are then ignored until the next down.
            regionTouchHandler.activeHandle = AppUtils.getTouchRegion(regionTouchHandler.getRegion(), x, y, f);
            if (regionTouchHandler.activeHandle != 0) {
                ((PointF) lazyValue.getValue()).set(x, y);
            }
        }

        invalidate();
    }

    /**
     * Side 1 changes the selected line's start cap and side 2 its end cap, matching
     * getCapScaleChangeListener; any other side is ignored.
     */
    public final void setSelectedCap(int cap, int side) {
        if (side == 1) {
            setSelectedLineStartCap(cap);
        } else if (side == 2) {
            setSelectedLineEndCap(cap);
        }
    }

    /**
     * Passes the event to the selected item, with this view as the second argument, and redraws
     * after every event whatever the item returns. A selection is required, because onTouchEvent
     * is called on it directly.
     */
    public final boolean onItemTouch(MotionEvent motionEvent) {
        ScrapbookItemManager scrapbookItemManager = this.sbItemsContainer;
        CanvasItem selectedItem = scrapbookItemManager.getSelectedItem();
        Preconditions.checkNotNull(selectedItem);
        boolean onTouchEvent = selectedItem.onTouchEvent(motionEvent, this);
        invalidate();
        return onTouchEvent;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // Draws in three layers: every item through the manager, then the selected item's overlay
        // when the manager is enabled, then, in mode 101, the crop region on top.
        Preconditions.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        ScrapbookItemManager scrapbookItemManager = this.sbItemsContainer;
        scrapbookItemManager.drawItems(canvas, false);
        TouchPointRenderer touchPointRenderer = this.hinter;
        Preconditions.checkNotNullParameter(touchPointRenderer, "hinter");
        if (scrapbookItemManager.enabled) {
            CanvasItem selectedItem = scrapbookItemManager.getSelectedItem();

            if (selectedItem != null) {
                CropHolder cropHolder = (CropHolder) scrapbookItemManager.boundsMap.get(selectedItem.getBoundsTag());
                Preconditions.checkNotNull(cropHolder);
                // The overlay is drawn in the item's bounds coordinates, so the canvas is shifted
                // to the crop rect origin, undoing the shift made in onTouchItem. save and restore
                // keep that shift from reaching the region drawn below.
                canvas.save();
                canvas.translate(cropHolder.getCropRect().left, cropHolder.getCropRect().top);
                selectedItem.drawOverlay(canvas, touchPointRenderer);
                canvas.restore();
            }
        }

        if (this.sbMode == 101) {
            RegionTouchHandler regionTouchHandler = this.regionTouchHandler;
            regionTouchHandler.getClass();
            RectF region = regionTouchHandler.getRegion();
            Preconditions.checkNotNullParameter(region, "bounds");
            Paint paint = touchPointRenderer.strokePaint;
            // This color is set on the renderer's shared stroke paint and is still set there after
            // the frame ends.
            paint.setColor(-65536);

            canvas.drawRect(region, paint);
            // Puts one dot on the midpoint of each edge, in the order left, right, top, bottom.
            touchPointRenderer.drawDot(canvas, regionTouchHandler.getRegion().left, regionTouchHandler.getRegion().centerY());
            touchPointRenderer.drawDot(canvas, regionTouchHandler.getRegion().right, regionTouchHandler.getRegion().centerY());
            touchPointRenderer.drawDot(canvas, regionTouchHandler.getRegion().centerX(), regionTouchHandler.getRegion().top);
            touchPointRenderer.drawDot(canvas, regionTouchHandler.getRegion().centerX(), regionTouchHandler.getRegion().bottom);
        }
    }

    /**
     * Moves the selected item to pointF through moveTo and redraws. A selection is required,
     * because moveTo is called on it directly.
     */
    public final void dragSelectedItem(PointF pointF) {
        ScrapbookItemManager scrapbookItemManager = this.sbItemsContainer;
        CanvasItem selectedItem = scrapbookItemManager.getSelectedItem();
        Preconditions.checkNotNull(selectedItem);
        selectedItem.moveTo(pointF);
        invalidate();
    }

    /**
     * Empties the board and frees the manager's handle bitmap. The bitmap is recycled only if it
     * exists and has not already been recycled, and the field is then set to null.
     */
    public final void clearItems() {
        ScrapbookItemManager scrapbookItemManager = this.sbItemsContainer;
        scrapbookItemManager.items.clear();
        Bitmap bitmap = scrapbookItemManager.handleBitmap;
        if (bitmap != null && !bitmap.isRecycled()) {
            Bitmap bitmap2 = scrapbookItemManager.handleBitmap;
            Preconditions.checkNotNull(bitmap2);
            bitmap2.recycle();
            scrapbookItemManager.handleBitmap = null;
        }
        invalidate();
    }

    /**
     * Removes the selected item, returning at once when nothing is selected. For an image item
     * (type 0), its image is also removed from the manager's ImageCache by uri. That cache must
     * already be set, otherwise an uninitialized-property exception is thrown after the item has
     * already left the list. The selection and mode are then cleared, and the listener, if set, is
     * reset.
     */
    public final void removeSelectedItem() {
        ScrapbookItemManager scrapbookItemManager = this.sbItemsContainer;
        if (!scrapbookItemManager.hasSelection()) {
            return;
        }

        ArrayList arrayList = scrapbookItemManager.items;
        Object remove = arrayList.remove(scrapbookItemManager.selectedIndex);
        Preconditions.checkNotNullExpressionValue(remove, "removeAt(...)");
        CanvasItem canvasItem = (CanvasItem) remove;

        if (canvasItem.getType() == 0) {
            StickerItem bitmapItem = (StickerItem) canvasItem;
            ImageCache imageCache = scrapbookItemManager.imgsManager;
            if (imageCache != null) {
                imageCache.removeImage(bitmapItem.getBaseInfo().uriString);
            } else {
                Preconditions.throwUninitializedPropertyAccessException("mImgsManager");
                throw null;
            }
        }

        clearSelection();

        SbItemsListener sbItemsListener = scrapbookItemManager.listener;
        if (sbItemsListener != null) {
            sbItemsListener.reset();
        }
    }

    /**
     * Enters crop-region mode and sizes everything from the view's current size, so it must run
     * after layout; before layout, width and height are 0 and the region collapses to a point. The
     * frame is the whole view, the region is a centered square whose side is 0.4 times the shorter
     * view side, and the minimum size is 0.1 times that side. A 1000 x 1600 view gives a region
     * from (300, 600) to (700, 1000) and a 100 x 100 minimum.
     */
    public final void initCropRegion() {
        this.sbMode = 101;
        float width = getWidth();
        float height = getHeight();
        RegionTouchHandler regionTouchHandler = this.regionTouchHandler;
        regionTouchHandler.getMaxFrame().set(0.0f, 0.0f, width, height);
        float min = Math.min(width, height) * 0.2f;
        regionTouchHandler.getRegion().left = regionTouchHandler.getMaxFrame().centerX() - min;
        regionTouchHandler.getRegion().right = regionTouchHandler.getMaxFrame().centerX() + min;
        regionTouchHandler.getRegion().top = regionTouchHandler.getMaxFrame().centerY() - min;
        regionTouchHandler.getRegion().bottom = regionTouchHandler.getMaxFrame().centerY() + min;
        float min2 = Math.min(width, height) * 0.1f;
        FloatSize floatSize = (FloatSize) regionTouchHandler.minSizeState.getValue();
        floatSize.width = min2;
        floatSize.height = min2;
        invalidate();
    }

    public final void setSbMode(int i) {
        this.sbMode = i;
    }

    /**
     * Drops the selection and leaves crop-region mode in one step, then redraws;
     * removeSelectedItem calls it once the item is gone.
     */
    public final void clearSelection() {
        this.sbItemsContainer.selectedIndex = -1;
        this.sbMode = -1;
        invalidate();
    }

    public final void updateTextItem(String str, int i, Typeface typeface) {
        Preconditions.checkNotNullParameter(str, "content");
        // Empty content removes the selected item, whatever kind it is, instead of editing it.
        if (TextUtils.isEmpty(str)) {
            removeSelectedItem();
            return;
        }
        TextElement selectedText = this.sbItemsContainer.getSelectedText();
        if (selectedText != null) {
            TextBody textBody = selectedText.textLayout;
            // Alignment and typeface are set on both the layout and the fill paint before
            // measuring, because the width measured below depends on the paint's typeface.
            textBody.align = i;
            textBody.getClass();
            textBody.typeface = typeface;
            Paint paint = selectedText.fillPaint;
            paint.setTypeface(typeface);
            // The width of "A" in the new typeface becomes spaceWidth, and the spacing value
            // becomes spaceWidth times level times 0.03; for example, a 20-pixel "A" at level 10
            // gives 6. Both values are computed before setText and layoutText run.
            float spaceWidth = selectedText.spaceWidth = paint.measureText("A");
            app.annotation.shapes.HandleConfig lineSpacing = selectedText.spacing;
            lineSpacing.value = spaceWidth * lineSpacing.level * 0.03f;
            textBody.setText(str);
            selectedText.layoutText(true);
            invalidate();
        }
    }

    /**
     * Selects the last item, sets its touchState to 1 and leaves crop-region mode. The list must
     * not be empty: with no items the index is -1, and get(-1) throws IndexOutOfBoundsException.
     */
    public final void selectLastItem() {
        ScrapbookItemManager scrapbookItemManager = this.sbItemsContainer;
        int size = scrapbookItemManager.items.size() - 1;
        scrapbookItemManager.selectedIndex = size;
        ((CanvasItem) scrapbookItemManager.items.get(size)).touchState = 1;
        this.sbMode = -1;
        invalidate();
    }
}
