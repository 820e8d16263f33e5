package com.fenleza.photofancie.lite.ui;

/** What the collage's drag panel's slider sets. */
enum PanelType {
    ASPECT_RATIO
}
