package unnamed;

import android.os.IBinder;

/* The proxy of the service BinderCallConsumer calls. */
public final class DownloadsServiceProxy extends BaseProxy {
    public DownloadsServiceProxy(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
