package app.filter.ui;

import android.view.View;

import app.core.Dispatcher;

import com.fenleza.common.widget.SeekBar2DirIntKt;

/**
 * The buttons beside the adjustment seek bar: index 0 lowers its value by one step, index 1
 * raises it.
 */
public final class IntensityClickListener implements View.OnClickListener {
    public final Dispatcher owner;
    public final int index;

    public IntensityClickListener(Dispatcher owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        SeekBar2DirIntKt seekBar = (SeekBar2DirIntKt) owner.helper;
        seekBar.setValue(seekBar.getValue() + (index == 0 ? -1 : 1));
    }
}
