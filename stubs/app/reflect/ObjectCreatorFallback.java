package app.reflect;

/**
 * Stand-in for the JSON library allocator used when no other way works: it always fails; only the members the app calls.
 */
public final class ObjectCreatorFallback implements TypeResolver {
    @Override
    public Object resolve(Class cls) throws Exception {
        throw new UnsupportedOperationException("Cannot allocate " + cls);
    }
}
