package app.delivery;

import app.backend.TransportBackend;
import app.transport.TransportEvent;

/**
 * A backend that adds its own fields to each event before the event is stored.
 */
public interface DecoratingBackend extends TransportBackend {
    TransportEvent decorate(TransportEvent event);
}
