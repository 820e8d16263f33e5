package app.reflect;

import java.lang.reflect.Method;

/**
 * Stand-in for the JSON library allocator over ObjectInputStream.newInstance; only the members the app calls.
 */
public final class ObjectCreatorObjectInputStream implements TypeResolver {
    public final Method newInstance;

    public ObjectCreatorObjectInputStream(Method newInstance) {
        this.newInstance = newInstance;
    }

    @Override
    public Object resolve(Class cls) throws Exception {
        return newInstance.invoke(null, cls, Object.class);
    }
}
