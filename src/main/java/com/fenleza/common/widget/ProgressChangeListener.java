/*
 * Hears a CommonSeekBar's new progress and whether the user moved it.
 */
package com.fenleza.common.widget;

public interface ProgressChangeListener {
    void onProgressChanged(CommonSeekBar seekBar, int progress, boolean fromUser);
}
