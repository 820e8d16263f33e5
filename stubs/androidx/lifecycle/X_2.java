package androidx.lifecycle;

/**
 * Stand-in for a lifecycle owner of the activity library (internal), made only by ComponentFactory kind 22, which nothing in the program
 * constructs; it holds what it is given and nothing more.
 */
public interface X_2 {
}
