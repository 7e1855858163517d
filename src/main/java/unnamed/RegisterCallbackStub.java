/*
 * A Binder object for the cloud-messaging IRegisterCallback interface. A remote caller sends
 * transaction 1 carrying an optional Status, a string and an optional CallbackPayload; onTransact
 * unmarshals them and passes them, with the stored TaskCompletionSource, to StatusResults.deliver.
 */
package unnamed;

import android.os.BadParcelableException;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class RegisterCallbackStub extends Binder implements IInterface {
    public final TaskCompletionSource callback;

    public RegisterCallbackStub(RpcClient client, TaskCompletionSource completion) {
        super();
        this.callback = completion;
        attachInterface(this, "com.google.android.gms.cloudmessaging.internal.IRegisterCallback");
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        // Codes above the user transaction range go to Binder's built-in handling; all other codes
        // must carry this interface descriptor, or enforceInterface throws.
        if (i > IBinder.LAST_CALL_TRANSACTION) {
            if (super.onTransact(i, parcel, parcel2, i2)) {
                return true;
            }
        } else {
            parcel.enforceInterface(getInterfaceDescriptor());
        }
        if (i == 1) {
            // Each parcelable is preceded by an int presence flag, where 0 means null.
            Status status = (Status) (parcel.readInt() == 0 ? null : (Parcelable) Status.CREATOR.createFromParcel(parcel));
            String readString = parcel.readString();
            CallbackPayload payload = (CallbackPayload) (parcel.readInt() != 0 ? (Parcelable) CallbackPayload.CREATOR.createFromParcel(parcel) : null);
            int dataAvail = parcel.dataAvail();
            // Leftover bytes mean the layout did not match, so the call is rejected instead of
            // delivered.
            if (dataAvail > 0) {
                StringBuilder sb = new StringBuilder(String.valueOf(dataAvail).length() + 45);
                sb.append("Parcel data not fully consumed, unread size: ");
                sb.append(dataAvail);
                throw new BadParcelableException(sb.toString());
            }
            StatusResults.deliver(status, readString, this.callback);
            return true;
        }
        // Unknown codes return false, which means the transaction was not handled.
        return false;
    }
}
