package app.decor;

/**
 * The view that a decoration colour picker recolours.
 */
public interface DecoLayer {
}
