package app.reflect;

import java.lang.reflect.Method;

/**
 * Stand-in for the JSON library allocator over Unsafe.allocateInstance; only the members the app calls.
 */
public final class ObjectCreatorUnsafe implements TypeResolver {
    public final Method allocateInstance;
    public final Object unsafe;

    public ObjectCreatorUnsafe(Method allocateInstance, Object unsafe) {
        this.allocateInstance = allocateInstance;
        this.unsafe = unsafe;
    }

    @Override
    public Object resolve(Class cls) throws Exception {
        return allocateInstance.invoke(unsafe, cls);
    }
}
