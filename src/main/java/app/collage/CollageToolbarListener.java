/*
 * Handles taps on the collage editor's toolbar actions: onActionClick first clears the bottom
 * row's selection, then switches on the action id. Most cases toggle. If their panel or mode is
 * already active, they close it and return. Otherwise they set the header label, refresh the title
 * bar, reset the action items bar container, fill and show one panel, mark the tapped view
 * selected and often ask the controller to refresh its menu. Several cases also change shared
 * editing state: the BoundsController mode and the grid view's selectedGridIndex and editMode. Ids
 * with no case, and style checks that match nothing, change nothing beyond the cleared selection.
 */
package app.collage;

import app.tabs.TabBarsController;
import app.bounds.ItemBoundsFactory;
import app.colorbar.ActionClickListener2;
import app.colorbar.ColorPreviewView;
import app.colorbar.OptionsPanel;
import app.colorbar.SwatchAdapter;
import app.coroutine.impl.VertexFactory;
import app.collage.bounds.BoundsController;
import app.collage.bounds.FrameSeekBarListener;
import app.collage.bounds.FrameView;
import app.collage.bounds.OuterBorderListener;
import app.core2.ComponentHolder;
import app.fonts.FontManager;
import app.fonts.ImageCache;
import app.fontpicker.CategoryFragment;
import app.fragment.FragmentBase;
import app.grid.CollageGridView;
import app.grid.GridItemClickListener;
import app.grid.GridModeClickListener;
import app.grid.GridsContainer;
import app.grid.GridsView;
import app.grid.LayoutItemClickListener;
import app.grid.freepoint.AnchorMode;
import app.grid.freepoint.AnchorPoint;
import app.grid.freepoint.FreePointGridsContainer;
import app.header.HeaderBar;
import app.layout.binding.EditorBinding;
import app.decor.MultiModePicker;
import binding.FontViewBinding;
import app.brimenia.ThumbnailAdapter;
import app.tiling.AdUtils;
import lazy.LazyValue;
import background.BackgroundView;
import background.TileBackground;

import android.content.res.Resources;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.ads.Y3_2;
import com.fenleza.photofancie.lite.ui.CollageActivityKt;

import java.util.ArrayList;

/**
 * Toolbar click handler bound to one collage grid panel; every branch reads and mutates that
 * panel's views, controller and bars.
 */
public final class CollageToolbarListener extends ActionClickListener2 {

	/**
	 * Panel whose bars, title, grid view and controller every action operates on; set once in the
	 * constructor.
	 */
	public final CollageGridPanel fragment;

	public CollageToolbarListener(CollageGridPanel fragment) {
		this.fragment = fragment;
	}

