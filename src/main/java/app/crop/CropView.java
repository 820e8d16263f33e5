/*
 * Shows a bitmap scaled to fit the view and lets the user edit a polyline clip outline on top of
 * it by dragging its points. The constructor fits the bitmap into dst and builds the PolylinePath
 * in dst-local pixels. onDraw draws the bitmap, dims everything outside a closed outline and
 * paints the handles. onTouchEvent picks a handle on down, moves it on each move and snaps every
 * point to a grid on up or cancel; these branches share touchState, dragStartPt and the path's
 * lastIndex. getClipSrc maps the outline's bounds back into bitmap pixels through srcToDstRatio.
 */
package app.crop;

import app.bridge.BaseFragmentActivity;
import app.color.AppUtils;
import app.colorbar.FloatSize;
import app.colorbar.IntSize;
import app.ar.actionbar.FreeClipFragment;
import app.factory.ValueFactory;
import app.holder.ActionBarHolder;
import app.tiling.MathUtil;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ViewFlipper;

import java.util.ArrayList;
import lazy.LazyValue;

public final class CropView extends View
{

    /**
     * Supplies the point radius (shadowOffset), the selected-point halo radius (radius) and one
     * fill Paint whose colour onDraw resets before every circle.
     */
    public final ShadowStyle handlePaints;

    public final Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public final Paint overlayPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * srcRect, dstRect, dragStartPt and clipLineDrawDst are created on first access; the private
     * getters cast them to Rect, RectF, PointF and RectF, so each factory must yield that type.
     */
    public final LazyValue srcRect = new LazyValue(new ValueFactory(23));

    public final LazyValue dstRect = new LazyValue(new ValueFactory(24));

    public final LazyValue dragStartPt = new LazyValue(new ValueFactory(25));

    public final LazyValue clipLineDrawDst = new LazyValue(new ValueFactory(26));

    /**
     * onTouchEvent casts this listener to FreeClipFragment, so it must be one or null.
     */
    public ClipEventListener clipListener;

    /**
     * Set to 1 by an ACTION_DOWN that lands on a handle and to 0 by one that misses; move events
     * drag, and up/cancel snap, only in state 1.
     */
    public int touchState;

    /**
     * Chooses between the two handle styles in onDraw; nothing in this class changes it from
     * false.
     */
    public boolean drawAllHandles;

    public Bitmap bitmap;

    /**
     * Stays null when no bitmap was given; its transformedPoints are dst-local pixels and its
     * points are the same positions divided by canvasSize.
     */
    public PolylinePath clipLine;

    /**
     * Bitmap pixels per view pixel along x, used by getClipSrc; stays 1 until a bitmap is fitted.
     */
    public float srcToDstRatio = 1.0f;

    public CropView(final BaseFragmentActivity activity, final IntSize viewSize, final ArrayList<PointF> polylinePoints,
            final Bitmap argBitmap)
    {
        super(activity);

        this.bitmapPaint.setFilterBitmap(true);
        this.bitmapPaint.setDither(true);

        this.overlayPaint.setStyle(Paint.Style.FILL);
        AppUtils.setPaintColor(this.overlayPaint, 2298478591L);

        final DisplayMetrics displayMetrics = this.getResources().getDisplayMetrics();
        final int sp = Math.min(displayMetrics.widthPixels, displayMetrics.heightPixels);
        // Handle unit: 2% of the shorter screen side, passed through MathUtil.round.
        // handleOffsetSq equals (3 × spf) squared and is handed to PolylinePath; the down handler
        // compares squared distances with the path's sizeFactor.
        final float spf = MathUtil.round(sp * 0.02f);
        final float handleOffsetSq = 9.0F * (spf * spf);

        this.handlePaints = new ShadowStyle(spf);

        if (argBitmap != null)
        {
            this.bitmap = argBitmap;

            // The source rectangle is the whole bitmap.
            this.getSrc().set(0, 0, this.bitmap.getWidth(), this.bitmap.getHeight());

            final float fFullAspect = (this.bitmap.getWidth() * 1.0F) / this.bitmap.getHeight();
            final RectF dst = this.getDst();

            final float viewWidth = (float)viewSize.width;
            final float viewHeight = (float)viewSize.height;

            // fit the bitmap into the view, centred, keeping its aspect ratio
            if(fFullAspect > viewWidth / viewHeight) {
               // Bitmap relatively wider than the view: fill the width and centre vertically. A
               // 2000x1000 bitmap in a 1000x1000 view gives height 500, pad 250 and dst (0, 250,
               // 1000, 750).
               final float height = viewWidth / fFullAspect;
               final float pad = (viewHeight - height) * 0.5F;
               dst.set(0.0F, pad, viewWidth, height + pad);
            } else {
               // Otherwise fill the height and centre horizontally; 1000x2000 into 1000x1000 gives
               // width 500 and dst (250, 0, 750, 1000).
               final float width = viewHeight * fFullAspect;
               final float pad = (viewWidth - width) * 0.5F;
               dst.set(pad, 0.0F, width + pad, viewHeight);
            }

            // Taken from widths only; with uniform scaling the height ratio matches, e.g. 2000 /
            // 1000 = 2 for the first example.
            this.srcToDstRatio = (float)this.bitmap.getWidth() / this.getDst().width();

            final FloatSize maxDims = new FloatSize(this.getDst().width(), this.getDst().height());

            // The path works in dst-local coordinates, so its canvas is dst's size, not the
            // view's.
            this.clipLine = new PolylinePath(polylinePoints, maxDims, handleOffsetSq);
            // The overlay rectangle covers the whole fitted image in the translated canvas that
            // onDraw uses.
            this.getClipLineDrawDst().set(0.0F, 0.0F, this.getDst().width(), this.getDst().height());
        }
    }

