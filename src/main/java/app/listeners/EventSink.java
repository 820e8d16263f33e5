/*
 * Abstract receiver for a text message and for a ListenerBridge event.
 */
package app.listeners;

import ads.ui.ListenerBridge;

public abstract class EventSink {
    public abstract void onMessage(String message);
    public abstract void onEvent(ListenerBridge bridge);
}
