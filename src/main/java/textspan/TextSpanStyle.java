package textspan;

import app.model.Closeable;

/**
 * The style found for a range of text: flags caches whether the paint can draw it (bits 1 and 2);
 * the table holds its metadata.
 */
public class TextSpanStyle {
    public int flags;
    public Closeable table;

    public Closeable getTable() {
        return table;
    }
}
