package app.actionbar;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

import app.transport.TransportScheduler;

/**
 * Stand-in for the datatransport default scheduler: sends events on its executor; only the members the app calls.
 */
public class ActionBarExecutor extends TransportScheduler implements ActionBarConfig {
    public ActionBarExecutor(Executor executor) {
        super(executor);
    }
}
