package app.inject;

/**
 * Hands out a value each time it is asked; the value may be made anew on each call.
 */
public interface Provider {
    Object get();
}
