/*
 * Handles taps on the grid-editing menu bar by acting on the focused anchor point of the collage's
 * free-point grid. Action ids 0 to 3 nudge that point one step of 0.005 along y or x, within step
 * indices 0 through 200. After a step, the container collects hit cells and the grid view is
 * invalidated when a list comes back. Ids 4 to 7 flip the point's pinned or visible flag and
 * rebuild the menu actions from the point's new state. The point's PointF is changed in place, so
 * the container and view see the move through shared state.
 */
package app.collage;

import app.colorbar.ActionClickListener2;
import app.grid.CollageGridView;
import app.grid.freepoint.AnchorMode;
import app.grid.freepoint.AnchorPoint;
import app.grid.freepoint.FreePointGridsContainer;
import app.coroutine.impl.VertexFactory;
import app.layout.binding.EditorBinding;
import app.tiling.AdUtils;
import app.tiling.MathUtil;
import app.util.Preconditions;

import android.graphics.PointF;
import android.view.View;
import android.widget.RelativeLayout;

import com.fenleza.common.widget.ImgLabelBtnBarKt;

import java.util.ArrayList;

/**
 * Routes menu-bar action ids to the focused anchor point; ids outside 0 to 7 match no case and do
 * nothing.
 */
public final class GridNudgeListener extends ActionClickListener2 {

    /**
     * Supplies the grid view, the menu adapter and the view binding; each action reads them again
     * rather than caching them.
     */
    public final CollageGridPanel fragment;

    // ~ Constructors
    // ==========================================================================================

    public GridNudgeListener(CollageGridPanel fragment) {
        super();
        this.fragment = fragment;
    }

    // ~ Methods
    // ==========================================================================================

