/*
 * Dispatches the line toolbar's action ids for the selected line on the board. Each click first
 * clears the toolbar selection and does nothing if no line is selected. An action then either
 * edits the line's points directly or toggles one of the controller's option panels. A tap whose
 * panel is already showing only hides it; otherwise the panel is hidden, the new one is opened and
 * the tapped view is marked selected. Arrow actions delegate to
 * LineOptionsController.applyLineOption, and cases such as too few points are reported through the
 * controller's toolbarHelper.
 */
package app.pathstyle;

import app.annotation.shapes.PolylineShape;
import app.bridge.MultiTypeBridge;
import app.colorbar.ActionClickListener2;
import app.colorbar.IntSize;
import app.colorbar.OnValuesChangedListener;
import app.colorbar.SwatchListView;
import app.core2.ComponentHolder;
import app.coroutine.impl.VertexFactory;
import app.picker.PositionValueListener;
import app.picker.MonoListener;
import app.fonts.FontManager;
import app.scrapbook.Presenter;
import app.scrapbook.ScrapbookItemManager;
import app.scrapbook.StickerBoardView;
import app.tabs.TabBarsController;

import com.fenleza.common.widget.ImgLabelBtnBarKt;

import android.graphics.PointF;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;

import checks.Preconditions;

public final class ToolbarActionListener extends ActionClickListener2 {
	public final LineOptionsController controller;

	public ToolbarActionListener(LineOptionsController controller) {
		this.controller = controller;
	}

