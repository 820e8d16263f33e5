/*
 * Handles taps on the collage sticker toolbar. Each tap first deselects every bar button, then
 * dispatches on the action id, but only when the board has a selected sticker. Most actions
 * dismiss the open tab bars before acting. Actions that open a seek-bar panel (ids 13, 12, 11) or
 * the colour picker tab (106) act as toggles: if their own panel is already up they only dismiss,
 * otherwise they show it and mark the tapped view selected. Other actions edit the selected
 * sticker directly, move an image into a grid cell, or hand work to the host activity or its
 * non-UI handler.
 */
package app.collage.ui;

import app.colorbar.ActionClickListener2;
import app.colorbar.BaseImageInfo;
import app.colorbar.OnValuesChangedListener;

import app.annotation.shapes.ComponentState;
import app.annotation.shapes.PointConfig;
import app.annotation.shapes.HandleConfig;
import app.scrapbook.ScrapbookItemManager;
import app.scrapbook.StickerBoardView;
import app.annotation.shapes.StickerItem;

import app.tabs.TabBarsController;
import app.tabs.TabBarsWithAds;

import app.bridge.CollageUpdateTask;
import app.seekbar.SeekBarPanel;

import app.core2.ComponentHolder;

import app.fonts.FontManager;
import app.fonts.ImageCache;

import app.coroutine.impl.VertexFactory;

import app.layout.binding.ActionBarHolder;

import app.fragment.FragmentBase;

import app.ar.actionbar.BubbleFragment;

import app.grid.GridCell;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.FrameLayout;

import com.fenleza.common.widget.ImgLabelBtnBarKt;
import com.fenleza.photofancie.lite.ui.CollageActivityKt;

import java.util.ArrayList;

import app.collage.CollageFragmentBase;

import app.collage.bounds.BoundsController;

import app.util.Preconditions;

/**
 * Created through ComponentFactory kind 0 for one CollageBarPresenter, whose fields it reads on
 * every click.
 */
public final class ToolbarActionListener extends ActionClickListener2 {

    public ToolbarActionListener(CollageBarPresenter host) {
        this.host = host;
    }
    /**
     * Read on each click rather than copied, so references cleared by onReset are seen; every use
     * is null-checked first.
     */
    public final CollageBarPresenter host;

