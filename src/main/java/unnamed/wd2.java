package unnamed;

import android.os.IBinder;

/* The proxy of the service BinderCallConsumer calls. */
public final class wd2 extends ad2 {
    public wd2(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
