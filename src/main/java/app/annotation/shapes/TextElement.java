/*
 * Models a text item on a sticker board that can be moved, scaled and rotated: it measures each
 * line, fits the lines into a frame centred on the origin, draws shadow, outline, fill and effect
 * passes, and handles touch hit-tests and gestures. Both constructors build the paints, effect,
 * style, shadow and spacing, then either run layoutText or copy a finished frame. layoutText fills
 * each line's measuredBounds, then places the lines and writes textRect and paddedRect into the
 * shared ShapeGeometry. getBoundsRect scales textRect into boundsRect, which the overlay,
 * hit-tests and off-screen check all read. getHandleAt returns the codes 3, 5 and 6, and
 * onTouchEvent acts on the same codes held in touchState to move, scale or rotate the item.
 */
package app.annotation.shapes;

import app.colorbar.FloatSize;
import app.colorbar.IntSize;
import app.colorbar.StringBoundsInfo;
import app.colorbar.TouchPointRenderer;
import app.color.AppUtils;
import app.effect.DefaultTextEffect;
import app.effect.ExtendedTextEffect;
import app.effect.StyledTextEffect;
import app.effect.TextEffect;
import app.scrapbook.StickerBoardView;
import app.style.AlertDialogBuilder;
import lazy.LazyValue;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.view.MotionEvent;

import com.google.android.gms.internal.ads.No;

