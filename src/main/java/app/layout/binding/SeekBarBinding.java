package app.layout.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;

import com.fenleza.common.widget.SeekBar2DirIntKt;

/**
 * The two-way seek bar row of the options panel: its container, the icons at either end and the
 * seek bar.
 */
public final class SeekBarBinding {
    public final LinearLayout container;
    public final ImageView startIcon;
    public final ImageView endIcon;
    public final SeekBar2DirIntKt seekBar;

    public SeekBarBinding(LinearLayout container, ImageView startIcon, ImageView endIcon, SeekBar2DirIntKt seekBar) {
        this.container = container;
        this.startIcon = startIcon;
        this.endIcon = endIcon;
        this.seekBar = seekBar;
    }
}
