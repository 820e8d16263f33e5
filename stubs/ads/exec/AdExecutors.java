/*
 * A stand-in for an ad SDK internal (its executors, not served).
 */
package ads.exec;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class AdExecutors {
    public static final Executor backgroundExecutor = Executors.newSingleThreadExecutor();

    private AdExecutors() {
    }
}
