package app.functions;

import kotlin.jvm.functions.Function0;

/** Makes a new object on each call; as a Function0 it can initialize a LazyValue. */
public interface Factory extends Function0<Object> {

    Object createShape();

    @Override
    default Object invoke() {
        return createShape();
    }
}
