package enumutil;

/**
 * Maps a stored enum value to the ordinal that the converters switch on.
 */
public final class EnumOrdinals {

    private EnumOrdinals() {
    }

    /**
     * The stored value is the ordinal itself.
     */
    public static int ordinal(int value) {
        return value;
    }
}
