/*
 * A Binder base that serves incoming transactions in one of three ways, chosen by the kind field.
 * Kind 0, set by the descriptor constructor, checks the interface token and hands the call to
 * onCustomTransact, which subclasses override and which returns false by default. Kind 1 decodes
 * sign-in callback parcels by code but acts only on code 8, posting a ResultTask to the
 * SignInClient's handler, and replies with no exception for every code it knows. Any other kind
 * accepts only code 1, reads one int and passes it to the ResultHolder's callback.
 */
package signin;

import callbacks.ResultHolder;
import client.SignInClient;
import ipc.ParcelUtils;
import tasks.ResultTask;
import util.ChainBuilder;

import android.os.BadParcelableException;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.play_billing.d_2;
import com.google.android.gms.signin.internal.zaa;
import com.google.android.gms.signin.internal.zag;
import com.google.android.gms.signin.internal.zak;

public abstract class SignInStub extends Binder implements IInterface {
	public final int kind;

	public SignInStub(int kind) {
		this.kind = kind;
	}

	/**
	 * Attaches this object as the local interface for the descriptor, so a caller in the same
	 * process can get it back without parcelling.
	 */
	public SignInStub(String descriptor) {
		kind = 0;
		attachInterface(this, descriptor);
	}

	@Override
	public final IBinder asBinder() {
		switch (kind) {
			default:
				return this;
			case 1:
				return this;
		}
	}

	@Override
	public final boolean onTransact(int transactId, Parcel data, Parcel reply, int flags) throws RemoteException {
		switch (kind) {
			case 0:
				// Codes above 16777215 (IBinder.LAST_CALL_TRANSACTION) are system transactions
				// tried on Binder first; lower codes must carry this interface's token, which
				// enforceInterface checks.
				if (transactId > 16777215) {
					if (super.onTransact(transactId, data, reply, flags)) {
						return true;
					}
				} else {
					data.enforceInterface(getInterfaceDescriptor());
				}
				return onCustomTransact(transactId, data, reply);
			case 1:
				if (transactId > 16777215) {
					if (super.onTransact(transactId, data, reply, flags)) {
						return true;
					}
				} else {
					data.enforceInterface(getInterfaceDescriptor());
				}
				switch (transactId) {
					default:
						return false;
					case 3:
						ConnectionResult connectionResult = (ConnectionResult) ParcelUtils.readParcelable(data, ConnectionResult.CREATOR);
						ParcelUtils.readParcelable(data, zaa.CREATOR);
						// Every parcel of a known code must be read in full; leftover bytes are
						// rejected.
						ParcelUtils.enforceNoDataAvail(data);
						break;
					case 4:
						ParcelUtils.readParcelable(data, Status.CREATOR);
						ParcelUtils.enforceNoDataAvail(data);
						break;
					case 6:
						ParcelUtils.readParcelable(data, Status.CREATOR);
						ParcelUtils.enforceNoDataAvail(data);
						break;
					case 7:
						ParcelUtils.readParcelable(data, Status.CREATOR);
						ParcelUtils.readParcelable(data, GoogleSignInAccount.CREATOR);
						ParcelUtils.enforceNoDataAvail(data);
						break;
					case 8:
						zak signInResponse = (zak) ParcelUtils.readParcelable(data, zak.CREATOR);
						ParcelUtils.enforceNoDataAvail(data);
						// This cast means a kind 1 instance must be a SignInClient; posting moves
						// the response handling onto that client's handler thread.
						final SignInClient signInClient = (SignInClient) this;
						final ResultTask resultTask = new ResultTask(signInClient, 3, signInResponse);
						signInClient.handler.post(resultTask);
						break;
					case 9:
						ParcelUtils.readParcelable(data, zag.CREATOR);
						ParcelUtils.enforceNoDataAvail(data);
						break;
				}
				// Written for every known code, even when the decoded values are unused; unknown
				// codes return false above without a reply.
				reply.writeNoException();
				return true;
			default:
				if (transactId > 16777215) {
					if (super.onTransact(transactId, data, reply, flags)) {
						return true;
					}
				} else {
					data.enforceInterface(getInterfaceDescriptor());
				}
				// The cast comes before the code check, so any instance with this kind must be a
				// ResultHolder.
				final ResultHolder resultHolder = (ResultHolder) this;
				if (transactId != 1) {
					return false;
				}
				final int result = data.readInt();
				// reading the static field forces the class to initialise
				final int classInit = d_2.a;
				final int dataAvail = data.dataAvail();
				// Leftover bytes after the int raise BadParcelableException before the callback
				// runs, so the callback sees only a fully read parcel.
				if (dataAvail > 0) {
					throw new BadParcelableException(ChainBuilder.concat("Parcel data not fully consumed, unread size: ", dataAvail));
				}
				resultHolder.callback.onResult(result);
				return true;
		}
	}

	/**
	 * Returning false tells Binder that the code was not handled.
	 */
	public boolean onCustomTransact(int transactId, Parcel data, Parcel reply) {
		return false;
	}

}
