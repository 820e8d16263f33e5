package com.fenleza.photofancie.lite.ui;

/** Why the collage shows a prompt. */
enum PromptCase {
    NEW_FRAME_DESIGN
}
