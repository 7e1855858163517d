package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/* A proxy to a remote service's binder: a() starts a call's data, b sends it one-way. */
public abstract class ad2 {
    private final IBinder remote;
    private final String descriptor;

    public ad2(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    public final Parcel a() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    public final void b(int code, Parcel data) {
        try {
            remote.transact(code, data, null, IBinder.FLAG_ONEWAY);
        } catch (RemoteException e) {
            throw e.rethrowAsRuntimeException();
        } finally {
            data.recycle();
        }
    }
}
