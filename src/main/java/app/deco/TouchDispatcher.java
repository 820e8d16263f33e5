/*
 * Routes touch events from several editor views to one of several handlers, chosen by kind: an
 * image-bounds editor, an ad container that only observes events, and a popup whose dismissal is
 * timed from a press. Any other kind treats target as a BoundsController and dispatches on its
 * mode, which covers free-point dragging, constrained line moving, cell swapping and editing,
 * sticker dragging and crop-region resizing. Most branches read and write state held on the target
 * and its views, such as drag states, touch modes, selected indices and rectangles. The order of
 * down, move and up events therefore decides what a later event does. Returning true consumes an
 * event; returning false lets the view's own onTouchEvent run too.
 */
package app.deco;

import ads.AdContainer;
import checks.Preconditions;
import app.grid.CollageGridView;
import app.grid.GridCell;
import app.grid.GridsContainer;
import app.collage.CollageGridPanel;
import app.collage.bounds.BoundsController;
import app.layout.binding.EditorBinding;
import app.layout.binding.ContentBinding;
import app.collage.CollageFragmentBase;
import app.freeline.ConstrainedLine;
import app.freeline.ControlPoint;
import app.freeline.FreelineLayer;
import app.freeline.Quad;
import app.grid.freepoint.AnchorMode;
import app.grid.freepoint.AnchorPoint;
import app.grid.freepoint.FreePointGridsContainer;
import app.grid.freepoint.ModeSwitchMap;
import app.colorbar.IntSize;
import app.colorbar.ViewportHelper;
import app.gridimage.GridImageController;
import app.gridimage.GridImageData;
import helpers.Utils;
import app.delegate.TaggedDelegate;
import app.tiling.MathUtil;
import app.model.Bound;
import app.scrapbook.StickerBoardView;

import titlebar.TitleBar;
import app.color.AppUtils;

import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.internal.ads.q5;

import java.util.ArrayList;
import java.util.Iterator;

import popup.PopupController;
import popup.PopupDismisser;

/**
 * Touch listener shared by several views. {@link #kind} selects how the events
 * are handled and which type of object {@link #target} holds.
 */
public final class TouchDispatcher implements View.OnTouchListener {

    /**
     * Dispatch codes for kind. Zero, one and two pick the image-bounds, ad and popup branches.
     * Every other value, negatives included, falls to the default branch, which casts target to
     * BoundsController.
     */
    static final int IMAGE_BOUNDS = 0;
    static final int AD_BOX = 1;
    static final int POPUP = 2;

    /**
     * Set once in the constructor and never changed, so the branch taken for an instance is fixed
     * for its lifetime.
     */
    public final int kind;
    /**
     * Cast on each event to the type the kind expects: ImageBoundsController, AdContainer,
     * PopupController or BoundsController. A mismatched pair fails with ClassCastException on the
     * first touch rather than at construction.
     */
    public final Object target;

