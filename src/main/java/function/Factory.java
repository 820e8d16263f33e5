package function;

import kotlin.jvm.functions.Function0;

/**
 * Makes a new object on each call; as a Function0 it serves as the initializer of a lazy holder.
 */
public interface Factory extends Function0 {
    Object create();

    @Override
    default Object invoke() {
        return create();
    }
}
