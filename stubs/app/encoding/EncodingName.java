/*
 * Wraps an encoding name; equality, hash and text depend on that name alone.
 */
package app.encoding;

/**
 * Stand-in for the datatransport encoding name; only the members the app calls.
 */
public final class EncodingName {
    public final String name;

    public EncodingName(String name) {
        if (name == null) {
            throw new NullPointerException("name is null");
        }
        this.name = name;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof EncodingName && name.equals(((EncodingName) o).name);
    }

    @Override
    public int hashCode() {
        return name.hashCode() ^ 1000003;
    }

    @Override
    public String toString() {
        return "Encoding{name=\"" + name + "\"}";
    }
}