	/**
	 * Called with the tapped toolbar view and the action id; ids 0 to 13 have branches, and 3, 12
	 * and 13 can fall out of the switch without acting.
	 */
	@Override
	public final void onActionClick(View view, int actionClickedId) {
		/*
		 * Clear the selection of the bottom row.
		 */
		final EditorBinding editorBinding = fragment.binding;
		// Runs before any branch, so even a toggle-off tap leaves no item selected in the bottom
		// row.
		editorBinding.footerBar.mainFooterBar.deselectAll();

		switch (actionClickedId) {
			case 0: {
				final CollageFragmentBase frg = fragment;
				// Toggle-off: if the bar held in the field b is already showing tab 7, edit mode
				// is left, the grid selection is cleared to -1 and the UI mode is reset.
				if (((FontViewBinding) frg.getActionItemsBarContainer().getAdBar().b).isShowing(7)) {
					final CollageGridView gridsView = frg.getGridsContainerView();
					gridsView.getMGridsContainer().editMode = false;
					gridsView.selectedGridIndex = -1;
					gridsView.invalidate();
					frg.resetUiMode();
					return;
				}
				((HeaderBar) frg.getTitleBar().headerBar).setHeaderLabelTextId(2131624180);
				frg.refreshTitleBar();
				frg.getActionItemsBarContainer().reset();
				final Y3_2 y3 = frg.getActionItemsBarContainer().getAdBar();
				final BoundsController clgController = frg.getClgController();
				final GridsContainer gridsContainer = frg.getGridsContainerView().getGridsContainer();
				// Item ids 0 to 9 pair by position with the ten label strings built below, so both
				// arrays must keep the same length and order.
				final ArrayList<Integer> items = new ArrayList<>();
				{
					final int[] items2 = {0, 1, 2, 3, 4, 5, 6, 7, 8, 9};
					for (int i = 0, count = items2.length; i < count; ++i) {
						items.add(items2[i]);
					}
				}
				final Resources res = frg.getResources2();
				final ArrayList<String> labels = new ArrayList<>();
				{
					final int[] labelResIds =
							{
									2131624368
									, 2131624149
									, 2131624150
									, 2131624151
									, 2131624152
									, 2131624153
									, 2131624154
									, 2131624155
									, 2131624156
									, 2131624157
							};
					for (int i = 0, count = labelResIds.length; i < count; ++i) {
						labels.add(res.getString(labelResIds[i]));
					}
				}
				// The fields c to f are filled before the adapter is built, since the page count
				// and selection below are read back from f.
				final FontViewBinding tabs = (FontViewBinding) y3.b;
				y3.c = frg;
				y3.d = clgController;
				y3.e = frg;
				y3.f = gridsContainer;
				// The cell limit picks which thumbnail adapter to use, while the cell count and
				// selected index only configure it.
				final int gridStyleId = gridsContainer.getCellLimit();
				final int pageCount = ((GridsContainer) y3.f).cells.size();
				final int lastSelectedItemIndex = ((GridsContainer) y3.f).selectedIndex;
				// only 1 to 9 pages have a matching item, anything else selects item 0
				int selectedItemId;
				switch (pageCount) {
					case 1:
						selectedItemId = 1;
						break;
					case 2:
						selectedItemId = 2;
						break;
					case 3:
						selectedItemId = 3;
						break;
					case 4:
						selectedItemId = 4;
						break;
					case 5:
						selectedItemId = 5;
						break;
					case 6:
						selectedItemId = 6;
						break;
					case 7:
						selectedItemId = 7;
						break;
					case 8:
						selectedItemId = 8;
						break;
					case 9:
						selectedItemId = 9;
						break;
					default:
						selectedItemId = 0;
						break;
				}
				// The selected item comes from the page count, for example 4 cells selects item 4
				// and 12 cells falls to item 0; the lazily created grid mode listener receives
				// item clicks.
				tabs.setup(
						7
						, items
						, labels
						, selectedItemId
						, (GridModeClickListener) ((LazyValue) y3.j).getValue()
				);
				tabs.setSelectedColor(0xffffffff);
				{
					final ThumbnailAdapter adapter = y3.a(gridStyleId);
					// Compares the built adapter with the one the list already holds; when they
					// are equal the list is only notified, which avoids resetting it with
					// setAdapter.
					final boolean isSameAdapterClass = adapter.equals(((RecyclerView) tabs.primaryList).getAdapter());
					//bind list--begin
					adapter.clickListener = (GridItemClickListener) ((LazyValue) y3.k).getValue();
					adapter.level = pageCount;
					adapter.itemCount = adapter.getDecorationSize();
					((SparseArray) adapter.bitmapCache.getValue()).clear();
					// Cached bitmaps are cleared and level and itemCount updated before the list
					// is bound or notified, so the redraw uses the new values.
					adapter.selectedPosition = lastSelectedItemIndex;
					//bind list--end
					if (!isSameAdapterClass) {
						tabs.setAdapter(adapter);
					} else {
						adapter.notifyDataSetChanged();
					}
					// A selected position of -1 would be an invalid scroll target, so negative
					// positions scroll to the top instead.
					tabs.scrollToPosition((adapter.selectedPosition < 0) ? 0 : adapter.selectedPosition);
				}
				tabs.refreshAll();
				tabs.show();
				view.setSelected(true);
				{
					final BoundsController controller = frg.getClgController();
					controller.clearMode();
					// Mode 19 with selectedGridIndex 105 and editMode on puts the grid into the
					// state that the toggle-off branch above undoes; clearMode runs first so the
					// previous mode is dropped.
					controller.mode = 19;
					final GridsView gridsView = controller.gridsView;
					gridsView.selectedGridIndex = 105;
					gridsView.getMGridsContainer().editMode = true;
					gridsView.redraw();
				}
				return;
			}
			case 1: {
				final CollageFragmentBase frg = fragment;
				final OptionsPanel optionsPanel = frg.getActionItemsBarContainer().getAdPresenter();
				final int gridStyleId = frg.getGridsContainerView().getGridStyle();
				//check whether the layouts bar is showing
				boolean isLayoutsShowing = false;
				{
					// The layouts panel counts as open only when its bar is visible and its list
					// holds the layout adapter for the current grid style.
					final FontViewBinding tabs = (FontViewBinding) optionsPanel.optionsBar;
					if (((LinearLayout) tabs.rootView).getVisibility() == View.VISIBLE) {
						final ThumbnailAdapter layoutAdapter = optionsPanel.getLayoutAdapter(gridStyleId);
						if (layoutAdapter != null) {
							isLayoutsShowing = layoutAdapter.equals(((RecyclerView) tabs.primaryList).getAdapter());
						}
					}
				}
				if (isLayoutsShowing) {
					final CollageGridView gridView = frg.getGridsContainerView();
					gridView.getMGridsContainer().editMode = false;
					gridView.selectedGridIndex = -1;
					gridView.invalidate();
					frg.resetUiMode();
					return;
				}
				((HeaderBar) frg.getTitleBar().headerBar).setHeaderLabelTextId(2131624180);
				frg.refreshTitleBar();
				frg.getActionItemsBarContainer().reset();
				final OptionsPanel layoutsPanel = frg.getActionItemsBarContainer().getAdPresenter();
				final BoundsController clgController = frg.getClgController();
				final GridsContainer gridsContainer = frg.getGridsContainerView().getGridsContainer();
				final FontViewBinding tabs = (FontViewBinding) layoutsPanel.optionsBar;
				layoutsPanel.manager = clgController;
				final int layoutStyleId = gridsContainer.getCellLimit();
				final int pageCount = gridsContainer.cells.size();
				final int lastSelectedItemIndex = gridsContainer.selectedIndex;
				final ThumbnailAdapter adapter = layoutsPanel.getLayoutAdapter(layoutStyleId);
				// When no layout adapter exists for the cell limit, nothing is bound or shown, yet
				// the grid still enters mode 19 below.
				if (adapter != null) {
					tabs.setSelectedColor(0xffffffff);
					final boolean isSameAdapterClass = adapter.equals(((RecyclerView) tabs.primaryList).getAdapter());
					//bind list--begin
					adapter.clickListener = (LayoutItemClickListener) ((LazyValue) layoutsPanel.barActions).getValue();
					adapter.level = pageCount;
					adapter.itemCount = adapter.getDecorationSize();
					((SparseArray) adapter.bitmapCache.getValue()).clear();
					adapter.selectedPosition = lastSelectedItemIndex;
					//bind list--end
					if (!isSameAdapterClass) {
						tabs.setAdapter(adapter);
					} else {
						adapter.notifyDataSetChanged();
					}
					tabs.scrollToPosition((adapter.selectedPosition < 0) ? 0 : adapter.selectedPosition);
					tabs.refreshAll();
					((RecyclerView) tabs.secondaryList).setVisibility(View.GONE);
					((LinearLayout) tabs.rootView).setVisibility(View.VISIBLE);
				}
				view.setSelected(true);
				{
					final BoundsController controller = frg.getClgController();
					controller.clearMode();
					controller.mode = 19;
					final GridsView gridsView = controller.gridsView;
					gridsView.selectedGridIndex = 105;
					gridsView.getMGridsContainer().editMode = true;
					gridsView.redraw();
				}
				return;
			}
			case 2: {
				final CollageFragmentBase frg = fragment;
				final ComponentHolder holder = (ComponentHolder) frg.getActionItemsBarContainer().getTabPresenter().optionsBar;
				final Object currentPage = holder.getAdapter3();
				// Toggle-off happens only when the holder's main view is visible and its current
				// page is a swatch adapter; any other page reopens the panel.
				if (holder.isMainVisible() && currentPage != null && currentPage instanceof SwatchAdapter) {
					frg.showSbMenu();
					return;
				}
				((HeaderBar) frg.getTitleBar().headerBar).setHeaderLabelTextId(2131624370);
				frg.refreshTitleBar();
				frg.getActionItemsBarContainer().reset();
				// The panel instance is passed for all three parameters of setup.
				frg.getActionItemsBarContainer().getTabPresenter().setup(frg, frg, frg);
				view.setSelected(true);
				frg.getClgController().refreshMenu();
				return;
			}
			case 3: {
				final CollageFragmentBase frg = fragment;
				// Any non-zero current mode means background options are open, so this tap closes
				// them.
				if (frg.currentMode != 0) {
					frg.hideBkgOptions();
					return;
				}
				// The background menu is prepared before the background type is checked, so it is
				// prepared even when no branch below opens a menu.
				frg.prepareBkgMenu();
				if (frg.bkgView.isSolidColorBkg()) {
					frg.showBkgMenu(0);
					frg.binding.footerBar.setSubFooterBarSelectedAtIndex(0);
					return;
				}
				if (frg.bkgView.isGradientBkg()) {
					frg.showBkgMenu(2);
					frg.binding.footerBar.setSubFooterBarSelectedAtIndex(0);
					return;
				}
				final BackgroundView backView = frg.bkgView;
				// Looks up the background for the selected style in the background map and checks
				// whether it is a tile background.
				final boolean isCurrentTileImgBkg = backView.getMBkgMap().get(backView.getMSelectedBkgStyle()) instanceof TileBackground;
				if (isCurrentTileImgBkg) {
					final TileBackground tileImgBkg = frg.bkgView.getTileImgBkg();
					// Without a tile background object, index 0 is used for both the picker
					// selection and the tile color lookup.
					final int selectedIndex = (tileImgBkg != null) ? tileImgBkg.col : 0;
					frg.showGridPicker(selectedIndex, frg.bkgView.getTileColorForIndex(selectedIndex));
					frg.binding.footerBar.setSubFooterBarSelectedAtIndex(1);
					return;
				}
				// A background that is neither solid, gradient nor tile reaches this break after
				// only preparing the menu.
				break;
			}
			case 4: {
				final CollageFragmentBase frg = fragment;
				// Toggle-off when the style bars container already shows entry 6.
				if (frg.getActionItemsBarContainer().tabStyleBarsContainer.isShowing(6)) {
					frg.showSbMenu();
					return;
				}
				((HeaderBar) frg.getTitleBar().headerBar).setHeaderLabelTextId(2131623987);
				frg.refreshTitleBar();
				// Menu 2 is used only for gradient backgrounds; solid and every other kind open
				// menu 0.
				if (frg.bkgView.isSolidColorBkg()) {
					frg.showBkgMenu(0);
				} else if (frg.bkgView.isGradientBkg()) {
					frg.showBkgMenu(2);
				} else {
					frg.showBkgMenu(0);
				}
				view.setSelected(true);
				frg.getClgController().refreshMenu();
				return;
			}
			case 5: {
				final CollageFragmentBase frg = fragment;
				if (frg.getActionItemsBarContainer().getTabStateBar().isSelected(103)) {
					frg.showSbMenu();
					return;
				}
				((HeaderBar) frg.getTitleBar().headerBar).setHeaderLabelTextId(2131624173);
				frg.refreshTitleBar();
				frg.getActionItemsBarContainer().reset();
				final FontManager tsb = frg.getActionItemsBarContainer().getTabStateBar();
				final BoundsController ctr = frg.getClgController();
				// The border listener is created on first use and stored on the controller, so
				// later taps reuse the same instance.
				final OuterBorderListener l = (ctr.outerBorderListener == null) ? new OuterBorderListener(ctr, 1) : ctr.outerBorderListener;
				ctr.outerBorderListener = l;
				final ArrayList<Integer> presetColors = VertexFactory.getPresetColors(true);
				final ColorPreviewView innerAreaView = frg.innerAreaView;
				// The bar opens under id 103, the same id the toggle check above tests, with the
				// inner area's current color as the starting value.
				tsb.show(l, frg, 103, presetColors, innerAreaView.getColor());
				view.setSelected(true);
				frg.getClgController().refreshMenu();
				return;
			}
			case 6: {
				final CollageFragmentBase frg = fragment;
				if (frg.getActionItemsBarContainer().tabStyleBarsContainer.isShowing(2)) {
					frg.showSbMenu();
					return;
				}
				((HeaderBar) frg.getTitleBar().headerBar).setHeaderLabelTextId(2131624135);
				frg.refreshTitleBar();
				frg.getActionItemsBarContainer().reset();
				final MultiModePicker swipeBar = frg.getActionItemsBarContainer().getTabSwipeBar();
				final BoundsController controller = frg.getClgController();
				final FrameView bkgView = frg.bkgView;
				final ArrayList<Integer> map = AdUtils.getCachedIds();
				// The static completedRequests list is reused when present, created when null,
				// then cleared, so each tap rebuilds it from scratch.
				ArrayList<String> requests = AdUtils.completedRequests;
				if (requests == null) {
					requests = new ArrayList<>();
				}
				AdUtils.completedRequests = requests;
				requests.clear();
				// Maps each cached id to a request name and skips ids without a case, for example
				// ids [100, 202, 7] give ["R1", "NR3"].
				for (Object v : AdUtils.getCachedIds()) {
					switch (((Number) v).intValue()) {
						case 100:
							AdUtils.completedRequests.add("R1");
							break;
						case 101:
							AdUtils.completedRequests.add("R2");
							break;
						case 102:
							AdUtils.completedRequests.add("R3");
							break;
						case 200:
							AdUtils.completedRequests.add("NR1");
							break;
						case 201:
							AdUtils.completedRequests.add("NR2");
							break;
						case 202:
							AdUtils.completedRequests.add("NR3");
							break;
						default:
							break;
					}
				}
				// The swipe bar receives the cached id list and the rebuilt static request list,
				// which share the same instance.
				swipeBar.bind(frg, controller, frg, bkgView, map, AdUtils.completedRequests);
				view.setSelected(true);
				frg.getClgController().refreshMenu();
				return;
			}
			case 7: {
				final CollageFragmentBase frg = fragment;
				if (frg.getActionItemsBarContainer().optionsActionsBar.isSeekBarShowing(0)) {
					frg.showSbMenu();
					return;
				}
				((HeaderBar) frg.getTitleBar().headerBar).setHeaderLabelTextId(2131624137);
				frg.refreshTitleBar();
				view.setSelected(true);
				frg.getActionItemsBarContainer().reset();
				final TabBarsController barContainer = frg.getActionItemsBarContainer();
				final BoundsController controller = frg.getClgController();
				// The frame listener is created once and stored on the controller, like the border
				// listener in action 5.
				final FrameSeekBarListener listener = (controller.frameListener == null) ? new FrameSeekBarListener(controller, 1) : controller.frameListener;
				controller.frameListener = listener;
				barContainer.setTabListener(listener);
				// The seek bar takes its range and progress from the controller's handleSizeSmall,
				// so it shows the current value.
				frg.getActionItemsBarContainer().applyTabStyle(0, controller.handleSizeSmall.range, controller.handleSizeSmall.progress);
				frg.getClgController().refreshMenu();
				return;
			}
			case 8: {
				final CollageFragmentBase frg = fragment;
				frg.refreshAll();
				final ArrayList<Integer> categories = new ArrayList<>();
				// Non-collage hosts get only category 1; collage hosts get the full list below.
				if (((CollageActivityKt) frg.getManager()).isCollage()) {
					final ImageCache imageCache = ((CollageActivityKt) frg.getManager()).getImgsManager();
					int imageCount;
					// The image count is read while holding the cache's lock.
					synchronized (imageCache.lock) {
						imageCount = imageCache.images.size();
					}
					// Category 0 comes first and is offered only below 9 images, for example 4
					// images give [0, 1, 2, 3, 5, 6, 8, 7] and 9 images give [1, 2, 3, 5, 6, 8,
					// 7].
					if (imageCount < 9) {
						categories.add(0);
					}
					categories.add(1);
					categories.add(2);
					categories.add(3);
					categories.add(5);
					categories.add(6);
					categories.add(8);
					categories.add(7);
				} else {
					categories.add(1);
				}
				final int count = categories.size();
				final int[] categoryIds = new int[count];
				for (int i = 0; i < count; ++i) {
					categoryIds[i] = categories.get(i);
				}
				final CollageActivityKt activity = (CollageActivityKt) frg.getHostContext();
				final FragmentBase categoryFragment = new CategoryFragment();
				final Bundle bundle = new Bundle();
				// The category fragment reads its category ids from the argument stored under this
				// key.
				bundle.putIntArray("newSbItemCategories", categoryIds);
				categoryFragment.setArguments(bundle);
				activity.showSubFragment(categoryFragment);
				return;
			}
			case 9: {
				final CollageFragmentBase frg = fragment;
				// Mode 17 means this action is already active, so the tap only refreshes the
				// panel.
				if (frg.getClgController().mode == 17) {
					frg.refreshAll();
					return;
				}
				((HeaderBar) frg.getTitleBar().headerBar).setHeaderLabelTextId(2131623984);
				frg.refreshTitleBar();
				view.setSelected(true);
				frg.getActionItemsBarContainer().reset();
				final BoundsController clgController = frg.getClgController();
				clgController.clearMode();
				clgController.mode = 17;
				final CollageGridView gridsView = clgController.gridsView;
				// Mode 17 pairs with selectedGridIndex 100, and mode 5 in action 10 pairs with
				// 101.
				gridsView.selectedGridIndex = 100;
				gridsView.getMGridsContainer().editMode = true;
				gridsView.invalidate();
				return;
			}
			case 10: {
				final CollageFragmentBase frg = fragment;
				// Toggle-off also resets the container's activeIndex to -1, undoing the opening
				// path below.
				if (frg.getClgController().mode == 5) {
					final CollageGridView gridsView = frg.getGridsContainerView();
					gridsView.getMGridsContainer().activeIndex = -1;
					gridsView.getMGridsContainer().editMode = false;
					gridsView.selectedGridIndex = -1;
					gridsView.invalidate();
					frg.resetUiMode();
					return;
				}
				((HeaderBar) frg.getTitleBar().headerBar).setHeaderLabelTextId(2131624399);
				frg.refreshTitleBar();
				view.setSelected(true);
				frg.getActionItemsBarContainer().reset();
				final BoundsController controller = frg.getClgController();
				controller.clearMode();
				controller.mode = 5;
				final GridsView gridsView = controller.gridsView;
				gridsView.selectedGridIndex = 101;
				// The active index is reset on entry as well, so this mode always starts with no
				// active item.
				gridsView.getMGridsContainer().activeIndex = -1;
				gridsView.getMGridsContainer().editMode = true;
				gridsView.redraw();
				return;
			}
			case 11: {
				final CollageFragmentBase frg = fragment;
				final ComponentHolder holder = (ComponentHolder) frg.getActionItemsBarContainer().getOptionsActionsBar().primaryList;
				final Object currentPage = ((RecyclerView) ((OptionsPanel) holder.owner).barList).getAdapter();
				// Toggle-off only when the options panel is visible and its list shows an
				// ItemBoundsFactory page.
				if (holder.isMainVisible() && currentPage != null && currentPage instanceof ItemBoundsFactory) {
					frg.showSbMenu();
					return;
				}
				((HeaderBar) frg.getTitleBar().headerBar).setHeaderLabelTextId(2131623992);
				frg.refreshTitleBar();
				frg.getActionItemsBarContainer().reset();
				final int[] oldItemIds = frg.itemIds;
				// itemIds defaults to {0, 1, 2, 3} the first time and is stored on the panel, so
				// later taps reuse the same array.
				frg.itemIds = oldItemIds == null ? new int[]{0, 1, 2, 3} : oldItemIds;
				final FontViewBinding tabsBar = frg.getActionItemsBarContainer().getOptionsActionsBar();
				// the frame list shows the stored ids in the options bar
				final ItemBoundsFactory page = (ItemBoundsFactory) ((LazyValue) tabsBar.lazyValue).getValue();
				final ArrayList<Integer> ids = new ArrayList<>();
				// The ids are copied into a new list, so the page's items are a separate list from
				// the panel's itemIds array.
				for (int id : frg.itemIds) {
					ids.add(id);
				}
				page.items = ids;
				holder.showList(page);
				view.setSelected(true);
				frg.getClgController().refreshMenu();
				return;
			}
			case 12:
				// Grid style 0 maps to mode 1 and style 2 to mode 3, both with container mode 103;
				// a tap in an already active mode only refreshes.
				if (fragment.getGridsContainerView().getGridStyle() == 0) {
					final CollageFragmentBase frg = fragment;
					if (frg.getClgController().mode == 1) {
						frg.refreshAll();
						return;
					}
					((HeaderBar) frg.getTitleBar().headerBar).setHeaderLabelTextId(2131624109);
					frg.refreshTitleBar();
					view.setSelected(true);
					frg.getActionItemsBarContainer().reset();
					final BoundsController controller = frg.getClgController();
					controller.clearMode();
					controller.mode = 1;
					final CollageGridView gridsView = controller.gridsView;
					gridsView.setMGridsContainerMode(103);
					gridsView.getMGridsContainer().editMode = true;
					gridsView.invalidate();
					return;
				}
				if (fragment.getGridsContainerView().getGridStyle() == 2) {
					final CollageFragmentBase frg = fragment;
					if (frg.getClgController().mode == 3) {
						frg.refreshAll();
						return;
					}
					((HeaderBar) frg.getTitleBar().headerBar).setHeaderLabelTextId(2131624109);
					frg.refreshTitleBar();
					view.setSelected(true);
					frg.getActionItemsBarContainer().reset();
					final BoundsController controller = frg.getClgController();
					controller.clearMode();
					controller.mode = 3;
					final CollageGridView gridsView = controller.gridsView;
					gridsView.setMGridsContainerMode(103);
					gridsView.getMGridsContainer().editMode = true;
					gridsView.invalidate();
					return;
				}
				// Grid styles other than 0 and 2 make this action do nothing further.
				break;
			case 13:
				// Style 1 has no toggle check, so each tap re-enters mode 2 and refocuses an
				// anchor.
				if (fragment.getGridsContainerView().getGridStyle() == 1) {
					final CollageGridPanel frg = fragment;
					frg.getActionItemsBarContainer().reset();
					final BoundsController controller = frg.getClgController();
					controller.clearMode();
					controller.mode = 2;
					final CollageGridView gridView = controller.gridsView;
					final FreePointGridsContainer fpGridContainer = gridView.getFpGridsContainer();
					// select the first anchor that is not fixed
					fpGridContainer.setFocusedPoint(null);
					// The focus is cleared first, so if the anchor list is null or every anchor is
					// FIXED, no point ends up focused.
					final ArrayList anchors = fpGridContainer.getPoints();
					if (anchors != null) {
						for (Object item : anchors) {
							final AnchorPoint anchor = (AnchorPoint) item;
							if (anchor.mode != AnchorMode.FIXED) {
								fpGridContainer.setFocusedPoint(anchor);
								break;
							}
						}
					}
					// Dragging is cleared so a drag left over from before does not carry into the
					// new mode.
					fpGridContainer.setDragging(false);
					gridView.setMGridsContainerMode(104);
					gridView.getMGridsContainer().editMode = true;
					gridView.invalidate();
					((HeaderBar) frg.getTitleBar().headerBar).setHeaderLabelTextId(2131624108);
					frg.updateGridMenu();
					frg.refreshTitleBar();
					frg.binding.footerBar.setDisplayedChild(1);
					return;
				}
				// Style 2 maps to mode 4 with container mode 104 and toggles off by refreshing
				// when mode 4 is already active.
				if (fragment.getGridsContainerView().getGridStyle() == 2) {
					final CollageFragmentBase frg = fragment;
					if (frg.getClgController().mode == 4) {
						frg.refreshAll();
						return;
					}
					((HeaderBar) frg.getTitleBar().headerBar).setHeaderLabelTextId(2131624108);
					frg.refreshTitleBar();
					view.setSelected(true);
					frg.getActionItemsBarContainer().reset();
					final BoundsController controller = frg.getClgController();
					controller.clearMode();
					controller.mode = 4;
					final CollageGridView gridsView = controller.gridsView;
					gridsView.setMGridsContainerMode(104);
					gridsView.getMGridsContainer().editMode = true;
					gridsView.invalidate();
					return;
				}
				// Styles other than 1 and 2 make this action do nothing further.
				break;
			default:
				break;
		}
	}
}
