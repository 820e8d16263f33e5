/*
 * Builds the collage screen's footer as a ViewFlipper of two button bars: child 0 holds the main
 * buttons, and child 1 holds a tab's buttons, refilled each time a tab is shown. Buttons come from
 * PanelController codes, which supply each one's icon, label and tap action. The constructor
 * creates the photo listener and both bars and stores them on the activity, so it must run before
 * anything reads activity.footerBtnBar or editBtnBar.
 */
package com.fenleza.photofancie.lite.ui;

import android.view.View;
import android.widget.ViewFlipper;

import com.fenleza.common.widget.AlignmentMenu;
import com.fenleza.common.widget.ImgLabelBtnBarKt;
import com.fenleza.photofancie.lite.R;
import com.fenleza.photofancie.widget.CollageStyle;

/**
 * The collage's footer: a flipper of the main buttons (footerBtnBar) and the buttons of the tab
 * being edited (editBtnBar), each made of PanelController codes.
 */
final class FooterBar {
    private final PhotoCollageActivity activity;
    private final ViewFlipper flipper;
    private final PanelController panels;
    private AlignmentMenu addMenu = null;

    FooterBar(PhotoCollageActivity activity, View view) {
        this.activity = activity;
        // The view passed in must be a ViewFlipper, or this cast throws.
        flipper = (ViewFlipper) view;
        panels = activity.getPanelController();
        activity.photoListener = new PhotoListener(activity);
        activity.footerBtnBar = new ImgLabelBtnBarKt(activity);
        activity.editBtnBar = new ImgLabelBtnBarKt(activity);
        // The add order sets the child indices (footer 0, edit bar 1) that reset, showTab and
        // isSubMenuShown rely on.
        flipper.addView(activity.footerBtnBar);
        flipper.addView(activity.editBtnBar);
        int color = activity.getResources().getColor(R.color.footer_bar_bg);
        activity.footerBtnBar.setup(activity.sizeInfo, color);
        activity.editBtnBar.setup(activity.sizeInfo, color);
        // Grid collages get a Layout button first; free collages start with Frame.
        if (activity.collageStyle == CollageStyle.GRID_STYLE) {
            fill(activity.footerBtnBar, PanelController.LAYOUT, PanelController.FRAME, PanelController.BKG,
                    PanelController.ADD, PanelController.SAVE);
        } else {
            fill(activity.footerBtnBar, PanelController.FRAME, PanelController.BKG, PanelController.ADD,
                    PanelController.SAVE);
        }
    }

    /**
     * Sets one button per code, in order, so button i in the bar acts for codes[i].
     */
    private void fill(ImgLabelBtnBarKt bar, int... codes) {
        bar.setItemCount(codes.length, false);
        for (int i = 0; i < codes.length; i++) {
            bar.setItemIcon(i, PanelController.icon(codes[i]), PanelController.label(codes[i]));
            bar.setItemClickListener(i, panels.action(codes[i]));
        }
    }

    /**
     * The edit bar is refilled before the flip, so a tab never shows the previous tab's buttons.
     */
    private void showTab(int... codes) {
        fill(activity.editBtnBar, codes);
        flipper.setDisplayedChild(1);
    }

    /** Back to the main buttons. */
    void reset() {
        flipper.setDisplayedChild(0);
    }

    void showPhotoTab() {
        // A single code is passed, so the photo tab has exactly one button.
        showTab(activity.collageStyle == CollageStyle.GRID_STYLE ? PhotoPanel.GRID : PhotoPanel.FREE);
    }

    void showTextTab() {
        showTab(PanelController.EDIT_TEXT, PanelController.BACK);
    }

    void showStickerTab() {
        showTab(PanelController.STICKER, PanelController.BACK);
    }

    void showBkgTab() {
        showTab(PanelController.PATTERN, PanelController.COLOR, PanelController.BACK);
    }

    void hideBkgTab() {
        reset();
    }

    void showHorizontalDragTab() {
        showTab(PanelController.BACK);
    }

    void showVerticalDragTab() {
        showTab(PanelController.BACK);
    }

    void showArbitraryDragTab() {
        showTab(PanelController.BACK);
    }

    /**
     * True while the edit bar, child 1, is shown.
     */
    boolean isSubMenuShown() {
        return flipper.getDisplayedChild() == 1;
    }

    /** The add button's menu: a new text (0) or sticker (1). */
    void showAddMenu(View anchor) {
        addMenu = activity.getTextStickerTabs();
        // Index 0 starts a new text through the activity's text listener with the same anchor; any
        // other index starts sticker selection.
        addMenu.show(anchor, index -> {
            if (index == 0) {
                activity.textListener.onClick(anchor);
            } else {
                activity.startStickerSelection();
            }
        });
    }

    /** Closes the menu the footer opened, if any. */
    void hideAll() {
        // The field stays null until the add menu has been shown once; after that it holds the
        // last menu opened.
        if (addMenu != null) {
            addMenu.dismiss();
        }
    }
}
