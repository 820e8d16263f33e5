/*
 * A stand-in for an ad SDK internal (its wrapper of an object handed across a binder, not
 * served): unwrap gives the object back.
 */
package ads.wrapper;

public final class WrappedObject {
    private final Object object;

    public WrappedObject(Object object) {
        this.object = object;
    }

    public Object unwrap() {
        return object;
    }
}
