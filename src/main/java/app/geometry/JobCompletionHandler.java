package app.geometry;

import b4.f_2;

import java.util.concurrent.CancellationException;

import l4.l_2;

import m4.g_2;

import q.h;
import q.j_2;

import u4.F_2;
import u4.G_2;
import u4.i_2;
import u4.u;

/**
 * Completes a {@link h} with the outcome of a job once the job finishes: cancelled, failed, or with its result.
 */
public final class JobCompletionHandler extends g_2 implements l_2
{
    /** The completer that receives the outcome. */
    public final h future;

    /** The job whose outcome is forwarded. */
    public final u job;


    /**
     * Constructor.
     *
     * @param future The completer that receives the outcome
     * @param job    The job whose outcome is forwarded
     */
    public JobCompletionHandler(final h future, final u job)
    {
        super(1);
        this.future = future;
        this.job = job;
    }


    /**
     * {@inheritDoc}
     *
     * <p>Called when the job completes.</p>
     *
     * @param _throwable The error that caused the failure, otherwise null if the job completed
     *                   successfully
     * @return see above
     */
    @Override
    public final Object f(final Object _throwable)
    {
        // Null means the job succeeded. A CancellationException cancels the future, and any other
        // throwable fails it.
        final Throwable throwable = (Throwable) _throwable;
        final h completer = this.future;

        if (throwable != null)
        {
            if (throwable instanceof CancellationException)
            {
                // The job was cancelled, so cancel the future
                completer.d = true;
                final j_2 safeFuture = completer.b;
                // a, b and c are cleared only when the cancel succeeds. If b is null or cancel
                // returns false, they are kept.
                if (safeFuture != null && safeFuture.j.cancel(true))
                {
                    completer.a = null;
                    completer.b = null;
                    completer.c = null;
                }
            }
            else
            {
                // The job failed, so fail the future
                completer.d = true;
                final j_2 safeFuture = completer.b;
                // The fields are cleared only when failing the delegate returns true.
                if (safeFuture != null && safeFuture.j.j(throwable))
                {
                    completer.a = null;
                    completer.b = null;
                    completer.c = null;
                }
            }
        }
        else
        {
            // The job's result is read only on the success path.
            Object _result = this.job.p();
            if (_result instanceof F_2)
            {
                // A result that is still an F_2 throws here. An i_2 result rethrows the throwable
                // it holds, unchecked.
                throw new IllegalStateException("This job has not completed yet");
            }
            if (_result instanceof i_2)
            {
                throw rethrow(((i_2) _result).a);
            }

            // Unwrap a boxed incomplete state
            final G_2 box;
            if (_result instanceof G_2)
            {
                box = (G_2) _result;
            }
            else
            {
                box = null;
            }

            if (box != null)
            {
                final F_2 state = box.a;
                if (state != null)
                {
                    _result = state;
                }
            }

            // d is set to true on every outcome, before the attempt to complete.
            completer.d = true;
            final j_2 safeFuture = completer.b;
            if (safeFuture != null)
            {
                final q.i_2 delegate = safeFuture.j;
                // A null result is stored as the future's null marker
                final Object value = _result == null ? q.g_2.o : _result;
                // a, b and c are cleared only when this call returns true.
                if (q.g_2.n.e(delegate, null, value))
                {
                    q.g_2.d(delegate);
                    completer.a = null;
                    completer.b = null;
                    completer.c = null;
                }
            }
        }

        // The same value is returned whatever the outcome.
        return f_2.c;
    }


    /**
     * Throws the given throwable without declaring it.
     */
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T
    {
        // The unchecked cast lets a checked throwable escape without a throws clause. The
        // RuntimeException return type lets callers write "throw rethrow(...)" so the compiler
        // sees the branch end.
        throw (T) thrown;
    }
}
