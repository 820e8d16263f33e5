/*
 * A stand-in for an ad SDK internal (not served): the process-wide ad service client, null until
 * one is made.
 */
package adclient;

import client.ServiceClient;

public final class ClientHolder {
    public static ServiceClient client;

    private ClientHolder() {
    }
}
