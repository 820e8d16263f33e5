/*
 * Keeps the base height rule; its type 0 marks no underline.
 */
package app.effect;

/**
 * Type 0: no underline.
 */
public final class DefaultTextEffect extends TextEffect {
    @Override
    public int getType() {
        return 0;
    }
}
