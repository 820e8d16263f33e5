package app.telemetry;

import app.client.BaseClient;

/**
 * Stand-in for the Play services telemetry logging client; only the members the app calls.
 */
public class TelemetryClient extends BaseClient {
}
