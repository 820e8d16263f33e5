package com.fenleza.photofancie.lite.ui;

/** The soft keyboard of the text screen. */
final class InputHandler {
    private final EditTextContentActivity activity;

    InputHandler(EditTextContentActivity activity) {
        this.activity = activity;
    }

    /** Closes the keyboard, so the picker under it shows. */
    void hideKeyboard() {
        activity.inputMethodManager.hideSoftInputFromWindow(activity.contentEditText.getWindowToken(), 0);
    }
}
