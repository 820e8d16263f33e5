/*
 * Wraps an IBinder for Binder IPC. transactAndReply sends a parcel under a transaction code and
 * returns the reply, rethrowing any exception the remote side wrote into it.
 */
package app.ipc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class RemoteProxy implements IInterface {
    public final IBinder remote;

    public RemoteProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public final IBinder asBinder() {
        return remote;
    }

    /**
     * Consumes data, recycling it on every path. The caller owns the returned reply and must
     * recycle it; on failure the reply is recycled before the exception propagates. Flag 0 makes
     * the call synchronous rather than one-way.
     */
    public final Parcel transactAndReply(Parcel data, int code) {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            // readException throws when the remote side wrote an exception, so any reply that is
            // returned has passed that check.
            reply.readException();
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } catch (RemoteException e) {
            // The method declares no checked exceptions, so the remote failure is rethrown unchecked.
            reply.recycle();
            throw RemoteProxy.<RuntimeException>sneakyThrow(e);
        } finally {
            data.recycle();
        }
        return reply;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the checked exception leaves unchanged without
        // being declared. The return type lets callers write throw in front of the call.
        throw (T) thrown;
    }
}
