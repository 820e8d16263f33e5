package util;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Deferred;

/**
 * Hands the outcome of a finished Deferred to the completer of its ListenableFuture: its value,
 * its cancellation or its failure.
 */
public final class CompletionCallback implements Function1<Throwable, Unit> {
    public final CallbackToFutureAdapter.Completer completer;
    public final Deferred deferred;

    public CompletionCallback(CallbackToFutureAdapter.Completer completer, Deferred deferred) {
        this.completer = completer;
        this.deferred = deferred;
    }

    @Override
    public Unit invoke(Throwable cause) {
        if (cause == null) {
            completer.set(deferred.getCompleted());
        } else if (cause instanceof CancellationException) {
            completer.setCancelled();
        } else {
            completer.setException(cause);
        }
        return Unit.INSTANCE;
    }
}
