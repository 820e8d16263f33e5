package l4;

import kotlin.jvm.functions.Function0;

/** Makes an object on each call; as a Function0 it can initialize a LazyValue. */
public interface Factory extends Function0<Object> {
}
