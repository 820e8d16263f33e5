package app.backend;

/**
 * A destination that the transport hands events to, registered under its backend name.
 */
public interface TransportBackend {
}
