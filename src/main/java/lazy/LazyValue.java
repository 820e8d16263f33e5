/*
 * Double-checked lazy initialization: once the volatile field is set, getValue reads it without
 * locking, and only readers that find it unset take the lock. The values get, value and toString
 * return all come from getValue.
 */
package lazy;

import java.io.Serializable;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * A value made by its initializer on the first read and kept from then on; the initializer runs
 * once, under the holder's lock.
 */
public class LazyValue<T> implements Lazy<T>, Serializable {
    /**
     * A private marker rather than null, so an initializer that returns null still counts as
     * initialized and runs only once.
     */
    private static final Object UNSET = new Object();

    private Function0<? extends T> initializer;
    private volatile Object value = UNSET;

    public LazyValue(Function0<? extends T> initializer) {
        this.initializer = initializer;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T getValue() {
        Object v = value;
        if (v != UNSET) {
            return (T) v;
        }
        synchronized (this) {
            if (value == UNSET) {
                value = initializer.invoke();
                // Dropping the initializer lets whatever it captured be collected once the value
                // exists.
                initializer = null;
            }
            return (T) value;
        }
    }

    public T get() {
        return getValue();
    }

    public T value() {
        return getValue();
    }

    @Override
    public boolean isInitialized() {
        return value != UNSET;
    }

    @Override
    public String toString() {
        return isInitialized() ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
