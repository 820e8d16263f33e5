/*
 * Exposes an array of enum constants as a read-only list that also serves as enum entries. Lookups
 * use a constant's ordinal as its index, without scanning, so results are correct when the array
 * holds the constants in ordinal order.
 */
package app.enumlist;

import app.text.StringHelper;
import app.util.Preconditions;

import java.io.Serializable;

import kotlin.collections.AbstractList;
import kotlin.enums.EnumEntries;

public final class EnumEntriesList extends AbstractList implements EnumEntries, Serializable {
    /**
     * The constructor stores the caller's array as is, so later writes to that array show through
     * the list.
     */
    public final Enum[] entries;

    public EnumEntriesList(final Enum[] entries) {
        this.entries = entries;
    }

    @Override
    public final int getSize() {
        return this.entries.length;
    }

    @Override
    public final boolean contains(final Object o) {
        if (o instanceof Enum) {
            final Enum element = (Enum) o;
            Preconditions.checkNotNullParameter(element, "element");
            final int ordinal = element.ordinal();
            final Enum entry;
            // An ordinal outside the array gives null, so `contains` is false rather than
            // throwing. The identity check rejects a constant of another enum that shares the
            // ordinal.
            if (ordinal >= 0 && ordinal < this.entries.length) {
                entry = this.entries[ordinal];
            }
            else {
                entry = null;
            }
            if (entry == element) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Object get(final int index) {
        final Enum[] entries = this.entries;
        final int length = entries.length;
        if (index < 0 || index >= length) {
            // The message is built from the index and the current size.
            throw new IndexOutOfBoundsException(StringHelper.concat(index, length, "index: ", ", size: "));
        }
        return entries[index];
    }

    @Override
    public final int indexOf(final Object o) {
        if (o instanceof Enum) {
            final Enum element = (Enum) o;
            Preconditions.checkNotNullParameter(element, "element");
            final int ordinal = element.ordinal();
            final Enum entry;
            if (ordinal >= 0 && ordinal < this.entries.length) {
                entry = this.entries[ordinal];
            }
            else {
                entry = null;
            }
            if (entry == element) {
                return ordinal;
            }
        }
        return -1;
    }

    @Override
    public final int lastIndexOf(final Object o) {
        if (!(o instanceof Enum)) {
            return -1;
        }
        final Enum element = (Enum) o;
        Preconditions.checkNotNullParameter(element, "element");
        // Each enum constant appears at most once when indexed by ordinal, so the last index
        // equals the first.
        return this.indexOf(element);
    }
}