    /**
     * Neither argument is checked here; a wrong kind or target type only shows up when onTouch
     * casts target.
     */
    public TouchDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The MotionEvent action values compared below are the platform constants: 0 down, 1 up, 2
     * move, 3 cancel, 5 secondary pointer down and 6 secondary pointer up. Some branches mask the
     * action and some do not, so secondary pointer events reach only the masked switches.
     */
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (kind) {
            // Image-bounds branch. Both arguments are checked before the target is cast, and the
            // image view and main sticker board are read from the controller on every event.
            case IMAGE_BOUNDS: {
                Preconditions.checkParameter(view, "v");
                Preconditions.checkParameter(motionEvent, "event");
                ImageBoundsController ctrl = (ImageBoundsController) target;
                GridImageView imageView = ctrl.gridImageView;
                StickerBoardView boundsViewMain = ctrl.boundsViewMain;
                // ctrl.dragState, which this method itself changes in states 3 and 10, picks the
                // sub-handler. State 10 waits for a down on the image, state 3 follows the image
                // drag started there, state 1 routes to the sticker boards, state 2 to the side
                // board's region editing, and state 0 to handleTouchDown.
                switch (ctrl.dragState) {
                    case 0:
                        // State 0 delegates every event, whatever its action, to the static
                        // handleTouchDown with the controller passed explicitly.
                        return ImageBoundsController.handleTouchDown(ctrl, motionEvent);
                    case 1: {
                        // For any non-down action in state 1, the event goes to whichever board
                        // already has a selection, side board first. With no selection on either
                        // board, nothing consumes it.
                        if (motionEvent.getActionMasked() != 0) {
                            if (ctrl.boundsViewSide.getSbItemsContainer().hasSelection()) {
                                return ctrl.boundsViewSide.onItemTouch(motionEvent);
                            }
                            if (boundsViewMain.getSbItemsContainer().hasSelection()) {
                                return boundsViewMain.onItemTouch(motionEvent);
                            }
                            return false;
                        }
                        // On a down, the side board is tried before the main board. If the touch
                        // lies on the selected item within dragThreshold, a drag starts at that
                        // point. Otherwise the selection is dropped and the down is replayed
                        // through handleTouchDown, so a tap away from the item is handled like a
                        // fresh touch.
                        PointF pointF = new PointF(motionEvent.getX(), motionEvent.getY());
                        StickerBoardView sideBoard = ctrl.boundsViewSide;
                        if (sideBoard.getSbItemsContainer().hasSelection()) {
                            if (sideBoard.onTouchItem(pointF, ctrl.dragThreshold)) {
                                sideBoard.dragSelectedItem(pointF);
                                return true;
                            }
                            sideBoard.clearSelection();
                            return ImageBoundsController.handleTouchDown(ctrl, motionEvent);
                        }
                        if (boundsViewMain.getSbItemsContainer().hasSelection()) {
                            if (boundsViewMain.onTouchItem(pointF, ctrl.dragThreshold)) {
                                boundsViewMain.dragSelectedItem(pointF);
                                return true;
                            }
                            boundsViewMain.clearSelection();
                            return ImageBoundsController.handleTouchDown(ctrl, motionEvent);
                        }
                        // Reached only when neither board has a selection on a down; returning
                        // false leaves the event to the view.
                        return false;
                    }
                    case 2:
                        // State 2 always consumes, so the whole gesture stays with the side
                        // board's region editing whatever the action.
                        ctrl.boundsViewSide.onRegionTouch(motionEvent, ctrl.dragThreshold);
                        return true;
                    case 3: {
                        // State 3 drives the image's grid controller. Moves go to onTouchMove, a
                        // second pointer down to onSecondPointerDown and a pointer up to
                        // onTouchDown, each with the image view.
                        GridImageController gridController = imageView.getGrid();
                        Preconditions.checkParameter(imageView, "manager");
                        switch (motionEvent.getActionMasked()) {
                            // On release, touchMode is reset to -1 and the grid data's clip takes
                            // the controller's current source rectangle, so the data keeps the
                            // rectangle reached by the gesture. gridData must be non-null here.
                            case 1:
                                gridController.touchMode = -1;
                                GridImageData imageData = gridController.gridData;
                                Preconditions.checkNotNull(imageData);
                                Rect imgRect = gridController.getImgSrcRect();
                                Preconditions.checkParameter(imgRect, "src");
                                imageData.getClip().setBounds(imgRect);
                                break;
                            case 2:
                                gridController.onTouchMove(motionEvent, imageView);
                                break;
                            case 5:
                                gridController.onSecondPointerDown(motionEvent, imageView);
                                break;
                            case 6:
                                gridController.onTouchDown(motionEvent, imageView);
                                break;
                            default:
                                break;
                        }
                        // Unmasked action 1 is a plain up of the last finger. It restores
                        // dragState from dragIndex; after a drag begun in state 10, dragIndex is
                        // 10, so the next touch is handled by state 10 again. The image view is
                        // redrawn after every event in this state.
                        if (motionEvent.getAction() == 1) {
                            ctrl.dragState = ctrl.dragIndex;
                        }
                        imageView.invalidate();
                        return true;
                    }
                    case 10: {
                        // State 10 reacts only to a plain down; every other action returns false.
                        float threshold = ctrl.dragThreshold;
                        StickerBoardView sideBoard = ctrl.boundsViewSide;
                        if (motionEvent.getAction() != 0) {
                            return false;
                        }
                        PointF touchPoint = new PointF(motionEvent.getX(), motionEvent.getY());
                        // A touch on an item of either sticker board selects it and brings it to
                        // the front, side board first. It returns false without starting an image
                        // drag.
                        if (sideBoard.getSbItemsContainer().selectItemAt(touchPoint, threshold)) {
                            sideBoard.bringSelectedToFront();
                            return false;
                        }
                        if (boundsViewMain.getSbItemsContainer().selectItemAt(touchPoint, threshold)) {
                            boundsViewMain.bringSelectedToFront();
                            return false;
                        }
                        // The touch is mapped to image coordinates and tested against the grid
                        // frame, using the viewport crop rectangle's width and height as the frame
                        // size.
                        Point imagePoint = imageView.toImagePoint(touchPoint.x, touchPoint.y);
                        GridFrame grid = imageView.grid;
                        ViewportHelper viewport = imageView.gridsArea;
                        int width = viewport.cropRect.width();
                        int height = viewport.cropRect.height();
                        // With no grid data, or a touch that misses the frame, the title bar's
                        // icon view is clicked programmatically and false is returned. Both
                        // listener and mTitleBar must be initialized; otherwise throwUninitialized
                        // is called with the field name.
                        if (!grid.hasGridData() || !grid.onTouchHit(imagePoint, width, height)) {
                            app.dialog.SiaFragment listener = imageView.getGrid().listener;
                            if (listener == null) {
                                Preconditions.throwUninitialized("listener");
                                throw null;
                            }
                            titlebar.TitleBar titleBar = listener.mTitleBar;
                            if (titleBar == null) {
                                Preconditions.throwUninitialized("mTitleBar");
                                throw null;
                            }
                            ((ContentBinding) ((TaggedDelegate) titleBar.titleView).target).iconView.performClick();
                            return false;
                        }
                        // A hit starts an image drag. Touch mode 1 and the drag start point are
                        // set, dragIndex remembers 10 as the state to return to, and dragState 3
                        // routes the rest of the gesture. Returning true keeps the following
                        // events of the gesture coming to this listener.
                        imageView.getGrid().touchMode = 1;
                        imageView.setDragStartingPoint(imagePoint);
                        ctrl.dragIndex = 10;
                        ctrl.dragState = 3;
                        return true;
                    }
                    default:
                        return false;
                }
            }
            case AD_BOX: {
                // Ad branch. The event is passed on only when adSignals is set, and false is
                // always returned so the view still handles the touch normally.
                q5 adSignals = ((AdContainer) target).adSignals;
                if (adSignals != null) {
                    adSignals.b.a(motionEvent);
                }
                return false;
            }
            case POPUP: {
                // Popup branch. A down inside a showing popup window schedules popupDismisser on
                // the controller's handler after 250 ms, and any plain up removes pending runs of
                // it. For example, in a 200 by 100 popup a down at (50, 40) posts it, and a
                // release 100 ms later cancels it. Only a press held for 250 ms reaches the
                // dismisser. Events are never consumed.
                PopupController popupController = (PopupController) target;
                PopupDismisser popupDismisser = popupController.dismisser;
                Handler handler = popupController.handler;
                int action = motionEvent.getAction();
                int x = (int) motionEvent.getX();
                int y = (int) motionEvent.getY();
                // Coordinates are truncated to int and compared against the window's own width and
                // height, so they are treated as relative to the popup's origin. A down outside,
                // or with no window or a hidden one, schedules nothing and removes nothing.
                if (action != 0
                        || popupController.popupWindow == null
                        || !popupController.popupWindow.isShowing()
                        || x < 0
                        || x >= popupController.popupWindow.getWidth()
                        || y < 0
                        || y >= popupController.popupWindow.getHeight()) {
                    if (action == 1) {
                        handler.removeCallbacks(popupDismisser);
                    }
                } else {
                    handler.postDelayed(popupDismisser, 250L);
                }
                return false;
            }
            default: {
                // Default branch for any other kind. boundsController.mode selects the handler,
                // and frameView and sideBarView are the grid view and sticker board that the modes
                // share.
                Preconditions.checkParameter(view, "v");
                Preconditions.checkParameter(motionEvent, "event");
                BoundsController boundsController = (BoundsController) target;
                CollageGridView collageGridView = boundsController.frameView;
                StickerBoardView stickerBoardView = boundsController.sideBarView;
                switch (boundsController.mode) {
                    // Mode 0 passes events to the side bar and returns false, so the view
                    // processes them as well.
                    case 0:
                        boundsController.onSideBarTouch(motionEvent);
                        return false;
                    case 1:
                        // Mode 1 delegates to the static handleGridTouch with the controller
                        // passed explicitly and always consumes the event.
                        BoundsController.handleGridTouch(boundsController, motionEvent);
                        return true;
                    case 2: {
                        // Mode 2 edits free anchor points stored in normalized coordinates, where
                        // 0 to 1 spans the container's canvas size on each axis.
                        FreePointGridsContainer fpContainer = collageGridView.getFpGridsContainer();
                        switch (motionEvent.getActionMasked()) {
                            case 0: {
                                // On a down, the touch is converted to grid pixels and then
                                // normalized. Example: on a canvas of 1000 by 800, a touch at
                                // (520, 400) gives (0.52, 0.5). An anchor at (0.5, 0.5) is then
                                // 0.0004 away in squared distance, which is within the 0.0025
                                // limit, 0.05 squared.
                                Point gridPoint = collageGridView.toGridPoint(motionEvent.getX(), motionEvent.getY());
                                int x = gridPoint.x;
                                int y = gridPoint.y;
                                IntSize size = fpContainer.canvasSize;
                                float normX = x * 1.0f / size.width;
                                float normY = y * 1.0f / size.height;
                                AnchorPoint focused = fpContainer.getFocusedPoint();
                                boolean hit = false;
                                // A point is grabbed when the touch lies within 0.05 (normalized) of it.
                                if (focused != null) {
                                    PointF point = focused.point;
                                    float dx = normX - point.x;
                                    float dy = normY - point.y;
                                    if (dy * dy + dx * dx <= 0.0025000002f) {
                                        // Only a hit on the already focused point starts dragging.
                                        // Touching another point merely focuses it, so a newly
                                        // chosen point needs a second down before it can be
                                        // dragged.
                                        fpContainer.setDragging(true);
                                        hit = true;
                                    }
                                }
                                if (!hit) {
                                    // Without a hit on the focused point, the first non-FIXED
                                    // point within range, in list order, becomes focused and the
                                    // stroke style panel refreshes its menu. FIXED points are
                                    // never picked here, and a null points list leaves nothing
                                    // hit.
                                    ArrayList points = fpContainer.getPoints();
                                    if (points != null) {
                                        Iterator iterator = points.iterator();
                                        Preconditions.checkExpression(iterator, "iterator(...)");
                                        while (iterator.hasNext()) {
                                            Object next = iterator.next();
                                            Preconditions.checkExpression(next, "next(...)");
                                            AnchorPoint anchorPoint = (AnchorPoint) next;
                                            if (anchorPoint.mode != AnchorMode.FIXED) {
                                                PointF point = anchorPoint.point;
                                                float dx = normX - point.x;
                                                float dy = normY - point.y;
                                                if (dy * dy + dx * dx <= 0.0025000002f) {
                                                    fpContainer.setFocusedPoint(anchorPoint);
                                                    CollageGridPanel stylePanel = fpContainer.getStrokeStyle();
                                                    if (stylePanel != null) {
                                                        stylePanel.updateGridMenu();
                                                    }
                                                    hit = true;
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }
                                // The down is consumed even when nothing is hit; the view is
                                // redrawn only when focus or dragging changed.
                                if (hit) {
                                    collageGridView.invalidate();
                                }
                                return true;
                            }
                            case 1:
                            case 3:
                                // Up and cancel both end a drag. The focused point is expected to
                                // exist, because this method sets dragging only after a hit on the
                                // focused point.
                                if (fpContainer.getDragging()) {
                                    fpContainer.setDragging(false);
                                    AnchorPoint anchor = fpContainer.getFocusedPoint();
                                    Preconditions.checkNotNull(anchor);
                                    // Snap the released point to a 0.005 grid.
                                    PointF snapped = anchor.point;
                                    // Example: an x of 0.512 divides to 102.4, rounds to 102 and
                                    // becomes 0.51. updateCellStyle runs after the snap, so it
                                    // sees the snapped position.
                                    snapped.set(
                                            MathUtil.round(snapped.x / 0.005f) * 0.005f,
                                            MathUtil.round(snapped.y / 0.005f) * 0.005f);
                                    collageGridView.updateCellStyle();
                                    collageGridView.invalidate();
                                }
                                return true;
                            case 2:
                                // A move acts only while dragging. The grid point is clamped to 0
                                // to width and 0 to height before normalizing, so a dragged
                                // coordinate never leaves the 0 to 1 range.
                                if (fpContainer.getDragging()) {
                                    Point movePoint = collageGridView.toGridPoint(motionEvent.getX(), motionEvent.getY());
                                    int moveX = movePoint.x;
                                    int moveY = movePoint.y;
                                    IntSize moveSize = fpContainer.canvasSize;
                                    if (moveX < 0) {
                                        moveX = 0;
                                    }
                                    if (moveX > moveSize.width) {
                                        moveX = moveSize.width;
                                    }
                                    if (moveY < 0) {
                                        moveY = 0;
                                    }
                                    if (moveY > moveSize.height) {
                                        moveY = moveSize.height;
                                    }
                                    AnchorPoint dragged = fpContainer.getFocusedPoint();
                                    Preconditions.checkNotNull(dragged);
                                    // Example: on a canvas of 1000 by 800, a move to (-20, 400) is
                                    // clamped to (0, 400) and normalizes to (0, 0.5).
                                    float newX = moveX * 1.0f / moveSize.width;
                                    float newY = moveY * 1.0f / moveSize.height;
                                    PointF current = dragged.point;
                                    boolean changed;
                                    // The anchor's mode, mapped through ModeSwitchMap, limits
                                    // which axes follow the finger. Mapped case 1 moves only x and
                                    // case 2 only y. Case 3 moves x unless pinned and y unless
                                    // visible, and any other mode moves both. changed records
                                    // whether a coordinate actually took a new value.
                                    switch (ModeSwitchMap.$EnumSwitchMapping$0[dragged.mode.ordinal()]) {
                                        case 1:
                                            if (current.x == newX) {
                                                changed = false;
                                                break;
                                            }
                                            current.x = newX;
                                            changed = true;
                                            break;
                                        case 2:
                                            if (current.y == newY) {
                                                changed = false;
                                                break;
                                            }
                                            current.y = newY;
                                            changed = true;
                                            break;
                                        case 3:
                                            if (!dragged.pinned && current.x != newX) {
                                                current.x = newX;
                                                changed = true;
                                            } else {
                                                changed = false;
                                            }
                                            if (!dragged.visible && current.y != newY) {
                                                current.y = newY;
                                                changed = true;
                                            }
                                            break;
                                        default:
                                            current.set(newX, newY);
                                            changed = true;
                                            break;
                                    }
                                    // collectHitCells runs only when a coordinate changed, and the
                                    // view is redrawn only if it returns non-null. Every mode 2
                                    // event is consumed.
                                    if ((changed ? fpContainer.collectHitCells() : null) != null) {
                                        collageGridView.invalidate();
                                    }
                                }
                                return true;
                            default:
                                return true;
                        }
                    }
                    // Mode 3 moves constrained lines along one axis, between limits computed when
                    // a line is grabbed. moveType 2 moves along x, scaled by canvas width, and
                    // moveType 1 along y, scaled by height. Lines with moveType 0 cannot be
                    // grabbed. The layer's pointCount and lineCount hold the lower and upper pixel
                    // limits for the line's midpoint.
                    case 3: {
                        // This switch uses unmasked actions, so secondary pointer events fall to
                        // the default branch and are consumed without effect.
                        switch (motionEvent.getAction()) {
                            case 0: {
                                Point downPoint = collageGridView.toGridPoint(motionEvent.getX(), motionEvent.getY());
                                FreelineLayer layer = collageGridView.getFlGridsContainer();
                                int downX = downPoint.x;
                                int downY = downPoint.y;
                                IntSize layerSize = layer.canvasSize;
                                ArrayList lines = layer.extraLines;
                                // Lines are tested in list order; the first whose normalized
                                // midpoint lies within range of the touch is grabbed, and the loop
                                // then stops. A null or empty extraLines grabs nothing and leaves
                                // fallbackGroup as it was.
                                if (lines != null && lines.size() > 0) {
                                    ArrayList checkedLines = layer.extraLines;
                                    Preconditions.checkNotNull(checkedLines);
                                    Iterator lineIterator = checkedLines.iterator();
                                    Preconditions.checkExpression(lineIterator, "iterator(...)");
                                    while (lineIterator.hasNext()) {
                                        Object nextLine = lineIterator.next();
                                        Preconditions.checkExpression(nextLine, "next(...)");
                                        ConstrainedLine line = (ConstrainedLine) nextLine;
                                        if (line.moveType != 0) {
                                            // The test uses the midpoint of the normalized ends.
                                            // Example: a line whose midpoint is at (0.5, 0.3) is
                                            // grabbed by a touch at (0.53, 0.33), since the
                                            // squared distance of 0.0018 is within 0.0025.
                                            float normX = downX * 1.0f / layerSize.width;
                                            float normY = downY * 1.0f / layerSize.height;
                                            PointF start = line.startPoint.point;
                                            PointF end = line.endPoint.point;
                                            float dx = normX - (start.x + end.x) * 0.5f;
                                            float dy = normY - (start.y + end.y) * 0.5f;
                                            // A line is grabbed near its midpoint.
                                            if (dy * dy + dx * dx <= 0.0025000002f) {
                                                // fallbackGroup holds the line for this gesture, and
                                                // lastTouch holds the pixel position that move
                                                // deltas are measured from.
                                                layer.fallbackGroup = line;
                                                layer.lastTouch.set(downX, downY);
                                                // Limits are only recomputed when a different line
                                                // is grabbed and the layer has cells. Grabbing the
                                                // active line again, or having no cells, keeps the
                                                // previous pointCount/lineCount.
                                                if (layer.activeGroup != layer.fallbackGroup) {
                                                    if (!layer.cells.isEmpty()) {
                                                        ConstrainedLine selected = layer.fallbackGroup;
                                                        Preconditions.checkNotNull(selected);
                                                        // center is the midpoint's pixel coordinate on the
                                                        // move axis. For each point of the line, observing
                                                        // quads each return a Bound. A Bound of kind 1 can
                                                        // lower that point's maximum and one of kind 0 can
                                                        // raise its minimum, which together give the room
                                                        // that point has to move.
                                                        int moveType = selected.moveType;
                                                        Point midpoint = selected.getMidpoint(layerSize.width, layerSize.height);
                                                        int center = moveType == 2 ? midpoint.x : midpoint.y;
                                                        Iterator pointIterator = selected.getPoints().iterator();
                                                        Preconditions.checkExpression(pointIterator, "iterator(...)");
                                                        int deltaForMin = -1;
                                                        int deltaForMax = -1;
                                                        while (pointIterator.hasNext()) {
                                                            Object nextPoint = pointIterator.next();
                                                            Preconditions.checkExpression(nextPoint, "next(...)");
                                                            ControlPoint controlPoint = (ControlPoint) nextPoint;
                                                            PointF position = controlPoint.point;
                                                            // maxBound and minBound are reset for each point to
                                                            // the axis length and 0. A point with no observers
                                                            // is therefore bounded only by the canvas edges.
                                                            int maxBound = moveType == 2 ? layerSize.width : layerSize.height;
                                                            int pointPos = moveType == 2
                                                                    ? MathUtil.round(layerSize.width * position.x)
                                                                    : MathUtil.round(layerSize.height * position.y);
                                                            Iterator quadIterator = controlPoint.observers.iterator();
                                                            Preconditions.checkExpression(quadIterator, "iterator(...)");
                                                            int minBound = 0;
                                                            while (quadIterator.hasNext()) {
                                                                Object nextQuad = quadIterator.next();
                                                                Preconditions.checkExpression(nextQuad, "next(...)");
                                                                Bound bound = ((Quad) nextQuad).getBound(controlPoint,
                                                                        layerSize.width, layerSize.height, moveType);
                                                                int boundValue = bound.value;
                                                                int boundKind = bound.kind;
                                                                if (boundKind == 1) {
                                                                    if (maxBound == -1 || boundValue < maxBound) {
                                                                        maxBound = boundValue;
                                                                    }
                                                                } else if (boundKind == 0 && (minBound == -1 || boundValue > minBound)) {
                                                                    minBound = boundValue;
                                                                }
                                                            }
                                                            Preconditions.checkParameter("minBound = " + minBound + ", maxBound = " + maxBound,
                                                                    "log");
                                                            // The tightest point decides: deltaForMin and
                                                            // deltaForMax keep the smallest distances to a lower
                                                            // and an upper bound over all points. Example with
                                                            // center 400: a point at 400 with bounds 100 to 700
                                                            // gives 300 and 300, and a point at 420 with bounds
                                                            // 250 to 650 gives 170 and 230. The limits become
                                                            // 230 and 630.
                                                            int toMin = pointPos - minBound;
                                                            int toMax = maxBound - pointPos;
                                                            if (deltaForMin == -1 || toMin < deltaForMin) {
                                                                deltaForMin = toMin;
                                                            }
                                                            if (deltaForMax == -1 || toMax < deltaForMax) {
                                                                deltaForMax = toMax;
                                                            }
                                                            Utils.log("deltaForMin = ", deltaForMin, ", deltaForMax = ", deltaForMax,
                                                                    "log");
                                                        }
                                                        // The distances are applied around center, so the
                                                        // midpoint may move down by deltaForMin and up by
                                                        // deltaForMax before the extra points narrow these
                                                        // further.
                                                        layer.pointCount = center - deltaForMin;
                                                        layer.lineCount = deltaForMax + center;
                                                        // A second pass narrows the limits using the line's
                                                        // extra points. visited is shared across all extra
                                                        // points, so each quad is examined once. crossType
                                                        // is the other of the two moveType values, naming
                                                        // the direction across the move.
                                                        ArrayList visited = new ArrayList<>();
                                                        Float slope = selected.slope;
                                                        ControlPoint startPoint = selected.startPoint;
                                                        ControlPoint endPoint = selected.getOppositePoint(startPoint);
                                                        ArrayList extraPoints = selected.extraPoints;
                                                        int crossType = moveType == 2 ? 1 : 2;
                                                        Iterator extraIterator = extraPoints.iterator();
                                                        Preconditions.checkExpression(extraIterator, "iterator(...)");
                                                        while (extraIterator.hasNext()) {
                                                            Object nextExtra = extraIterator.next();
                                                            Preconditions.checkExpression(nextExtra, "next(...)");
                                                            ControlPoint extra = (ControlPoint) nextExtra;
                                                            PointF extraPos = extra.point;
                                                            // The point's own line, else the first other line through it.
                                                            ConstrainedLine extraLine = extra.line;
                                                            if (extraLine == null) {
                                                                // When the point has no own line, the first of its
                                                                // lines other than the grabbed line is used.
                                                                Iterator ownerIterator = extra.lines.iterator();
                                                                Preconditions.checkExpression(ownerIterator, "iterator(...)");
                                                                while (ownerIterator.hasNext()) {
                                                                    Object nextOwner = ownerIterator.next();
                                                                    Preconditions.checkExpression(nextOwner, "next(...)");
                                                                    ConstrainedLine candidate = (ConstrainedLine) nextOwner;
                                                                    if (!candidate.equals(layer.fallbackGroup)) {
                                                                        extraLine = candidate;
                                                                        break;
                                                                    }
                                                                }
                                                            }
                                                            Iterator observerIterator = extra.observers.iterator();
                                                            Preconditions.checkExpression(observerIterator, "iterator(...)");
                                                            while (observerIterator.hasNext()) {
                                                                Object nextObserver = observerIterator.next();
                                                                Preconditions.checkExpression(nextObserver, "next(...)");
                                                                Quad quad = (Quad) nextObserver;
                                                                if (!visited.contains(quad)) {
                                                                    visited.add(quad);
                                                                    // For each new quad, crossPoint is the quad's
                                                                    // neighbour of the extra point across the move and
                                                                    // alongPoint is its neighbour along it. crossLine is
                                                                    // the first line of crossPoint when that point is an
                                                                    // end of the grabbed line; otherwise it is
                                                                    // crossPoint's own line, or its first line other
                                                                    // than the grabbed one.
                                                                    ControlPoint crossPoint = quad.getAdjacentPoint(extra, crossType);
                                                                    Preconditions.checkNotNull(crossPoint);
                                                                    PointF crossPos = crossPoint.point;
                                                                    ConstrainedLine crossLine;
                                                                    if (crossPoint.equals(startPoint)) {
                                                                        crossLine = (ConstrainedLine) startPoint.lines.get(0);
                                                                    } else if (crossPoint.equals(endPoint)) {
                                                                        crossLine = (ConstrainedLine) endPoint.lines.get(0);
                                                                    } else {
                                                                        crossLine = crossPoint.line;
                                                                        if (crossLine == null) {
                                                                            Iterator crossIterator = crossPoint.lines.iterator();
                                                                            Preconditions.checkExpression(crossIterator, "iterator(...)");
                                                                            while (crossIterator.hasNext()) {
                                                                                Object nextCross = crossIterator.next();
                                                                                Preconditions.checkExpression(nextCross, "next(...)");
                                                                                ConstrainedLine candidate = (ConstrainedLine) nextCross;
                                                                                if (!candidate.equals(layer.fallbackGroup)) {
                                                                                    crossLine = candidate;
                                                                                    break;
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                    ControlPoint alongPoint = quad.getAdjacentPoint(extra, moveType);
                                                                    Preconditions.checkNotNull(alongPoint);
                                                                    PointF alongPos = alongPoint.point;
                                                                    Preconditions.checkNotNull(extraLine);
                                                                    Float extraSlope = extraLine.slope;
                                                                    Preconditions.checkNotNull(crossLine);
                                                                    Float crossSlope = crossLine.slope;
                                                                    // Limits change only when isPointNearCurve accepts
                                                                    // the extra, cross and along points with the three
                                                                    // slopes. Otherwise the quad is skipped, though it
                                                                    // stays in visited.
                                                                    if (FreelineLayer.isPointNearCurve(extra, crossPoint, alongPoint,
                                                                            extraSlope, crossSlope, slope)) {
                                                                        // Only moveTypes 1 and 2 narrow limits here. For
                                                                        // moveType 2, offset is 0.1 in normalized units,
                                                                        // negative when the extra point's y is greater than
                                                                        // the cross point's. shift comes from the two slopes
                                                                        // and the offset. When either slope is zero, a y gap
                                                                        // is divided by the other slope; otherwise
                                                                        // Utils.lineOffset is divided by the slope
                                                                        // difference.
                                                                        if (moveType != 1) {
                                                                            if (moveType == 2) {
                                                                                float offset = (extraPos.y > crossPos.y ? -1 : 1) * 0.1f;
                                                                                Preconditions.checkNotNull(extraSlope);
                                                                                float slopeA = extraSlope;
                                                                                Preconditions.checkNotNull(crossSlope);
                                                                                float slopeB = crossSlope;
                                                                                float shift;
                                                                                if (slopeA == 0.0f || slopeB == 0.0f) {
                                                                                    shift = slopeA == 0.0f
                                                                                            ? (extraPos.y + offset - crossPos.y) / slopeB
                                                                                            : (crossPos.y - offset - extraPos.y) / slopeA;
                                                                                } else {
                                                                                    float extraY = extraPos.y;
                                                                                    shift = (Utils.lineOffset(offset, crossPos.y, slopeA,
                                                                                            slopeB * extraY)
                                                                                            / (slopeB - slopeA) - extraY)
                                                                                            / slopeA;
                                                                                }
                                                                                // shift is scaled by the width and added to center
                                                                                // to give a pixel limit. If alongPoint lies left of
                                                                                // the extra point, lineCount is lowered to that
                                                                                // limit but never below center; otherwise pointCount
                                                                                // is raised to it but never above center. Example:
                                                                                // center 400, width 1000 and shift 0.12 give 520,
                                                                                // which becomes lineCount if below the current 630.
                                                                                int limit = MathUtil.round(layerSize.width * shift) + center;
                                                                                if (alongPos.x < extraPos.x) {
                                                                                    if (limit <= center) {
                                                                                        limit = center;
                                                                                    }
                                                                                    int max = layer.lineCount;
                                                                                    if (limit >= max) {
                                                                                        limit = max;
                                                                                    }
                                                                                    layer.lineCount = limit;
                                                                                } else {
                                                                                    if (limit >= center) {
                                                                                        limit = center;
                                                                                    }
                                                                                    int min = layer.pointCount;
                                                                                    if (limit <= min) {
                                                                                        limit = min;
                                                                                    }
                                                                                    layer.pointCount = limit;
                                                                                }
                                                                            }
                                                                        } else {
                                                                            // moveType 1 uses the same scheme mirrored: offset
                                                                            // is signed by x order, the result is scaled by
                                                                            // height, and the along point's y order picks which
                                                                            // limit changes. Because limits only shrink toward
                                                                            // center, pointCount at most center at most
                                                                            // lineCount still holds after this pass if it held
                                                                            // before.
                                                                            float offset = (extraPos.x > crossPos.x ? -1 : 1) * 0.1f;
                                                                            float shift;
                                                                            // When both slopes exist, the result is multiplied
                                                                            // by slopeA rather than divided. When one slope is
                                                                            // null, the other slope scales an x gap directly,
                                                                            // and from and to are chosen so the offset is
                                                                            // applied to the point whose line has the null
                                                                            // slope.
                                                                            if (extraSlope != null && crossSlope != null) {
                                                                                float slopeA = extraSlope;
                                                                                float slopeB = crossSlope;
                                                                                float numerator = crossPos.x * slopeB - offset * slopeB;
                                                                                float extraX = extraPos.x;
                                                                                shift = ((numerator - slopeA * extraX)
                                                                                        / (slopeB - slopeA) - extraX)
                                                                                        * slopeA;
                                                                            } else {
                                                                                float factor;
                                                                                float from;
                                                                                float to;
                                                                                if (extraSlope == null) {
                                                                                    Preconditions.checkNotNull(crossSlope);
                                                                                    factor = crossSlope;
                                                                                    from = extraPos.x + offset;
                                                                                    to = crossPos.x;
                                                                                } else {
                                                                                    factor = extraSlope;
                                                                                    from = crossPos.x - offset;
                                                                                    to = extraPos.x;
                                                                                }
                                                                                shift = (from - to) * factor;
                                                                            }
                                                                            int limit = MathUtil.round(layerSize.height * shift) + center;
                                                                            if (alongPos.y < extraPos.y) {
                                                                                if (limit <= center) {
                                                                                    limit = center;
                                                                                }
                                                                                int max = layer.lineCount;
                                                                                if (limit >= max) {
                                                                                    limit = max;
                                                                                }
                                                                                layer.lineCount = limit;
                                                                            } else {
                                                                                if (limit >= center) {
                                                                                    limit = center;
                                                                                }
                                                                                int min = layer.pointCount;
                                                                                if (limit <= min) {
                                                                                    limit = min;
                                                                                }
                                                                                layer.pointCount = limit;
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                    // This log runs whenever a line other than the
                                                    // active one is grabbed, even when cells is empty
                                                    // and no limits were computed.
                                                    Utils.log("mMinBound = ", layer.pointCount, ", mMaxBound = ",
                                                            layer.lineCount, "log");
                                                }
                                                break;
                                            }
                                        }
                                    }
                                }
                                // The down is always consumed, but the view is redrawn only while
                                // a line is held.
                                if (layer.hasFallbackGroup()) {
                                    collageGridView.invalidate();
                                }
                                return true;
                            }
                            case 1:
                            case 3: {
                                // Up and cancel make the released line the active one, so grabbing
                                // it again skips the limit computation, and then clear the held
                                // line. If nothing was held, activeGroup becomes null and the next
                                // grab recomputes the limits.
                                FreelineLayer releasedLayer = collageGridView.getFlGridsContainer();
                                releasedLayer.activeGroup = releasedLayer.fallbackGroup;
                                releasedLayer.fallbackGroup = null;
                                collageGridView.invalidate();
                                return true;
                            }
                            case 2: {
                                // Moves act only while a line is held. The target midpoint is the
                                // current pixel midpoint shifted by the finger's travel since
                                // lastTouch.
                                if (collageGridView.getFlGridsContainer().hasFallbackGroup()) {
                                    Point movePoint = collageGridView.toGridPoint(motionEvent.getX(), motionEvent.getY());
                                    FreelineLayer movingLayer = collageGridView.getFlGridsContainer();
                                    int moveX = movePoint.x;
                                    int moveY = movePoint.y;
                                    int minBound = movingLayer.pointCount;
                                    Point lastTouch = movingLayer.lastTouch;
                                    Utils.log("mMinBound = ", minBound, ", mMaxBound = ", movingLayer.lineCount, "log");
                                    ConstrainedLine movingLine = movingLayer.fallbackGroup;
                                    Preconditions.checkNotNull(movingLine);
                                    IntSize movingSize = movingLayer.canvasSize;
                                    Point midpoint = movingLine.getMidpoint(movingSize.width, movingSize.height);
                                    Preconditions.checkParameter("current point:(" + midpoint.x + ", " + midpoint.y + ")", "log");
                                    int newX = moveX - lastTouch.x + midpoint.x;
                                    int newY = moveY - lastTouch.y + midpoint.y;
                                    Utils.log("newX = ", newX, ", newY = ", newY, "log");
                                    ConstrainedLine typeLine = movingLayer.fallbackGroup;
                                    Preconditions.checkNotNull(typeLine);
                                    ArrayList selectedIndices;
                                    // moveType 1 clamps the target y, and moveType 2 the target x,
                                    // to pointCount through lineCount. lineCount is applied first,
                                    // so pointCount wins if the two ever cross. Both endpoints
                                    // then shift by the same normalized delta, and the slope and
                                    // dependent points are refreshed. Other move types never move.
                                    switch (typeLine.moveType) {
                                        case 1:
                                            if (newY > movingLayer.lineCount) {
                                                newY = movingLayer.lineCount;
                                            }
                                            if (newY < movingLayer.pointCount) {
                                                newY = movingLayer.pointCount;
                                            }
                                            if (newY != midpoint.y) {
                                                ConstrainedLine shiftedLine = movingLayer.fallbackGroup;
                                                Preconditions.checkNotNull(shiftedLine);
                                                // Example: with a height of 800, a target 40 pixels
                                                // below the midpoint moves both ends by 0.05.
                                                float delta = (newY - midpoint.y) * 1.0f / movingSize.height;
                                                shiftedLine.startPoint.moveByDelta(0.0f, delta);
                                                shiftedLine.endPoint.moveByDelta(0.0f, delta);
                                                shiftedLine.updateSlope();
                                                shiftedLine.updateDependentPoints();
                                                selectedIndices = movingLayer.getSelectedIndices();
                                            } else {
                                                selectedIndices = null;
                                            }
                                            break;
                                        case 2:
                                            if (newX > movingLayer.lineCount) {
                                                newX = movingLayer.lineCount;
                                            }
                                            if (newX < movingLayer.pointCount) {
                                                newX = movingLayer.pointCount;
                                            }
                                            if (newX != midpoint.x) {
                                                ConstrainedLine shiftedLine = movingLayer.fallbackGroup;
                                                Preconditions.checkNotNull(shiftedLine);
                                                float delta = (newX - midpoint.x) * 1.0f / movingSize.width;
                                                shiftedLine.startPoint.moveByDelta(delta, 0.0f);
                                                shiftedLine.endPoint.moveByDelta(delta, 0.0f);
                                                shiftedLine.updateSlope();
                                                shiftedLine.updateDependentPoints();
                                                selectedIndices = movingLayer.getSelectedIndices();
                                            } else {
                                                selectedIndices = null;
                                            }
                                            break;
                                        default:
                                            selectedIndices = null;
                                            break;
                                    }
                                    // lastTouch follows the finger even when the line was clamped,
                                    // so travel past a limit is discarded. Example: midpoint y
                                    // 600, lineCount 630, lastTouch 500 and a finger at 550 give a
                                    // target of 650, clamped to 630. Moving back to 540 then gives
                                    // 620, so the line responds at once when the finger reverses.
                                    lastTouch.set(moveX, moveY);
                                    // A redraw needs both a real move and a non-null result from
                                    // getSelectedIndices.
                                    if (selectedIndices != null) {
                                        collageGridView.invalidate();
                                    }
                                }
                                return true;
                            }
                            default:
                                return true;
                        }
                    }
                    case 4:
                        // Mode 4 likewise delegates to the static handleItemTouch and always
                        // consumes the event.
                        BoundsController.handleItemTouch(boundsController, motionEvent);
                        return true;
                    case 5: {
                        // Mode 5 swaps cells by tapping, and only downs on a non-empty container
                        // act. The first cell hit in list order is used. With no selection it
                        // becomes selected; tapping the selected cell again deselects it; tapping
                        // another cell calls swapCells with that index. Example: with
                        // selectedIndex -1, a tap on cell 3 selects it and a second tap resets the
                        // index to -1.
                        GridsContainer gridsContainer = collageGridView.getGridsContainer();
                        if (motionEvent.getActionMasked() == 0 && gridsContainer.cells.size() > 0) {
                            Point touchPoint = collageGridView.toGridPoint(motionEvent.getX(), motionEvent.getY());
                            ArrayList cells = gridsContainer.cells;
                            ArrayList changedIndices = new ArrayList<>();
                            if (gridsContainer.selectedIndex != -1) {
                                changedIndices.add(Integer.valueOf(gridsContainer.selectedIndex));
                            }
                            int size = cells.size();
                            int index = 0;
                            while (index < size) {
                                Object cell = cells.get(index);
                                Preconditions.checkExpression(cell, "get(...)");
                                GridCell gridCell = (GridCell) cell;
                                IntSize canvasSize = gridsContainer.canvasSize;
                                if (!gridCell.onTouchHit(touchPoint, canvasSize.width, canvasSize.height)) {
                                    index++;
                                    continue;
                                }
                                int selectedIndex = gridsContainer.selectedIndex;
                                if (selectedIndex == -1) {
                                    gridsContainer.selectedIndex = index;
                                    changedIndices.add(Integer.valueOf(index));
                                } else if (index == selectedIndex) {
                                    gridsContainer.selectedIndex = -1;
                                    changedIndices.clear();
                                } else {
                                    changedIndices.add(Integer.valueOf(index));
                                    gridsContainer.swapCells(index, false);
                                }
                                break;
                            }
                            // The view is redrawn after any qualifying down, even one that hit no
                            // cell, and every event in this mode is consumed.
                            collageGridView.invalidate();
                        }
                        return true;
                    }
                    case 6: {
                        // Mode 6 edits cells. The touch is converted to grid coordinates up front
                        // for the checks made on a down.
                        GridsContainer container = collageGridView.getGridsContainer();
                        Point gridPoint = collageGridView.toGridPoint(motionEvent.getX(), motionEvent.getY());
                        switch (motionEvent.getActionMasked()) {
                            case 0: {
                                PointF touch = new PointF(motionEvent.getX(), motionEvent.getY());
                                // A sticker hit wins over the grid: the grid selection is cleared,
                                // the sticker is brought to the front, and false is returned.
                                if (stickerBoardView.getSbItemsContainer().selectItemAt(touch, boundsController.touchThreshold)) {
                                    collageGridView.clearSelection();
                                    stickerBoardView.bringSelectedToFront();
                                    return false;
                                }
                                IntSize canvasSize = container.canvasSize;
                                // A hit on the selected cell sets its touchMode to 1 and records
                                // the drag start; this is the only down in mode 6 that returns
                                // true. A miss sets touchMode to -1, which the up handler treats
                                // as no gesture.
                                GridImageController selectedCell = container.getSelectedCell();
                                if (selectedCell != null) {
                                    int touchMode = selectedCell.onTouchHit(gridPoint, canvasSize.width, canvasSize.height)
                                            ? 1
                                            : -1;
                                    selectedCell.touchMode = touchMode;
                                    if (touchMode != -1) {
                                        collageGridView.dragStartingPoint.set(gridPoint.x, gridPoint.y);
                                        return true;
                                    }
                                }
                                // From here on a selected cell is required. With pressState 1, the
                                // first cell under the touch, possibly the selected one itself, is
                                // passed to swapCells with true, needsRedraw is cleared and the
                                // adjust panel is shown. A touch on no cell does nothing.
                                GridCell currentCell = container.getSelectedCell();
                                Preconditions.checkNotNull(currentCell);
                                if (currentCell.pressState == 1) {
                                    ArrayList cells = container.cells;
                                    int size = cells.size();
                                    int index = 0;
                                    while (true) {
                                        if (index >= size) {
                                            index = -1;
                                            break;
                                        }
                                        Object cell = cells.get(index);
                                        Preconditions.checkExpression(cell, "get(...)");
                                        if (((GridCell) cell).onTouchHit(gridPoint, canvasSize.width, canvasSize.height)) {
                                            break;
                                        }
                                        index++;
                                    }
                                    if (index != -1) {
                                        container.swapCells(index, true);
                                        container.needsRedraw = false;
                                        collageGridView.showGridAdjustPanel();
                                    }
                                    return false;
                                }
                                // Otherwise, a cell under the touch is selected and the adjust
                                // panel shown. A touch on empty space clears the selection and
                                // asks the fragment, when present, to reset its UI mode.
                                if (container.selectCellAt(gridPoint)) {
                                    collageGridView.showGridAdjustPanel();
                                    return false;
                                }
                                collageGridView.clearSelection();
                                CollageFragmentBase fragment = container.fragment;
                                if (fragment != null) {
                                    fragment.resetUiMode();
                                }
                                return false;
                            }
                            case 1: {
                                // Up, move and pointer actions index cells by selectedIndex, so
                                // they expect a selection to exist; only a down on the selected
                                // cell consumes the gesture.
                                Object releasedObject = container.cells.get(container.selectedIndex);
                                Preconditions.checkExpression(releasedObject, "get(...)");
                                GridCell releasedCell = (GridCell) releasedObject;
                                int touchMode = releasedCell.touchMode;
                                // A touchMode other than -1 or 0 means a gesture was active, so it
                                // is reset to 0. When the selected cell's data has mode 0, the
                                // released cell's clip takes its source rectangle; other data
                                // modes keep their clip. The view is redrawn in every case.
                                if (touchMode != -1 && touchMode != 0) {
                                    releasedCell.touchMode = 0;
                                    GridImageController selected = container.getSelectedCell();
                                    GridImageData selectedData;
                                    if (selected != null && selected.hasGridData()) {
                                        selectedData = selected.gridData;
                                    } else {
                                        selectedData = null;
                                    }
                                    if (selectedData != null && selectedData.mode == 0) {
                                        GridImageData releasedData = releasedCell.gridData;
                                        Preconditions.checkNotNull(releasedData);
                                        Rect srcRect = releasedCell.getImgSrcRect();
                                        Preconditions.checkParameter(srcRect, "src");
                                        releasedData.getClip().setBounds(srcRect);
                                    }
                                }
                                collageGridView.invalidate();
                                return true;
                            }
                            case 2:
                                ((GridCell) container.cells.get(container.selectedIndex)).onTouchMove(motionEvent,
                                        collageGridView);
                                collageGridView.invalidate();
                                return true;
                            case 5: {
                                CollageFragmentBase editorFragment = container.fragment;
                                // A second finger first closes the action bars and deselects the
                                // footer bar when seek bar 14 is showing; the event then goes to
                                // the selected cell.
                                if (editorFragment != null && editorFragment.getActionItemsBarContainer().optionsActionsBar.isSeekBarShowing(14)) {
                                    editorFragment.getActionItemsBarContainer().hideAll();
                                    EditorBinding binding = editorFragment.binding;
                                    Preconditions.checkNotNull(binding);
                                    binding.footerBar.subFooterBar.deselectAll();
                                }
                                ((GridCell) container.cells.get(container.selectedIndex)).onSecondPointerDown(motionEvent,
                                        collageGridView);
                                return true;
                            }
                            // A lifted extra finger is passed to the selected cell's onTouchDown.
                            // Every pointer event in this mode is consumed.
                            case 6:
                                ((GridCell) container.cells.get(container.selectedIndex)).onTouchDown(motionEvent,
                                        collageGridView);
                                return true;
                            default:
                                return true;
                        }
                    }
                    case 7:
                        // Mode 7 drags stickers. A down on the selected sticker within
                        // touchThreshold starts a drag and is consumed. Any other down clears the
                        // sticker selection and goes to the side bar unconsumed. Later actions go
                        // to the sticker board's item handler, whose result is returned.
                        if (motionEvent.getActionMasked() == 0) {
                            PointF pointF = new PointF(motionEvent.getX(), motionEvent.getY());
                            if (stickerBoardView.onTouchItem(pointF, boundsController.touchThreshold)) {
                                stickerBoardView.dragSelectedItem(pointF);
                                return true;
                            }
                            stickerBoardView.clearSelection();
                            boundsController.onSideBarTouch(motionEvent);
                            return false;
                        }
                        return stickerBoardView.onItemTouch(motionEvent);
                    case 8:
                        // Mode 8 switches to mode 0 for good: the mode is reset before forwarding,
                        // so every later event takes the mode 0 path.
                        boundsController.mode = 0;
                        boundsController.onSideBarTouch(motionEvent);
                        return false;
                    default:
                        // Remaining mode values are switched on again here. Only 17, 18 and 19
                        // act; all others, negatives included, return false.
                        switch (boundsController.mode) {
                            case 17: {
                                // Mode 17 resizes or moves the crop rectangle inside baseRect.
                                // currentIndex holds the grabbed handle code from
                                // AppUtils.getTouchRegion, with 0 meaning none, and offsetPoint
                                // holds the last touch for move deltas.
                                ViewportHelper gridsArea = collageGridView.getGridsArea();
                                Rect region = gridsArea.cropRect;
                                Rect maxFrame = gridsArea.baseRect;
                                Point lastPoint = gridsArea.offsetPoint;
                                int touchX = (int) motionEvent.getX();
                                int touchY = (int) motionEvent.getY();
                                switch (motionEvent.getActionMasked()) {
                                    case 0: {
                                        float handleSize = gridsArea.handleSize;
                                        Preconditions.checkParameter(region, "region");
                                        // The handle code is stored even when it is 0, so a down
                                        // that misses every handle also ends any earlier grab and
                                        // returns false.
                                        if ((gridsArea.currentIndex = AppUtils.getTouchRegion(new RectF(region), touchX, touchY,
                                                handleSize)) != 0) {
                                            lastPoint.set(touchX, touchY);
                                            View selectionView = gridsArea.selection;
                                            if (selectionView != null) {
                                                selectionView.invalidate();
                                            }
                                            return true;
                                        }
                                        return false;
                                    }
                                    // Release or cancel drops the handle and redraws the selection
                                    // only if one was grabbed; the event is always consumed.
                                    case 1:
                                    case 3:
                                        if (gridsArea.currentIndex != 0) {
                                            gridsArea.currentIndex = 0;
                                            View selectionView = gridsArea.selection;
                                            if (selectionView != null) {
                                                selectionView.invalidate();
                                            }
                                        }
                                        return true;
                                    case 2: {
                                        if (gridsArea.currentIndex != 0) {
                                            // Deltas are taken from the previous event, and
                                            // offsetPoint is updated before clamping, so finger
                                            // movement beyond a limit is not remembered.
                                            int dx = touchX - lastPoint.x;
                                            int dy = touchY - lastPoint.y;
                                            lastPoint.set(touchX, touchY);
                                            IntSize minSize = gridsArea.pivot;
                                            int handle = gridsArea.currentIndex;
                                            Preconditions.checkParameter(region, "region");
                                            Preconditions.checkParameter(maxFrame, "maxFrame");
                                            Preconditions.checkParameter(minSize, "minSize");
                                            // 0: an edge moved, 1: the whole region moved, -1: nothing changed
                                            int change = 0;
                                            switch (handle) {
                                                // Handle 200 moves the left edge. The new left is at
                                                // least maxFrame.left and at most right minus the
                                                // minimum width. Example: left 100, right 400,
                                                // minimum 50 and frame left 0; a dx of -130 gives 0
                                                // and a dx of 300 gives 350. An unchanged edge sets
                                                // change to -1.
                                                case 200: {
                                                    int limit = region.right - minSize.width;
                                                    int left = maxFrame.left;
                                                    int oldLeft = region.left;
                                                    int moved = dx + oldLeft;
                                                    if (moved >= left) {
                                                        left = moved;
                                                    }
                                                    if (left <= limit) {
                                                        limit = left;
                                                    }
                                                    if (limit != oldLeft) {
                                                        region.left = limit;
                                                        break;
                                                    }
                                                    change = -1;
                                                    break;
                                                }
                                                // Handle 201 applies the same rule to the top edge,
                                                // using the minimum height and the frame's top.
                                                case 201: {
                                                    int limit = region.bottom - minSize.height;
                                                    int top = maxFrame.top;
                                                    int oldTop = region.top;
                                                    int moved = dy + oldTop;
                                                    if (moved >= top) {
                                                        top = moved;
                                                    }
                                                    if (top <= limit) {
                                                        limit = top;
                                                    }
                                                    if (limit != oldTop) {
                                                        region.top = limit;
                                                        break;
                                                    }
                                                    change = -1;
                                                    break;
                                                }
                                                // Handle 202 moves the right edge, keeping it at
                                                // least left plus the minimum width and at most
                                                // maxFrame.right.
                                                case 202: {
                                                    int limit = region.left + minSize.width;
                                                    int right = maxFrame.right;
                                                    int oldRight = region.right;
                                                    int moved = dx + oldRight;
                                                    if (moved >= limit) {
                                                        limit = moved;
                                                    }
                                                    if (limit <= right) {
                                                        right = limit;
                                                    }
                                                    if (right != oldRight) {
                                                        region.right = right;
                                                        break;
                                                    }
                                                    change = -1;
                                                    break;
                                                }
                                                // Handle 203 mirrors that for the bottom edge, using
                                                // the minimum height and the frame's bottom.
                                                case 203: {
                                                    int limit = region.top + minSize.height;
                                                    int bottom = maxFrame.bottom;
                                                    int oldBottom = region.bottom;
                                                    int moved = dy + oldBottom;
                                                    if (moved >= limit) {
                                                        limit = moved;
                                                    }
                                                    if (limit <= bottom) {
                                                        bottom = limit;
                                                    }
                                                    if (bottom != oldBottom) {
                                                        region.bottom = bottom;
                                                        break;
                                                    }
                                                    change = -1;
                                                    break;
                                                }
                                                // Handle 204 moves the whole rectangle and keeps its
                                                // size. On each axis the start is first raised to
                                                // the frame's start, then the end is capped at the
                                                // frame's end. Example: width 300, left 100, frame 0
                                                // to 500 and dx 150 give left 250 and right 550;
                                                // right is capped to 500, so left becomes 200.
                                                // change is 1 if either axis moved.
                                                case 204: {
                                                    int width = region.width();
                                                    int height = region.height();
                                                    int left = region.left;
                                                    int movedLeft = dx + left;
                                                    int minLeft = maxFrame.left;
                                                    int right = (movedLeft < minLeft ? minLeft : movedLeft) + width;
                                                    int maxRight = maxFrame.right;
                                                    if (right > maxRight) {
                                                        right = maxRight;
                                                    }
                                                    int newLeft = right - width;
                                                    int top = region.top;
                                                    int movedTop = dy + top;
                                                    int minTop = maxFrame.top;
                                                    int bottom = (movedTop < minTop ? minTop : movedTop) + height;
                                                    int maxBottom = maxFrame.bottom;
                                                    if (bottom > maxBottom) {
                                                        bottom = maxBottom;
                                                    }
                                                    int newTop = bottom - height;
                                                    if (left != newLeft) {
                                                        region.left = newLeft;
                                                        region.right = right;
                                                        change = 1;
                                                    } else {
                                                        change = -1;
                                                    }
                                                    if (top != newTop) {
                                                        region.top = newTop;
                                                        region.bottom = bottom;
                                                        change = 1;
                                                    }
                                                    break;
                                                }
                                                // Unknown handle codes leave the rectangle
                                                // untouched.
                                                default:
                                                    change = -1;
                                                    break;
                                            }
                                            // After any change, the normalized rectangle is
                                            // recomputed relative to the frame. Example: a crop
                                            // left of 200 in a frame starting at 0 with width 500
                                            // gives 0.4.
                                            if (change != -1) {
                                                RectF normalized = gridsArea.normalizedRect;
                                                Rect crop = gridsArea.cropRect;
                                                normalized.left = (crop.left - maxFrame.left) * 1.0f / maxFrame.width();
                                                normalized.right = (crop.right - maxFrame.left) * 1.0f / maxFrame.width();
                                                normalized.top = (crop.top - maxFrame.top) * 1.0f / maxFrame.height();
                                                normalized.bottom = (crop.bottom - maxFrame.top) * 1.0f / maxFrame.height();
                                            }
                                            // With a selection view, a whole-rectangle move only
                                            // redraws and no change does nothing. An edge move,
                                            // change 0, resizes the grids container's canvas to
                                            // the new crop size and recomputes cell styles before
                                            // redrawing. Without a selection view the rectangle
                                            // still changes, but nothing is redrawn.
                                            CollageGridView selection = gridsArea.selection;
                                            if (selection != null) {
                                                if (change != 0) {
                                                    if (change == 1) {
                                                        selection.invalidate();
                                                    }
                                                    return true;
                                                }
                                                GridsContainer mGridsContainer = selection.getMGridsContainer();
                                                int width = selection.gridsArea.cropRect.width();
                                                int height = selection.gridsArea.cropRect.height();
                                                IntSize canvasSize = mGridsContainer.canvasSize;
                                                canvasSize.width = width;
                                                canvasSize.height = height;
                                                selection.updateCellStyle();
                                                selection.invalidate();
                                            }
                                        }
                                        return true;
                                    }
                                    default:
                                        return true;
                                }
                            }
                            case 18:
                                // Mode 18 hands every event to the sticker board's region handler
                                // and consumes it.
                                stickerBoardView.onRegionTouch(motionEvent, boundsController.touchThreshold);
                                return true;
                            case 19:
                                // Mode 19 clears the controller's mode through clearMode before
                                // forwarding the event to the side bar; the event is not consumed.
                                boundsController.clearMode();
                                boundsController.onSideBarTouch(motionEvent);
                                return false;
                            default:
                                return false;
                        }
                }
            }
        }
    }
}
