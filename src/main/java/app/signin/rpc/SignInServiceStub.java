/*
 * Binder stub that receives sign-in callback transactions. onTransact lets Binder handle system
 * codes and checks the interface token on the rest. It then reads each known code's arguments in
 * the order the caller wrote them. Only code 8's response reaches a callback, on this same object
 * cast to BaseSignInCallbacks. Unknown codes return false, and handled codes write a success
 * reply.
 */
package app.signin.rpc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.signin.internal.zaa;
import com.google.android.gms.signin.internal.zag;
import com.google.android.gms.signin.internal.zak;

import signin.BaseSignInCallbacks;
import signin.SignInServiceCallbacks;

public class SignInServiceStub extends Binder implements IInterface
{
	public SignInServiceStub(String descriptor) {
		// Registers this object under the descriptor, so an in-process queryLocalInterface with
		// the same descriptor returns it directly.
		attachInterface(this, descriptor);
	}

	@Override
	public final boolean onTransact(int transaction_code,
									Parcel data,
									Parcel reply,
									int flags) throws RemoteException{
		// Codes above IBinder.LAST_CALL_TRANSACTION are system transactions and go to
		// Binder first; unhandled ones fall to the switch and return false.
		if (transaction_code > IBinder.LAST_CALL_TRANSACTION) {
			if (super.onTransact(transaction_code, data, reply, flags)) {
				return true;
			}
		}
		else {
			// Reads the token the caller wrote first and throws SecurityException on a mismatch.
			// It also moves the parcel past the token to the arguments.
			data.enforceInterface(getInterfaceDescriptor());
		}

		// Each instance must also be a BaseSignInCallbacks, because this cast runs before the
		// switch for every code that gets this far.
		SignInServiceCallbacks methodInterface = (BaseSignInCallbacks) this;

		// Only code 8 is handed on; the other known codes are read and acknowledged.
		switch (transaction_code) {
			case 3: {
				// Parcel values are read in the writer's order: the connection result comes before
				// the sign-in data.
				var result = ParcelHelper.createParcelable(data, ConnectionResult.CREATOR);
				zaa signInData = ParcelHelper.createParcelable(data, zaa.CREATOR);
				break;
			}
			case 4: {
				var status = ParcelHelper.createParcelable(data, Status.CREATOR);
				break;
			}
			case 6: {
				var status = ParcelHelper.createParcelable(data, Status.CREATOR);
				break;
			}
			case 7: {
				var status = ParcelHelper.createParcelable(data, Status.CREATOR);
				var account = ParcelHelper.createParcelable(data, GoogleSignInAccount.CREATOR);
				break;
			}
			case 8:
				var response = ParcelHelper.createParcelable(data, zak.CREATOR);
				methodInterface.onSignInResponse(response);
				break;
			case 9: {
				var signInResult = ParcelHelper.createParcelable(data, zag.CREATOR);
				break;
			}
			default:
				return false;
		}
		// The no-exception header lets the caller's readException complete normally.
		reply.writeNoException();
		return true;
	}

	@Override
	public final IBinder asBinder() {
		return this;
	}
}
