package app.reflect;

/**
 * Stand-in for the JSON library allocator that makes an instance without running a constructor; only the members the app calls.
 */
public interface TypeResolver {
    Object resolve(Class cls) throws Exception;
}
