package icons;

import app.icon2.IconStateDrawable;
import kotlin.jvm.functions.Function0;

/**
 * Initializer of the lazily made text alignment icons: kind 25 aligned left, 26 centred and any
 * other kind aligned right, each with its normal, pressed and selected states.
 */
public final class IconFactory implements Function0 {
    public final int kind;

    public IconFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        int alignment = kind == 25 ? 0 : kind == 26 ? 1 : 2;
        return new IconStateDrawable(new AlignIcon(alignment), new AlignIcon(alignment), new AlignIcon(alignment), 1.0f, 0.85f, 1.0f);
    }
}
