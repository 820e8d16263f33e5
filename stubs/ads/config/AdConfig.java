/*
 * A stand-in for an ad SDK internal (its flag registry, not served): every flag reads false.
 */
package ads.config;

public final class AdConfig {
    public static final AdConfig instance = new AdConfig();

    public final Flags flags = new Flags();

    private AdConfig() {
    }

    public static final class Flags {
        public Object read(Object flag) {
            return Boolean.FALSE;
        }
    }
}