    private RectF getClipLineDrawDst()
    {
        return (RectF) this.clipLineDrawDst.getValue();
    }

    private PointF getDragStartPt()
    {
        return (PointF) this.dragStartPt.getValue();
    }

    private RectF getDst()
    {
        return (RectF) this.dstRect.getValue();
    }

    private Rect getSrc()
    {
        return (Rect) this.srcRect.getValue();
    }

    public PolylinePath getClipLine()
    {
        return this.clipLine;
    }

    public Rect getClipSrc()
    {
        Rect clipSrc;
        if(this.bitmap != null) {
            final int bitmapwidth = this.bitmap.getWidth();
            final int bitmapheight = this.bitmap.getHeight();

            // The outline bounds are in dst-local pixels. Scaling them by srcToDstRatio and
            // clamping left/top at 0 and right/bottom at the bitmap size gives the crop rectangle,
            // e.g. bounds (10, 20, 400, 300) with ratio 2 become (20, 40, 800, 600).
            final RectF polylineRect = (RectF) this.getClipLine().pathBounds$delegate.get();

            final float ratio = this.srcToDstRatio;
            final int ratiowleft = MathUtil.round(polylineRect.left * ratio);
            final int ratiowtop = MathUtil.round(polylineRect.top * ratio);
            int ratiowright = MathUtil.round(polylineRect.right * ratio);
            int ratiowbottom = MathUtil.round(polylineRect.bottom * ratio);
            final int left = ratiowleft < 0 ? 0 : ratiowleft;
            final int top = ratiowtop < 0 ? 0 : ratiowtop;
            if (ratiowright > bitmapwidth) {
                ratiowright = bitmapwidth;
            }

            if (ratiowbottom > bitmapheight) {
                ratiowbottom = bitmapheight;
            }

            clipSrc = new Rect(left, top, ratiowright, ratiowbottom);
        } else {
            // Without a bitmap an empty Rect is returned.
            clipSrc = new Rect();
        }

        return clipSrc;
    }

    public float getSrc2DstRatio()
    {
        return this.srcToDstRatio;
    }

