package l4;

/**
 * A callback that takes one value and gives a result (unused by most callers).
 */
public interface l_2 {
    Object f(Object value);
}
