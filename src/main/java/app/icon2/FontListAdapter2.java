package app.icon2;

import android.graphics.Path;

import kotlin.jvm.functions.Function0;

/**
 * Makes a new empty Path for a SymbolIcon glyph on each call; the callers cast the value to Path.
 */
public final class FontListAdapter2 implements Function0<Object> {
    public final int kind;

    public FontListAdapter2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return new Path();
    }
}
