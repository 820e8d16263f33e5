package content;

/**
 * Hands out the value it stands for each time it is asked.
 */
public interface ContentListener {
    Object get();
}
