package model;

/**
 * A mutable int, shared by reference.
 */
public final class IntHolder {
    public int value;
}
