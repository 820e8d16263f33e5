/*
 * Shows one of three BaseShapeDrawables by pressed or selected state, scaling the pressed one by
 * pressedScale about its centre.
 */
package app.icon2;

import android.graphics.drawable.StateListDrawable;

public final class ScaleStateDrawable extends StateListDrawable {

    public ScaleStateDrawable(BaseShapeDrawable normal, BaseShapeDrawable pressed, BaseShapeDrawable selected, float pressedScale) {
        BaseShapeDrawable normalDrawable = normal;
        normalDrawable.scale = 1.0f;
        BaseShapeDrawable pressedDrawable = pressed;
        pressedDrawable.scale = pressedScale;
        selected.scale = 1.0f;

        // 添加状态和对应的drawable
        addState(new int[]{android.R.attr.state_pressed}, pressedDrawable);
        addState(new int[]{android.R.attr.state_selected}, selected);
        // StateListDrawable takes the first matching entry, so pressed wins over selected, and the
        // empty set, which matches any state, must come last.
        addState(new int[0], normalDrawable);
    }
}
