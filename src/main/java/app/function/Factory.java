package app.function;

import kotlin.jvm.functions.Function0;

/**
 * Makes an object on each call to create; as a Function0 it can initialize a LazyValue.
 */
public interface Factory extends Function0<Object> {
    Object create();

    @Override
    default Object invoke() {
        return create();
    }
}
