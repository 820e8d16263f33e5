package b4;

import kotlin.jvm.functions.Function0;

import lazy.LazyValue;

/**
 * The lazy holder under its short name: a() reads the value, made on the first read.
 */
public final class e extends LazyValue {

    public e(Function0 initializer) {
        super(initializer);
    }

    public Object a() {
        return getValue();
    }
}
