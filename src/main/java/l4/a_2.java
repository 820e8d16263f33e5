package l4;

import kotlin.jvm.functions.Function0;

/**
 * Makes an object on each call to a; as a Function0 it can initialize a LazyValue.
 */
public interface a_2 extends Function0<Object> {
    Object a();

    @Override
    default Object invoke() {
        return a();
    }
}
