/*
 * Dispatches toolbar clicks, by action id, to shape editing on the given BarController. Each click
 * first clears the selection on the controller's primary bar. A case then either calls a
 * controller method directly or acts as a toggle. If the related bar is already showing, it only
 * hides the presenter's panel. Otherwise it hides the panel, points a bar at the sticker board's
 * listeners and the selected item's values, and marks the clicked view selected.
 */
package app.fenrotor;

import app.bridge.MultiTypeBridge;

import app.colorbar.ActionClickListener2;
import app.colorbar.SwatchListView;

import app.scrapbook.StickerBoardView;

import app.annotation.shapes.LineSpacing;
import app.core2.ComponentHolder;
import app.coroutine.impl.VertexFactory;

import android.view.View;

import com.fenleza.common.widget.ImgLabelBtnBarKt;

import java.util.ArrayList;

public final class BarClickListener extends ActionClickListener2 {
	public BarClickListener(BarController actionController) {
		this.actionController = actionController;
	}

	@Override
	public void onActionClick(View v, int actionId) {
		var actionController = this.actionController;
		((ImgLabelBtnBarKt) actionController.primary).deselectAll();
		switch (actionId)
		{
			case 0: actionController.releaseAll(); break;
			case 1: actionController.onActionButtonClick(v); break;
			case 2:
				// A second click on this button while the tab label bar is showing only closes the
				// panel.
				if (actionController.shapeEditor.getTabLabelBar().isShowing()) {
					actionController.getPresenter().hidePanel();
				} else {
					actionController.getPresenter().hidePanel();
					var bar = (TypedStyleFactory)actionController.shapeEditor.getTabLabelBar();
					// The bar is given the board's item container and the board as listener before
					// setStyles loads the selected item's componentState and states.
					var container = ((StickerBoardView) actionController.sbView).getSbItemsContainer();
					bar.styleContainer = container;
					bar.listener = (StickerBoardView) actionController.sbView;

					var selectedComp = container.getSelectedEllipse();
					bar.setStyles(selectedComp.componentState, selectedComp.states);
					v.setSelected(true);
				}
				break;
			case 3:
				var ellipse = ((StickerBoardView) actionController.sbView).getSbItemsContainer().getSelectedEllipse();
				var colorState = ellipse.colorState;

				// componentState picks the route: 0 passes the fill color and 1 the line state to
				// applyItem with that same index, 2 opens or toggles the count bar, and any other
				// value does nothing.
				switch (ellipse.componentState) {
					case 0:
						actionController.applyItem(v, 0, colorState.color);
						break;

					case 1:
						actionController.applyItem(v, 1, ellipse.lineState.state);
						break;

					case 2:
						final var tabCountBar = (TabStyleController) actionController.shapeEditor.getTabCountBar();
						// Uses the same bar id 10 that setup registers below, so clicking again
						// while it is up just closes it.
						if (tabCountBar.barsContainer.isShowing(10)) {
							actionController.getPresenter().hidePanel();
						} else if (ellipse.isSpecial()) {
							actionController.applyItem(v, 2, colorState.color);
						} else {
							actionController.getPresenter().hidePanel();
							var countBar = (TabStyleController) actionController.shapeEditor.getTabCountBar();
							var sbView = (StickerBoardView) actionController.sbView;
							var positionListener = actionController.styleInfo;
							var shapeContainer = ((StickerBoardView) actionController.sbView).getSbItemsContainer();
							var setsProvider = (ItemListProvider) actionController.setsProvider;
							ArrayList sets = setsProvider.getSets();
							ArrayList labels = setsProvider.getLabels();
							ArrayList colors = VertexFactory.getPresetColors(false);
							countBar.listener = sbView;
							countBar.valueListener = positionListener;
							countBar.itemManager = shapeContainer;
							countBar.selectedIndex = 102;
							countBar.barsContainer.setup(10, sets, labels, 0, (View.OnClickListener) countBar.textStyleFactory.get());
							countBar.setTabs(countBar.getShapeColor(0), colors);
							countBar.barsContainer.refreshAll();
							v.setSelected(true);
						}
						break;
				}
				break;
			case 4:
				var shpBinsView = (StickerBoardView) actionController.sbView;
				var shapeIndex = shpBinsView.getSbItemsContainer().getSelectedEllipse();
				// componentState 1 opens no transparency bar; instead the toolbar host gets
				// onValuesChanged with a fixed value and 0.
				if (shapeIndex.componentState == 1) {
					actionController.getPresenter().hidePanel();
					actionController.toolbarHost.onValuesChanged(2131624443, 0);
				} else {
					var tabMenu = (MultiTypeBridge) actionController.shapeEditor.getTabMenuBar();
					// The action id is translated through the controller's IndexMapper, and the
					// mapped id is used both to check the seek bar and to forward values.
					var id37 = ((IndexMapper) actionController.indexMapper).mapIndex(4);
					if (((ComponentHolder) tabMenu.target).isSeekBarShowing(id37))
					{
						actionController.getPresenter().hidePanel();
					}
					else
					{
						actionController.getPresenter().hidePanel();
						tabMenu.setCallback(shpBinsView.getOnShapeBodyTransparencyChangeListener());
						// Forwards the mapped id, the fixed value 255 and the selected item's
						// current alpha, after the board's transparency listener was set as
						// callback.
						tabMenu.forwardThreeInts(id37, 255, shapeIndex.colorState.alpha);
						v.setSelected(true);
					}
				}
				break;

			case 5:
				var sbItemsContainer = ((StickerBoardView) actionController.sbView).getSbItemsContainer();
				var selectedEllipse = sbItemsContainer.getSelectedEllipse();
				if (selectedEllipse.componentState == 0) {
					actionController.getPresenter().hidePanel();
					actionController.toolbarHost.onValuesChanged(2131624444, 0);
				} else {
					var tabMenuBar = (MultiTypeBridge) actionController.shapeEditor.getTabMenuBar();
					var actionId37 = ((IndexMapper) actionController.indexMapper).mapIndex(5);
					if (((ComponentHolder) tabMenuBar.target).isSeekBarShowing(actionId37)) {
						actionController.getPresenter().hidePanel();
					} else {
						actionController.getPresenter().hidePanel();
						var seekBarListener = ((StickerBoardView) actionController.sbView).getOnShapeBorderWidthChangeListener();
						tabMenuBar.setCallback(seekBarListener);
						tabMenuBar.forwardThreeInts(actionId37, 80, ((LineSpacing) selectedEllipse.lineState.spacing).level);
						v.setSelected(true);
					}
				}
				break;
			case 6:
				var spacingMenuBar = (MultiTypeBridge) actionController.shapeEditor.getTabMenuBar();
				var mappedId = ((IndexMapper) actionController.indexMapper).mapIndex(6);

				// Handle seek bar visibility logic
				if (((ComponentHolder) spacingMenuBar.target).isSeekBarShowing(mappedId)) {
					actionController.getPresenter().hidePanel();
					// Returning here has the same effect as break, since nothing runs after the
					// switch.
					return;
				}

				var drawer = (StickerBoardView) actionController.sbView;
				var selectedComp1 = drawer.getSbItemsContainer().getSelectedEllipse();
				actionController.getPresenter().hidePanel();

				var listener = drawer.getOnCaiShapeLineSpacingChangeListener();
				spacingMenuBar.setCallback(listener);

				var lineSpacing = selectedComp1.getLineSpacing();
				spacingMenuBar.forwardThreeInts(mappedId, 50, lineSpacing.level);
				v.setSelected(true);
				break;
			case 7:
				var sbItemsContainer2 = ((StickerBoardView) actionController.sbView).getSbItemsContainer();
				var selectedEllipse2 = sbItemsContainer2.getSelectedEllipse();

				if (selectedEllipse2.componentState == 0) {
					actionController.getPresenter().hidePanel();
					actionController.toolbarHost.onValuesChanged(2131624444, 0);
				} else {
					var tabBadgeBar = (SwatchListView)actionController.shapeEditor.getTabBadgeBar();
					if (tabBadgeBar.isShowing()) {
						actionController.getPresenter().hidePanel();
					} else {
						actionController.getPresenter().hidePanel();
						// The badge bar is filled from the selected item's line-state index and
						// the board's path-effect click listener.
						tabBadgeBar.setupItems(
								selectedEllipse2.lineState.index,
								((StickerBoardView) actionController.sbView).getOnSbShapePathEffectItemClickListener()
						);
						v.setSelected(true);
					}
				}
				break;

			case 8:
				actionController.flip(0);
				break;
			case 9:
				actionController.flip(1);
				break;
			case 10: actionController.onItemClicked(v); break;
			case 11:
				// Unlike the other toggles, this hides the panel first and marks no button
				// selected; with no selection nothing else happens.
				actionController.getPresenter().hidePanel();
				var boardView = (StickerBoardView) actionController.sbView;
				var currentEllipse = boardView.sbItemsContainer.getSelectedEllipse();
				if (currentEllipse != null) {
					// After roundCap flips, onRelease is called on the item and the board is
					// invalidated so it repaints.
					currentEllipse.roundCap = !currentEllipse.roundCap;
					currentEllipse.onRelease();
					boardView.invalidate();
				}
				break;

			case 12:
				actionController.bindOrderAction(v);
				break;
		}
	}

	public final BarController actionController;
}
