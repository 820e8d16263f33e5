package filters;

/**
 * Marks the host that the filter options report to.
 */
public interface FilterListener {
}
