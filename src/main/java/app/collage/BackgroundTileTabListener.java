/*
 * Handles clicks on the tile background tab, clearing the sub-footer selection first. Items 0 and
 * 1 act as toggles: when their bar is already showing, the click only hides all action bars;
 * otherwise they open the background colour menu or the grid picker and mark the clicked view
 * selected. Item 2 opens the grids menu when an image background is set, and otherwise closes the
 * bars and starts a single-image pick.
 */
package app.collage;

import android.view.View;

import app.checks.Preconditions;
import app.colorbar.ActionClickListener2;
import app.layout.binding.EditorBinding;
import background.TileBackground;
import com.fenleza.photofancie.lite.ui.CollageActivityKt;

public final class BackgroundTileTabListener extends ActionClickListener2 {
    public final CollageFragmentBase fragment;

    public BackgroundTileTabListener(CollageFragmentBase fragment) { this.fragment = fragment; }

    @Override
    public void onActionClick(View v, int itemId) {
        CollageFragmentBase frgmt = fragment;
        EditorBinding b = frgmt.binding; Preconditions.checkNotNull(b);
        b.footerBar.subFooterBar.deselectAll();

        switch (itemId) {
            case 0:
                // If bar 6 is already showing, this click closes it. A solid-colour background
                // opens menu 0, while a gradient or any other background opens menu 2.
                if (!frgmt.getActionItemsBarContainer().getTabStyleBarsNode().binding.isShowing(6)) {
                    if (frgmt.bkgView.isSolidColorBkg()) {
                        frgmt.showBkgMenu(0);
                    } else if (frgmt.bkgView.isGradientBkg()) {
                        frgmt.showBkgMenu(2);
                    } else {
                        frgmt.showBkgMenu(2);
                    }
                    v.setSelected(true);
                } else {
                    frgmt.getActionItemsBarContainer().hideAll();
                }
                break;
            case 1:
                if (!frgmt.getActionItemsBarContainer().getTabModel().isShowing(5)) {
                    // 100 is the fallback when there is no tile background. With a tile background
                    // whose col is 8, the picker opens with 8 and the tile colour for index 8.
                    int tileSize = 100;
                    TileBackground tb = frgmt.bkgView.getTileImgBkg();
                    if (tb != null) {
                        tileSize = tb.col;
                    }
                    frgmt.showGridPicker(tileSize, frgmt.bkgView.getTileColorForIndex(tileSize));
                    v.setSelected(true);
                } else {
                    frgmt.getActionItemsBarContainer().hideAll();
                }
                break;
            case 2:
                if (frgmt.bkgView.isImgBkg()) {
                    // Only this branch leaves the action bars as they are.
                    frgmt.showGridsMenu();
                } else {
                    frgmt.getActionItemsBarContainer().hideAll();
                    ((CollageActivityKt) frgmt.getListener()).pickSingleImage(109);
                }
                break;
        }
    }
}
