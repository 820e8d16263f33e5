package com.fenleza.photofancie.lite.ui;

/** The buttons of the collage's photo editing tab, as PanelController codes, by collage style. */
final class PhotoPanel {
    static final int[] GRID = {PanelController.REPLACE, PanelController.SWAP, PanelController.RATIO,
            PanelController.BACK};
    static final int[] FREE = {PanelController.REPLACE, PanelController.CROP, PanelController.RATIO,
            PanelController.BACK};

    private PhotoPanel() {
    }
}