    @Override
    public void onDraw(final Canvas canvas)
    {
        super.onDraw(canvas);

        if (this.bitmap != null) {
            canvas.drawBitmap(this.bitmap, this.getSrc(), this.getDst(), this.bitmapPaint);

            // From here on, drawing is in dst-local coordinates, matching transformedPoints and
            // clipLineDrawDst.
            canvas.translate(this.getDst().left, this.getDst().top);

            final PolylinePath clipLine = this.getClipLine();

            // Only a closed outline is dimmed: clipping out the path leaves the overlay drawn over
            // the image outside it, and save/restore keeps that clip from affecting the stroke and
            // handles.
            if (clipLine.closed) {
                canvas.save();

                final Path clipPath = clipLine.getPath();
                canvas.clipOutPath(clipPath);

                canvas.drawRect(this.getClipLineDrawDst(), this.overlayPaint);

                canvas.restore();
            }

            // The outline stroke is drawn whether or not the outline is closed.
            canvas.drawPath(clipLine.getPath(), clipLine.strokePaint);

            final boolean drawAll = this.drawAllHandles;
            final ShadowStyle handlePaints = this.handlePaints;
            final float pointRadius = handlePaints.shadowOffset;
            final Paint fillPaint = handlePaints.fillPaint;

            final ArrayList<PointF> transformedPoints = clipLine.transformedPoints;
            final int lastIndex = clipLine.lastIndex;
            final int pointsSize = transformedPoints.size();
            int i = 0;
            // Full mode: the selected point (lastIndex) is drawn at the full radius in its own
            // colour, and the rest at 80% of it in another colour.
            if(drawAll) {
               float handleRadius = 0.8f * pointRadius;

               while(i < pointsSize) {
                  if (i == lastIndex) {
                     AppUtils.setPaintColor(fillPaint, 2298413056L);
                  } else {
                     AppUtils.setPaintColor(fillPaint, 2281701631L);
                  }

                  PointF point = transformedPoints.get(i);
                  final float radius = i == lastIndex ? pointRadius : handleRadius;
                  canvas.drawCircle(point.x, point.y, radius, fillPaint);

                  ++i;
               }
            } else {
               // Compact mode: the selected point first gets a halo of handlePaints.radius under
               // it, then every point is drawn at pointRadius. Here the colour follows list
               // position, with the last point differing from the rest, rather than selection.
               while(i < pointsSize) {
                  if (i == lastIndex) {
                     AppUtils.setPaintColor(fillPaint, 1426128640L);
                     PointF point = transformedPoints.get(i);
                     canvas.drawCircle(point.x, point.y, handlePaints.radius, fillPaint);
                  }
                  if (i == pointsSize - 1) {
                     AppUtils.setPaintColor(fillPaint, 2281701631L);
                  } else {
                     AppUtils.setPaintColor(fillPaint, 2298413056L);
                  }
                  final PointF point = transformedPoints.get(i);
                  canvas.drawCircle(point.x, point.y, pointRadius, fillPaint);
                  ++i;
               }
            }
        }
    }

