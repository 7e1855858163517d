/*
 * Subclasses take a Parcel from obtainData, which already carries the descriptor's interface
 * token, write their arguments after it, and pass it with a transaction code to transactOneway.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/*
 * A proxy to a remote service's binder: obtainData() starts a call's data, transactOneway sends it
 * one-way.
 */
public abstract class BaseProxy {
    private final IBinder remote;
    private final String descriptor;

    public BaseProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    public final Parcel obtainData() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    public final void transactOneway(int code, Parcel data) {
        try {
            remote.transact(code, data, null, IBinder.FLAG_ONEWAY);
        } catch (RemoteException e) {
            throw e.rethrowAsRuntimeException();
        } finally {
            // The parcel is recycled even when the call fails, so callers must not touch it after
            // transactOneway.
            data.recycle();
        }
    }
}
