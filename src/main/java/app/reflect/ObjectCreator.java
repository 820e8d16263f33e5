package app.reflect;

/**
 * Makes a new instance of the type it was made for; JSON reading asks it for each object.
 */
public interface ObjectCreator {
    Object createInstance();
}