    @Override
    public boolean onTouchEvent(final MotionEvent event)
    {
        // getAction is compared whole, so secondary-pointer actions match none of DOWN, MOVE, UP
        // or CANCEL and reach the final return true of the middle branch.
        final int event_action = event.getAction();

        final PointF touchPt = new PointF(event.getX(), event.getY());

        final PolylinePath polylinePath = this.getClipLine();

        if(event_action == MotionEvent.ACTION_DOWN) {
            // Any touch-down counts as a modification and returns the footer to its first panel,
            // even when the touch then misses every handle.
            if(this.clipListener != null) {
                final FreeClipFragment freeClipFragment = (FreeClipFragment)this.clipListener;

                if(!freeClipFragment.isModified) {
                    freeClipFragment.isModified = true;
                }

                final ActionBarHolder footerBarHolder = freeClipFragment.mFooterBar;

                final ViewFlipper viewFlipper = (ViewFlipper) footerBarHolder.bar;

                final int displayedChildIdx = viewFlipper.getDisplayedChild();
                if(displayedChildIdx != 0) {
                    freeClipFragment.resetPanels();
                }
            }

            // Convert to dst-local coordinates, the space of transformedPoints.
            final PointF pt = new PointF(touchPt.x - this.getDst().left, touchPt.y - this.getDst().top);

            // With no outline (no bitmap), the gesture is declined after the listener work above.
            if (polylinePath == null) {
                return false;
            }

            // pick the topmost handle within reach of the touch
            boolean found = false;
            final ArrayList<PointF> points = polylinePath.transformedPoints;
            // Scanning from the end means a later point, drawn on top, wins where handles overlap;
            // the test is strict, so a point exactly at the reach is missed.
            for(int i = points.size() - 1; i > -1; --i) {
               PointF p = points.get(i);
               float dx = p.x - pt.x;
               float dy = p.y - pt.y;
               float dist = dx * dx + dy * dy;
               if(dist < polylinePath.sizeFactor) {
                 polylinePath.lastIndex = i;
                 found = true;
                 break;
               }
            }

            // Returning false when no handle was hit tells Android this view does not want the
            // rest of the gesture.
            this.touchState = found?1:0;

            if(this.touchState == 1) {
                // Raw view coordinates are enough here: move deltas are differences, so the dst
                // offset cancels.
                this.getDragStartPt().set(touchPt.x, touchPt.y);

                if(this.clipListener != null) {
                    ((FreeClipFragment)this.clipListener).updateDraggingPoints();
                }
            }

            found = this.touchState == 1;

            return found;
        } else if(event_action != MotionEvent.ACTION_CANCEL && event_action != MotionEvent.ACTION_UP) {
            if(event_action == MotionEvent.ACTION_MOVE) {
                if(this.touchState == 1) {
                    // Delta since the previous event, because dragStartPt is reset after each
                    // move; the sum of the steps follows the finger.
                    final float dx = touchPt.x - this.getDragStartPt().x;
                    final float dy = touchPt.y - this.getDragStartPt().y;
                    final FloatSize maxDims = polylinePath.canvasSize;
                    final ArrayList<PointF> points = polylinePath.transformedPoints;
                    final int pointsSize = points.size();
                    final int selected = polylinePath.lastIndex;
                    // lastIndex is checked against the list size before it is used.
                    if (selected >= 0 && selected < pointsSize) {
                        final PointF point = points.get(selected);
                        point.offset(dx, dy);

                        // keep the dragged point inside the image
                        final float x = point.x;
                        // For example, on a 1000x500 canvas x = 1020 becomes 1000 and y = -5
                        // becomes 0.
                        final float maxX = maxDims.width;
                        if (x > maxX) {
                            point.x = maxX;
                        } else if (x < 0.0F) {
                            point.x = 0.0F;
                        }
                        final float y = point.y;
                        final float maxY = maxDims.height;
                        if (y > maxY) {
                            point.y = maxY;
                        } else if (y < 0.0F) {
                            point.y = 0.0F;
                        }

                        ((PointF) polylinePath.points.get(polylinePath.lastIndex))
                                .set(point.x / maxDims.width, point.y / maxDims.height);
                        // Runs after the normalized point at the same index has been rewritten as
                        // pixels over canvasSize, so both lists agree when the Path is rebuilt.
                        polylinePath.updatePath();
                    }

                    this.getDragStartPt().set(touchPt.x, touchPt.y);

                    if(this.clipListener != null) {
                        ((FreeClipFragment)this.clipListener).updateDraggingPoints();
                    }

                    // Redraw once per move event.
                    this.invalidate();
                }

                return true;
            } else {
                // Other actions are consumed without effect.
                return true;
            }
        } else {
            // Up or cancel ends a drag; touchState keeps its value until the next down.
            if(this.touchState == 1) {
                final ArrayList<PointF> normalizedPoints = polylinePath.points;
                final int pointsSize = normalizedPoints.size();
                // Reset so they stay 0 unless lastIndex matches a point in the loop.
                polylinePath.offsetX = 0;
                polylinePath.offsetY = 0;
                // snap every normalized point to a 0.005 grid
                for (int i = 0; i < pointsSize; i++) {
                    final PointF normalized = normalizedPoints.get(i);
                    // Quantise to a step index, then rebuild the value from it with three
                    // decimals, e.g. step 25 gives 0.125. The snapped value then sets the pixel
                    // position, so the handle jumps to the grid on release.
                    final int stepX = MathUtil.round(normalized.x / 0.005F);
                    normalized.x = MathUtil.round(stepX * 0.005F * 1000.0F) / 1000.0F;
                    final int stepY = MathUtil.round(normalized.y / 0.005F);
                    normalized.y = MathUtil.round(stepY * 0.005F * 1000.0F) / 1000.0F;
                    if (i == polylinePath.lastIndex) {
                        // offsetX/offsetY hold the selected point's grid step counts, not pixels.
                        polylinePath.offsetX = stepX;
                        polylinePath.offsetY = stepY;
                    }
                    final PointF transformed = polylinePath.transformedPoints.get(i);
                    final FloatSize maxDims = polylinePath.canvasSize;
                    transformed.x = maxDims.width * normalized.x;
                    transformed.y = maxDims.height * normalized.y;
                    // Called once per point, so the Path is rebuilt pointsSize times; the final
                    // call sees every point snapped.
                    polylinePath.updatePath();
                }

                if(this.clipListener != null) {
                    FreeClipFragment freeClipFragment = (FreeClipFragment)this.clipListener;
                    // Hide the listener's dragging view once the drag is done.
                    freeClipFragment.mFreeClipDraggingView.setVisibility(View.GONE);
                }

                this.invalidate();
            }

            return true;
        }
    }

    public void setColorFilter(final ColorFilter colorFilter)
    {
        // Only the bitmap is filtered; the overlay, outline and handles keep their own paints.
        this.bitmapPaint.setColorFilter(colorFilter);
    }

    public void setOnClipEventListener(final ClipEventListener clipListener)
    {
        this.clipListener = clipListener;
    }
}
