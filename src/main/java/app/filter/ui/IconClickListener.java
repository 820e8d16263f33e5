package app.filter.ui;

import android.view.View;

import app.bridge.MultiTypeBridge;

import com.fenleza.common.widget.SeekBar1DirIntKt;

/**
 * The icons at the ends of the vignette seek bar: index 0 lowers its value by one step, index 1
 * raises it.
 */
public final class IconClickListener implements View.OnClickListener {
    public final MultiTypeBridge owner;
    public final int index;

    public IconClickListener(MultiTypeBridge owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        SeekBar1DirIntKt seekBar = (SeekBar1DirIntKt) owner.target;
        seekBar.setValue(seekBar.getValue() + (index == 0 ? -1 : 1));
    }
}
