/*
 * Wraps three icons as one state list drawable, giving each icon its own scale and sharing one
 * rotation among them.
 */
package app.icon2;

import android.graphics.drawable.StateListDrawable;

public final class IconStateDrawable extends StateListDrawable {

    public final IconDrawable3 normalIcon;
    public final IconDrawable3 selectedIcon;
    public final IconDrawable3 pressedIcon;
    public final float normalScale;
    public final float pressedScale;
    public final float selectedScale;

    public IconStateDrawable(final IconDrawable3 normalIcon, final IconDrawable3 pressedIcon, final IconDrawable3 selectedIcon, final float normalScale, final float pressedScale, final float selectedScale) {
        this.normalIcon = normalIcon;
        this.pressedIcon = pressedIcon;
        this.selectedIcon = selectedIcon;
        this.normalScale = normalScale;
        this.pressedScale = pressedScale;
        this.selectedScale = selectedScale;
        // Each icon's scale is written here at construction, so switching state alone changes the
        // drawn size.
        normalIcon.scale = normalScale;
        pressedIcon.scale = pressedScale;
        selectedIcon.scale = selectedScale;
        // States are matched in the order they are added. The empty set at the end matches any
        // state, so normalIcon is shown when neither listed state applies.
        addState(new int[] { 16842919 }, pressedIcon);
        addState(new int[] { 16842913 }, selectedIcon);
        addState(new int[0], normalIcon);
    }

    public final void setRotation(final int rotation) {
        // Each icon reads its rotation on its next draw.
        normalIcon.rotation = rotation;
        pressedIcon.rotation = rotation;
        final IconDrawable3 selectedIcon = this.selectedIcon;
        if (selectedIcon != null) {
            selectedIcon.rotation = rotation;
        }
    }
}
