package records;

/**
 * The saved form of a component state: its colour state, style index and spacing.
 */
public final class ComponentRecord {
    public int state;
    public int index;
    public Object spacing;
}
