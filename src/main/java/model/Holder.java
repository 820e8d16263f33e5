package model;

/**
 * A mutable reference to one value, shared by reference.
 */
public final class Holder {
    public Object value;
}