import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class TextElement extends TransformableItem {
    public final TextBody textLayout;
    /**
     * Lazily created ShapeGeometry shared by layout, copying and bounds. textRect is the laid-out
     * frame centred on the origin, paddedRect adds the shadow and outline margins, and every
     * getBoundsRect call overwrites boundsRect.
     */
    public final LazyValue textFrameHolder;
    /**
     * Reused point objects for the two corner hit-tests in getHandleAt; each call overwrites their
     * contents.
     */
    public final LazyValue bottomRightHandle;
    public final LazyValue topRightHandle;
    public final Paint fillPaint;
    public final Paint strokePaint;
    public final AlertDialogBuilder style;
    public final No shadow;
    public final HandleConfig spacing;
    public TextEffect effect;
    /**
     * Width of "A" at the text size, measured once after initPaints; the row gap is derived from
     * it.
     */
    public float spaceWidth;
    public static int instanceCount;
    /** The effect type of a new text item: no underline. */
    public static int DEFAULT_STYLE = 0;

    /**
     * Order matters here. textLayout must exist before initPaints reads its padding and typeface,
     * and fillPaint must be set up before spaceWidth is measured. effect and style must exist
     * before updateStrokeWidth, and shadow and spacing must be set before the final layoutText
     * reads them.
     */
    public TextElement(IntSize newContainerSize, float oldContainerScale, float baseSize, float size, PointF textCenterPt, String content, int alignment, Typeface typeFace, int textColor, int strokeColor, int borderWidth, int rowSpacing, int effectType, int shadowColor, int shadowOffsetX, int shadowOffsetY, int shadowRadius, boolean shadowVisible) {
        super(baseSize);
        textFrameHolder = new LazyValue(() -> new ShapeGeometry());
        bottomRightHandle = new LazyValue(() -> new PointF());
        topRightHandle = new LazyValue(() -> new PointF());
        fillPaint = new Paint(1);
        strokePaint = new Paint(1);
        userScale = 1.0f;
        this.size = size;
        updateSize(newContainerSize, oldContainerScale);
        initCenter(textCenterPt);
        rotation = 0;
        textLayout = new TextBody(content, baseSize, typeFace, alignment, textColor);

        initPaints();

        spaceWidth = fillPaint.measureText("A");
        // effectType 1 and 2 pick the styled and extended effects; any other value, including 0,
        // falls back to the default effect.
        effect = switch (effectType) {
            default -> new DefaultTextEffect();
            case 1 -> new StyledTextEffect();
            case 2 -> new ExtendedTextEffect();
        };
        // Effect size scales with the base size: a baseSize of 100 gives 6.
        effect.size = baseSize * 0.06f;
        effect.updateSize();

        style = new AlertDialogBuilder(textLayout.padding, strokeColor, borderWidth);
        updateStrokeWidth();
        shadow = new No(shadowColor, shadowOffsetX, shadowOffsetY, shadowRadius, textLayout.padding, shadowVisible);
        HandleConfig config = new HandleConfig(0);
        config.level = rowSpacing;
        // The row gap grows with both the level and the letter width: spaceWidth 30 and rowSpacing
        // 10 give 30 * 10 * 0.03 = 9.
        config.value = spaceWidth * rowSpacing * 0.03f;
        spacing = config;

        layoutText(true);
    }

    /**
     * Size, scale, centre, rotation, text, style, shadow and spacing come from src. The effect is
     * rebuilt from src's effect type, with its size derived from baseSize. No layoutText call is
     * made; the three frame rectangles are copied from src instead, so the copy can draw and
     * hit-test straight away.
     */
    public TextElement(TextElement src) {
        super(src.baseSize);
        textFrameHolder = new LazyValue(() -> new ShapeGeometry());
        bottomRightHandle = new LazyValue(() -> new PointF());
        topRightHandle = new LazyValue(() -> new PointF());
        fillPaint = new Paint(1);
        strokePaint = new Paint(1);

        userScale = src.userScale;
        size = src.size;
        updateSize(src.containerSize, src.scale);
        initCenter(src.centerRef);

        rotation = src.rotation;
        textLayout = new TextBody(src.textLayout);
        initPaints();

        spaceWidth = src.spaceWidth;
        effect = switch (src.effect.getType()) {
            default -> new DefaultTextEffect();
            case 1 -> new StyledTextEffect();
            case 2 -> new ExtendedTextEffect();
        };
        effect.size = baseSize * 0.06f;
        effect.updateSize();
        style = new AlertDialogBuilder(src.style);
        updateStrokeWidth();

        shadow = new No(src.shadow);
        HandleConfig srcSpacing = src.spacing;
        HandleConfig config = new HandleConfig(0);
        config.level = HandleConfig.DEFAULT_SIZE;
        config.level = srcSpacing.level;
        config.value = srcSpacing.value;
        spacing = config;

        ShapeGeometry frame = getTextFrame();
        ShapeGeometry srcFrame = src.getTextFrame();
        frame.textRect.set(srcFrame.textRect);
        frame.boundsRect.set(srcFrame.boundsRect);
        frame.paddedRect.set(srcFrame.paddedRect);
    }

    public final ShapeGeometry getTextFrame() {
        return (ShapeGeometry) textFrameHolder.getValue();
    }

    /**
     * Returns the handle box in the item's rotated but unscaled frame. The half-width is size plus
     * half the scaled text width, and the half-height is half of size plus half the scaled text
     * height. Example: size 20, textRect 200 x 60 and scale 1.5 give (-170, -55, 170, 55). The
     * result is the shared boundsRect, so a later call overwrites the rectangle an earlier caller
     * holds.
     */
    public final RectF getBoundsRect() {

        var frame = getTextFrame();
        float scaleValue = getScale();
        float w0 = size;
        RectF result = frame.textRect;

        float w = w0 + result.width() * 0.5f * scaleValue;
        float h = w0 * 0.5f + result.height() * 0.5f * scaleValue;

        result = frame.boundsRect;
        result.set(-w, -h, w, h);

        return result;
    }

    /**
     * The fill paint takes its text size from the TextBody padding value and aligns left, so line
     * x positions count from each line's left edge. Its stroke width is set later, by
     * updateStrokeWidth.
     */
    public final void initPaints() {

        Paint p = fillPaint;
        p.setStyle(Paint.Style.FILL);
        p.setStrokeCap(Paint.Cap.ROUND);
        p.setStrokeJoin(Paint.Join.ROUND);
        p.setTextSize(textLayout.padding);
        p.setTypeface(textLayout.typeface);
        p.setTextAlign(Paint.Align.LEFT);

        p = strokePaint;

        p.setStyle(Paint.Style.STROKE);
        p.setStrokeCap(Paint.Cap.ROUND);
    }

    /**
     * Works in two phases. With isGetTextSize true, each line is measured into its measuredBounds,
     * and the body size becomes the widest line by the summed heights. Then, on every call, the
     * frame rectangles are rebuilt and each line is placed into its originalBounds; passing false
     * reuses the earlier measurements.
     */
    public final void layoutText(boolean isGetTextSize) {

        var textBody = textLayout;

        if (isGetTextSize) {
            Paint tempPaint = new Paint();
            tempPaint.setTextSize(textBody.padding);
            tempPaint.setTypeface(textBody.typeface);

            // height used for blank lines
            Rect letterBounds = new Rect();
            tempPaint.getTextBounds("A", 0, 1, letterBounds);
            float hf = letterBounds.height();

            float resultH = 0.0f;
            float resultW = 0.0f;

            Iterator textLines = textBody.lines.iterator();

            while (textLines.hasNext()) {

                TextLine line = (TextLine) textLines.next();
                StringBoundsInfo textInfo = line.measuredBounds;
                // Blank lines keep their previous measured bounds and only add the height of "A"
                // to the running total.
                if (line.isBlank()) {
                    resultH += hf;
                    continue;
                }

                String text = new StringBuilder(line.text).toString();
                RectF infoBounds = textInfo.bounds;

                // whole text width including whitespace.
                float right = tempPaint.measureText(text);

                String trimmedText = StringsKt.trim(text).toString();
                Rect bounds = new Rect();
                // Glyph bounds of the trimmed text, measured from a pen start at x = 0; left can
                // be non-zero because of side bearings.
                tempPaint.getTextBounds(trimmedText, 0, trimmedText.length(), bounds);
                RectF originalTextFrame = new RectF(bounds);

                // prefixWhiteSpace check
                boolean hasLeadingWhiteSpace;
                // Only the plain space character counts here; tabs or other whitespace leave both
                // flags false, although trim still removes them.
                if (text.length() == 0) {
                    hasLeadingWhiteSpace = false;
                } else {
                    String s = text.substring(0, 1);
                    hasLeadingWhiteSpace = s.equals(" ");
                }

                // suffixWhitespace check
                boolean hasTrailingWhiteSpace = false;
                if (text.length() != 0) {
                    if (text.length() == 0)
                        throw new NoSuchElementException("Char sequence is empty.");

                    if (text.charAt(StringsKt.getLastIndex(text)) == ' ') {
                        hasTrailingWhiteSpace = true;
                    }
                }

                // count of leading spaces, 0 when the text consists only of spaces
                int length = text.length();
                int maxWhiteSpaceLength = 0;
                while (true) {
                    if (maxWhiteSpaceLength >= length) {
                        maxWhiteSpaceLength = 0;
                        break;
                    }
                    if (text.charAt(maxWhiteSpaceLength) != ' ') {
                        break;
                    }
                    maxWhiteSpaceLength += 1;
                }

                String prefixWhitespace;
                if (maxWhiteSpaceLength == 0) {
                    prefixWhitespace = null;
                } else {
                    prefixWhitespace = "";

                    for (int i = 0; i < maxWhiteSpaceLength; i += 1) {
                        prefixWhitespace += " ";
                    }
                }

                float visibleLineWidth;
                if (prefixWhitespace == null) {
                    visibleLineWidth = 0.0f;
                } else {
                    visibleLineWidth = tempPaint.measureText(prefixWhitespace);
                }

                float origin = 0;
                // brushY puts the top of the glyphs at y = 0: a bounds top of -30 gives a baseline
                // at 30.
                float brushY = origin - originalTextFrame.top;
                float height = originalTextFrame.height();
                float width;
                float brushX;
                float cacheShift;

                // There are four cases, chosen by leading and trailing spaces. Given the first two
                // checks, the third branch is reached only when both are present, and the final
                // else only with trailing spaces alone. cacheShift is where the visible glyphs
                // start inside the line box, and it becomes the underline start.
                if (!hasLeadingWhiteSpace && !hasTrailingWhiteSpace) {
                    width = originalTextFrame.width();
                    brushX = origin - originalTextFrame.left + origin;
                    cacheShift = 0.0f;
                } else if (hasLeadingWhiteSpace && !hasTrailingWhiteSpace) {
                    float leftTrimmed = visibleLineWidth + originalTextFrame.left;
                    float left;
                    if (leftTrimmed >= 0.0f) {
                        left = 0.0f;
                    } else {
                        left = leftTrimmed;
                    }
                    float rightTrimmed = originalTextFrame.width() + leftTrimmed;
                    float dx = origin - left;
                    brushX = origin + dx;
                    cacheShift = leftTrimmed + dx;
                    width = rightTrimmed - left;
                } else if (hasLeadingWhiteSpace || !hasTrailingWhiteSpace) {
                    float leftTrimmed = originalTextFrame.left + visibleLineWidth;
                    float rightTrimmed = originalTextFrame.width() + leftTrimmed;
                    float left;
                    if (leftTrimmed >= 0.0f) {
                        left = 0.0f;
                    } else {
                        left = leftTrimmed;
                    }
                    if (!(rightTrimmed < right)) {
                        right = rightTrimmed;
                    }
                    width = right - left;
                    float dx = origin - left;
                    brushX = origin + dx;
                    cacheShift = leftTrimmed + dx;
                } else {
                    float leftTrimmed = originalTextFrame.left;
                    float rightTrimmed = originalTextFrame.right;
                    if (!(right > rightTrimmed)) {
                        right = rightTrimmed;
                    }
                    width = right - leftTrimmed;
                    brushX = origin - leftTrimmed + origin;
                    cacheShift = 0.0f;
                }

                RectF tempRect = new RectF(0.0f, 0.0f, width, height);
                PointF fillPt = new PointF(brushX, brushY);

                // The underline span runs from the first glyph to the end of the trimmed glyphs:
                // 22 to 122 in the leading-space example.
                float lineWidth = originalTextFrame.width() + cacheShift;
                infoBounds.set(tempRect);
                textInfo.drawPoint.set(fillPt);
                textInfo.underlineStartX = cacheShift;
                textInfo.underlineEndX = lineWidth;
                // Lines are stacked top to bottom in measuredBounds with no gaps; stroke, effect
                // height and row gap are added in the second phase.
                textInfo.offset(0.0f, resultH);
                resultH += infoBounds.height();
                if (textInfo.bounds.width() > resultW) {
                    resultW = textInfo.bounds.width();
                }
            }

            // The totals are written into the object that getSize returns.
            FloatSize textSize = textBody.getSize();
            textSize.width = resultW;
            textSize.height = resultH;
        }

        AlertDialogBuilder modStyle = style;

        LineSpacing outlineType = (LineSpacing) modStyle.outline;
        float strokeWidth = outlineType.step;

        float effectExtra = 0;
        if ((effect == null) || (effect.getType() == 0)) {
        } else {
            effectExtra = effect.height;
        }

        HandleConfig config = spacing;
        float rowSpacing = config.value;

        FloatSize bodySize = textBody.getSize();
        ArrayList textLines2 = textBody.lines;
        float bodyWidth = bodySize.width;
        float bodyHeight = bodySize.height;

        Iterator iterator = textLines2.iterator();
        float tempShiftY = 0;

        while (iterator.hasNext()) {
            TextLine line = (TextLine) iterator.next();
            // Each non-blank line adds the outline step and the effect height, and every line adds
            // the row gap. Example: three lines with a blank middle, step 4, effect 2 and gap 5
            // give 11 + 5 + 11 = 27.
            tempShiftY = tempShiftY + (line.isBlank() ? 0.0f : strokeWidth + effectExtra) + rowSpacing;
        }

        float frameWidth = bodyWidth + strokeWidth;
        // There is one gap fewer than lines, so in the example 27 - 5 = 22 is added to the body
        // height. The width grows by a single step in total.
        float frameHeight = bodyHeight + (tempShiftY - rowSpacing);

        ShapeGeometry textFrame = getTextFrame();
        float frameLeft = frameWidth * -0.5f;
        float frameTop = frameHeight * -0.5f;
        // The frame is centred on the origin, which matches the canvas translation to centerPt in
        // draw.
        textFrame.textRect.set(frameLeft, frameTop, frameWidth + frameLeft, frameHeight + frameTop);

        // text frame enlarged by shadow and outline
        ShapeGeometry paddedFrame = getTextFrame();
        No shadowConfig = shadow;
        float shadowX = ((StrokeSize) shadowConfig.c).spacing;
        float shadowRadius = ((StrokeSize) shadowConfig.e).spacing;
        float outlinePadding = outlineType.height;
        float padX = shadowX + shadowRadius + outlinePadding;
        float padY = ((StrokeSize) shadowConfig.d).spacing + shadowRadius + outlinePadding;
        RectF outerRect = paddedFrame.paddedRect;
        RectF innerRect = paddedFrame.textRect;
        // paddedRect extends textRect by the same margin on opposite sides, padX horizontally and
        // padY vertically.
        outerRect.set(innerRect.left - padX, innerRect.top - padY, innerRect.right + padX, innerRect.bottom + padY);

        float top = getTextFrame().textRect.top - 0;

        float lineHeight = outlineType.height;

        if ((effect == null) || effect.getType() == 0) {
            effectExtra = 0.0f;
        } else {
            effectExtra = effect.height;
        }

        float rowGap = config.value;
        // Lines start at the left edge of the body width centred on the origin, and at the frame
        // top.
        float shiftX = textBody.getSize().width * -0.5f;

        Iterator lineIterator = textLines2.iterator();

        float tempShiftY2 = 0;

        while (lineIterator.hasNext()) {

            TextLine textLine = (TextLine) lineIterator.next();
            StringBoundsInfo target = textLine.originalBounds;
            StringBoundsInfo textInfo = textLine.measuredBounds;
            PointF targetPt = target.drawPoint;
            RectF targetRect = target.bounds;

            // originalBounds is rebuilt from measuredBounds on every call, so repeated
            // layoutText(false) calls don't pile up offsets.
            targetRect.set(textInfo.bounds);
            targetPt.set(textInfo.drawPoint);
            target.underlineStartX = textInfo.underlineStartX;
            target.underlineEndX = textInfo.underlineEndX;

            target.offset(shiftX, top);

            if (!textLine.isBlank()) {
                // Non-blank lines get lineGap above and below plus the effect height, and every
                // line then adds the row gap. Blank lines advance by the gap only. underlineY is
                // only set while an effect is active.
                float thickness = tempShiftY2 + lineHeight;

                target.offset(0.0f, thickness);

                // draw reads TextLine.drawPoint rather than the bounds' point, so the y value is
                // copied across here; layoutLines runs once all lines are placed.
                textLine.drawPoint.y = targetPt.y;
                float nextShiftY = thickness + lineHeight;
                if (effectExtra > 0.0f) {
                    textLine.underlineY = targetRect.bottom + lineHeight;
                }

                tempShiftY2 = nextShiftY + effectExtra;
            }
            tempShiftY2 += rowGap;
        }
        textBody.layoutLines();
    }

    /**
     * The outline step sets the fill paint's stroke width, which widens the glyphs whenever they
     * are drawn with FILL_AND_STROKE, and it sets the effect's stroke width too. effect must not
     * be null, so both constructors call this after creating the effect.
     */
    public final void updateStrokeWidth() {

        float width;
        AlertDialogBuilder styleBuilder = style;

        width = ((LineSpacing) styleBuilder.outline).step;

        fillPaint.setStrokeWidth(width);

        TextEffect e = effect;
        e.strokeWidth = ((LineSpacing) styleBuilder.outline).step;
        e.updateStrokeWidth();
    }

    @Override
    public final void draw(Canvas canvas, boolean useDeepCopyPainter) {

        Paint fill = fillPaint;
        Paint stroke = strokePaint;

        if( useDeepCopyPainter ) {
            fill = new Paint(fill);
            stroke = new Paint(stroke);
        }

        float scaleValue = getScale();

        boolean isEffectDraw = effect != null && effect.getType() != 0;

        StrokeSize outerTarget = (StrokeSize) shadow.d;
        StrokeSize freeConfig = (StrokeSize) shadow.c;
        StrokeSize distanceFrom = (StrokeSize) shadow.e;

        AlertDialogBuilder colorConfig = style;

        canvas.save();

        PointF ptObj = centerPt;
        canvas.translate(ptObj.x, ptObj.y);
        canvas.rotate(rotation);
        // After this transform, the layout's unscaled, origin-centred coordinates map straight
        // onto the item's place on screen.
        canvas.scale(scaleValue, scaleValue);

        TextBody text = textLayout;

        boolean isShadowLayerShow = shadow.b;

        // draw shadow layer.
        if( isShadowLayerShow ) {

            // The shadow is cast in the outline colour when an outline is on, and otherwise in the
            // text colour.
            int textColor = ((LineSpacing) colorConfig.outline).level == 0 ? text.color : colorConfig.outlineColor;

            fill.setColor(textColor);
            // The arguments follow Paint.setShadowLayer's order of radius, dx, dy and colour.
            fill.setShadowLayer(
                    distanceFrom.strokeWidth,
                    freeConfig.strokeWidth,
                    outerTarget.strokeWidth,
                    shadow.a
            );

            fill.setStyle(Paint.Style.FILL_AND_STROKE);

            Iterator iterator = text.lines.iterator();

            while (iterator.hasNext()) {
                Object next = iterator.next();
                TextLine line = (TextLine) next;
                if(!line.isBlank()) {
                    String string = line.text;
                    PointF drawPt = line.drawPoint;
                    canvas.drawText(string, drawPt.x, drawPt.y, fill);

                    if (isEffectDraw) {

                        textColor = ((LineSpacing) colorConfig.outline).level == 0 ? text.color : colorConfig.outlineColor;

                        stroke.setColor(textColor);
                        stroke.setShadowLayer(
                                distanceFrom.strokeWidth,
                                freeConfig.strokeWidth,
                                outerTarget.strokeWidth,
                                shadow.a

                        );

                        effect.draw(canvas, stroke, line.underlineEndX, line.underlineY, line.underlineStartX, 2);
                    }
                }
            }
            AppUtils.setShadowLayerColor(fill, 0.0f, 0.0f, 0.0f, 0L);
            AppUtils.setShadowLayerColor(stroke, 0.0f, 0.0f, 0.0f, 0L);
        }

        for (
                Iterator it = text.lines.iterator();
                it.hasNext(); ) {
            Object element = it.next();
            TextLine data = (TextLine) element;
            PointF drawPt = data.drawPoint;
            String string = data.text;
            if(data.isBlank()) {
                continue;
            }

            // draw outline.
            if (((LineSpacing) colorConfig.outline).level != 0) {
                fill.setColor(
                        colorConfig.outlineColor
                );
                fill.setStyle(Paint.Style.FILL_AND_STROKE);
                canvas.drawText(string, drawPt.x, drawPt.y, fill);
                if (isEffectDraw) {
                    stroke.setColor(
                            colorConfig.outlineColor
                    );
                    TextEffect effect = this.effect;
                    float yObj = data.underlineEndX;
                    float  yObj2 = data.underlineY;
                    float outlineW = data.underlineStartX;
                    effect.draw(canvas, stroke, yObj, yObj2, outlineW, 1);
                }
            }

            // draw vector fill color.
            fill.setColor(
                    text.color
            );
            fill.setStyle(Paint.Style.FILL);
            canvas.drawText(
                    string,
                    drawPt.x,
                    drawPt.y,
                    fill
            );

            if(isEffectDraw) {
                stroke.setColor(
                        text.color
                );

                TextEffect effect2 = effect;
                float yObj3 = data.underlineEndX;
                float yObj4 = data.underlineY;
                float yObj5 = data.underlineStartX;
                effect2.draw(canvas, stroke, yObj3, yObj4, yObj5, 0);
            }
        }

        canvas.restore();
    }

    @Override
    public final void drawOverlay(
            Canvas canvas,
            TouchPointRenderer hinter
    ) {

        int userInput = touchState;

        if( userInput != 3 && userInput != 5 && userInput != 6) {

            canvas.save();
            PointF pt = centerPt;
            canvas.translate(pt.x, pt.y);
            canvas.rotate(rotation);

            RectF rt = getBoundsRect();
            hinter.drawBounds(canvas, rt);
            hinter.drawHandles(canvas, rt.right, rt.top, rt.height());

            canvas.restore();
        }
    }

    @Override
    public final int getType() {
        return 1;
    }

    /**
     * Hit-tests against the scaled bounds in local coordinates; boxTouchPadding is not used.
     */
    @Override
    public final boolean containsPoint(PointF currentPt, float boxTouchPadding) {

        currentPt = toLocal(currentPt);

        RectF rt = getBoundsRect();

        return rt.contains(currentPt.x, currentPt.y);
    }

    @Override
    public final int getHandleAt(PointF currentPt, float densityScale) {

        currentPt = toLocal(currentPt);
        RectF rt = getBoundsRect();

        LazyValue wrapper = bottomRightHandle;

        ((PointF) wrapper.getValue()).set(rt.right, rt.bottom);
        float dx = currentPt.x - ((PointF) wrapper.getValue()).x;
        float dy = currentPt.y - ((PointF) wrapper.getValue()).y;
        float sp = (dy * dy) + (dx * dx);

        if (sp < densityScale) {
            return 5;
        }

        wrapper = topRightHandle;


        ((PointF) wrapper.getValue()).set(rt.right, rt.top);
        dx = currentPt.x - ((PointF) wrapper.getValue()).x;
        dy = currentPt.y - ((PointF) wrapper.getValue()).y;
        sp = (dx * dx) + (dy * dy);

        if (sp < densityScale) {
            return 6;
        }

        return rt.contains(currentPt.x, currentPt.y) ? 3 : 0;
    }

    @Override
    public final void onContainerResized(IntSize newContainerSize, float oldContainerScale) {

        updateSize(newContainerSize, oldContainerScale);
        syncPtFromRef();
    }

    /**
     * For ACTION_MOVE (2), the gesture chosen by touchState is applied and true is returned.
     * ACTION_UP (1) ends the gesture, and the end path returns false.
     */
    @Override
    public final boolean onTouchEvent(MotionEvent event, StickerBoardView sb) {

        PointF currentPt = new PointF(event.getX(), event.getY());
        int userInput = event.getActionMasked();
        PointF refPt = centerPt;

        if( userInput != 1 ) {
            if (userInput == 2) {

                float dx, dy;
                userInput = touchState;
                // The point from getCenter holds the previous touch position: each move reads its
                // deltas against it, then overwrites it with the current point.
                PointF memo = getCenter();

                dx = currentPt.x - memo.x;
                dy = currentPt.y - memo.y;

                if( userInput == 3 ) {
                    translate(dx, dy);
                    memo.set(currentPt.x, currentPt.y);
                } else if( userInput == 5 ) {
                    float length;

                    // The new scale is the ratio of the new to the old distance from centerPt,
                    // times userScale: 100 to 120 with userScale 1 gives 1.2.
                    dy = memo.y - refPt.y;
                    dx = memo.x - refPt.x;
                    dy = (float) Math.sqrt( dx * dx + dy * dy);
                    dx = currentPt.x - refPt.x;
                    length = currentPt.y - refPt.y;
                    length = (float) Math.sqrt( dx * dx + length * length);

                    setScale2(dy = length / dy * userScale);
                    memo.set(currentPt.x, currentPt.y);
                } else if(userInput == 6) {
                    double startAngle, moveAngle;

                    // Example: an angle change of 0.5 rad becomes about 28.6 degrees.
                    startAngle = Math.atan2(
                            memo.y - refPt.y,
                            memo.x - refPt.x
                    );
                    moveAngle = Math.atan2(
                            currentPt.y - refPt.y,
                            currentPt.x - refPt.x
                    );

                    // The angle change is converted from radians to degrees. Whole degrees are
                    // added to the rotation and the fraction is carried to the next event, so slow
                    // drags still rotate.
                    addRotation((float) ((moveAngle - startAngle) / 0.017453292519943295));
                    memo.set(currentPt.x, currentPt.y);
                }
                return true;
            }
            // userInput still holds the action here: ACTION_CANCEL (3) and ACTION_POINTER_DOWN (5)
            // end the gesture just like ACTION_UP, while any other action returns true unchanged.
            if( userInput != 3 && userInput != 5) {
                return true;
            }
        }

        if(touchState == 3) {

            // Maps the bounds through the rotation only, then shifts them by centerPt, which gives
            // the axis-aligned box in container coordinates.
            RectF destRect = new RectF();
            getMatrix().reset();
            getMatrix().setRotate(rotation);
            getMatrix().mapRect(destRect, getBoundsRect());
            destRect.offset(refPt.x, refPt.y);

            // The item is removed through sb only when its box lies entirely past one container
            // edge; partial overlap keeps it.
            if (((destRect.right < 0.0f) ||
                    (destRect.left > containerSize.width)
            ) ||
                    ((destRect.bottom < 0.0f) ||
                            (destRect.top > containerSize.height)
                    )
            ) {

                sb.removeSelectedItem();
            } else {

                touchState = 1;
            }
        } else {

            touchState = 1;
        }

        return false;
    }

    @Override
    public final void onScaleChanged() {
    }

}