	@Override
	public final void onActionClick(View v, int actionId) {
		LineOptionsController controller = this.controller;
		 ImgLabelBtnBarKt toolbar = (ImgLabelBtnBarKt) controller.primary;
		 Preconditions.checkNotNull(toolbar);
		// Cleared before the switch, so only an action that opens a panel ends up selected again.
		toolbar.deselectAll();
		StickerBoardView mSbView = (StickerBoardView) controller.secondary;
		Preconditions.checkNotNull(mSbView);
		PolylineShape selectedLine = mSbView.getSbItemsContainer().getSelectedLine();
		if (selectedLine == null) {
			return;
		}
		switch (actionId) {
			case 0: {
				controller.releaseAll();
				break;
			}
			case 1: {
				TabBarsController optionsBar = controller.optionsBar;
				Preconditions.checkNotNull(optionsBar);
				FontManager tb = optionsBar.getTabStateBar();
				Preconditions.checkNotNull(controller.lineOptions);
				// Tab 105 being selected means this action's color panel is already open.
				boolean showing = tb.isSelected(105);
				if (showing) {
					Presenter optionsBar1 = controller.optionsBar;
					Preconditions.checkNotNull(optionsBar1);
					optionsBar1.hidePanel();
				} else {
					Presenter optionsBar2 = controller.optionsBar;
					Preconditions.checkNotNull(optionsBar2);
					optionsBar2.hidePanel();
					StickerBoardView mSbView1 = (StickerBoardView) controller.secondary;
					Preconditions.checkNotNull(mSbView1);
					PolylineShape selectedLine1 = mSbView1.getSbItemsContainer().getSelectedLine();
					int currentLineColor = -1579167;
					if (selectedLine1 != null) {
						PolylineShape shape = selectedLine1;
						currentLineColor = shape.linePaint.getColor();
					}
					TabBarsController optionsBar3 = controller.optionsBar;
					Preconditions.checkNotNull(optionsBar3);
					FontManager lineOptions = optionsBar3.getTabStateBar();
					StickerBoardView mSbView2 = (StickerBoardView) controller.secondary;
					Preconditions.checkNotNull(mSbView2);
					MonoListener sbLineColorEventListener = mSbView2.getOnLineColorEventListener();
					PositionValueListener setting = controller.lineOptionsSetting;
					Preconditions.checkNotNull(controller.lineOptions);
					int layoutResource = 105;
					// Opens the color panel seeded with the line's current color; picks go to the
					// board's line color listener.
					lineOptions.show(sbLineColorEventListener, setting, layoutResource, VertexFactory.createVertexList(false), currentLineColor);
					v.setSelected(true);
				}
				break;
			}
			case 2: {
				Presenter optionsBar = controller.optionsBar;
				Preconditions.checkNotNull(optionsBar);
				optionsBar.hidePanel();
				StickerBoardView mSbView1 = (StickerBoardView) controller.secondary;
				Preconditions.checkNotNull(mSbView1);
				PolylineShape selectedLine1 = mSbView1.sbItemsContainer.getSelectedLine();
				if (selectedLine1 != null) {
					PolylineShape shape = selectedLine1;
					ArrayList<PointF> normPoints = shape.normPoints;
					// Expects at least one point; the new point starts as a copy of the last
					// normalized point.
					Object lastPoint0 = normPoints.get(normPoints.size() - 1);
					Preconditions.checkNotNullExpressionValue(lastPoint0, "get(...)");
					PointF lastPoint = (PointF) lastPoint0;
					PointF newPoint = new PointF(lastPoint.x, lastPoint.y);
					// Example: a last point of (0.8, 0.3) lies right of and above centre, so the
					// second branch moves it by (-0.15, +0.1) to (0.65, 0.4). The first branch
					// moves by (+0.1, +0.15) and the last by (+0.1, -0.15).
					float threshold = 0.5f;
					float deltaX = 0.15f;
					float deltaY = 0.1f;
					// Offset the copy of the last point towards the centre of the board
					if (newPoint.x <= threshold && newPoint.y <= threshold) {
						newPoint.offset(deltaY, deltaX);
					} else if (newPoint.x > threshold && newPoint.y <= threshold) {
						newPoint.offset(-deltaX, deltaY);
					} else if (newPoint.x > threshold && newPoint.y > threshold) {
						newPoint.offset(-deltaX, -deltaY);
					} else {
						newPoint.offset(deltaY, -deltaX);
					}
					normPoints.add(newPoint);
					 IntSize size = shape.containerSize;
					// The pixel point is derived from the normalized one using the container size,
					// which keeps points and normPoints the same length.
					shape.points.add(new PointF(newPoint.x * size.width, newPoint.y * size.height));
					shape.updatePath();
					mSbView1.invalidate();
				}
				break;
			}
			case 3: {
				Presenter optionsBar = controller.optionsBar;
				Preconditions.checkNotNull(optionsBar);
				optionsBar.hidePanel();
				// A line keeps at least two points: removal happens only above that count, and
				// otherwise the helper is called with a resource id and 1.
				if (selectedLine.points.size() > 2) {
					StickerBoardView mSbView1 = (StickerBoardView) controller.secondary;
					Preconditions.checkNotNull(mSbView1);
					PolylineShape selectedLine1 = mSbView1.sbItemsContainer.getSelectedLine();
					if (selectedLine1 != null) {
						PolylineShape shape = selectedLine1;
						ArrayList<PointF> normPoints = shape.normPoints;
						if (normPoints.size() > 2) {
							normPoints.remove(normPoints.size() - 1);
							ArrayList<PointF> points = shape.points;
							points.remove(points.size() - 1);
							// Clears the point selection so LineWidthSeekListener cannot edit the
							// removed index.
							shape.selectedIndex = -1;
						}
						// The path is rebuilt and touchState is set even when nothing was removed.
						shape.updatePath();
						shape.touchState = 1;
						mSbView1.invalidate();
					}
				} else {
					 OnValuesChangedListener base = controller.toolbarHelper;
					 Preconditions.checkNotNull(base);
					base.onValuesChanged(2131624448, 1);
				}
				break;
			}
			case 4: {
				TabBarsController optionsBar = controller.optionsBar;
				Preconditions.checkNotNull(optionsBar);
				MultiTypeBridge tb = optionsBar.getTabMenuBar();
				IndexProvider indexProvider = controller.indexProvider;
				Preconditions.checkNotNull(indexProvider);
				// The provider decides which seek bar this action opens, and the same id is used
				// to test whether that bar is showing.
				int seekBarResId = indexProvider.getIndex();
				boolean showing = ((ComponentHolder) tb.target).isSeekBarShowing(seekBarResId);
				if (showing) {
					Presenter optionsBar1 = controller.optionsBar;
					Preconditions.checkNotNull(optionsBar1);
					optionsBar1.hidePanel();
				} else {
					StickerBoardView mSbView1 = (StickerBoardView) controller.secondary;
					Preconditions.checkNotNull(mSbView1);
					PolylineShape selectedLine1 = mSbView1.getSbItemsContainer().getSelectedLine();
					Presenter optionsBar2 = controller.optionsBar;
					Preconditions.checkNotNull(optionsBar2);
					optionsBar2.hidePanel();
					StickerBoardView mSbView2 = (StickerBoardView) controller.secondary;
					Preconditions.checkNotNull(mSbView2);
					tb.setCallback(mSbView2.getOnSbLineWidthChangeListener());
					Preconditions.checkNotNull(selectedLine1);
					int resourceId = 70;
					// Opens the seek bar with its id, 70 and the line's width level, after the
					// board's width listener is set as the callback.
					tb.forwardThreeInts(seekBarResId, resourceId, selectedLine1.widthLevel);
					v.setSelected(true);
				}
				break;
			}
			case 5: {
				// Action 5 targets the start arrow (listType 1) and action 6 the end arrow
				// (listType 2).
				LineOptionsController.applyLineOption(controller, v, selectedLine, 1);
				break;
			}
			case 6: {
				LineOptionsController.applyLineOption(controller, v, selectedLine, 2);
				break;
			}
			case 7: {
				StickerBoardView mSbView1 = (StickerBoardView) controller.secondary;
				Preconditions.checkNotNull(mSbView1);
				PolylineShape selectedLine1 = mSbView1.getSbItemsContainer().getSelectedLine();
				Preconditions.checkNotNull(selectedLine1);
				PolylineShape shape = selectedLine1;
				int selectedIndex = shape.selectedIndex;
				// Editing needs a selected point inside the points list; otherwise the helper is
				// called with a resource id and 1. A selectedIndex of -1 fails this test.
				if (selectedIndex == -1 || (!(selectedIndex >= 0) || !(selectedIndex < shape.points.size()))) {
					 OnValuesChangedListener valuesListener = controller.toolbarHelper;
					 Preconditions.checkNotNull(valuesListener);
					valuesListener.onValuesChanged(2131624461, 1);
				} else {
					TabBarsController optionsBar = controller.optionsBar;
					Preconditions.checkNotNull(optionsBar);
					// 0 is View.VISIBLE, so a visible style panel means this tap only closes it.
					if (((LinearLayout) optionsBar.tabBindingHolder.container).getVisibility() == 0) {
						Presenter optionsBar1 = controller.optionsBar;
						Preconditions.checkNotNull(optionsBar1);
						optionsBar1.hidePanel();
					} else {
						Presenter optionsBar1 = controller.optionsBar;
						Preconditions.checkNotNull(optionsBar1);
						optionsBar1.hidePanel();
						TabBarsController optionsBar2 = controller.optionsBar;
						Preconditions.checkNotNull(optionsBar2);
						PanelViews lineStyle = optionsBar2.tabBindingHolder;
						StickerBoardView mSbView2 = (StickerBoardView) controller.secondary;
						Preconditions.checkNotNull(mSbView2);
						ScrapbookItemManager sbItemsContainer = mSbView2.getSbItemsContainer();
						StickerBoardView mSbView3 = (StickerBoardView) controller.secondary;
						Preconditions.checkNotNull(mSbView3);
						lineStyle.getClass();
						ImageView solidButton = (ImageView) lineStyle.solidButton;
						Preconditions.checkNotNullParameter(sbItemsContainer, "lineContainer");
						// The panel is bound to this board's container and view before any button
						// click, because LineModeClickListener and LineWidthSeekListener read
						// lineContainer and board.
						lineStyle.lineContainer = sbItemsContainer;
						lineStyle.board = mSbView3;
						// Both buttons are cleared before solidButton is clicked, because a
						// LineModeClickListener does nothing on a view that is already selected.
						solidButton.setSelected(false);
						((ImageView) lineStyle.dashButton).setSelected(false);
						solidButton.performClick();
						((LinearLayout) lineStyle.container).setVisibility(0);
						v.setSelected(true);
					}
				}
				break;
			}
			case 8: {
				TabBarsController optionsBar = controller.optionsBar;
				Preconditions.checkNotNull(optionsBar);
				// A second tap on a badge bar already showing only hides the panel.
				if (optionsBar.getTabBadgeBar().isShowing()) {
					Presenter optionsBar1 = controller.optionsBar;
					Preconditions.checkNotNull(optionsBar1);
					optionsBar1.hidePanel();
				} else {
					StickerBoardView mSbView1 = (StickerBoardView) controller.secondary;
					Preconditions.checkNotNull(mSbView1);
					PolylineShape selectedLine1 = mSbView1.getSbItemsContainer().getSelectedLine();
					Presenter optionsBar2 = controller.optionsBar;
					Preconditions.checkNotNull(optionsBar2);
					optionsBar2.hidePanel();
					TabBarsController optionsBar3 = controller.optionsBar;
					Preconditions.checkNotNull(optionsBar3);
					SwatchListView tb = optionsBar3.getTabBadgeBar();
					Preconditions.checkNotNull(selectedLine1);
					int dashStyle = selectedLine1.dashStyle;
					StickerBoardView mSbView2 = (StickerBoardView) controller.secondary;
					Preconditions.checkNotNull(mSbView2);
					// The badge list is seeded with the line's dash style and reports picks to the
					// board's path effect listener.
					tb.setupItems(dashStyle, mSbView2.getOnSbLinePathEffectItemClickListener());
					v.setSelected(true);
				}
				break;
			}
			case 9: {
				controller.bindOrderAction(v);
				break;
			}
			default: {
			}
		}
	}
}
