package listeners;

/**
 * A host that a promo page reports its ads option to.
 */
public interface ChangeListener {
}
