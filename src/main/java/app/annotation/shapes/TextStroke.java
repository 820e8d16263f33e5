package app.annotation.shapes;

/**
 * Defaults of a new text item's shadow: its colour and the levels of its x and y offsets.
 */
public final class TextStroke {
    /** Semi-transparent black, as the sticker shadows use. */
    public static int PRIMARY = 0x88000000;
    public static int SECONDARY = 5;
    public static int TERTIARY = 5;

    private TextStroke() {
    }
}
