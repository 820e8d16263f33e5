package app.annotation.shapes;

/**
 * Defaults of a new text item's outline.
 */
public final class TextFill {
    /** The outline colour: white. */
    public static int DEFAULT = 0xFFFFFFFF;

    private TextFill() {
    }
}
