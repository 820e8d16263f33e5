package c0;

/**
 * What a DispatchRunnable in forwarding mode calls: its receiver b gets the int and the object that
 * the runnable carries, on the thread the runnable was posted to.
 */
public final class a_2 {
    public Receiver b;

    public interface Receiver {
        void j(int code, Object value);
    }
}
