package panels;

import android.widget.ImageView;
import android.widget.LinearLayout;

import com.fenleza.common.widget.SeekBar1DirIntKt;

/**
 * The vignette row of the filter screen: the one-way seek bar between its lower and raise icons.
 */
public final class SeekBarRow {
    public final LinearLayout container;
    public final ImageView startIcon;
    public final SeekBar1DirIntKt seekBar;
    public final ImageView endIcon;

    public SeekBarRow(LinearLayout container, ImageView startIcon, SeekBar1DirIntKt seekBar, ImageView endIcon) {
        this.container = container;
        this.startIcon = startIcon;
        this.seekBar = seekBar;
        this.endIcon = endIcon;
    }
}
