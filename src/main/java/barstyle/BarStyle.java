package barstyle;

import android.content.res.Resources;

/**
 * The style of one seek bar of the options panel, made from the panel's resources and the bar's
 * id (0, 1 or 2).
 */
public final class BarStyle {
    public final Resources resources;
    public final int id;

    public BarStyle(Resources resources, int id) {
        this.resources = resources;
        this.id = id;
    }
}
