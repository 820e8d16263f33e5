package generator;

/**
 * Marks the holders of the tiling layout factories (CompatUtils); it declares no members.
 */
public interface Generator {
}