    /**
     * view is the tapped button, which toggling actions mark selected again; ids outside 0–14
     * reach default and do nothing beyond the deselect.
     */
    @Override
    public final void onActionClick(View view, int id) {
        ImgLabelBtnBarKt actionBar = (ImgLabelBtnBarKt) host.primary;
        Preconditions.checkNotNull(actionBar);
        // Clearing every button first leaves at most the button of a panel opened below selected.
        actionBar.deselectAll();

        StickerBoardView board = (StickerBoardView) host.secondary;
        Preconditions.checkNotNull(board);
        StickerItem sticker = board.getSbItemsContainer().getSelectedSticker();
        // With no selected sticker no action runs, release (0) included.
        if(sticker == null)
            return;

        switch(id) {

            case 0:
                host.releaseAll();
                return;
            case 1: {
                // Only stickers with clip type 0 can be placed into a grid cell; any other clip
                // type gets a prompt dialog in the code after this block.
                if(sticker.getClipType() == 0){
                    TabBarsWithAds tabs = host.host;
                    Preconditions.checkNotNull(tabs);
                    tabs.dismiss();
                    CollageFragmentBase collage = host.collage;
                    Preconditions.checkNotNull(collage);
                    ArrayList cells = collage.getGridsContainerView().getGridsContainer().cells;
                    int k=cells.size();
                    // The loop finds the first cell whose pressState is not 1: for pressState
                    // values [1, 1, 0] it stops at l = 2, and for an empty list or all cells
                    // pressed it ends with l = -1.
                    int l=0;
                    // index of the first cell that is not pressed, or -1
                    while(true){
                        if(l<k){
                            GridCell itm = (GridCell)cells.get(l);
                            if(itm.pressState != 1){
                                break;
                            }
                            l++;
                            continue;
                        }
                        l=-1;
                        break;
                    }
                    if(l!=-1){
                        // The image moved into the cell comes from the sticker selected on the clg
                        // controller's side-bar board, which need not be the sticker checked
                        // above.
                        BoundsController boundsController = collage.getClgController();
                        StickerBoardView clgSb_view = boundsController.sideBarView;
                        ScrapbookItemManager _mngr = clgSb_view.getSbItemsContainer();
                        StickerItem selected = _mngr.getSelectedSticker();
                        BaseImageInfo tmp = null;
                        if( selected != null ){
                            BaseImageInfo info = selected.getBaseInfo();
                            // The copied info gets the sticker's clip rectangle as its crop, so
                            // the cell shows the clipped region; the sticker itself is then
                            // removed by its selected index.
                            tmp = new BaseImageInfo(info);
                            tmp.setCropRect(selected.getClipRect());
                            _mngr.items.remove(_mngr.selectedIndex);
                        }
                        // Selection is cleared and the cell image set only when a sticker was
                        // taken; with nothing selected on the side bar the action ends without
                        // change.
                        if(tmp != null)
                            clgSb_view.clearSelection();
                        if(tmp != null)
                            boundsController.frameView.setCellImage(tmp, l);
                        // break leaves both the switch and the method, so the notification below
                        // is skipped.
                        break;
                    }
                    // Reached only when no cell qualifies; the collage is told through
                    // onValuesChanged with a resource id and 0.
                    collage.onValuesChanged(2131624322, 0);
                    return;
                }
                TabBarsWithAds tabs = host.host;
                Preconditions.checkNotNull(tabs);
                tabs.dismiss();
                CollageFragmentBase collage = host.collage;
                Preconditions.checkNotNull(collage);
                // Non-rect clips end here, with the host activity showing a dialog built from two
                // string resources.
                CollageActivityKt activity = (CollageActivityKt) collage.getHostContext();
                String title = activity.getLocalResources().getString(2131624096);
                String message = activity.getLocalResources().getString(2131624071);
                activity.showPromptDialog(title, message);
                return;
            }
            case 2: {
                TabBarsWithAds tabs = host.host;
                Preconditions.checkNotNull(tabs);
                tabs.dismiss();
                StickerBoardView board2 = (StickerBoardView) host.secondary;
                Preconditions.checkNotNull(board2);
                StickerItem item = board2.getSbItemsContainer().getSelectedSticker();
                if (item != null) {
                    String key = item.tag;
                    CollageFragmentBase collage = host.collage;
                    Preconditions.checkNotNull(collage);
                    CollageActivityKt activity = (CollageActivityKt) collage.getHostContext();
                    activity.showProcessingView();
                    // The processing view is shown while the work goes to the activity's non-UI
                    // handler.
                    Handler handler = activity.mNonUiHandler;
                    // A null tag (no clip template) sends message 107 with no payload. Otherwise 108 is sent
                    // carrying the key.
                    if (key == null) {
                        handler.sendMessage(Message.obtain(handler, 107));
                        return;
                    }
                    handler.sendMessage(Message.obtain(handler, 108, key));
                    return;
                }
                break;
            }
            case 3: {
                TabBarsWithAds tabs = host.host;
                Preconditions.checkNotNull(tabs);
                tabs.dismiss();
                StickerBoardView board2 = (StickerBoardView) host.secondary;
                Preconditions.checkNotNull(board2);
                StickerItem item = board2.getSbItemsContainer().getSelectedSticker();
                if (item != null) {
                    CollageFragmentBase collage = host.collage;
                    Preconditions.checkNotNull(collage);
                    // The clip type picks the editor: 0 rect, 1 shape, 2 path; any other value
                    // opens none but still reaches the prompt check.
                    int clipType = item.getClipType();
                    CollageActivityKt activity = (CollageActivityKt) collage.getHostContext();
                    if (clipType != 0) {
                        if (clipType != 1) {
                            if (clipType == 2) {
                                activity.editPathClip();
                            }
                        } else {
                            activity.editShapeClip();
                        }
                    } else {
                        activity.editRectClip();
                    }
                    // show the one-time prompt
                    if (!activity.promptShown) {
                        ActionBarHolder binding = activity.mViewBinding;
                        ((FrameLayout) binding.promptContainer).setBackgroundColor(1996488704);
                        ActionBarHolder binding2 = activity.mViewBinding;
                        ((FrameLayout) binding2.promptContainer).setVisibility(0);
                        float dimension = activity.getLocalResources().getDimension(2131099782);
                        // The margin is one dimension minus half another in whole pixels; sizes
                        // 100 and 41 give 100 - 20 = 80, since int division drops the remainder.
                        int topMargin = activity.getLocalResources().getDimensionPixelSize(2131100090)
                                - activity.getLocalResources().getDimensionPixelSize(2131099994) / 2;
                        FragmentBase fragment = new BubbleFragment();
                        Bundle bundle = new Bundle();
                        bundle.putFloat("pointerPos", dimension);
                        bundle.putInt("topMargin", topMargin);
                        fragment.setArguments(bundle);
                        activity.addFragment(2131231159, fragment, "PromptFragmentTag");
                        // Setting promptShown makes later taps skip this block; the
                        // CollageUpdateTask is then started with argument 2 on a new thread.
                        activity.promptShown = true;
                        new Thread(new CollageUpdateTask(activity, 2)).start();
                        return;
                    }
                }
                // Also reached when the prompt was shown earlier; the editor call above has
                // already run.
                break;
            }
            case 4:
                // Cases 4, 6 and 14 pass the tapped view straight to the presenter's own
                // SbBaseController handlers.
                host.onActionButtonClick(view);
                return;
            case 5: {
                TabBarsController bars = host.host;
                Preconditions.checkNotNull(bars);
                SeekBarPanel panel = bars.getSeekBarPanel();
                Preconditions.checkNotNull(host.primary2);
                // Tapping while corner-radius panel 13 is open only closes it, so the button works
                // as a toggle.
                if (((ComponentHolder) panel.holder).isSeekBarShowing(13)) {
                    TabBarsWithAds tabs = host.host;
                    Preconditions.checkNotNull(tabs);
                    tabs.dismiss();
                    return;
                }
                TabBarsWithAds tabs = host.host;
                Preconditions.checkNotNull(tabs);
                tabs.dismiss();
                StickerBoardView board2 = (StickerBoardView) host.secondary;
                Preconditions.checkNotNull(board2);
                StickerItem item = board2.getSbItemsContainer().getSelectedSticker();
                Preconditions.checkNotNull(item);
                HandleConfig corner = item.corner;
                StickerBoardView board3 = (StickerBoardView) host.secondary;
                Preconditions.checkNotNull(board3);
                panel.setListener(board3.getOnSbImgRectClipCornerRadiusChangeListener());
                // The panel starts from the sticker's current corner level, and the board's
                // corner-radius listener receives later changes.
                panel.show(13, 30, corner.level);
                view.setSelected(true);
                return;
            }
            case 6:
                host.onItemClicked(view);
                return;
            case 7: {
                TabBarsWithAds tabs = host.host;
                Preconditions.checkNotNull(tabs);
                tabs.dismiss();
                StickerBoardView board2 = (StickerBoardView) host.secondary;
                Preconditions.checkNotNull(board2);
                StickerItem item = board2.getSbItemsContainer().getSelectedSticker();
                if (item != null) {
                    CollageFragmentBase collage = host.collage;
                    Preconditions.checkNotNull(collage);
                    int filterId = item.getBaseInfo().filterIndex;
                    int vignette = item.getBaseInfo().vignetteAlpha;
                    ((CollageActivityKt) collage.getHostContext()).showFilterVignette(filterId, vignette);
                    return;
                }
                break;
            }
            case 8: {
                TabBarsController bars = host.host;
                Preconditions.checkNotNull(bars);
                SeekBarPanel panel = bars.getSeekBarPanel();
                Preconditions.checkNotNull(host.primary2);
                // Same toggle as the corner radius, for vignette panel 12; here the tabs are
                // dismissed only after a selected sticker is found.
                if (((ComponentHolder) panel.holder).isSeekBarShowing(12)) {
                    TabBarsWithAds tabs = host.host;
                    Preconditions.checkNotNull(tabs);
                    tabs.dismiss();
                    return;
                }
                StickerBoardView board2 = (StickerBoardView) host.secondary;
                Preconditions.checkNotNull(board2);
                StickerItem item = board2.getSbItemsContainer().getSelectedSticker();
                if (item != null) {
                    TabBarsWithAds tabs = host.host;
                    Preconditions.checkNotNull(tabs);
                    tabs.dismiss();
                    StickerBoardView board3 = (StickerBoardView) host.secondary;
                    Preconditions.checkNotNull(board3);
                    panel.setListener(board3.getOnSbImgVignetteSeekBarChangeListener());
                    // The panel starts from the image's current vignette alpha.
                    panel.show(12, 255, item.getBaseInfo().vignetteAlpha);
                    view.setSelected(true);
                    return;
                }
                break;
            }
            case 9: {
                TabBarsWithAds tabs = host.host;
                Preconditions.checkNotNull(tabs);
                tabs.dismiss();
                StickerBoardView board2 = (StickerBoardView) host.secondary;
                Preconditions.checkNotNull(board2);
                StickerItem item = board2.getSbItemsContainer().getSelectedSticker();
                if (item != null) {
                    ComponentState border = item.border;
                    // Cycles the border state 0 → 1 → 2 → 0; invalidate redraws the board with it.
                    border.state = (border.state + 1) % 3;
                    board2.invalidate();
                    return;
                }
                break;
            }
            case 10: {
                StickerBoardView board2 = (StickerBoardView) host.secondary;
                Preconditions.checkNotNull(board2);
                StickerItem item = board2.getSbItemsContainer().getSelectedSticker();
                if (item != null) {
                    ComponentState border = item.border;
                    // Border state 0 blocks width editing: instead of a panel opening, the
                    // resources listener gets a resource id and 0.
                    if (border.state == 0) {
                        TabBarsWithAds tabs = host.host;
                        Preconditions.checkNotNull(tabs);
                        tabs.dismiss();
                        OnValuesChangedListener listener = host.resources;
                        Preconditions.checkNotNull(listener);
                        listener.onValuesChanged(2131624462, 0);
                        return;
                    }
                    TabBarsController bars = host.host;
                    Preconditions.checkNotNull(bars);
                    SeekBarPanel panel = bars.getSeekBarPanel();
                    Preconditions.checkNotNull(host.primary2);
                    if (((ComponentHolder) panel.holder).isSeekBarShowing(11)) {
                        TabBarsWithAds tabs = host.host;
                        Preconditions.checkNotNull(tabs);
                        tabs.dismiss();
                        return;
                    }
                    TabBarsWithAds tabs = host.host;
                    Preconditions.checkNotNull(tabs);
                    tabs.dismiss();
                    StickerBoardView board3 = (StickerBoardView) host.secondary;
                    Preconditions.checkNotNull(board3);
                    panel.setListener(board3.getOnSbImgBorderWidthChangeListener());
                    // The panel starts from the radius held in the border's spacing config and
                    // reports to the board's border-width listener.
                    panel.show(11, 150, ((PointConfig) border.spacing).radius);
                    view.setSelected(true);
                    return;
                }
                break;
            }
            case 11: {
                StickerBoardView board2 = (StickerBoardView) host.secondary;
                Preconditions.checkNotNull(board2);
                StickerItem item = board2.getSbItemsContainer().getSelectedSticker();
                if (item != null) {
                    ComponentState border = item.border;
                    // Colour editing is blocked in border state 0 the same way as width.
                    if (border.state == 0) {
                        TabBarsWithAds tabs = host.host;
                        Preconditions.checkNotNull(tabs);
                        tabs.dismiss();
                        OnValuesChangedListener listener = host.resources;
                        Preconditions.checkNotNull(listener);
                        listener.onValuesChanged(2131624462, 0);
                        return;
                    }
                    Preconditions.checkNotNull(host.secondary2);
                    TabBarsController bars = host.host;
                    Preconditions.checkNotNull(bars);
                    // Colour uses tab 106 of the tab-state bar rather than the seek-bar panel;
                    // tapping while that tab is selected only closes it.
                    if (bars.getTabStateBar().isSelected(106)) {
                        TabBarsWithAds tabs = host.host;
                        Preconditions.checkNotNull(tabs);
                        tabs.dismiss();
                        return;
                    }
                    TabBarsWithAds tabs = host.host;
                    Preconditions.checkNotNull(tabs);
                    tabs.dismiss();
                    TabBarsController bars2 = host.host;
                    Preconditions.checkNotNull(bars2);
                    FontManager picker = bars2.getTabStateBar();
                    StickerBoardView board3 = (StickerBoardView) host.secondary;
                    Preconditions.checkNotNull(board3);
                    // The picker gets the board's border-colour listener, the presenter's settings
                    // listener, the preset colours and the border's current colour index.
                    picker.show(board3.getOnSbImgBorderColorEventListener(), host.settings, 106,
                            VertexFactory.getPresetColors(false), border.index);
                    view.setSelected(true);
                    return;
                }
                break;
            }
            case 12: {
                TabBarsWithAds tabs = host.host;
                Preconditions.checkNotNull(tabs);
                tabs.dismiss();
                StickerBoardView board2 = (StickerBoardView) host.secondary;
                Preconditions.checkNotNull(board2);
                StickerItem item = board2.getSbItemsContainer().getSelectedSticker();
                if (item != null) {
                    // Flips the shadow outline on or off. invalidate redraws the board with the new
                    // state.
                    item.shadow.disabled ^= true;
                    board2.invalidate();
                    return;
                }
                break;
            }
            case 13: {
                TabBarsWithAds tabs = host.host;
                Preconditions.checkNotNull(tabs);
                tabs.dismiss();
                StickerBoardView board2 = (StickerBoardView) host.secondary;
                Preconditions.checkNotNull(board2);
                ScrapbookItemManager manager = board2.getSbItemsContainer();
                StickerItem selected = manager.getSelectedSticker();
                if (selected != null) {
                    // The copy constructor duplicates the selected sticker, and the copy is
                    // appended to the item list below.
                    StickerItem copy = new StickerItem(selected);
                    // The copy is placed at the board centre. The pixel centre is recomputed because
                    // center changed.
                    copy.centerRef.set(0.5F, 0.5F);
                    copy.syncPtFromRef();
                    ImageCache imgsManager = manager.imgsManager;
                    String key = new StringBuilder(copy.getBaseInfo().uriString).toString();
                    // The copy's image uri is queued on the image cache before the copy joins the
                    // list.
                    imgsManager.enqueue(key);
                    manager.items.add(copy);
                }
                // Selecting the last item makes the newly appended copy the selection, and
                // notifySelection reports the change.
                board2.selectLastItem();
                manager.notifySelection();
                return;
            }
            case 14:
                host.bindOrderAction(view);
                return;
            // Unknown ids fall through with only the earlier deselect applied.
            default:
                break;
        }
    }
}