    @Override
    public final void onActionClick(final View view, final int actionId) {
        // With no focused point, every action returns without changing anything, the flag toggles
        // included.
        final AnchorPoint anchorPoint = fragment.getGridsContainerView().getFpGridsContainer().getFocusedPoint();
        if (anchorPoint == null) {
            return;
        }

        // points move in steps of 0.005, between 0 and 200 steps
        switch (actionId) {
            case 0: { // move up
                final CollageGridView collageGridView = fragment.getGridsContainerView();

                final FreePointGridsContainer contraGridsContainer = collageGridView.getFpGridsContainer();
                final AnchorPoint focusedAnchorPoint = contraGridsContainer.getFocusedPoint();

                ArrayList<?> hitCells = null;

                if (focusedAnchorPoint != null) {
                    final PointF point = focusedAnchorPoint.point;

                    AnchorMode mode = focusedAnchorPoint.mode;

                    // Because && binds tighter than ||, a vertical nudge is allowed for VERTICAL
                    // points, or for ARBITRARY points whose visible flag is off.
                    if (mode == AnchorMode.VERTICAL || mode == AnchorMode.ARBITRARY && !focusedAnchorPoint.visible) {
                        // Converts y to a step index before moving, so the point moves relative to
                        // a step; for example y = 0.5 gives index 100, and moving up stores 99 *
                        // 0.005 = 0.495.
                        int index = MathUtil.round(point.y / 0.005F);
                        // At index 0 (y = 0) the move is refused and hitCells stays null, so the
                        // view is not invalidated.
                        if (index > 0) {
                            point.y = --index * 0.005F;
                            // Called only after the coordinate changed; a non-null result is what
                            // triggers the invalidate below.
                            hitCells = contraGridsContainer.collectHitCells();
                        }
                    }
                }
                if (hitCells != null) {
                    collageGridView.invalidate();
                }
                break;
            }

            case 1: { // move down
                final CollageGridView collageGridView = fragment.getGridsContainerView();

                final FreePointGridsContainer contraGridsContainer = collageGridView.getFpGridsContainer();
                final AnchorPoint focusedAnchorPoint = contraGridsContainer.getFocusedPoint();

                ArrayList<?> hitCells = null;

                if (focusedAnchorPoint != null) {
                    final PointF point = focusedAnchorPoint.point;

                    AnchorMode mode = focusedAnchorPoint.mode;

                    if (mode == AnchorMode.VERTICAL || mode == AnchorMode.ARBITRARY && !focusedAnchorPoint.visible) {
                        int index = MathUtil.round(point.y / 0.005F);
                        // Index 200 corresponds to y = 1.0; from index 199 (y = 0.995) the point
                        // moves to 1.0, and further moves down are refused.
                        if (index < 200) {
                            point.y = ++index * 0.005F;
                            hitCells = contraGridsContainer.collectHitCells();
                        }
                    }
                }

                if (hitCells != null) {
                    collageGridView.invalidate();
                }
                break;
            }

            case 2: { // move left
                final CollageGridView collageGridView = fragment.getGridsContainerView();
                final FreePointGridsContainer contraGridsContainer = collageGridView.getFpGridsContainer();
                final AnchorPoint focusedAnchorPoint = contraGridsContainer.getFocusedPoint();

                ArrayList<?> hitCells = null;

                if (focusedAnchorPoint != null) {
                    final PointF point = focusedAnchorPoint.point;

                    AnchorMode mode = focusedAnchorPoint.mode;

                    // Horizontal nudges check the pinned flag instead: HORIZONTAL points, or
                    // ARBITRARY points that are not pinned, may move.
                    if (mode == AnchorMode.HORIZONTAL || mode == AnchorMode.ARBITRARY && !focusedAnchorPoint.pinned) {
                        // Same conversion as the vertical case: x = 0.25 gives index 50, and
                        // moving left stores 0.245.
                        int index = MathUtil.round(point.x / 0.005F);
                        if (index > 0) {
                            point.x = --index * 0.005F;
                            hitCells = contraGridsContainer.collectHitCells();
                        }
                    }
                }

                if (hitCells != null) {
                    collageGridView.invalidate();
                }
                break;
            }

            case 3: { // move right
                final CollageGridView collageGridView = fragment.getGridsContainerView();

                final FreePointGridsContainer contraGridsContainer = collageGridView.getFpGridsContainer();
                final AnchorPoint focusedAnchorPoint = contraGridsContainer.getFocusedPoint();

                ArrayList<?> hitCells = null;

                if (focusedAnchorPoint != null) {
                    final PointF point = focusedAnchorPoint.point;

                    AnchorMode mode = focusedAnchorPoint.mode;

                    if (mode == AnchorMode.HORIZONTAL || mode == AnchorMode.ARBITRARY && !focusedAnchorPoint.pinned) {
                        int index = MathUtil.round(point.x / 0.005F);
                        // From index 200 (x = 1.0) no move is made; otherwise x becomes the next
                        // step up.
                        if (index < 200) {
                            point.x = ++index * 0.005F;
                            hitCells = contraGridsContainer.collectHitCells();
                        }
                    }
                }

                if (hitCells != null) {
                    collageGridView.invalidate();
                }
                break;
            }

            case 4: { // toggle pinned
                // Flips the flag that gates left and right nudges of ARBITRARY points.
                anchorPoint.pinned = !anchorPoint.pinned;

                // refresh the menu bar
                ActionClickListener2 adapter = fragment.getMenuAdapter();
                // The action list is rebuilt from the point after the flip, so the menu reflects
                // the new flag value.
                adapter.mActions = AdUtils.getTypeSequence(anchorPoint);

                EditorBinding binding = fragment.binding;
                // The binding is checked before the sub footer bar is read from it.
                Preconditions.checkNotNull(binding);
                ImgLabelBtnBarKt menuBar = binding.footerBar.subFooterBar;
                // Passes the adapter's newly assigned actions, together with the adapter itself,
                // to refresh the sub footer bar.
                VertexFactory.refresh(menuBar, fragment.getMenuAdapter().getActions(), fragment.getMenuAdapter());
                break;
            }

            case 5: { // toggle visible
                // Flips the flag that gates up and down nudges of ARBITRARY points.
                anchorPoint.visible = !anchorPoint.visible;

                // refresh the menu bar
                ActionClickListener2 adapter = fragment.getMenuAdapter();
                // As with the pinned toggle, the actions are rebuilt only after the flag has
                // changed.
                adapter.mActions = AdUtils.getTypeSequence(anchorPoint);

                EditorBinding binding = fragment.binding;
                Preconditions.checkNotNull(binding);
                ImgLabelBtnBarKt menuBar = binding.footerBar.subFooterBar;
                VertexFactory.refresh(menuBar, fragment.getMenuAdapter().getActions(), fragment.getMenuAdapter());
                break;
            }

            case 6: // toggle pinned
            {
                // Id 6 performs the same pinned flip and menu refresh as id 4.
                anchorPoint.pinned = !anchorPoint.pinned;

                // refresh the menu bar
                ActionClickListener2 adapter = fragment.getMenuAdapter();
                adapter.mActions = AdUtils.getTypeSequence(anchorPoint);

                EditorBinding binding = fragment.binding;
                Preconditions.checkNotNull(binding);
                ImgLabelBtnBarKt menuBar = binding.footerBar.subFooterBar;
                VertexFactory.refresh(menuBar, fragment.getMenuAdapter().getActions(), fragment.getMenuAdapter());
            }
            break;

            case 7: { // toggle visible
                // Id 7 performs the same visible flip and menu refresh as id 5.
                anchorPoint.visible = !anchorPoint.visible;

                // refresh the menu bar
                ActionClickListener2 adapter = fragment.getMenuAdapter();
                adapter.mActions = AdUtils.getTypeSequence(anchorPoint);

                EditorBinding binding = fragment.binding;
                Preconditions.checkNotNull(binding);
                ImgLabelBtnBarKt menuBar = binding.footerBar.subFooterBar;
                VertexFactory.refresh(menuBar, fragment.getMenuAdapter().getActions(), fragment.getMenuAdapter());
            }
            break;
        }
    }
}
