package app.reflect;

import java.lang.reflect.Method;

/**
 * Stand-in for the JSON library allocator over ObjectStreamClass.newInstance; only the members the app calls.
 */
public final class ObjectCreatorConstructorId implements TypeResolver {
    public final int constructorId;
    public final Method newInstance;

    public ObjectCreatorConstructorId(int constructorId, Method newInstance) {
        this.constructorId = constructorId;
        this.newInstance = newInstance;
    }

    @Override
    public Object resolve(Class cls) throws Exception {
        return newInstance.invoke(null, cls, constructorId);
    }
}
