package androidx.lifecycle;

/**
 * Stand-in for a lifecycle helper of the activity library (internal), made only by ComponentFactory kind 22, which nothing in the program
 * constructs; it holds what it is given and nothing more.
 */
public final class M_2 {
    public static Object f(X_2 owner) {
        return owner;
    }
}
