/*
 * Value key built from an int type and a String name; equals and hashCode both use both fields,
 * and name must be non-null for either to work.
 */
package data.labelkey;

public final class LabelKey {

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LabelKey)) return false;

        LabelKey that = (LabelKey) other;
        if (this.type != that.type) return false;

        return this.name.equals(that.name);
    }

    @Override
    public final int hashCode() {
        // Hash is name.hashCode() * 31 + type, e.g. name hash 5 and type 2 give 157.
        int result = name.hashCode();
        result = result * 31;
        result += Integer.hashCode(type);
        return result;
    }

    public int type;
    public String name;
}
