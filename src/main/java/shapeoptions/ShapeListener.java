package shapeoptions;

/**
 * Marks the host that the shape options report to.
 */
public interface ShapeListener {
}
