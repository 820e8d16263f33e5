/*
 * Builds a two-entry level-list icon of dot drawables and installs it on the binding's icon view,
 * keeping references to both.
 */
package app.colorbar;

import app.icon2.DotIcon;
import app.icon2.LevelListIcon;
import app.layout.binding.ContentBinding;

public final class LevelIconHolder {

    public final LevelListIcon levelDrawable;
    public final ContentBinding binding;

    public LevelIconHolder(ContentBinding bnd) {
        super();
        this.binding = bnd;
        LevelListIcon levDrawable = new LevelListIcon();
        DotIcon dotDrawable = new DotIcon(0);
        DotIcon dotDrawable2 = new DotIcon(1);
        int levMin = 0;
        levDrawable.addLevel(levMin, levMin, dotDrawable);
        int levMinNonDot = 1;
        // The ranges 0..0 and 0..1 overlap at level 0; level 1 lies only in the second range, the
        // one holding dot 1.
        levDrawable.addLevel(levMin, levMinNonDot, dotDrawable2);
        levDrawable.setLevel(levMinNonDot);
        this.levelDrawable = levDrawable;
        bnd.iconView.setImageDrawable(this.levelDrawable);
    }
}
