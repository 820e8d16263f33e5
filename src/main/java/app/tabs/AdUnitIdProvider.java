/*
 * Returns one of two fixed strings, chosen by whether kind is zero, and only for index 0; any
 * other index gives null.
 */
package app.tabs;

public final class AdUnitIdProvider {
    public final int kind;

    public AdUnitIdProvider(int kind) {
        super();
        this.kind = kind;
    }

    public final String A(int index) {
        if (kind != 0) {
            if (index != 0) {
                return null;
            }
            return "YOUR_AD_UNIT_ID_2";
        }
        if (index != 0) {
            return null;
        }
        return "YOUR_AD_UNIT_ID_1";
    }
}
