package app.encoding;

import app.inject.Provider;

/**
 * Stand-in for a play-billing log event; payload supplies its encoded bytes; only the members the app calls.
 */
public final class BillingEvent {
    public final Provider payload;

    public BillingEvent(Provider payload) {
        this.payload = payload;
    }
}
